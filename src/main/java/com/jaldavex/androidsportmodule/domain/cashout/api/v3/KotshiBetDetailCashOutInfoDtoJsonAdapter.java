/*
 * Converts BetDetailCashOutInfoDto to and from a JSON object with the keys matchId,
 * matchHasBeenStarted, isPrelivePlayingLive, preLivePlayingLiveMatchId and eventResources. Reading
 * walks the object once, matches each key against OPTIONS and keeps the last value seen for that
 * key in a local, then builds the DTO from those locals. Writing emits the same five keys in a
 * fixed order. The nested eventResources value goes, in both directions, to an adapter obtained
 * from the Moshi instance given to the constructor.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiBetDetailCashOutInfoDtoJsonAdapter extends NamedJsonAdapter<BetDetailCashOutInfoDto> {
  /**
   * The index of each name here is the case number in fromJson's switch, so reordering or
   * inserting a name means renumbering those cases to match.
   */
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("matchId", "matchHasBeenStarted", "isPrelivePlayingLive", "preLivePlayingLiveMatchId", "eventResources");

  private final JsonAdapter<CashOutBetDetailEventResourcesDto> eventResourcesAdapter;

  public KotshiBetDetailCashOutInfoDtoJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(BetDetailCashOutInfoDto)");
    this.eventResourcesAdapter = converter.adapter(CashOutBetDetailEventResourcesDto.class);
  }

  /**
   * A JSON null yields a null DTO. Otherwise a key that is missing or holds null leaves its local
   * at null, and a repeated key overwrites the earlier value.
   */
  @Override public BetDetailCashOutInfoDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    Integer matchId = null;
    Boolean matchHasBeenStarted = null;
    Boolean isPrelivePlayingLive = null;
    Integer preLivePlayingLiveMatchId = null;
    CashOutBetDetailEventResourcesDto eventResources = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextInt throws JsonDataException for a number outside int range, so a matchId of
            // 3000000000 fails here, while the CashOutBetDetailsDto adapter reads its own matchId
            // as a long.
            matchId = reader.nextInt();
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
            preLivePlayingLiveMatchId = reader.nextInt();
          }
          break;
        case 4:
          eventResources = this.eventResourcesAdapter.fromJson(reader);
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    return new BetDetailCashOutInfoDto(
        matchId,
        matchHasBeenStarted,
        isPrelivePlayingLive,
        preLivePlayingLiveMatchId,
        eventResources
    );
  }

  @Override public void toJson(JsonWriter writer, BetDetailCashOutInfoDto object) throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("matchId");
    writer.value(object.getMatchId());
    writer.name("matchHasBeenStarted");
    writer.value(object.getMatchHasBeenStarted());
    writer.name("isPrelivePlayingLive");
    writer.value(object.isPrelivePlayingLive());
    writer.name("preLivePlayingLiveMatchId");
    writer.value(object.getPreLivePlayingLiveMatchId());
    writer.name("eventResources");
    this.eventResourcesAdapter.toJson(writer, object.getEventResources());
    writer.endObject();
  }
}
