/*
 * Converts CategoryDto objects to and from JSON objects with the keys Id, Label, EnLabel,
 * ParentId, GamesCount and Position, extending Kotshi's NamedJsonAdapter so that Moshi can use it.
 * toJson writes all six keys in a fixed order. fromJson accepts the keys in any order, skips
 * unknown keys and treats a JSON null like an absent key. Only Id is required: if no number ever
 * arrives for it, fromJson throws a NullPointerException instead of building the object.
 */
package com.jaldavex.androidcasinomodule.domain.api;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

public final class CategoryDtoJsonAdapter extends NamedJsonAdapter<CategoryDto> {

    /**
     * selectName matches names against this list, and the case labels in fromJson are the
     * positions in it. Reordering or inserting a name here must be mirrored in the switch.
     */
    private static final Options options =
            Options.of("Id", "Label", "EnLabel", "ParentId", "GamesCount", "Position");

    public CategoryDtoJsonAdapter() {
        super("KotshiJsonAdapter(CategoryDto)");
    }

    /**
     * Null input becomes JSON null. Otherwise every key is written even when its value is null,
     * because JsonWriter writes a null String or boxed number as JSON null.
     */
    @Override public void toJson(JsonWriter emitter, CategoryDto value) throws IOException {
        if (value == null) {
            emitter.nullValue();
            return;
        }
        emitter.beginObject();
        emitter.name("Id");
        emitter.value(value.getId());
        emitter.name("Label");
        emitter.value(value.getLabel());
        emitter.name("EnLabel");
        emitter.value(value.getEnLabel());
        emitter.name("ParentId");
        emitter.value(value.getParentId());
        emitter.name("GamesCount");
        emitter.value(value.getGamesCount());
        emitter.name("Position");
        emitter.value(value.getPosition());
        emitter.endObject();
    }

    @Override public CategoryDto fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == Token.NULL) {
            return reader.nextNull();
        }
        StringBuilder kotshi_error_message = null;
        // A primitive id cannot hold null, so isPresent$Id records whether a real number was read.
        // The other fields rely on staying null when nothing is read.
        int id = 0;
        boolean isPresent$Id = false;
        String label = null;
        String enLabel = null;
        Integer parentId = null;
        Integer gamesCount = null;
        Integer position = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // selectName returns the index of a known key in options, or -1 for any other key. In
            // the -1 case it leaves the name unconsumed.
            switch (reader.selectName(options)) {
                case 0: {
                    // A null Id is consumed but leaves isPresent$Id false, so it fails the check
                    // after the loop. With a duplicate key, {"Id":4,"Id":null} still yields id 4,
                    // because the flag is never cleared.
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextInt fails with a JsonDataException for values such as 1.5 or numbers
                        // beyond the int range.
                        id = reader.nextInt();
                        isPresent$Id = true;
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
                        enLabel = reader.nextString();
                    }
                } break;
                case 3: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        parentId = reader.nextInt();
                    }
                } break;
                case 4: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        gamesCount = reader.nextInt();
                    }
                } break;
                case 5: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        position = reader.nextInt();
                    }
                } break;
                // Unknown keys are skipped together with their whole value, nested objects
                // included, so extra fields do not break parsing.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                } break;
            }
        }
        reader.endObject();
        // Missing names are collected before the throw so that one exception can list them all.
        // For {"Label":"Slots"} the message names "id", the property name rather than the JSON
        // key, and no object is built.
        if (!isPresent$Id) {
            kotshi_error_message = KotshiUtils.appendNullableError(kotshi_error_message, "id");
        }
        if (kotshi_error_message != null) {
            throw new NullPointerException(kotshi_error_message.toString());
        }
        CategoryDto new_instance = new CategoryDto(
                id,
                label,
                enLabel,
                parentId,
                gamesCount,
                position);
        return new_instance;
    }
}
