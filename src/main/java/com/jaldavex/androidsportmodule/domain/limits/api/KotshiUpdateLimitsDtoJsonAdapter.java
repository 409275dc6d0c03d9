/*
 * Converts UpdateLimitsDto to and from a JSON object with the keys limits, message and error. The
 * nested limits object is read and written through a LimitsRequest adapter that Moshi supplies in
 * the constructor. message is a string and error an integer, and both are optional. fromJson skips
 * unknown keys and throws a NullPointerException naming limits when that key is absent or null.
 * toJson writes the three keys in a fixed order.
 */
package com.jaldavex.androidsportmodule.domain.limits.api;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link UpdateLimitsDto}.
 */
public final class KotshiUpdateLimitsDtoJsonAdapter extends NamedJsonAdapter<UpdateLimitsDto> {

  private static final Options OPTIONS = Options.of("limits", "message", "error");

  private final JsonAdapter<LimitsRequest> adapter0;

  public KotshiUpdateLimitsDtoJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(UpdateLimitsDto)");
    // Resolved once here and reused for every read and write, rather than looked up on each call.
    this.adapter0 = converter.adapter(LimitsRequest.class);
  }

  @Override
  public UpdateLimitsDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    LimitsRequest limits_ = null;
    String message_ = null;
    Integer error_ = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A null token goes straight to the nested adapter, so an explicit null can leave
          // limits_ null and trigger the missing-field error below.
          limits_ = adapter0.fromJson(reader);
          break;
        case 1:
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            message_ = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            error_ = reader.nextInt();
          }
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    StringBuilder missing = null;
    // limits is the only required key, so an object holding just message and error fails here even
    // though both of those are optional.
    if (limits_ == null) {
      missing = KotshiUtils.appendNullableError(missing, "limits");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }

    return new UpdateLimitsDto(
        limits_,
        message_,
        error_);
  }

  @Override public void toJson(JsonWriter writer, UpdateLimitsDto object) throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("limits");
    adapter0.toJson(writer, object.getLimits());
    writer.name("message");
    writer.value(object.getMessage());
    writer.name("error");
    writer.value(object.getError());
    writer.endObject();
  }
}
