/*
 * Converts SystemBetInfoDto, an object of three string keys, to and from JSON without any delegate
 * adapters. fromJson reads systemCode, reference and name into nullable locals and skips unknown
 * keys. toJson writes the three keys back in that order.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiSystemBetInfoDtoJsonAdapter extends NamedJsonAdapter<SystemBetInfoDto> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("systemCode", "reference", "name");

  /**
   * No Moshi parameter is needed because every field is a string read directly from the reader.
   */
  public KotshiSystemBetInfoDtoJsonAdapter() {
    super("KotshiJsonAdapter(SystemBetInfoDto)");
  }

  @Override
  public SystemBetInfoDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String tmpSystemCode = null;
    String tmpReference = null;
    String tmpName = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // nextString also accepts a numeric JSON value and returns its string form, so
          // "systemCode": 3 becomes "3".
          if (reader.peek() != JsonReader.Token.NULL) tmpSystemCode = reader.nextString(); else reader.nextNull();
          break;

        case 1:
          if (reader.peek() != JsonReader.Token.NULL) tmpReference = reader.nextString(); else reader.nextNull();
          break;

        case 2:
          if (reader.peek() != JsonReader.Token.NULL) tmpName = reader.nextString(); else reader.nextNull();
          break;

        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    // endObject consumes the closing brace before the DTO is built, so a reader that continues
    // after this call starts at the token following the object.
    reader.endObject();
    SystemBetInfoDto result = new SystemBetInfoDto(
        tmpSystemCode,
        tmpReference,
        tmpName
    );
    return result;
  }

  @Override
  public void toJson(JsonWriter writer, SystemBetInfoDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("systemCode");
    writer.value(value.getSystemCode());
    writer.name("reference");
    writer.value(value.getReference());
    writer.name("name");
    writer.value(value.getName());
    writer.endObject();
  }
}
