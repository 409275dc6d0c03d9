/*
 * Converts SelectionInfoDto, which holds the labels, ids and statuses for a selection's market,
 * event, sport and competition, to and from JSON. Most keys are integers, a long, strings or
 * booleans, each read inline behind a null guard. The event date and the Scoreboard go through two
 * adapters obtained from Moshi. fromJson stores each recognised key in a nullable local and
 * constructs the DTO once the object closes. toJson writes all fifteen keys back in OPTIONS order.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;

import com.jaldavex.androidsportmodule.domain.models.Scoreboard;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Date;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiSelectionInfoDtoJsonAdapter extends NamedJsonAdapter<SelectionInfoDto> {
  /**
   * Case numbers follow this order, from "selectionStatus" at 0 to "isMultipleBonusEligible" at
   * 14. A key added anywhere but the end renumbers every case after it.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("selectionStatus", "selectionLabel", "marketLabel", "eventId", "eventLabel", "eventDate", "sportId", "sportLabel", "eventStatus", "competitionId", "competitionLabel", "hasEventLiveStreaming", "scoreboardInfo", "isBoostedOdd", "isMultipleBonusEligible");

  private final JsonAdapter<Date> adapter0;

  /**
   * Scoreboard is a type from the shared domain models package, so its registered adapter decides
   * how "scoreboardInfo" is read and written here.
   */
  private final JsonAdapter<Scoreboard> adapter1;

  public KotshiSelectionInfoDtoJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(SelectionInfoDto)");
    this.adapter0 = converter.adapter(Date.class);
    this.adapter1 = converter.adapter(Scoreboard.class);
  }

  @Override
  public SelectionInfoDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // The Integer, Long and Boolean boxes keep absent or null keys as null instead of 0 or false.
    Integer tmpSelectionStatus = null;
    String tmpSelectionLabel = null;
    String tmpMarketLabel = null;
    Long tmpEventId = null;
    String tmpEventLabel = null;
    Date tmpEventDate = null;
    Integer tmpSportId = null;
    String tmpSportLabel = null;
    Integer tmpEventStatus = null;
    Integer tmpCompetitionId = null;
    String tmpCompetitionLabel = null;
    Boolean tmpHasEventLiveStreaming = null;
    Scoreboard tmpScoreboardInfo = null;
    Boolean tmpIsBoost = null;
    Boolean tmpIsEligibleForMultiplus = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // nextInt throws JsonDataException when the number is fractional or outside int range. A
          // status of 2.5 therefore fails the whole parse, not just this field.
          if (reader.peek() != JsonReader.Token.NULL) tmpSelectionStatus = reader.nextInt(); else reader.nextNull();
          break;

        case 1:
          if (reader.peek() != JsonReader.Token.NULL) tmpSelectionLabel = reader.nextString(); else reader.nextNull();
          break;

        case 2:
          if (reader.peek() != JsonReader.Token.NULL) tmpMarketLabel = reader.nextString(); else reader.nextNull();
          break;

        case 3:
          // eventId is the only key read as a long. A value of 3000000000 parses here but would
          // throw in sportId or competitionId, which use nextInt.
          if (reader.peek() != JsonReader.Token.NULL) tmpEventId = reader.nextLong(); else reader.nextNull();
          break;

        case 4:
          if (reader.peek() != JsonReader.Token.NULL) tmpEventLabel = reader.nextString(); else reader.nextNull();
          break;

        case 5:
          // Date parsing, including how a null date is treated, is left to the registered Date
          // adapter.
          tmpEventDate = adapter0.fromJson(reader);
          break;

        case 6:
          if (reader.peek() != JsonReader.Token.NULL) tmpSportId = reader.nextInt(); else reader.nextNull();
          break;

        case 7:
          if (reader.peek() != JsonReader.Token.NULL) tmpSportLabel = reader.nextString(); else reader.nextNull();
          break;

        case 8:
          if (reader.peek() != JsonReader.Token.NULL) tmpEventStatus = reader.nextInt(); else reader.nextNull();
          break;

        case 9:
          if (reader.peek() != JsonReader.Token.NULL) tmpCompetitionId = reader.nextInt(); else reader.nextNull();
          break;

        case 10:
          if (reader.peek() != JsonReader.Token.NULL) tmpCompetitionLabel = reader.nextString(); else reader.nextNull();
          break;

        case 11:
          if (reader.peek() != JsonReader.Token.NULL) tmpHasEventLiveStreaming = reader.nextBoolean(); else reader.nextNull();
          break;

        case 12:
          tmpScoreboardInfo = adapter1.fromJson(reader);
          break;

        case 13:
          // The JSON key "isBoostedOdd" fills tmpIsBoost and, when writing, comes from isBoost().
          if (reader.peek() != JsonReader.Token.NULL) tmpIsBoost = reader.nextBoolean(); else reader.nextNull();
          break;

        case 14:
          // The JSON key "isMultipleBonusEligible" fills tmpIsEligibleForMultiplus and is written
          // from isEligibleForMultiplus().
          if (reader.peek() != JsonReader.Token.NULL) tmpIsEligibleForMultiplus = reader.nextBoolean(); else reader.nextNull();
          break;

        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // The arguments are positional. Several neighbours share a type, such as the Integer fields
    // sportId, eventStatus and competitionId, so a swapped order still compiles but assigns the
    // wrong values.
    SelectionInfoDto result = new SelectionInfoDto(
        tmpSelectionStatus,
        tmpSelectionLabel,
        tmpMarketLabel,
        tmpEventId,
        tmpEventLabel,
        tmpEventDate,
        tmpSportId,
        tmpSportLabel,
        tmpEventStatus,
        tmpCompetitionId,
        tmpCompetitionLabel,
        tmpHasEventLiveStreaming,
        tmpScoreboardInfo,
        tmpIsBoost,
        tmpIsEligibleForMultiplus
    );
    return result;
  }

  @Override
  public void toJson(JsonWriter writer, SelectionInfoDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    // Keys are written in the order OPTIONS lists them, but reading matches names through
    // selectName, so it does not depend on key order.
    writer.beginObject();
    writer.name("selectionStatus");
    writer.value(value.getSelectionStatus());
    writer.name("selectionLabel");
    writer.value(value.getSelectionLabel());
    writer.name("marketLabel");
    writer.value(value.getMarketLabel());
    writer.name("eventId");
    writer.value(value.getEventId());
    writer.name("eventLabel");
    writer.value(value.getEventLabel());
    writer.name("eventDate");
    adapter0.toJson(writer, value.getEventDate());
    writer.name("sportId");
    writer.value(value.getSportId());
    writer.name("sportLabel");
    writer.value(value.getSportLabel());
    writer.name("eventStatus");
    writer.value(value.getEventStatus());
    writer.name("competitionId");
    writer.value(value.getCompetitionId());
    writer.name("competitionLabel");
    writer.value(value.getCompetitionLabel());
    writer.name("hasEventLiveStreaming");
    writer.value(value.getHasEventLiveStreaming());
    writer.name("scoreboardInfo");
    adapter1.toJson(writer, value.getScoreboardInfo());
    writer.name("isBoostedOdd");
    writer.value(value.isBoost());
    writer.name("isMultipleBonusEligible");
    writer.value(value.isEligibleForMultiplus());
    writer.endObject();
  }
}
