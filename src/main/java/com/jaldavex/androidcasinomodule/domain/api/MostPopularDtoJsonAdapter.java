/*
 * Converts MostPopularDto to and from JSON objects keyed EnLabel, Label, Id and GamesIds.
 * GamesIds, a list of integers, is read and written through a Moshi list adapter fetched in the
 * constructor. Unlike the other adapters here that have an Id key, this one requires nothing:
 * every field starts null, and a JSON null or a missing key leaves it null. Unknown keys are
 * skipped, and toJson writes all four keys in options order.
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

public final class MostPopularDtoJsonAdapter extends NamedJsonAdapter<MostPopularDto> {

    /**
     * Case labels 0 to 3 in fromJson follow this order. The GamesIds key is paired with getGameIds
     * when writing.
     */
    private static final Options options =
            Options.of("EnLabel", "Label", "Id", "GamesIds");

    private final JsonAdapter<List<Integer>> gamesIdsAdapter;

    public MostPopularDtoJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(MostPopularDto)");
        this.gamesIdsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class));
    }

    @Override public void toJson(JsonWriter emitter, MostPopularDto value) throws IOException {
        if (value == null) {
            emitter.nullValue();
            return;
        }
        emitter.beginObject();
        emitter.name("EnLabel");
        emitter.value(value.getEnLabel());
        emitter.name("Label");
        emitter.value(value.getLabel());
        emitter.name("Id");
        emitter.value(value.getId());
        emitter.name("GamesIds");
        gamesIdsAdapter.toJson(emitter, value.getGameIds());
        emitter.endObject();
    }

    @Override public MostPopularDto fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == Token.NULL) {
            return reader.nextNull();
        }
        String enLabel = null;
        String label = null;
        // id is a boxed Integer here, so it can stay null, and no presence flag or error check is
        // needed.
        Integer id = null;
        List<Integer> gamesIds = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        enLabel = reader.nextString();
                    }
                } break;
                case 1: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        label = reader.nextString();
                    }
                } break;
                case 2: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextInt raises a JsonDataException for a fractional value or one outside
                        // the int range.
                        id = reader.nextInt();
                    }
                } break;
                // The list value, null included, is passed to the delegate unchecked.
                case 3: {
                    gamesIds = gamesIdsAdapter.fromJson(reader);
                } break;
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                } break;
            }
        }
        reader.endObject();
        // {} produces a DTO with all four fields null.
        MostPopularDto new_instance = new MostPopularDto(
                enLabel,
                label,
                id,
                gamesIds);
        return new_instance;
    }
}
