/*
 * Converts GameDto objects to and from JSON objects keyed Id, Name, ExternalCode, Rating,
 * IsPlayForFunAvailable, Position and CategoryIds. Scalar fields are read and written directly on
 * the JsonReader and JsonWriter. CategoryIds, a list of integers, goes through a Moshi list
 * adapter fetched in the constructor. fromJson accepts keys in any order, skips unknown ones and
 * treats a JSON null like an absent key. Id and ExternalCode are required: if either is missing or
 * null, it throws a NullPointerException naming each missing one.
 */
package com.jaldavex.androidcasinomodule.domain.api;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;
import java.util.List;

public final class GameDtoJsonAdapter extends NamedJsonAdapter<GameDto> {

    /**
     * The switch in fromJson uses the positions in this list (0 for Id up to 6 for CategoryIds),
     * so both must change together.
     */
    private static final Options options =
            Options.of("Id", "Name", "ExternalCode", "Rating", "IsPlayForFunAvailable", "Position", "CategoryIds");

    private final JsonAdapter<List<Integer>> categoryIdsAdapter;

    public GameDtoJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(GameDto)");
        this.categoryIdsAdapter =
        		moshi.adapter(Types.newParameterizedType(List.class, Integer.class));
    }

    /**
     * The seven keys are written in options order. CategoryIds is handed to the list adapter,
     * which handles a null list in its own way.
     */
    @Override public void toJson(JsonWriter emitter, GameDto value) throws IOException {
        if (value == null) {
            emitter.nullValue();
            return;
        }
        emitter.beginObject();
        emitter.name("Id");
        emitter.value(value.getId());
        emitter.name("Name");
        emitter.value(value.getName());
        emitter.name("ExternalCode");
        emitter.value(value.getExternalCode());
        emitter.name("Rating");
        emitter.value(value.getRating());
        emitter.name("IsPlayForFunAvailable");
        emitter.value(value.isPlayForFunAvailable());
        emitter.name("Position");
        emitter.value(value.getPosition());
        emitter.name("CategoryIds");
        categoryIdsAdapter.toJson(emitter, value.getCategoryIds());
        emitter.endObject();
    }

    @Override public GameDto fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == Token.NULL) {
            return reader.nextNull();
        }
        StringBuilder kotshi_error_message = null;
        // Only id and externalCode carry presence flags. id has one because a primitive int has no
        // null state, and externalCode because it is the one required String. name, rating and the
        // rest may stay null.
        int id = 0;
        boolean isPresent$Id = false;
        String name = null;
        String externalCode = null;
        boolean isPresent$ExternalCode = false;
        Integer rating = null;
        Boolean isPlayForFunAvailable = null;
        Integer position = null;
        List<Integer> categoryIds = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        id = reader.nextInt();
                        isPresent$Id = true;
                    }
                } break;
                case 1: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        name = reader.nextString();
                    }
                } break;
                // ExternalCode counts as present only when a string is actually read, so
                // "ExternalCode":null fails the same way as a missing key.
                case 2: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        externalCode = reader.nextString();
                        isPresent$ExternalCode = true;
                    }
                } break;
                case 3: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        rating = reader.nextInt();
                    }
                } break;
                case 4: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextBoolean accepts only JSON true or false. A quoted "true" or a number
                        // raises a JsonDataException.
                        isPlayForFunAvailable = reader.nextBoolean();
                    }
                } break;
                case 5: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        position = reader.nextInt();
                    }
                } break;
                // Unlike the scalar cases, a null is not checked here. The list adapter reads the
                // value, null included.
                case 6: {
                    categoryIds = categoryIdsAdapter.fromJson(reader);
                } break;
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                } break;
            }
        }
        reader.endObject();
        // Both checks run before the throw, so {"Name":"x"} yields one exception naming both "id"
        // and "externalCode".
        if (!isPresent$Id) {
            kotshi_error_message = KotshiUtils.appendNullableError(kotshi_error_message, "id");
        }
        if (!isPresent$ExternalCode) {
            kotshi_error_message = KotshiUtils.appendNullableError(kotshi_error_message, "externalCode");
        }
        if (kotshi_error_message != null) {
            throw new NullPointerException(kotshi_error_message.toString());
        }
        GameDto new_instance = new GameDto(
                id,
                name,
                externalCode,
                rating,
                isPlayForFunAvailable,
                position,
                categoryIds);
        return new_instance;
    }
}
