/*
 * Reads and writes the stake details attached to a recap-login message as SportStakeInfosDto.
 * fromJson collects an optional numeric id, a required isLive flag, and a jsonObject value handed
 * to Moshi's adapter for PlacedBetDto, which is looked up once when the constructor runs. A
 * missing or null isLive makes fromJson throw after the whole object has been consumed, while id
 * and jsonObject may simply be absent.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2;

import com.jaldavex.androidsportmodule.domain.mybets.api.v3.PlacedBetDto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiSportStakeInfosDtoJsonAdapter extends NamedJsonAdapter<SportStakeInfosDto> {
  /**
   * The value under jsonObject is parsed into a structured PlacedBetDto by its own adapter, not
   * kept as raw text.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id", "isLive", "jsonObject");

  private final JsonAdapter<PlacedBetDto> jsonObjectAdapter;

  public KotshiSportStakeInfosDtoJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(SportStakeInfosDto)");
    this.jsonObjectAdapter = moshi.adapter(PlacedBetDto.class);
  }

  @Override
  public SportStakeInfosDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    Long id = null;
    boolean isLive = false;
    // isLive$set separates an explicit false from an absent key, since both leave isLive false.
    boolean isLive$set = false;
    PlacedBetDto jsonObject = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // A JSON null leaves id null, which the DTO accepts because id is boxed.
            id = reader.nextLong();
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isLive = reader.nextBoolean();
            isLive$set = true;
          }
          break;
        }
        case 2: {
          jsonObject = this.jsonObjectAdapter.fromJson(reader);
          break;
        }
        default: {
          reader.skipName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // For example {"id": 3} fails with isLive listed as missing, while {"isLive": false} succeeds
    // with a null id and jsonObject.
    StringBuilder missing$ = null;
    if (!isLive$set) {
      missing$ = KotshiUtils.appendNullableError(missing$, "isLive");
    }
    if (missing$ != null) {
      throw new NullPointerException(missing$.toString());
    }
    return new SportStakeInfosDto(
        id,
        isLive,
        jsonObject
    );
  }

  @Override
  public void toJson(JsonWriter writer, SportStakeInfosDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("id");
    // The boxed Long binds to the Number overload, so a null id is written as JSON null.
    writer.value(value.getId());
    writer.name("isLive");
    writer.value(value.isLive());
    writer.name("jsonObject");
    // The PlacedBetDto adapter decides how the nested object, or a null one, is written.
    this.jsonObjectAdapter.toJson(writer, value.getJsonObject());
    writer.endObject();
  }
}
