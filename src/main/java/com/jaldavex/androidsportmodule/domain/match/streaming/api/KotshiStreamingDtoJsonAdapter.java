/*
 * Converts the streaming JSON object to and from StreamingDto for Moshi. fromJson reads the
 * object's keys once, matches each against OPTIONS by index, and holds each value in a local until
 * the closing brace. It then builds the DTO in one constructor call. toJson writes the same ten
 * keys back in the same order. The nested ratio value in both directions goes to the
 * StreamingRatio adapter looked up once in the constructor.
 */
package com.jaldavex.androidsportmodule.domain.match.streaming.api;

import com.jaldavex.androidsportmodule.domain.match.streaming.model.StreamingRatio;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiStreamingDtoJsonAdapter extends NamedJsonAdapter<StreamingDto> {
  /**
   * Key order here fixes the indexes that selectName returns, so cases 0 to 9 in fromJson depend
   * on it; inserting a key means renumbering every later case.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("externalId", "url", "hlsUrl", "clientIp", "authToken", "provider", "isAvailable", "isUserEligible", "isPlayerSelfHosted", "ratio");

  private final JsonAdapter<StreamingRatio> adapter0;

  public KotshiStreamingDtoJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(StreamingDto)");
    this.adapter0 = moshi.adapter(StreamingRatio.class);
  }

  @Override public StreamingDto fromJson(JsonReader reader) throws IOException {
    // A JSON null in place of the whole object yields a null DTO rather than an exception.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull();
    reader.beginObject();
    // Every field starts as null, so a key missing from the input reaches the constructor as null;
    // if a key appears twice, the later value wins.
    Integer externalId = null;
    String url = null;
    String hlsUrl = null;
    String clientIp = null;
    String authToken = null;
    String provider = null;
    Boolean isAvailable = null;
    Boolean isUserEligible = null;
    Boolean isPlayerSelfHosted = null;
    StreamingRatio ratio = null;
    while (reader.hasNext()) {
      // selectName returns the key's index in OPTIONS, or -1 for a key not listed there, which
      // falls to the default branch.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // An explicit JSON null is consumed and leaves the field null; reading it with nextInt
          // or nextString instead would throw.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextInt also accepts a quoted number such as "42", but rejects a value like 4.5 that
            // has no exact int form.
            externalId = reader.nextInt();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            url = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            hlsUrl = reader.nextString();
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            clientIp = reader.nextString();
          }
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            authToken = reader.nextString();
          }
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            provider = reader.nextString();
          }
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isAvailable = reader.nextBoolean();
          }
          break;
        case 7:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isUserEligible = reader.nextBoolean();
          }
          break;
        case 8:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isPlayerSelfHosted = reader.nextBoolean();
          }
          break;
        case 9:
          // No null check here: a JSON null for ratio is passed to the ratio adapter, which
          // decides what it returns.
          ratio = adapter0.fromJson(reader);
          break;
        default:
          // Unknown keys are skipped together with their value, including nested objects or
          // arrays, so extra fields do not stop parsing.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new StreamingDto(externalId, url, hlsUrl, clientIp, authToken, provider, isAvailable, isUserEligible, isPlayerSelfHosted, ratio);
  }

  @Override public void toJson(JsonWriter writer, StreamingDto value_) throws IOException {
    // A null DTO is written as JSON null instead of an empty object.
    if (value_ == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    // Keys are written in the same order as OPTIONS on every call, and null values go to the
    // writer, whose settings decide whether they appear.
    writer.name("externalId");
    writer.value(value_.getExternalId());
    writer.name("url");
    writer.value(value_.getUrl());
    writer.name("hlsUrl");
    writer.value(value_.getHlsUrl());
    writer.name("clientIp");
    writer.value(value_.getClientIp());
    writer.name("authToken");
    writer.value(value_.getAuthToken());
    writer.name("provider");
    writer.value(value_.getProvider());
    writer.name("isAvailable");
    writer.value(value_.isAvailable());
    writer.name("isUserEligible");
    writer.value(value_.isUserEligible());
    writer.name("isPlayerSelfHosted");
    writer.value(value_.isPlayerSelfHosted());
    writer.name("ratio");
    adapter0.toJson(writer, value_.getRatio());
    writer.endObject();
  }
}
