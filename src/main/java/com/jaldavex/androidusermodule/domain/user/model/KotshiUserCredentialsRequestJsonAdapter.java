/*
 * Maps UserCredentialsRequest to and from a JSON object with login, password, birthdate and
 * footprint string keys. No nested adapter is needed, so the constructor takes no Moshi instance.
 * fromJson requires login and password, leaves birthdate and footprint optional, and reports all
 * missing required keys in one NullPointerException. toJson writes the four keys in a fixed order.
 */
package com.jaldavex.androidusermodule.domain.user.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiUserCredentialsRequestJsonAdapter extends NamedJsonAdapter<UserCredentialsRequest> {
  private final static Options OPTIONS = Options.of("login", "password", "birthdate", "footprint");

  public KotshiUserCredentialsRequestJsonAdapter() {
    super("KotshiJsonAdapter(UserCredentialsRequest)");
  }

  @Override
  public UserCredentialsRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    java.lang.String param0 = null;
    // Presence of login and password is decided by isSet flags, not null checks; because a JSON
    // null is skipped without setting the flag, {"login": null} still counts login as missing.
    int params0_isSet = 0;
    java.lang.String param1 = null;
    int params1_isSet = 0;
    java.lang.String param2 = null;
    // birthdate and footprint have no flag and are passed on as null when absent or null.
    java.lang.String param3 = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          param0 = reader.nextString();
          params0_isSet = 1;
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          param1 = reader.nextString();
          params1_isSet = 1;
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          param2 = reader.nextString();
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          param3 = reader.nextString();
          break;
        // Keys outside the four options are skipped together with their values.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }

    reader.endObject();
    java.lang.StringBuilder missingProperties = null;
    if (params0_isSet == 0) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "login");
    }
    if (params1_isSet == 0) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "password");
    }
    // When both are missing, one message lists login and then password, in the order they are
    // checked.
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }

    return new UserCredentialsRequest(param0, param1, param2, param3);
  }

  @Override
  public void toJson(JsonWriter writer, UserCredentialsRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("login");
    writer.value(value.getLogin());
    writer.name("password");
    writer.value(value.getPassword());
    writer.name("birthdate");
    writer.value(value.getBirthdate());
    writer.name("footprint");
    writer.value(value.getFootprint());
    writer.endObject();
  }
}
