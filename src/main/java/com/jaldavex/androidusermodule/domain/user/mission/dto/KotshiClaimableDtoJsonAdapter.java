/*
 * Converts ClaimableDto to and from a JSON object holding a string "type" and a string-to-string
 * map "content", using Moshi's streaming reader and writer. The constructor asks the Moshi
 * instance for a Map<String, String> adapter, and both directions reuse it for content.
 */
package com.jaldavex.androidusermodule.domain.user.mission.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Map;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiClaimableDtoJsonAdapter extends NamedJsonAdapter<ClaimableDto> {
  /**
   * Positions here fix the switch cases in fromJson: 0 is type and 1 is content, so reordering the
   * names would swap the fields.
   */
  private final static Options OPTIONS = Options.of("type", "content");

  private final JsonAdapter<Map<String, String>> contentAdapter;

  public KotshiClaimableDtoJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(ClaimableDto)");
    this.contentAdapter = converter.adapter(Types.newParameterizedType(Map.class, String.class, String.class));
  }

  @Override
  public ClaimableDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    java.lang.String param0 = null;
    java.util.Map<java.lang.String,java.lang.String> param1 = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null for type is consumed and leaves param0 null instead of making nextString
          // throw.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          param0 = reader.nextString();
          break;
        case 1:
          param1 = contentAdapter.fromJson(reader);
          break;
        // Unknown keys are skipped together with their values, so extra fields from the server
        // don't break parsing.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }

    reader.endObject();
    // No presence check is made here, so absent keys reach the constructor as null.
    return new ClaimableDto(param0, param1);
  }

  @Override
  public void toJson(JsonWriter writer, ClaimableDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("type");
    writer.value(value.getType());
    writer.name("content");
    contentAdapter.toJson(writer, value.getContent());
    writer.endObject();
  }
}
