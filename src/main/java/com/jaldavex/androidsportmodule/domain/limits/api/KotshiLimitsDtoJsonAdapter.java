/*
 * Converts LimitsDto to and from a JSON object with six capitalised keys. AmountToKeep,
 * WeeklyMaxBet, WeeklyMaxDeposit and WithdrawThreshold are read as integers, and WeeklyCurrentBet
 * and WeeklyCurrentDeposit as floats. On read, every field is optional: a missing key or an
 * explicit null leaves the value null, unknown keys are skipped, and there is no required-field
 * check. toJson writes all six keys in a fixed order.
 */
package com.jaldavex.androidsportmodule.domain.limits.api;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link LimitsDto}.
 */
public final class KotshiLimitsDtoJsonAdapter extends NamedJsonAdapter<LimitsDto> {

  /**
   * Indexes 0 to 5 in this list match the switch cases in fromJson, so the two must change
   * together.
   */
  private static final Options OPTIONS = Options.of("AmountToKeep", "WeeklyCurrentBet", "WeeklyCurrentDeposit", "WeeklyMaxBet", "WeeklyMaxDeposit", "WithdrawThreshold");

  public KotshiLimitsDtoJsonAdapter() {
    super("KotshiJsonAdapter(LimitsDto)");
  }

  @Override
  public LimitsDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    // Boxed types start as null, so an absent or null value reaches the LimitsDto constructor as
    // null rather than zero.
    Integer AmountToKeep_ = null;
    Float WeeklyCurrentBet_ = null;
    Float WeeklyCurrentDeposit_ = null;
    Integer WeeklyMaxBet_ = null;
    Integer WeeklyMaxDeposit_ = null;
    Integer WithdrawThreshold_ = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            // nextInt fails when the number has a fraction or lies outside int range, for example
            // 12.5 or 3000000000. Such input aborts the whole parse.
            AmountToKeep_ = reader.nextInt();
          }
          break;
        case 1:
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            // Reads the next number as a float, so a value like 12.75 keeps its fraction, unlike
            // the integer fields.
            WeeklyCurrentBet_ = KotshiUtils.nextFloat(reader);
          }
          break;
        case 2:
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            WeeklyCurrentDeposit_ = KotshiUtils.nextFloat(reader);
          }
          break;
        case 3:
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            WeeklyMaxBet_ = reader.nextInt();
          }
          break;
        case 4:
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            WeeklyMaxDeposit_ = reader.nextInt();
          }
          break;
        case 5:
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            WithdrawThreshold_ = reader.nextInt();
          }
          break;
        // Unknown names are skipped along with their values, so extra fields in the input do not
        // break parsing.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    return new LimitsDto(
        AmountToKeep_,
        WeeklyCurrentBet_,
        WeeklyCurrentDeposit_,
        WeeklyMaxBet_,
        WeeklyMaxDeposit_,
        WithdrawThreshold_);
  }

  @Override public void toJson(JsonWriter writer, LimitsDto object) throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("AmountToKeep");
    writer.value(object.getAmountToKeep());
    writer.name("WeeklyCurrentBet");
    writer.value(object.getWeeklyCurrentBet());
    writer.name("WeeklyCurrentDeposit");
    writer.value(object.getWeeklyCurrentDeposit());
    writer.name("WeeklyMaxBet");
    writer.value(object.getWeeklyMaxBet());
    writer.name("WeeklyMaxDeposit");
    writer.value(object.getWeeklyMaxDeposit());
    writer.name("WithdrawThreshold");
    writer.value(object.getWithdrawThreshold());
    writer.endObject();
  }
}
