/*
 * Converts PtUserSessionDto to and from JSON objects keyed Id, AmountPlayed, AmountWon, TotalLoss,
 * LogOnDate, LogOutDate and SessionDuration. Id is read as an int and the three amounts as
 * doubles. The two dates and the duration are read as plain strings, with no parsing or format
 * check. fromJson accepts keys in any order, skips unknown ones and treats a JSON null like an
 * absent key. Only Id is required, and its absence raises a NullPointerException after the whole
 * object has been consumed.
 */
package com.jaldavex.androidcasinomodule.domain.api;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

public final class PtUserSessionDtoJsonAdapter extends NamedJsonAdapter<PtUserSessionDto> {

    /**
     * Case labels 0 to 6 in fromJson are positions in this list, so reordering a name here changes
     * which field each key lands in.
     */
    private static final Options options =
            Options.of("Id", "AmountPlayed", "AmountWon", "TotalLoss", "LogOnDate", "LogOutDate", "SessionDuration");

    public PtUserSessionDtoJsonAdapter() {
        super("KotshiJsonAdapter(PtUserSessionDto)");
    }

    @Override public void toJson(JsonWriter emitter, PtUserSessionDto value) throws IOException {
        if (value == null) {
            emitter.nullValue();
            return;
        }
        // All seven keys are written in options order. Null amounts or strings come out as JSON
        // null through JsonWriter's boxed-number and String overloads.
        emitter.beginObject();
        emitter.name("Id");
        emitter.value(value.getId());
        emitter.name("AmountPlayed");
        emitter.value(value.getAmountPlayed());
        emitter.name("AmountWon");
        emitter.value(value.getAmountWon());
        emitter.name("TotalLoss");
        emitter.value(value.getTotalLoss());
        emitter.name("LogOnDate");
        emitter.value(value.getLogOnDate());
        emitter.name("LogOutDate");
        emitter.value(value.getLogOutDate());
        emitter.name("SessionDuration");
        emitter.value(value.getSessionDuration());
        emitter.endObject();
    }

    @Override public PtUserSessionDto fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == Token.NULL) {
            return reader.nextNull();
        }
        StringBuilder kotshi_error_message = null;
        // A primitive id cannot represent null, so isPresent$Id is what tells a missing or null Id
        // apart from a real 0.
        int id = 0;
        boolean isPresent$Id = false;
        // The amounts are boxed Doubles, so unlike id they can remain null when their key is
        // missing or null.
        Double amountPlayed = null;
        Double amountWon = null;
        Double totalLoss = null;
        String logOnDate = null;
        String logOutDate = null;
        String sessionDuration = null;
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
                        // nextDouble takes any JSON number, so "AmountPlayed":10 is stored as
                        // 10.0.
                        amountPlayed = reader.nextDouble();
                    }
                } break;
                case 2: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        amountWon = reader.nextDouble();
                    }
                } break;
                case 3: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        totalLoss = reader.nextDouble();
                    }
                } break;
                case 4: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        // Dates are kept exactly as sent. nextString would also return a number
                        // token as its text.
                        logOnDate = reader.nextString();
                    }
                } break;
                case 5: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        logOutDate = reader.nextString();
                    }
                } break;
                case 6: {
                    if (reader.peek() == Token.NULL) {
                        reader.nextNull();
                    } else {
                        sessionDuration = reader.nextString();
                    }
                } break;
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                } break;
            }
        }
        // endObject runs before the check, so the reader is past the object even when the method
        // then throws.
        reader.endObject();
        // {"AmountPlayed":1.5} throws with "id" in the message, while {"Id":2} builds a session
        // whose other six fields are null.
        if (!isPresent$Id) {
            kotshi_error_message = KotshiUtils.appendNullableError(kotshi_error_message, "id");
        }
        if (kotshi_error_message != null) {
            throw new NullPointerException(kotshi_error_message.toString());
        }
        PtUserSessionDto new_instance = new PtUserSessionDto(
                id,
                amountPlayed,
                amountWon,
                totalLoss,
                logOnDate,
                logOutDate,
                sessionDuration);
        return new_instance;
    }
}
