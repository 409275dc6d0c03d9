/*
 * Serializes ProfessionDto as a JSON object with id and name, and parses it back. Both fields are
 * nullable on read: a missing key or a JSON null gives null. Any other key is skipped together
 * with its value, so {"id":3,"x":[1]} produces id 3 and a null name.
 */
package com.jaldavex.androidusermodule.domain.register.api;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiProfessionDtoJsonAdapter extends NamedJsonAdapter<ProfessionDto> {
  /**
   * The case labels in fromJson rely on this order: 0 is id and 1 is name.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id", "name");

  public KotshiProfessionDtoJsonAdapter() {
    super("KotshiJsonAdapter(ProfessionDto)");
  }

  @Override
  public void toJson(JsonWriter writer, ProfessionDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("id");
    writer.value(value.getId());
    writer.name("name");
    writer.value(value.getName());
    writer.endObject();
  }

  @Override
  public ProfessionDto fromJson(JsonReader reader) throws IOException {
    // A top-level JSON null yields null rather than an empty object.
    if (reader.peek() == JsonReader.Token.NULL) {
      return (ProfessionDto) reader.nextNull();
    }

    reader.beginObject();
    Long argId = null;
    String argName = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            argId = reader.nextLong();
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextString also returns a number token as text, so {"name":12} yields "12".
            argName = reader.nextString();
          }
          break;
        }
        default: {
          reader.skipName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();

    ProfessionDto result = new ProfessionDto(
        argId,
        argName
    );
    return result;
  }
}
