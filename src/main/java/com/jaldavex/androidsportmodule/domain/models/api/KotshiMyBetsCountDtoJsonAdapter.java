/*
 * Reads and writes a MyBetsCountDto as a JSON object with ongoing_count and cashoutable_count.
 * fromJson walks the object's members, keeps known values in locals and builds the DTO at the end.
 * toJson writes both keys in a fixed order.
 */
package com.jaldavex.androidsportmodule.domain.models.api;


import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link MyBetsCountDto}, in the style of the other generated Kotshi adapters.
 */
public final class KotshiMyBetsCountDtoJsonAdapter extends NamedJsonAdapter<MyBetsCountDto> {
  /**
   * Each name's position in this list is the index that selectName returns, so it must match the
   * case numbers in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("ongoing_count", "cashoutable_count");

  public KotshiMyBetsCountDtoJsonAdapter() {
    super("KotshiJsonAdapter(MyBetsCountDto)");
  }

  @Override
  public MyBetsCountDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    Integer tmpOngoingCount = null;
    Integer tmpCashoutableCount = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() != JsonReader.Token.NULL) tmpOngoingCount = reader.nextInt(); else reader.nextNull();
          break;
        case 1:
          if (reader.peek() != JsonReader.Token.NULL) tmpCashoutableCount = reader.nextInt(); else reader.nextNull();
          break;
        // For an unknown key, selectName leaves the name unread, so both the name and its value
        // are skipped; for example, {"ongoing_count":3,"x":1} gives the counts 3 and null.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    return new MyBetsCountDto(tmpOngoingCount, tmpCashoutableCount);
  }

  @Override
  public void toJson(JsonWriter writer, MyBetsCountDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("ongoing_count");
    writer.value(value.getOngoingCount());
    writer.name("cashoutable_count");
    writer.value(value.getCashoutableCount());
    writer.endObject();
  }
}
