/*
 * Reads and writes TaxNumberAvailableDto as a JSON object holding only isAvailable. On read, a
 * missing key or a JSON null leaves the flag null, and any other key is skipped together with its
 * value. Repeated isAvailable keys keep the last one, so {"isAvailable":false,"isAvailable":true}
 * gives true.
 */
package com.jaldavex.androidusermodule.domain.register.api;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiTaxNumberAvailableDtoJsonAdapter extends NamedJsonAdapter<TaxNumberAvailableDto> {
  /**
   * selectName returns 0 for isAvailable and -1 for any other name, which reaches the default
   * branch.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("isAvailable");

  public KotshiTaxNumberAvailableDtoJsonAdapter() {
    super("KotshiJsonAdapter(TaxNumberAvailableDto)");
  }

  @Override
  public void toJson(JsonWriter writer, TaxNumberAvailableDto value) throws IOException {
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
  public TaxNumberAvailableDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (TaxNumberAvailableDto) reader.nextNull();
    }

    reader.beginObject();
    Boolean argIsAvailable = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            argIsAvailable = reader.nextBoolean();
          }
          break;
        }
        default: {
          reader.skipName();
          // skipValue also skips a nested object or array whole.
          reader.skipValue();
        }
      }
    }
    reader.endObject();

    TaxNumberAvailableDto result = new TaxNumberAvailableDto(
        argIsAvailable
    );
    return result;
  }
}
