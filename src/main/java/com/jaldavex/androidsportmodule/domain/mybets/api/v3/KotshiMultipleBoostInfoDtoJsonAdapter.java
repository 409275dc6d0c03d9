/*
 * Converts the multiple-boost DTO to and from a JSON object with two double fields, "percent" and
 * "amount". fromJson keeps the last value per known key and skips the others. toJson writes both
 * keys in that order.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiMultipleBoostInfoDtoJsonAdapter extends NamedJsonAdapter<MultipleBoostInfoDto> {

    public KotshiMultipleBoostInfoDtoJsonAdapter() {
        super("KotshiJsonAdapter(MultipleBoostInfoDto)");
    }

    /**
     * Index 0 is "percent" and 1 is "amount", matching the switch cases in fromJson.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("percent","amount");

    @Override public MultipleBoostInfoDto fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

        reader.beginObject();
        Double percent = null;
        Double amount = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // nextDouble also accepts integers, so "percent":10 reads as 10.0; NaN or
                    // infinite values throw unless the reader is lenient.
                    if (reader.peek() != JsonReader.Token.NULL) percent = reader.nextDouble();
                    else reader.nextNull();
                    break;
                }
                case 1: {
                    if (reader.peek() != JsonReader.Token.NULL) amount = reader.nextDouble();
                    else reader.nextNull();
                    break;
                }
                default: {
                    // Unmatched names are not consumed by selectName, hence skipName before
                    // skipValue.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        return new MultipleBoostInfoDto(
            percent,amount
        );
    }

    @Override public void toJson(JsonWriter writer, MultipleBoostInfoDto value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("percent");
        // A null value is written as a JSON null, or left out with its name, depending on the
        // writer's serializeNulls setting.
        writer.value(value.getPercent());
        writer.name("amount");
        writer.value(value.getAmount());
        writer.endObject();
    }
}
