/*
 * Reads and writes the JSON form of PlacedBetDto, a bet object with eighteen keys. Numbers,
 * strings and booleans are read straight from the JsonReader. The selection list, the date and
 * each nested object go through one of nine delegate adapters that Moshi supplies in the
 * constructor. fromJson fills one nullable local per key, ignores unknown keys and passes all the
 * locals by position to the PlacedBetDto constructor. toJson writes every key in the same order as
 * OPTIONS.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiPlacedBetDtoJsonAdapter extends NamedJsonAdapter<PlacedBetDto> {
  /**
   * Each name's position is its case number in fromJson: "betSelections" is 0, "amount" is 1 and
   * "hasBoostedOdds" is 17. Reordering or inserting names without renumbering the cases sends
   * values into the wrong locals.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("betSelections", "amount", "initialAmount", "identifier", "date", "odds", "reference", "isAvailableForCashOut", "endedBetInfo", "ongoingBetInfo", "betRegulatorInfo", "performedCashOutsInfo", "currentCashOutInfo", "isMultipleBoostApplied", "multipleBoostInfo", "systemBetInfo", "isFreebet", "hasBoostedOdds");

  private final JsonAdapter<List<PlacedBetSelectionDto>> adapter0;

  private final JsonAdapter<Date> adapter1;

  private final JsonAdapter<EndedBetInfoDto> adapter2;

  private final JsonAdapter<OngoingBetInfoDto> adapter3;

  private final JsonAdapter<BetRegulatorInfo> adapter4;

  private final JsonAdapter<PerformedCashOutsInfoDto> adapter5;

  private final JsonAdapter<CurrentCashOutInfoDto> adapter6;

  private final JsonAdapter<MultipleBoostInfoDto> adapter7;

  private final JsonAdapter<SystemBetInfoDto> adapter8;

  public KotshiPlacedBetDtoJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(PlacedBetDto)");
    // Built with Types because List<PlacedBetSelectionDto> cannot be written as a class literal.
    // Moshi needs the full element type to choose the adapter for each selection.
    Type type$adapter0 = Types.newParameterizedType(List.class, new Type[] {PlacedBetSelectionDto.class});
    this.adapter0 = converter.adapter(type$adapter0);
    // Dates are converted by whatever Date adapter this Moshi instance has registered, so the date
    // format is not set in this class.
    this.adapter1 = converter.adapter(Date.class);
    this.adapter2 = converter.adapter(EndedBetInfoDto.class);
    this.adapter3 = converter.adapter(OngoingBetInfoDto.class);
    this.adapter4 = converter.adapter(BetRegulatorInfo.class);
    this.adapter5 = converter.adapter(PerformedCashOutsInfoDto.class);
    this.adapter6 = converter.adapter(CurrentCashOutInfoDto.class);
    this.adapter7 = converter.adapter(MultipleBoostInfoDto.class);
    this.adapter8 = converter.adapter(SystemBetInfoDto.class);
  }

  @Override
  public PlacedBetDto fromJson(JsonReader reader) throws IOException {
    // A JSON null in place of the whole object gives a null PlacedBetDto rather than an exception.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // Boxed types let each field stay null when its key is absent or explicitly null. The
    // resulting DTO cannot tell those two cases apart.
    List<PlacedBetSelectionDto> tmpBetSelections = null;
    Double tmpAmount = null;
    Double tmpInitialAmount = null;
    String tmpIdentifier = null;
    Date tmpDate = null;
    Double tmpOdds = null;
    String tmpReference = null;
    Boolean tmpIsAvailableForCashOut = null;
    EndedBetInfoDto tmpEndedBetInfo = null;
    OngoingBetInfoDto tmpOngoingBetInfo = null;
    BetRegulatorInfo tmpBetRegulatorInfo = null;
    PerformedCashOutsInfoDto tmpPerformedCashOutsInfo = null;
    CurrentCashOutInfoDto tmpCurrentCashOutInfo = null;
    Boolean tmpIsMultipleBoostApplied = null;
    MultipleBoostInfoDto tmpMultipleBoostInfo = null;
    SystemBetInfoDto tmpSystemBetInfo = null;
    Boolean tmpIsFreebet = null;
    Boolean tmpHasBoostedOdds = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // How a null or malformed list is handled is decided by the delegate adapter, not by
          // this method.
          tmpBetSelections = adapter0.fromJson(reader);
          break;

        case 1:
          // The peek guard turns a JSON null into a null field, because nextDouble would throw on
          // a null token. Moshi also accepts a numeric string such as "12.5" here. It rejects NaN
          // and infinities unless the reader is lenient.
          if (reader.peek() != JsonReader.Token.NULL) tmpAmount = reader.nextDouble(); else reader.nextNull();
          break;

        case 2:
          if (reader.peek() != JsonReader.Token.NULL) tmpInitialAmount = reader.nextDouble(); else reader.nextNull();
          break;

        case 3:
          // nextString also accepts a number, so an identifier sent as 42 becomes "42".
          if (reader.peek() != JsonReader.Token.NULL) tmpIdentifier = reader.nextString(); else reader.nextNull();
          break;

        case 4:
          tmpDate = adapter1.fromJson(reader);
          break;

        case 5:
          if (reader.peek() != JsonReader.Token.NULL) tmpOdds = reader.nextDouble(); else reader.nextNull();
          break;

        case 6:
          if (reader.peek() != JsonReader.Token.NULL) tmpReference = reader.nextString(); else reader.nextNull();
          break;

        case 7:
          // nextBoolean accepts only the literals true and false. A string such as "true" throws
          // JsonDataException and aborts the whole parse.
          if (reader.peek() != JsonReader.Token.NULL) tmpIsAvailableForCashOut = reader.nextBoolean(); else reader.nextNull();
          break;

        case 8:
          tmpEndedBetInfo = adapter2.fromJson(reader);
          break;

        case 9:
          tmpOngoingBetInfo = adapter3.fromJson(reader);
          break;

        case 10:
          tmpBetRegulatorInfo = adapter4.fromJson(reader);
          break;

        case 11:
          tmpPerformedCashOutsInfo = adapter5.fromJson(reader);
          break;

        case 12:
          tmpCurrentCashOutInfo = adapter6.fromJson(reader);
          break;

        case 13:
          if (reader.peek() != JsonReader.Token.NULL) tmpIsMultipleBoostApplied = reader.nextBoolean(); else reader.nextNull();
          break;

        case 14:
          tmpMultipleBoostInfo = adapter7.fromJson(reader);
          break;

        case 15:
          tmpSystemBetInfo = adapter8.fromJson(reader);
          break;

        case 16:
          if (reader.peek() != JsonReader.Token.NULL) tmpIsFreebet = reader.nextBoolean(); else reader.nextNull();
          break;

        case 17:
          if (reader.peek() != JsonReader.Token.NULL) tmpHasBoostedOdds = reader.nextBoolean(); else reader.nextNull();
          break;

        // Unknown keys are skipped together with their whole value, including nested objects or
        // arrays. Extra keys in the payload therefore do not break parsing.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // The arguments are positional and must follow the PlacedBetDto constructor's parameter order.
    // Swapping two neighbours of the same type, such as amount and initialAmount, still compiles
    // but mixes up their values.
    PlacedBetDto result = new PlacedBetDto(
        tmpBetSelections,
        tmpAmount,
        tmpInitialAmount,
        tmpIdentifier,
        tmpDate,
        tmpOdds,
        tmpReference,
        tmpIsAvailableForCashOut,
        tmpEndedBetInfo,
        tmpOngoingBetInfo,
        tmpBetRegulatorInfo,
        tmpPerformedCashOutsInfo,
        tmpCurrentCashOutInfo,
        tmpIsMultipleBoostApplied,
        tmpMultipleBoostInfo,
        tmpSystemBetInfo,
        tmpIsFreebet,
        tmpHasBoostedOdds
    );
    return result;
  }

  @Override
  public void toJson(JsonWriter writer, PlacedBetDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    // Keys are written in OPTIONS order, and each key name matches the one fromJson looks up, so
    // this adapter can read its own output back.
    writer.beginObject();
    writer.name("betSelections");
    adapter0.toJson(writer, value.getBetSelections());
    writer.name("amount");
    writer.value(value.getAmount());
    writer.name("initialAmount");
    writer.value(value.getInitialAmount());
    writer.name("identifier");
    writer.value(value.getIdentifier());
    writer.name("date");
    adapter1.toJson(writer, value.getDate());
    writer.name("odds");
    writer.value(value.getOdds());
    writer.name("reference");
    writer.value(value.getReference());
    writer.name("isAvailableForCashOut");
    writer.value(value.isAvailableForCashOut());
    writer.name("endedBetInfo");
    adapter2.toJson(writer, value.getEndedBetInfo());
    writer.name("ongoingBetInfo");
    adapter3.toJson(writer, value.getOngoingBetInfo());
    writer.name("betRegulatorInfo");
    adapter4.toJson(writer, value.getBetRegulatorInfo());
    writer.name("performedCashOutsInfo");
    adapter5.toJson(writer, value.getPerformedCashOutsInfo());
    writer.name("currentCashOutInfo");
    adapter6.toJson(writer, value.getCurrentCashOutInfo());
    writer.name("isMultipleBoostApplied");
    writer.value(value.isMultipleBoostApplied());
    writer.name("multipleBoostInfo");
    adapter7.toJson(writer, value.getMultipleBoostInfo());
    writer.name("systemBetInfo");
    adapter8.toJson(writer, value.getSystemBetInfo());
    writer.name("isFreebet");
    writer.value(value.isFreebet());
    writer.name("hasBoostedOdds");
    // The "hasBoostedOdds" key is read into tmpHasBoostedOdds and written from getHasBoost().
    writer.value(value.getHasBoost());
    writer.endObject();
  }
}
