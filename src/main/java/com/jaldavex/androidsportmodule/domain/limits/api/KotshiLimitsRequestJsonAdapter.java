/*
 * Converts LimitsRequest to and from a JSON object with the integer keys AmountToKeep,
 * WeeklyMaxBet, WeeklyMaxDeposit and WithdrawThreshold. It matches the integer part of the
 * LimitsDto mapping but has no current-total fields. fromJson accepts the keys in any order,
 * treats each as optional so that missing or null keys leave null, and skips unknown keys. toJson
 * writes all four keys in a fixed order.
 */
package com.jaldavex.androidsportmodule.domain.limits.api;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link LimitsRequest}.
 */
public final class KotshiLimitsRequestJsonAdapter extends NamedJsonAdapter<LimitsRequest> {

  /**
   * Indexes 0 to 3 follow this order and must match the switch cases below.
   */
  private static final Options OPTIONS = Options.of("AmountToKeep", "WeeklyMaxBet", "WeeklyMaxDeposit", "WithdrawThreshold");

  public KotshiLimitsRequestJsonAdapter() {
    super("KotshiJsonAdapter(LimitsRequest)");
  }

  @Override
  public LimitsRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    // All fields start as null, so a request can be built from a partial object that sets only
    // some limits.
    Integer AmountToKeep_ = null;
    Integer WeeklyMaxBet_ = null;
    Integer WeeklyMaxDeposit_ = null;
    Integer WithdrawThreshold_ = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            // nextInt rejects fractional or out-of-range numbers such as 10.5, which aborts the
            // parse instead of rounding.
            AmountToKeep_ = reader.nextInt();
          }
          break;
        case 1:
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            WeeklyMaxBet_ = reader.nextInt();
          }
          break;
        case 2:
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            WeeklyMaxDeposit_ = reader.nextInt();
          }
          break;
        case 3:
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            WithdrawThreshold_ = reader.nextInt();
          }
          break;
        // An unmatched name, such as WeeklyCurrentBet in a LimitsDto-shaped object, is skipped
        // together with its value.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    return new LimitsRequest(
        AmountToKeep_,
        WeeklyMaxBet_,
        WeeklyMaxDeposit_,
        WithdrawThreshold_);
  }

  @Override public void toJson(JsonWriter writer, LimitsRequest object) throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("AmountToKeep");
    writer.value(object.getAmountToKeep());
    writer.name("WeeklyMaxBet");
    writer.value(object.getWeeklyMaxBet());
    writer.name("WeeklyMaxDeposit");
    writer.value(object.getWeeklyMaxDeposit());
    writer.name("WithdrawThreshold");
    writer.value(object.getWithdrawThreshold());
    writer.endObject();
  }
}
