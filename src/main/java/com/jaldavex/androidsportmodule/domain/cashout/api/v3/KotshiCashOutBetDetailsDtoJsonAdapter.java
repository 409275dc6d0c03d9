/*
 * Converts CashOutBetDetailsDto to and from a JSON object that uses short keys for some fields (i,
 * mst, ppl, pmi, er, d, hls and iefb) alongside long keys such as odds, handicap and statusCode.
 * fromJson reads each key into a nullable local named after the DTO field it fills, so i becomes
 * matchId, er becomes eventResources and iefb becomes isEligibleForMultiplus, then passes all
 * fourteen values to the constructor. toJson reverses that mapping and writes the same keys in
 * OPTIONS order. Five nested values go through adapters fetched once from the Moshi instance in
 * the constructor: the event resources, the cash-out info, the selection resources, the Date under
 * d and the ended-bet info.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3;

import com.jaldavex.androidsportmodule.domain.mybets.api.v3.EndedBetDetailInfoDto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Date;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiCashOutBetDetailsDtoJsonAdapter extends NamedJsonAdapter<CashOutBetDetailsDto> {
  /**
   * These keys differ from the DTO field names, so each name written in toJson must stay identical
   * to the entry at the same index here. For example, index 12 is endedBetDetailInfo, which is
   * read by case 12 and written right after hls.
   */
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("i", "mst", "ppl", "pmi", "er", "odds", "handicap", "statusCode", "betDetailCashOutInfo", "selectionResources", "d", "hls", "endedBetDetailInfo", "iefb");

  private final JsonAdapter<CashOutBetDetailEventResourcesDto> eventResourcesAdapter;

  private final JsonAdapter<BetDetailCashOutInfoDto> betDetailCashOutInfoAdapter;

  private final JsonAdapter<BetDetailSelectionResourcesDto> selectionResourcesAdapter;

  /**
   * Moshi has no built-in adapter for java.util.Date, so the instance passed in must have one
   * registered, or the adapter call in the constructor throws.
   */
  private final JsonAdapter<Date> eventDateAdapter;

  private final JsonAdapter<EndedBetDetailInfoDto> endedBetDetailInfoAdapter;

  public KotshiCashOutBetDetailsDtoJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(CashOutBetDetailsDto)");
    this.eventResourcesAdapter = converter.adapter(CashOutBetDetailEventResourcesDto.class);
    this.betDetailCashOutInfoAdapter = converter.adapter(BetDetailCashOutInfoDto.class);
    this.selectionResourcesAdapter = converter.adapter(BetDetailSelectionResourcesDto.class);
    this.eventDateAdapter = converter.adapter(Date.class);
    this.endedBetDetailInfoAdapter = converter.adapter(EndedBetDetailInfoDto.class);
  }

  @Override public CashOutBetDetailsDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // matchId and preLivePlayingLiveMatchId are Long here but Integer in BetDetailCashOutInfoDto.
    // An id of 3000000000 therefore parses under i but fails when it appears as matchId inside
    // betDetailCashOutInfo.
    Long matchId = null;
    Boolean matchHasBeenStarted = null;
    Boolean isPrelivePlayingLive = null;
    Long preLivePlayingLiveMatchId = null;
    CashOutBetDetailEventResourcesDto eventResources = null;
    Double odds = null;
    Double handicap = null;
    Integer statusCode = null;
    BetDetailCashOutInfoDto betDetailCashOutInfo = null;
    BetDetailSelectionResourcesDto selectionResources = null;
    Date d = null;
    Boolean hls = null;
    EndedBetDetailInfoDto endedBetDetailInfo = null;
    Boolean isEligibleForMultiplus = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            matchId = reader.nextLong();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            matchHasBeenStarted = reader.nextBoolean();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isPrelivePlayingLive = reader.nextBoolean();
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            preLivePlayingLiveMatchId = reader.nextLong();
          }
          break;
        case 4:
          eventResources = this.eventResourcesAdapter.fromJson(reader);
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextDouble also accepts integral numbers, so odds of 2 read as 2.0, while NaN or
            // infinite values throw unless the reader is lenient.
            odds = reader.nextDouble();
          }
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            handicap = reader.nextDouble();
          }
          break;
        case 7:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            statusCode = reader.nextInt();
          }
          break;
        case 8:
          betDetailCashOutInfo = this.betDetailCashOutInfoAdapter.fromJson(reader);
          break;
        case 9:
          selectionResources = this.selectionResourcesAdapter.fromJson(reader);
          break;
        case 10:
          // The Date is read entirely by the registered Date adapter, including any null, so that
          // adapter alone decides which date format is accepted.
          d = this.eventDateAdapter.fromJson(reader);
          break;
        case 11:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            hls = reader.nextBoolean();
          }
          break;
        case 12:
          endedBetDetailInfo = this.endedBetDetailInfoAdapter.fromJson(reader);
          break;
        case 13:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isEligibleForMultiplus = reader.nextBoolean();
          }
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    return new CashOutBetDetailsDto(
        matchId,
        matchHasBeenStarted,
        isPrelivePlayingLive,
        preLivePlayingLiveMatchId,
        eventResources,
        odds,
        handicap,
        statusCode,
        betDetailCashOutInfo,
        selectionResources,
        d,
        hls,
        endedBetDetailInfo,
        isEligibleForMultiplus
    );
  }

  @Override public void toJson(JsonWriter writer, CashOutBetDetailsDto object) throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("i");
    writer.value(object.getMatchId());
    writer.name("mst");
    writer.value(object.getMatchHasBeenStarted());
    writer.name("ppl");
    writer.value(object.isPrelivePlayingLive());
    writer.name("pmi");
    writer.value(object.getPreLivePlayingLiveMatchId());
    writer.name("er");
    this.eventResourcesAdapter.toJson(writer, object.getEventResources());
    writer.name("odds");
    writer.value(object.getOdds());
    writer.name("handicap");
    writer.value(object.getHandicap());
    writer.name("statusCode");
    writer.value(object.getStatusCode());
    writer.name("betDetailCashOutInfo");
    this.betDetailCashOutInfoAdapter.toJson(writer, object.getBetDetailCashOutInfo());
    writer.name("selectionResources");
    this.selectionResourcesAdapter.toJson(writer, object.getSelectionResources());
    writer.name("d");
    // The DTO exposes the d value as getEventDate and the hls value as getHasLiveStreaming. The
    // JSON keys come only from these string literals, so renaming the getters leaves the output
    // unchanged.
    this.eventDateAdapter.toJson(writer, object.getEventDate());
    writer.name("hls");
    writer.value(object.getHasLiveStreaming());
    writer.name("endedBetDetailInfo");
    this.endedBetDetailInfoAdapter.toJson(writer, object.getEndedBetDetailInfo());
    writer.name("iefb");
    writer.value(object.isEligibleForMultiplus());
    writer.endObject();
  }
}
