/*
 * Converts a live statistic DTO to and from a JSON object carrying a label string, four int values
 * and an isPercent flag. fromJson fills one local per known key, skips unknown keys and builds the
 * DTO once the object closes. toJson writes the six keys back in OPTIONS order.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiLiveStatDtoJsonAdapter extends NamedJsonAdapter<LiveStatDto> {

    public KotshiLiveStatDtoJsonAdapter() {
        super("KotshiJsonAdapter(LiveStatDto)");
    }

    /**
     * The index order here, 0 for "libelle" through 5 for "isPercent", is what the switch cases in
     * fromJson rely on.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("libelle","homeValue","awayValue","homePercent","awayPercent","isPercent");

    @Override public LiveStatDto fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

        reader.beginObject();
        String libelle = null;
        Integer homeValue = null;
        Integer awayValue = null;
        Integer homePercent = null;
        Integer awayPercent = null;
        Boolean isPercent = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    if (reader.peek() != JsonReader.Token.NULL) libelle = reader.nextString();
                    else reader.nextNull();
                    break;
                }
                case 1: {
                    // homeValue, awayValue, homePercent and awayPercent are all read with nextInt,
                    // so a fractional value such as 45.5 throws a JsonDataException rather than
                    // being rounded.
                    if (reader.peek() != JsonReader.Token.NULL) homeValue = reader.nextInt();
                    else reader.nextNull();
                    break;
                }
                case 2: {
                    if (reader.peek() != JsonReader.Token.NULL) awayValue = reader.nextInt();
                    else reader.nextNull();
                    break;
                }
                case 3: {
                    if (reader.peek() != JsonReader.Token.NULL) homePercent = reader.nextInt();
                    else reader.nextNull();
                    break;
                }
                case 4: {
                    if (reader.peek() != JsonReader.Token.NULL) awayPercent = reader.nextInt();
                    else reader.nextNull();
                    break;
                }
                case 5: {
                    if (reader.peek() != JsonReader.Token.NULL) isPercent = reader.nextBoolean();
                    else reader.nextNull();
                    break;
                }
                default: {
                    // For {"libelle":"Shots","homeValue":7,"rank":1}, "rank" selects -1 and is
                    // skipped, leaving libelle "Shots", homeValue 7 and the other four fields
                    // null.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        // endObject consumes the closing brace so that an enclosing reader, such as a list
        // adapter, can continue with the next element.
        reader.endObject();
        return new LiveStatDto(
            libelle,homeValue,awayValue,homePercent,awayPercent,isPercent
        );
    }

    @Override public void toJson(JsonWriter writer, LiveStatDto value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("libelle");
        writer.value(value.getLibelle());
        writer.name("homeValue");
        writer.value(value.getHomeValue());
        writer.name("awayValue");
        writer.value(value.getAwayValue());
        writer.name("homePercent");
        writer.value(value.getHomePercent());
        writer.name("awayPercent");
        writer.value(value.getAwayPercent());
        writer.name("isPercent");
        // A null field is written as a JSON null, or omitted with its name when the writer is not
        // set to serialize nulls.
        writer.value(value.isPercent());
        writer.endObject();
    }
}
