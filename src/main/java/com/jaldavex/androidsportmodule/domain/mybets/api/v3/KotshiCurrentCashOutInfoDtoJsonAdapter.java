/*
 * Reads a CurrentCashOutInfoDto by walking a JSON object and discarding all of its members, and
 * writes any non-null instance as {}; a JSON null and a null value map to each other.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;


import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link CurrentCashOutInfoDto}, in the style of the other generated Kotshi adapters.
 */
public final class KotshiCurrentCashOutInfoDtoJsonAdapter extends NamedJsonAdapter<CurrentCashOutInfoDto> {
  public KotshiCurrentCashOutInfoDtoJsonAdapter() {
    super("KotshiJsonAdapter(CurrentCashOutInfoDto)");
  }

  @Override
  public CurrentCashOutInfoDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // Every member is consumed, name then value, so endObject finds the closing brace; nested
    // values are skipped whole.
    while (reader.hasNext()) {
      reader.skipName();
      reader.skipValue();
    }
    reader.endObject();
    return new CurrentCashOutInfoDto();
  }

  @Override
  public void toJson(JsonWriter writer, CurrentCashOutInfoDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.endObject();
  }
}
