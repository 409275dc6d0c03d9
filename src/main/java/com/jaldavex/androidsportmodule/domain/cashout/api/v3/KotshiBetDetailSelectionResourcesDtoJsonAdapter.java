/*
 * Converts BetDetailSelectionResourcesDto to and from a flat JSON object with the ten keys in
 * OPTIONS: three long ids, four string labels, two int statuses and a sport value. fromJson
 * accepts the keys in any order, collects each recognised key into a nullable local, and passes
 * all ten to the constructor in the order they are declared. toJson writes them back under the
 * same names in OPTIONS order. Only sport goes through a separate adapter, the one the supplied
 * Moshi instance returns for Sport, so that adapter decides how sport is encoded and how it treats
 * null.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3;

import com.jaldavex.androidsportmodule.domain.models.Sport;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiBetDetailSelectionResourcesDtoJsonAdapter extends NamedJsonAdapter<BetDetailSelectionResourcesDto> {
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("selectionId", "selectionLabel", "marketLabel", "eventLabel", "competitionLabel", "sport", "eventId", "liveEventId", "eventStatus", "liveEventStatus");

  /**
   * Resolved once in the constructor and reused for every call, so the Moshi instance must already
   * be able to produce a Sport adapter when this adapter is built.
   */
  private final JsonAdapter<Sport> sportAdapter;

  public KotshiBetDetailSelectionResourcesDtoJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(BetDetailSelectionResourcesDto)");
    this.sportAdapter = converter.adapter(Sport.class);
  }

  @Override public BetDetailSelectionResourcesDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    Long selectionId = null;
    String selectionLabel = null;
    String marketLabel = null;
    String eventLabel = null;
    String competitionLabel = null;
    Sport sport = null;
    Long eventId = null;
    Long liveEventId = null;
    Integer eventStatus = null;
    Integer liveEventStatus = null;
    while (reader.hasNext()) {
      // selectName returns the index of the matched key in OPTIONS, or -1 for an unknown key. The
      // -1 case then consumes that key with its value, so extra fields are ignored.
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // Ids are read as long, so a value such as 5000000000 fits, but a fractional number
            // like 1.5 makes nextLong throw JsonDataException.
            selectionId = reader.nextLong();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            selectionLabel = reader.nextString();
          }
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            marketLabel = reader.nextString();
          }
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            eventLabel = reader.nextString();
          }
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            competitionLabel = reader.nextString();
          }
          break;
        case 5:
          sport = this.sportAdapter.fromJson(reader);
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            eventId = reader.nextLong();
          }
          break;
        case 7:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            liveEventId = reader.nextLong();
          }
          break;
        case 8:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            eventStatus = reader.nextInt();
          }
          break;
        case 9:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            liveEventStatus = reader.nextInt();
          }
          break;
        case -1:
          // skipName must come before skipValue because selectName does not consume a name it
          // fails to match.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    return new BetDetailSelectionResourcesDto(
        selectionId,
        selectionLabel,
        marketLabel,
        eventLabel,
        competitionLabel,
        sport,
        eventId,
        liveEventId,
        eventStatus,
        liveEventStatus
    );
  }

  @Override public void toJson(JsonWriter writer, BetDetailSelectionResourcesDto object) throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("selectionId");
    // When a getter returns null, JsonWriter writes null. With serializeNulls off, which is
    // Moshi's default, the key is dropped as well, so a DTO with null labels comes back out as a
    // shorter object.
    writer.value(object.getSelectionId());
    writer.name("selectionLabel");
    writer.value(object.getSelectionLabel());
    writer.name("marketLabel");
    writer.value(object.getMarketLabel());
    writer.name("eventLabel");
    writer.value(object.getEventLabel());
    writer.name("competitionLabel");
    writer.value(object.getCompetitionLabel());
    writer.name("sport");
    this.sportAdapter.toJson(writer, object.getSport());
    writer.name("eventId");
    writer.value(object.getEventId());
    writer.name("liveEventId");
    writer.value(object.getLiveEventId());
    writer.name("eventStatus");
    writer.value(object.getEventStatus());
    writer.name("liveEventStatus");
    writer.value(object.getLiveEventStatus());
    writer.endObject();
  }
}
