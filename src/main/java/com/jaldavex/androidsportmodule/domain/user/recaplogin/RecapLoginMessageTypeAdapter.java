/*
 * Moshi adapter that stores RecapLoginMessageType as a JSON integer: reading maps the integer
 * through getMessageRegTypeForValue, and writing emits the enum's getTypeValue, so both directions
 * must agree on the same numeric codes.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin;

import com.jaldavex.androidsportmodule.domain.user.recaplogin.model.RecapLoginMessageType;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public class RecapLoginMessageTypeAdapter extends JsonAdapter<RecapLoginMessageType> {
    @Override // com.squareup.moshi.JsonAdapter
    public RecapLoginMessageType fromJson(JsonReader reader) throws IOException {
        return RecapLoginMessageType.getMessageRegTypeForValue(reader.nextInt());
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, RecapLoginMessageType value) throws IOException {
        writer.value(value.getTypeValue());
    }
}
