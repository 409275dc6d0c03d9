/*
 * Reads and writes an EndedBetInfoDto as a JSON object with winnings and totalWinnings, both
 * doubles. Known keys fill nullable locals while the object is walked, and the DTO is built once
 * the object is closed. toJson emits both keys in that order.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;


import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link EndedBetInfoDto}, in the style of the other generated Kotshi adapters.
 */
public final class KotshiEndedBetInfoDtoJsonAdapter extends NamedJsonAdapter<EndedBetInfoDto> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("winnings", "totalWinnings");

  public KotshiEndedBetInfoDtoJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(EndedBetInfoDto)");
  }

  @Override
  public EndedBetInfoDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    Double tmpWinnings = null;
    Double tmpTotalWinnings = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null keeps the local at null, and a missing key leaves it null too, so the DTO
          // cannot tell the two cases apart.
          if (reader.peek() != JsonReader.Token.NULL) tmpWinnings = reader.nextDouble(); else reader.nextNull();
          break;
        case 1:
          if (reader.peek() != JsonReader.Token.NULL) tmpTotalWinnings = reader.nextDouble(); else reader.nextNull();
          break;
        // Other keys are dropped along with their values; selectName returns -1 without consuming
        // the name.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // If a key appears twice, the last value read is kept.
    return new EndedBetInfoDto(tmpWinnings, tmpTotalWinnings);
  }

  @Override
  public void toJson(JsonWriter writer, EndedBetInfoDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("winnings");
    writer.value(value.getWinnings());
    writer.name("totalWinnings");
    writer.value(value.getTotalWinnings());
    writer.endObject();
  }
}
