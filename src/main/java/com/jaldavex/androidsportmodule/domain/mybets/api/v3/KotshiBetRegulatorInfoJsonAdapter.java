/*
 * Reads a BetRegulatorInfo by consuming a JSON object and discarding every member, and writes it
 * back as an empty object; a JSON null maps to null in both directions.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;


import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link BetRegulatorInfo}, in the style of the other generated Kotshi adapters.
 */
public final class KotshiBetRegulatorInfoJsonAdapter extends NamedJsonAdapter<BetRegulatorInfo> {
  public KotshiBetRegulatorInfoJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(BetRegulatorInfo)");
  }

  @Override
  public BetRegulatorInfo fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    // Any non-null token that is not an object makes beginObject throw.
    reader.beginObject();
    // Each member is skipped name first, then value; leaving any member unread would make
    // endObject fail.
    while (reader.hasNext()) {
      reader.skipName();
      reader.skipValue();
    }
    reader.endObject();
    return new BetRegulatorInfo();
  }

  @Override
  public void toJson(JsonWriter writer, BetRegulatorInfo value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.endObject();
  }
}
