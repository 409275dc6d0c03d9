/*
 * Converts AddressDto to and from a JSON object with the snake_case keys street_address,
 * street_address2, postcode and city. Reading walks the object's names, matches each by index
 * against OPTIONS, and keeps the last string seen for each key. Absent or null keys stay null.
 * Writing emits all four keys in a fixed order.
 */
package com.jaldavex.androidusermodule.domain.user.personalinformation.dto;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiAddressDtoJsonAdapter extends NamedJsonAdapter<AddressDto> {
  /**
   * The position of each name here fixes its case number in fromJson, so reordering the list means
   * changing the switch to match.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("street_address", "street_address2", "postcode", "city");

  public KotshiAddressDtoJsonAdapter() {
    super("KotshiJsonAdapter(AddressDto)");
  }

  @Override
  public AddressDto fromJson(JsonReader reader) throws IOException {
    // A JSON null in place of the whole object yields a null AddressDto rather than one with empty
    // fields.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    String streetAddressValue = null;
    String streetAddress2Value = null;
    String postcodeValue = null;
    String cityValue = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // The null token must still be consumed to keep the reader in step, and the field stays
          // null.
          if (reader.peek() != JsonReader.Token.NULL) {
            streetAddressValue = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }

        case 1: {
          if (reader.peek() != JsonReader.Token.NULL) {
            streetAddress2Value = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }

        case 2: {
          if (reader.peek() != JsonReader.Token.NULL) {
            postcodeValue = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }

        case 3: {
          if (reader.peek() != JsonReader.Token.NULL) {
            cityValue = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }

        // An unknown key, e.g. "country", is skipped together with its value so the loop can move
        // on to the next name.
        case -1: {
          reader.skipName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // None of the four fields is required, so any of them may be null here.
    AddressDto result_ = new AddressDto(streetAddressValue, streetAddress2Value, postcodeValue, cityValue);
    return result_;
  }

  @Override
  public void toJson(JsonWriter writer, AddressDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("street_address");
    writer.value(value.getStreetAddress());
    writer.name("street_address2");
    writer.value(value.getStreetAddress2());
    writer.name("postcode");
    writer.value(value.getPostcode());
    writer.name("city");
    writer.value(value.getCity());
    writer.endObject();
  }
}
