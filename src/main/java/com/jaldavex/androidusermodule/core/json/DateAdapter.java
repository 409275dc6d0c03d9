/*
 * Moshi adapter that reads JSON date strings into java.util.Date through the injected DateHelper
 * and writes dates back as strings; JSON null maps to a null Date both ways.
 */
package com.jaldavex.androidusermodule.core.json;

import com.jaldavex.androidusermodule.core.helper.DateHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DateAdapter extends JsonAdapter<Date> {

    private final DateHelper mDateHelper;

    @Inject
    public DateAdapter(DateHelper dateHelper) {
        mDateHelper = dateHelper;
    }

    @Override
    public Date fromJson(JsonReader reader) throws IOException {
        // The null token must be consumed rather than only detected, because nextString throws on
        // a null token.
        if(reader.peek() == JsonReader.Token.NULL) {
            // consume the null token
            reader.skipValue();
            return null;
        }
        String dateString = reader.nextString();
        return mDateHelper.parseApiDate(dateString);
    }

    @Override
    public void toJson(JsonWriter writer, Date date) throws IOException {
        // A null date writes a JSON null, since passing a null String to value() emits a null
        // token.
        writer.value(date == null ? null : date.toString());
    }
}
