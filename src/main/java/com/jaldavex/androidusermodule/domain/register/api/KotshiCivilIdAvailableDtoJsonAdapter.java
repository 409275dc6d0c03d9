/*
 * Reads and writes CivilIdAvailableDto as a JSON object with one isAvailable key. Reading accepts
 * a missing key or a JSON null and passes null to the constructor in either case. Unknown keys are
 * skipped, so a body like {"isAvailable":true,"other":3} yields true.
 */
package com.jaldavex.androidusermodule.domain.register.api;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiCivilIdAvailableDtoJsonAdapter extends NamedJsonAdapter<CivilIdAvailableDto> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("isAvailable");

  public KotshiCivilIdAvailableDtoJsonAdapter() {
    super("KotshiJsonAdapter(CivilIdAvailableDto)");
  }

  @Override
  public void toJson(JsonWriter writer, CivilIdAvailableDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("isAvailable");
    writer.value(value.isAvailable());
    writer.endObject();
  }

  @Override
  public CivilIdAvailableDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      // Consumes the null token and returns null instead of an object.
      return (CivilIdAvailableDto) reader.nextNull();
    }

    reader.beginObject();
    Boolean argIsAvailable = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextBoolean throws if the value is a string or a number rather than true or false.
            argIsAvailable = reader.nextBoolean();
          }
          break;
        }
        default: {
          // An unmatched name stays unread, so it must be skipped before its value.
          reader.skipName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();

    CivilIdAvailableDto result = new CivilIdAvailableDto(
        argIsAvailable
    );
    return result;
  }
}
