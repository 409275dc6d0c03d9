/*
 * Converts the ended-bet selection DTO to and from a JSON object holding "result" as an int and
 * "winningSelectionLabel" as a string. fromJson reads each entry once, keeps the last value seen
 * for each known key and drops unknown keys. toJson writes both keys back in the same order.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiEndedBetSelectionInfoDtoJsonAdapter extends NamedJsonAdapter<EndedBetSelectionInfoDto> {

    public KotshiEndedBetSelectionInfoDtoJsonAdapter() {
        super("KotshiJsonAdapter(EndedBetSelectionInfoDto)");
    }

    /**
     * Index 0 is "result" and 1 is "winningSelectionLabel"; the case numbers in fromJson rely on
     * this order.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("result","winningSelectionLabel");

    @Override public EndedBetSelectionInfoDto fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

        reader.beginObject();
        Integer result = null;
        String winningSelectionLabel = null;
        while (reader.hasNext()) {
            // For {"result":2,"x":1}, "x" yields -1 and is skipped, so the DTO gets result 2 and a
            // null label.
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    if (reader.peek() != JsonReader.Token.NULL) result = reader.nextInt();
                    else reader.nextNull();
                    break;
                }
                case 1: {
                    if (reader.peek() != JsonReader.Token.NULL) winningSelectionLabel = reader.nextString();
                    else reader.nextNull();
                    break;
                }
                default: {
                    // selectName leaves an unmatched name unread, so it must be skipped before its
                    // value.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        return new EndedBetSelectionInfoDto(
            result,winningSelectionLabel
        );
    }

    @Override public void toJson(JsonWriter writer, EndedBetSelectionInfoDto value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("result");
        writer.value(value.getResult());
        writer.name("winningSelectionLabel");
        writer.value(value.getWinningSelectionLabel());
        writer.endObject();
    }
}
