package com.jaldavex.androidusermodule.domain.user.model;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiUserCredentialsRequestJsonAdapter extends NamedJsonAdapter<UserCredentialsRequest> {
  /**
   * Only string fields are present, so this adapter needs no Moshi instance or nested adapters.
   */
  private final static Options OPTIONS = Options.a("login", "password", "birthdate", "footprint");

  public KotshiUserCredentialsRequestJsonAdapter() {
    super("KotshiJsonAdapter(UserCredentialsRequest)");
  }

  @Override
  public UserCredentialsRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.x();
    }

    reader.b();
    java.lang.String param0 = null;
    // login and password use explicit set flags. A JSON null still leaves the flag at 0, so null
    // counts as missing.
    int params0_isSet = 0;
    java.lang.String param1 = null;
    int params1_isSet = 0;
    java.lang.String param2 = null;
    java.lang.String param3 = null;
    while (reader.g()) {
      switch (reader.a(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.x();
            break;
          }
          param0 = reader.y();
          params0_isSet = 1;
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.x();
            break;
          }
          param1 = reader.y();
          params1_isSet = 1;
          break;
        case 2:
          // birthdate and footprint are optional and stay null when absent or null.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.x();
            break;
          }
          param2 = reader.y();
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.x();
            break;
          }
          param3 = reader.y();
          break;
        case -1:
          reader.m();
          reader.B();
          break;
      }
    }

    reader.d();
    java.lang.StringBuilder missingProperties = null;
    // Both required fields are checked before throwing, so one exception can name login and
    // password together.
    if (params0_isSet == 0) {
      missingProperties = KotshiUtils.a(missingProperties, "login");
    }
    if (params1_isSet == 0) {
      missingProperties = KotshiUtils.a(missingProperties, "password");
    }
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }

    return new UserCredentialsRequest(param0, param1, param2, param3);
  }

  @Override
  public void toJson(JsonWriter writer, UserCredentialsRequest value) throws IOException {
    if (value == null) {
      writer.j();
      return;
    }

    // All four keys are always written, with null for an unset birthdate or footprint.
    writer.b();
    writer.b("login");
    writer.d(value.getLogin());
    writer.b("password");
    writer.d(value.getPassword());
    writer.b("birthdate");
    writer.d(value.getBirthdate());
    writer.b("footprint");
    writer.d(value.getFootprint());
    writer.e();
  }
}
