/*
 * Converts a live fact DTO to and from a flat JSON object of four int fields, one string and one
 * boolean. fromJson reads entries in any order, keeps the last value for a repeated key and skips
 * unknown keys. Absent or null fields reach the constructor as null. toJson writes all six keys in
 * the fixed OPTIONS order.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiLiveFactDtoJsonAdapter extends NamedJsonAdapter<LiveFactDto> {

    public KotshiLiveFactDtoJsonAdapter() {
        super("KotshiJsonAdapter(LiveFactDto)");
    }

    /**
     * Each name's position is its case number in fromJson, from 0 for "id" to 5 for "minute".
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id","sequence","libelle","pictoId","isBold","minute");

    @Override public LiveFactDto fromJson(JsonReader reader) throws IOException {
        // A top-level JSON null yields a null DTO; any other non-object token makes beginObject
        // throw.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

        reader.beginObject();
        Integer id = null;
        Integer sequence = null;
        String libelle = null;
        Integer pictoId = null;
        Boolean isBold = null;
        Integer minute = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // nextInt accepts only whole numbers within int range, so a value like 12.5
                    // throws instead of being truncated.
                    if (reader.peek() != JsonReader.Token.NULL) id = reader.nextInt();
                    else reader.nextNull();
                    break;
                }
                case 1: {
                    if (reader.peek() != JsonReader.Token.NULL) sequence = reader.nextInt();
                    else reader.nextNull();
                    break;
                }
                case 2: {
                    if (reader.peek() != JsonReader.Token.NULL) libelle = reader.nextString();
                    else reader.nextNull();
                    break;
                }
                case 3: {
                    if (reader.peek() != JsonReader.Token.NULL) pictoId = reader.nextInt();
                    else reader.nextNull();
                    break;
                }
                case 4: {
                    if (reader.peek() != JsonReader.Token.NULL) isBold = reader.nextBoolean();
                    else reader.nextNull();
                    break;
                }
                case 5: {
                    if (reader.peek() != JsonReader.Token.NULL) minute = reader.nextInt();
                    else reader.nextNull();
                    break;
                }
                default: {
                    // selectName returns -1 without consuming the name, so it is skipped here
                    // before its value. For example, {"id":3,"color":"red"} gives id 3 and all
                    // other fields null.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        return new LiveFactDto(
            id,sequence,libelle,pictoId,isBold,minute
        );
    }

    @Override public void toJson(JsonWriter writer, LiveFactDto value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // A null field value is written as a JSON null, or dropped together with its name when the
        // writer does not serialize nulls.
        writer.name("id");
        writer.value(value.getId());
        writer.name("sequence");
        writer.value(value.getSequence());
        writer.name("libelle");
        writer.value(value.getLibelle());
        writer.name("pictoId");
        writer.value(value.getPictoId());
        writer.name("isBold");
        writer.value(value.isBold());
        writer.name("minute");
        writer.value(value.getMinute());
        writer.endObject();
    }
}
