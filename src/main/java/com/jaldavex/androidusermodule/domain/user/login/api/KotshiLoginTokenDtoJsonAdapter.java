/*
 * A Moshi adapter that reads and writes LoginTokenDto as a JSON object with four fields: context,
 * auth, expiresIn and refreshToken. Reading matches names against a prebuilt options table, skips
 * unknown names and leaves absent or null fields as null. Writing always emits all four names in a
 * fixed order.
 */
package com.jaldavex.androidusermodule.domain.user.login.api;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link LoginTokenDto}.
 */
public final class KotshiLoginTokenDtoJsonAdapter extends NamedJsonAdapter<LoginTokenDto> {
  /**
   * The index of each name here is the case number used in fromJson's switch. Reordering this
   * table without updating the switch would put values into the wrong fields.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "context",
      "auth",
      "expiresIn",
      "refreshToken");

  public KotshiLoginTokenDtoJsonAdapter() {
    super("KotshiJsonAdapter(LoginTokenDto)");
  }

  @Override
  public LoginTokenDto fromJson(JsonReader jsonReader) throws IOException {
    // A JSON null where the object should be yields a null LoginTokenDto instead of an error.
    if (jsonReader.peek() == JsonReader.Token.NULL) {
      return jsonReader.nextNull();
    }

    jsonReader.beginObject();
    String context = null;
    String auth = null;
    Long expiresIn = null;
    String refreshToken = null;
    while (jsonReader.hasNext()) {
      // selectName returns the index of a matched name, or -1 when the name is not in OPTIONS.
      switch (jsonReader.selectName(OPTIONS)) {
        case 0: {
          if (jsonReader.peek() != JsonReader.Token.NULL) {
            context = jsonReader.nextString();
          } else {
            jsonReader.nextNull();
          }
          break;
        }
        case 1: {
          if (jsonReader.peek() != JsonReader.Token.NULL) {
            auth = jsonReader.nextString();
          } else {
            jsonReader.nextNull();
          }
          break;
        }
        case 2: {
          if (jsonReader.peek() != JsonReader.Token.NULL) {
            // expiresIn is read as a long. Each field accepts an explicit JSON null and consumes
            // it, leaving that field null.
            expiresIn = jsonReader.nextLong();
          } else {
            jsonReader.nextNull();
          }
          break;
        }
        case 3: {
          if (jsonReader.peek() != JsonReader.Token.NULL) {
            refreshToken = jsonReader.nextString();
          } else {
            jsonReader.nextNull();
          }
          break;
        }
        // An unknown name is skipped together with its value, so extra server fields do not break
        // parsing.
        case -1: {
          jsonReader.skipName();
          jsonReader.skipValue();
          continue;
        }
      }
    }
    jsonReader.endObject();
    // Fields missing from the JSON reach the constructor as null. For example, {"auth":"x"} yields
    // context, expiresIn and refreshToken all null.
    return new LoginTokenDto(context, auth, expiresIn, refreshToken);
  }

  @Override
  public void toJson(JsonWriter jsonWriter, LoginTokenDto object) throws IOException {
    // A null object is written as a JSON null, not as an empty object.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();
    jsonWriter.name("context");
    // Each value is written even when it is null, so the output always contains all four names.
    jsonWriter.value(object.getContext());

    jsonWriter.name("auth");
    jsonWriter.value(object.getAuth());

    jsonWriter.name("expiresIn");
    jsonWriter.value(object.getExpiresIn());

    jsonWriter.name("refreshToken");
    jsonWriter.value(object.getRefreshToken());

    jsonWriter.endObject();
  }
}
