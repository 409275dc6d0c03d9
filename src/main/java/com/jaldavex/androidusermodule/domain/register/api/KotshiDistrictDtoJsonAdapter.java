/*
 * Maps DistrictDto to a JSON object with id, name and code, and back. Each field is optional when
 * reading: an absent key or a JSON null leaves it null, unknown keys are skipped, and a repeated
 * key keeps its last value. For {"id":7,"code":"A1"}, the result carries id 7, a null name and
 * code "A1".
 */
package com.jaldavex.androidusermodule.domain.register.api;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiDistrictDtoJsonAdapter extends NamedJsonAdapter<DistrictDto> {
  /**
   * The indices 0, 1 and 2 returned by selectName correspond to id, name and code, in this order.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id", "name", "code");

  public KotshiDistrictDtoJsonAdapter() {
    super("KotshiJsonAdapter(DistrictDto)");
  }

  @Override
  public void toJson(JsonWriter writer, DistrictDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("id");
    writer.value(value.getId());
    writer.name("name");
    writer.value(value.getName());
    writer.name("code");
    writer.value(value.getCode());
    writer.endObject();
  }

  @Override
  public DistrictDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (DistrictDto) reader.nextNull();
    }

    reader.beginObject();
    Long argId = null;
    String argName = null;
    String argCode = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextLong also accepts a quoted whole number, and it throws when the value has a
            // fraction or does not fit in a long.
            argId = reader.nextLong();
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            argName = reader.nextString();
          }
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            argCode = reader.nextString();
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

    DistrictDto result = new DistrictDto(
        argId,
        argName,
        argCode
    );
    return result;
  }
}
