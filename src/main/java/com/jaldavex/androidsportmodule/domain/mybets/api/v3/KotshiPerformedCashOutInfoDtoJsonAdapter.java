/*
 * Converts the performed cash-out DTO to and from a JSON object with four double amounts, a date,
 * a boolean flag and a long reference. The date field is the only one delegated to another
 * adapter. That adapter is obtained from the given Moshi instance in the constructor and reused in
 * both directions. All other fields are read and written directly. Unknown keys are skipped, and
 * absent keys reach the constructor as null.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Date;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiPerformedCashOutInfoDtoJsonAdapter extends NamedJsonAdapter<PerformedCashOutInfoDto> {

    /**
     * The JSON form of the date, and how a null date is handled, are decided by this adapter
     * rather than by this class.
     */
    private final JsonAdapter<Date> dateAdapter;

    public KotshiPerformedCashOutInfoDtoJsonAdapter(Moshi converter) {
        super("KotshiJsonAdapter(PerformedCashOutInfoDto)");
        dateAdapter = converter.adapter(Date.class);
    }

    /**
     * Case numbers in fromJson follow this order, from 0 for "betAmountAfter" to 6 for
     * "reference".
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("betAmountAfter","betAmountBefore","betAmountWithdrawn","cashOutAmount","date","isTotalCashOut","reference");

    @Override public PerformedCashOutInfoDto fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();

        reader.beginObject();
        Double betAmountAfter = null;
        Double betAmountBefore = null;
        Double betAmountWithdrawn = null;
        Double cashOutAmount = null;
        Date date = null;
        Boolean isTotalCashOut = null;
        Long reference = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // Each amount is read with nextDouble, so integer amounts such as 10 arrive as
                    // 10.0.
                    if (reader.peek() != JsonReader.Token.NULL) betAmountAfter = reader.nextDouble();
                    else reader.nextNull();
                    break;
                }
                case 1: {
                    if (reader.peek() != JsonReader.Token.NULL) betAmountBefore = reader.nextDouble();
                    else reader.nextNull();
                    break;
                }
                case 2: {
                    if (reader.peek() != JsonReader.Token.NULL) betAmountWithdrawn = reader.nextDouble();
                    else reader.nextNull();
                    break;
                }
                case 3: {
                    if (reader.peek() != JsonReader.Token.NULL) cashOutAmount = reader.nextDouble();
                    else reader.nextNull();
                    break;
                }
                case 4: {
                    // Unlike the other cases, there is no null check here; a JSON null for "date"
                    // is passed to the date adapter as is.
                    date = dateAdapter.fromJson(reader);
                    break;
                }
                case 5: {
                    if (reader.peek() != JsonReader.Token.NULL) isTotalCashOut = reader.nextBoolean();
                    else reader.nextNull();
                    break;
                }
                case 6: {
                    // nextLong keeps references beyond int range, such as 3000000000; non-integral
                    // numbers throw.
                    if (reader.peek() != JsonReader.Token.NULL) reference = reader.nextLong();
                    else reader.nextNull();
                    break;
                }
                default: {
                    reader.skipName();
                    // selectName does not consume an unmatched name, so skipName runs before
                    // skipValue.
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        return new PerformedCashOutInfoDto(
            betAmountAfter,betAmountBefore,betAmountWithdrawn,cashOutAmount,date,isTotalCashOut,reference
        );
    }

    @Override public void toJson(JsonWriter writer, PerformedCashOutInfoDto value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("betAmountAfter");
        writer.value(value.getBetAmountAfter());
        writer.name("betAmountBefore");
        writer.value(value.getBetAmountBefore());
        writer.name("betAmountWithdrawn");
        writer.value(value.getBetAmountWithdrawn());
        writer.name("cashOutAmount");
        writer.value(value.getCashOutAmount());
        writer.name("date");
        // The date is written through the same adapter instance that fromJson uses to read it.
        dateAdapter.toJson(writer, value.getDate());
        writer.name("isTotalCashOut");
        writer.value(value.isTotalCashOut());
        writer.name("reference");
        // Null values for the non-date fields become JSON nulls, or are dropped with their names
        // when the writer does not serialize nulls.
        writer.value(value.getReference());
        writer.endObject();
    }
}
