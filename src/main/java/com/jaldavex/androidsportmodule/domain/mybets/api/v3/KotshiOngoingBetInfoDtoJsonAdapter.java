/*
 * Converts the ongoing-bet DTO to and from a JSON object with two double fields,
 * "totalPossibleWinnings" and "possibleWinnings". Known keys are read in any order with the last
 * occurrence winning, and unknown keys are skipped. toJson writes both keys in OPTIONS order.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiOngoingBetInfoDtoJsonAdapter extends NamedJsonAdapter<OngoingBetInfoDto> {

    public KotshiOngoingBetInfoDtoJsonAdapter() {
        super("KotshiJsonAdapter(OngoingBetInfoDto)");
    }

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("totalPossibleWinnings","possibleWinnings");

    @Override public OngoingBetInfoDto fromJson(JsonReader reader) throws IOException {
        // A JSON null yields a null DTO; an empty object {} yields a DTO with both fields null.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

        reader.beginObject();
        Double totalPossibleWinnings = null;
        Double possibleWinnings = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // nextDouble reads ints too, so 25 becomes 25.0; a string value that is not
                    // numeric throws.
                    if (reader.peek() != JsonReader.Token.NULL) totalPossibleWinnings = reader.nextDouble();
                    else reader.nextNull();
                    break;
                }
                case 1: {
                    if (reader.peek() != JsonReader.Token.NULL) possibleWinnings = reader.nextDouble();
                    else reader.nextNull();
                    break;
                }
                default: {
                    // selectName leaves unmatched names unread, which is why skipName precedes
                    // skipValue.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        return new OngoingBetInfoDto(
            totalPossibleWinnings,possibleWinnings
        );
    }

    @Override public void toJson(JsonWriter writer, OngoingBetInfoDto value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // JsonWriter.value writes a null field as a JSON null, or omits it and its name when nulls
        // are not serialized.
        writer.name("totalPossibleWinnings");
        writer.value(value.getTotalPossibleWinnings());
        writer.name("possibleWinnings");
        writer.value(value.getPossibleWinnings());
        writer.endObject();
    }
}
