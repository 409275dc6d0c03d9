/*
 * Maps a PlacedBetScoreboardDto to and from a JSON object with refreshDelay, isEnded, scoreboard
 * and liveId. The nested scoreboard goes through a Scoreboard adapter taken from the Moshi
 * instance given at construction. The other fields are read as scalars into locals, and the DTO is
 * built once the object ends.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.jaldavex.androidsportmodule.domain.models.Scoreboard;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link PlacedBetScoreboardDto}, in the style of the other generated Kotshi adapters.
 */
public final class KotshiPlacedBetScoreboardDtoJsonAdapter extends NamedJsonAdapter<PlacedBetScoreboardDto> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("refreshDelay", "isEnded", "scoreboard", "liveId");

  /**
   * Fetched once in the constructor and reused for every read and write of the scoreboard field.
   */
  private final JsonAdapter<Scoreboard> adapter0;

  public KotshiPlacedBetScoreboardDtoJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(PlacedBetScoreboardDto)");
    this.adapter0 = converter.adapter(Scoreboard.class);
  }

  @Override
  public PlacedBetScoreboardDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    Long tmpRefreshDelay = null;
    Boolean tmpIsEnded = null;
    Scoreboard tmpScoreboard = null;
    Long tmpLiveId = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // A JSON null leaves the local at null, and so does an absent key, so both reach the DTO
          // as null.
          if (reader.peek() != JsonReader.Token.NULL) tmpRefreshDelay = reader.nextLong(); else reader.nextNull();
          break;
        case 1:
          if (reader.peek() != JsonReader.Token.NULL) tmpIsEnded = reader.nextBoolean(); else reader.nextNull();
          break;
        case 2:
          // There is no NULL check here: a null scoreboard value is passed to adapter0, which
          // decides how to handle it.
          tmpScoreboard = adapter0.fromJson(reader);
          break;
        case 3:
          if (reader.peek() != JsonReader.Token.NULL) tmpLiveId = reader.nextLong(); else reader.nextNull();
          break;
        // If a key appears twice, the later value overwrites the earlier one.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    return new PlacedBetScoreboardDto(tmpRefreshDelay, tmpIsEnded, tmpScoreboard, tmpLiveId);
  }

  @Override
  public void toJson(JsonWriter writer, PlacedBetScoreboardDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("refreshDelay");
    writer.value(value.getRefreshDelay());
    writer.name("isEnded");
    writer.value(value.isEnded());
    writer.name("scoreboard");
    adapter0.toJson(writer, value.getScoreboard());
    writer.name("liveId");
    writer.value(value.getLiveId());
    writer.endObject();
  }
}
