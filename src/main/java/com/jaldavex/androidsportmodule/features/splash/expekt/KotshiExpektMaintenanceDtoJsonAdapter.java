/*
 * Converts ExpektMaintenanceDto to and from a JSON object with the string fields status and
 * url_android, using Moshi's streaming reader and writer. Reading accepts the keys in any order,
 * skips unknown keys, and throws a NullPointerException if either field is absent or null. Writing
 * a non-null value emits both keys.
 */
package com.jaldavex.androidsportmodule.features.splash.expekt;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiExpektMaintenanceDtoJsonAdapter extends NamedJsonAdapter<ExpektMaintenanceDto> {

  /**
   * The order here fixes the indexes that selectName returns: 0 is status and 1 is url_android.
   */
  private static final JsonReader.Options JSON_NAMES = JsonReader.Options.of(
      "status", "url_android"
  );

  public KotshiExpektMaintenanceDtoJsonAdapter() {
    super("KotshiJsonAdapter(ExpektMaintenanceDto)");
  }

  @Override
  public void toJson(JsonWriter writer, ExpektMaintenanceDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("status");
    writer.value(value.getStatus());
    writer.name("url_android");
    writer.value(value.getUrl_android());
    writer.endObject();
  }

  @Override
  public ExpektMaintenanceDto fromJson(JsonReader reader) throws IOException {
    // A JSON null yields a null DTO rather than an error, but null fields inside an object are not
    // accepted.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();

    String status = null;
    String url_android = null;

    while (reader.hasNext()) {
      switch (reader.selectName(JSON_NAMES)) {
        case 0: {
          // An explicit null leaves the local null, so it fails the check below just as an absent
          // key does.
          if (reader.peek() != JsonReader.Token.NULL) {
            status = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case 1: {
          if (reader.peek() != JsonReader.Token.NULL) {
            url_android = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();

    // Missing names are gathered before throwing, so one exception lists every absent field; e.g.
    // {"status":"x"} fails naming only url_android.
    StringBuilder v_nullAccumulator = null;
    if (status == null) {
      v_nullAccumulator = KotshiUtils.appendNullableError(v_nullAccumulator, "status");
    }
    if (url_android == null) {
      v_nullAccumulator = KotshiUtils.appendNullableError(v_nullAccumulator, "url_android");
    }
    if (v_nullAccumulator != null) {
      throw new NullPointerException(v_nullAccumulator.toString());
    }
    ExpektMaintenanceDto result = new ExpektMaintenanceDto(
        status
    , url_android
    );
    return result;
  }
}
