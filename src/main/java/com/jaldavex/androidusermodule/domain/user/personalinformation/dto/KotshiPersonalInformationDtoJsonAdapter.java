/*
 * Converts PersonalInformationDto to and from JSON. It handles the five scalar fields itself and
 * hands the nested address and phone_number objects to adapters obtained from Moshi at
 * construction. fromJson accepts keys in any order, keeps the last value of a repeated key, skips
 * unknown keys and leaves anything absent as null. toJson writes all seven keys in the order of
 * OPTIONS.
 */
package com.jaldavex.androidusermodule.domain.user.personalinformation.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiPersonalInformationDtoJsonAdapter extends NamedJsonAdapter<PersonalInformationDto> {
  /**
   * The index of each name is its case in fromJson: 0 is is_address_updatable, 5 is address and 6
   * is phone_number.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("is_address_updatable", "first_name", "last_name", "birthdate", "email", "address", "phone_number");

  /**
   * Both nested adapters are resolved once in the constructor and reused by every read and write.
   */
  private final JsonAdapter<AddressDto> addressAdapter;
  private final JsonAdapter<PhoneNumberDto> phoneNumberAdapter;

  public KotshiPersonalInformationDtoJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(PersonalInformationDto)");
    this.addressAdapter = moshi.adapter(AddressDto.class);
    this.phoneNumberAdapter = moshi.adapter(PhoneNumberDto.class);
  }

  @Override
  public PersonalInformationDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    // A boxed Boolean lets an absent or null flag stay null instead of falling back to false.
    Boolean isAdressUpdatableValue = null;
    String firstNameValue = null;
    String lastNameValue = null;
    String birthdateValue = null;
    String emailValue = null;
    AddressDto addressValue = null;
    PhoneNumberDto phoneNumberValue = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() != JsonReader.Token.NULL) {
            // nextBoolean requires a JSON boolean, so a quoted value such as "true" makes it throw
            // rather than convert.
            isAdressUpdatableValue = reader.nextBoolean();
          } else {
            reader.nextNull();
          }
          break;
        }

        case 1: {
          if (reader.peek() != JsonReader.Token.NULL) {
            firstNameValue = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }

        case 2: {
          if (reader.peek() != JsonReader.Token.NULL) {
            lastNameValue = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }

        case 3: {
          if (reader.peek() != JsonReader.Token.NULL) {
            birthdateValue = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }

        case 4: {
          if (reader.peek() != JsonReader.Token.NULL) {
            emailValue = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }

        case 5: {
          // There is no peek for null here, so a JSON null is left for addressAdapter to handle.
          addressValue = addressAdapter.fromJson(reader);
          break;
        }

        case 6: {
          phoneNumberValue = phoneNumberAdapter.fromJson(reader);
          break;
        }

        case -1: {
          reader.skipName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // Every argument may be null, because no key is checked for presence.
    PersonalInformationDto result_ = new PersonalInformationDto(isAdressUpdatableValue, firstNameValue, lastNameValue, birthdateValue, emailValue, addressValue, phoneNumberValue);
    return result_;
  }

  @Override
  public void toJson(JsonWriter writer, PersonalInformationDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("is_address_updatable");
    // The boxed flag goes to the Boolean overload of writer.value, which accepts null.
    writer.value(value.isAdressUpdatable());
    writer.name("first_name");
    writer.value(value.getFirstName());
    writer.name("last_name");
    writer.value(value.getLastName());
    writer.name("birthdate");
    writer.value(value.getBirthdate());
    writer.name("email");
    writer.value(value.getEmail());
    writer.name("address");
    // Nested objects are written by the same adapters used for reading, so the key names on both
    // sides come from one place.
    addressAdapter.toJson(writer, value.getAddress());
    writer.name("phone_number");
    phoneNumberAdapter.toJson(writer, value.getPhoneNumber());
    writer.endObject();
  }
}
