/*
 * Maps PhoneNumberDto to and from a JSON object with the string keys mobile_number and
 * phone_number_code. fromJson keeps the last string seen for each key, treats a JSON null or a
 * missing key as null, and skips any other key. toJson writes both keys in that order, or a bare
 * null for a null DTO.
 */
package com.jaldavex.androidusermodule.domain.user.personalinformation.dto;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiPhoneNumberDtoJsonAdapter extends NamedJsonAdapter<PhoneNumberDto> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("mobile_number", "phone_number_code");

  public KotshiPhoneNumberDtoJsonAdapter() {
    super("KotshiJsonAdapter(PhoneNumberDto)");
  }

  @Override
  public PhoneNumberDto fromJson(JsonReader reader) throws IOException {
    // A JSON null in place of the object returns null before beginObject is called.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    String mobileNumberValue = null;
    String phoneNumberCodeValue = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() != JsonReader.Token.NULL) {
            mobileNumberValue = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }

        case 1: {
          // A null value is consumed but ignored, so a null code and a missing code end up the
          // same.
          if (reader.peek() != JsonReader.Token.NULL) {
            phoneNumberCodeValue = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }

        // For example, {"mobile_number":"x","extra":1} keeps the number and drops extra along with
        // its value.
        case -1: {
          reader.skipName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // Both values may be null, because neither key is required.
    PhoneNumberDto result_ = new PhoneNumberDto(mobileNumberValue, phoneNumberCodeValue);
    return result_;
  }

  @Override
  public void toJson(JsonWriter writer, PhoneNumberDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("mobile_number");
    writer.value(value.getMobileNumber());
    writer.name("phone_number_code");
    writer.value(value.getPhoneNumberCode());
    writer.endObject();
  }
}
