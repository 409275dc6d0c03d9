/*
 * Converts RegisterResponseDto to and from JSON with the keys user, token and regulationToken.
 * user and token are delegated to adapters for UserV1Dto and LoginTokenDto, taken from the Moshi
 * instance passed to the constructor, while regulationToken is a plain string. After reading, the
 * adapter throws when user was absent or came back null. token and regulationToken are left null
 * when missing.
 */
package com.jaldavex.androidusermodule.domain.register.api;

import com.jaldavex.androidusermodule.domain.user.api.v1.UserV1Dto;
import com.jaldavex.androidusermodule.domain.user.login.api.LoginTokenDto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiRegisterResponseDtoJsonAdapter extends NamedJsonAdapter<RegisterResponseDto> {
  /**
   * This order fixes the indices used in fromJson: user is 0, token is 1 and regulationToken is 2.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("user", "token", "regulationToken");

  private final JsonAdapter<UserV1Dto> userAdapter;

  private final JsonAdapter<LoginTokenDto> tokenAdapter;

  public KotshiRegisterResponseDtoJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(RegisterResponseDto)");
    this.userAdapter = converter.adapter(UserV1Dto.class);
    this.tokenAdapter = converter.adapter(LoginTokenDto.class);
  }

  @Override
  public void toJson(JsonWriter writer, RegisterResponseDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("user");
    userAdapter.toJson(writer, value.getUser());
    writer.name("token");
    tokenAdapter.toJson(writer, value.getToken());
    writer.name("regulationToken");
    // A null regulationToken is written as null, or dropped together with its name when the writer
    // skips nulls.
    writer.value(value.getRegulationToken());
    writer.endObject();
  }

  @Override
  public RegisterResponseDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (RegisterResponseDto) reader.nextNull();
    }

    reader.beginObject();
    UserV1Dto rv_user = null;
    LoginTokenDto rv_token = null;
    String rv_regulationToken = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          rv_user = userAdapter.fromJson(reader);
          break;
        }
        case 1: {
          // A JSON null here is handed to the token adapter, and its result is stored as is.
          rv_token = tokenAdapter.fromJson(reader);
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            rv_regulationToken = reader.nextString();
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

    StringBuilder missingProperties = null;
    // Only user is mandatory. A body such as {"token":{}} reaches this check with rv_user null and
    // ends in a NullPointerException whose message is built from the name user.
    if (rv_user == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "user");
    }
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }
    return new RegisterResponseDto(
        rv_user,
        rv_token,
        rv_regulationToken
    );
  }
}
