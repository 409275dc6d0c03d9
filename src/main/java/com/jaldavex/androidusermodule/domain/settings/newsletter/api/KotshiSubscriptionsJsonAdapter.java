/*
 * Reads and writes a single Subscriptions entry as a JSON object with three string fields:
 * frequency, status and type. An explicit JSON null is consumed and treated like an absent key.
 * After the object closes, status and type must both be set, while frequency may stay null. Keys
 * outside these three are skipped when reading.
 */
package com.jaldavex.androidusermodule.domain.settings.newsletter.api;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiSubscriptionsJsonAdapter extends NamedJsonAdapter<Subscriptions> {

  public KotshiSubscriptionsJsonAdapter() {
    super("KotshiJsonAdapter(Subscriptions)");
  }

  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("frequency", "status", "type");

  @Override
  public Subscriptions fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();

    String frequency = null;
    String status = null;
    String type = null;

    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // An explicit null must be consumed with nextNull(), because nextString() would throw on
          // a NULL token. The field then keeps its null default.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            frequency = reader.nextString();
          }
          break;
        }

        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            status = reader.nextString();
          }
          break;
        }

        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            type = reader.nextString();
          }
          break;
        }

        default: {
          reader.skipName();
          reader.skipValue();
          break;
        }
      }
    }

    reader.endObject();

    // Errors are collected in one builder so that a single NullPointerException reports every
    // missing required field. For example, an object with only frequency fails with a message that
    // mentions both status and type.
    StringBuilder exceptionBuilder = null;
    if (status == null) {
      exceptionBuilder = KotshiUtils.appendNullableError(exceptionBuilder, "status");
    }
    if (type == null) {
      exceptionBuilder = KotshiUtils.appendNullableError(exceptionBuilder, "type");
    }
    if (exceptionBuilder != null) {
      throw new NullPointerException(exceptionBuilder.toString());
    }

    return new Subscriptions(
        frequency,
        status,
        type
    );
  }

  @Override
  public void toJson(JsonWriter writer, Subscriptions object) throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("frequency");
    // frequency can be null here, and how a null value is emitted depends on the writer's
    // null-serialization setting.
    writer.value(object.getFrequency());
    writer.name("status");
    writer.value(object.getStatus());
    writer.name("type");
    writer.value(object.getType());
    writer.endObject();
  }
}
