/*
 * Converts LogoutResultDto to and from a JSON object with a single UserSession key whose value is
 * a PtUserSessionDto. The nested object is read and written through a Moshi adapter fetched once
 * in the constructor, so its field rules come from whatever adapter Moshi returns for
 * PtUserSessionDto. Unknown keys are skipped, and no key is required.
 */
package com.jaldavex.androidcasinomodule.domain.api;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

public final class PtLogoutResultDtoJsonAdapter extends NamedJsonAdapter<LogoutResultDto> {

    private static final Options options =
            Options.of("UserSession");

    private final JsonAdapter<PtUserSessionDto> userSessionAdapter;

    public PtLogoutResultDtoJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(PtLogoutResultDto)");
        // The adapter is looked up by class once, and every call reuses it for the nested session
        // object.
        this.userSessionAdapter = moshi.adapter(PtUserSessionDto.class);
    }

    @Override public void toJson(JsonWriter emitter, LogoutResultDto value) throws IOException {
        if (value == null) {
            emitter.nullValue();
            return;
        }
        emitter.beginObject();
        emitter.name("UserSession");
        userSessionAdapter.toJson(emitter, value.getUserSession());
        emitter.endObject();
    }

    @Override public LogoutResultDto fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == Token.NULL) {
            return reader.nextNull();
        }
        PtUserSessionDto userSession = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0: {
                    // The nested value, JSON null included, is passed to the delegate unchecked.
                    userSession = userSessionAdapter.fromJson(reader);
                } break;
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                } break;
            }
        }
        reader.endObject();
        // If UserSession is absent, the result holds a null session.
        LogoutResultDto new_instance = new LogoutResultDto(
                userSession);
        return new_instance;
    }
}
