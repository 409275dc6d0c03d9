/*
 * Converts GameCollectionDto to and from a JSON object that holds a Games array of GameDto and a
 * Categories array of CategoryDto. Both lists are read and written through Moshi adapters looked
 * up once in the constructor, so element conversion is left to whatever adapters that Moshi
 * instance supplies. Unknown keys are skipped, and an absent key leaves its list null.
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

public final class GameCollectionDtoJsonAdapter extends NamedJsonAdapter<GameCollectionDto> {

    private static final Options options = Options.of("Games", "Categories");

    private final JsonAdapter<List<GameDto>> gamesAdapter;

    private final JsonAdapter<List<CategoryDto>> categoriesAdapter;

    /**
     * The adapter lookups happen once here and are reused on every call.
     * Types.newParameterizedType keeps the element type, so Moshi returns a list adapter for the
     * right element.
     */
    public GameCollectionDtoJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(GameCollectionDto)");
        this.gamesAdapter = moshi.adapter(Types.newParameterizedType(List.class, GameDto.class));
        this.categoriesAdapter = moshi.adapter(Types.newParameterizedType(List.class, CategoryDto.class));
    }

    @Override public void toJson(JsonWriter emitter, GameCollectionDto value) throws IOException {
        if (value == null) {
            emitter.nullValue();
            return;
        }
        // Both keys are always written. How a null list is written is up to the delegate adapter.
        emitter.beginObject();
        emitter.name("Games");
        gamesAdapter.toJson(emitter, value.getGames());
        emitter.name("Categories");
        categoriesAdapter.toJson(emitter, value.getCategories());
        emitter.endObject();
    }

    @Override public GameCollectionDto fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == Token.NULL) {
            return reader.nextNull();
        }
        List<GameDto> games = null;
        List<CategoryDto> categories = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // There is no local null check: the Games value, null included, goes straight to
                // the delegate, which decides how to read it.
                case 0: {
                    games = gamesAdapter.fromJson(reader);
                } break;
                case 1: {
                    categories = categoriesAdapter.fromJson(reader);
                } break;
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                } break;
            }
        }
        reader.endObject();
        // Neither list is required, so {} produces an object with both lists null.
        GameCollectionDto new_instance = new GameCollectionDto(
                games,
                categories);
        return new_instance;
    }
}
