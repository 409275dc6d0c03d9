/*
 * Converts LastPlayedDto to and from a JSON object with one key, LastGames, a list of strings that
 * maps to the DTO's game codes. The list is handed to a Moshi list adapter fetched in the
 * constructor, and all other keys are skipped. No key is required, so an object without LastGames
 * yields a DTO holding a null list.
 */
package com.jaldavex.androidcasinomodule.domain.api;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;
import java.util.List;

public final class LastPlayedDtoJsonAdapter extends NamedJsonAdapter<LastPlayedDto> {

    private static final Options options =
            Options.of("LastGames");

    private final JsonAdapter<List<String>> lastGamesAdapter;

    public LastPlayedDtoJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(LastPlayedDto)");
        this.lastGamesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
    }

    @Override public void toJson(JsonWriter emitter, LastPlayedDto value) throws IOException {
        if (value == null) {
            emitter.nullValue();
            return;
        }
        emitter.beginObject();
        // The LastGames key is written from getGameCodes, and reading feeds the same list into the
        // constructor, so the two names stay paired only here.
        emitter.name("LastGames");
        lastGamesAdapter.toJson(emitter, value.getGameCodes());
        emitter.endObject();
    }

    @Override public LastPlayedDto fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == Token.NULL) {
            return reader.nextNull();
        }
        List<String> lastGames = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // The value goes to the delegate without a local null check, so any null handling
                // belongs to the list adapter.
                case 0: {
                    lastGames = lastGamesAdapter.fromJson(reader);
                } break;
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                } break;
            }
        }
        reader.endObject();
        LastPlayedDto new_instance = new LastPlayedDto(
                lastGames);
        return new_instance;
    }
}
