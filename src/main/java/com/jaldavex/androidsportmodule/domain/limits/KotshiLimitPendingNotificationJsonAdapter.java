/*
 * Converts LimitPendingNotification to and from a JSON object with the keys userId, date, amount
 * and type. The date and type values go through adapters that Moshi supplies once, at
 * construction. fromJson reads the keys in any order and ignores unknown ones. After the object
 * closes, it checks that all four keys got a non-null value and throws a single
 * NullPointerException naming every absent field. toJson writes the same four keys in a fixed
 * order.
 */
package com.jaldavex.androidsportmodule.domain.limits;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Date;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link LimitPendingNotification}.
 */
public final class KotshiLimitPendingNotificationJsonAdapter extends NamedJsonAdapter<LimitPendingNotification> {

  /**
   * The order of names here sets the indexes that selectName returns, and the switch in fromJson
   * matches on them. Reordering the names without changing the cases would send values to the
   * wrong fields.
   */
  private static final Options OPTIONS = Options.of("userId", "date", "amount", "type");

  private final JsonAdapter<Date> adapter0;

  private final JsonAdapter<LimitType> adapter1;

  public KotshiLimitPendingNotificationJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(LimitPendingNotification)");
    this.adapter0 = converter.adapter(Date.class);
    this.adapter1 = converter.adapter(LimitType.class);
  }

  @Override
  public LimitPendingNotification fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    // Primitive fields start at zero, so separate flags record whether a value was actually read.
    // Without them, a JSON 0 and an absent key would look the same.
    long userId_ = 0L;
    boolean isSet$userId = false;
    Date date_ = null;
    int amount_ = 0;
    boolean isSet$amount = false;
    LimitType type_ = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // An explicit null is consumed but leaves the flag false, so it later fails the
          // required-field check just as a missing key does.
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            userId_ = reader.nextLong();
            isSet$userId = true;
          }
          break;
        case 1:
          date_ = adapter0.fromJson(reader);
          break;
        case 2:
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            amount_ = reader.nextInt();
            isSet$amount = true;
          }
          break;
        case 3:
          type_ = adapter1.fromJson(reader);
          break;
        // The index -1 means the name matched none of the four options. Both the name and its
        // value must be skipped so the reader sits at the next key.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Gaps are collected rather than thrown at the first one, so input lacking both date and type
    // yields one message that names both.
    StringBuilder missing = null;
    if (!isSet$userId) {
      missing = KotshiUtils.appendNullableError(missing, "userId");
    }
    if (date_ == null) {
      missing = KotshiUtils.appendNullableError(missing, "date");
    }
    if (!isSet$amount) {
      missing = KotshiUtils.appendNullableError(missing, "amount");
    }
    if (type_ == null) {
      missing = KotshiUtils.appendNullableError(missing, "type");
    }
    if (missing != null) {
      throw new NullPointerException(missing.toString());
    }

    return new LimitPendingNotification(
        userId_,
        date_,
        amount_,
        type_);
  }

  @Override
  public void toJson(JsonWriter writer, LimitPendingNotification object) throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("userId");
    writer.value(object.getUserId());
    writer.name("date");
    adapter0.toJson(writer, object.getDate());
    writer.name("amount");
    writer.value(object.getAmount());
    writer.name("type");
    adapter1.toJson(writer, object.getType());
    writer.endObject();
  }
}
