/*
 * Maps one bet selection between JSON and PlacedBetSelectionDto. The scalar keys odds, identifier,
 * isLive and handicap are read inline. The three nested objects go to adapters that Moshi supplies
 * at construction. fromJson gathers the keys into nullable locals, skips unknown keys and builds
 * the DTO after the object ends. toJson writes the seven keys in OPTIONS order.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiPlacedBetSelectionDtoJsonAdapter extends NamedJsonAdapter<PlacedBetSelectionDto> {
  /**
   * Each name's index equals its switch case, from "selectionIdentifier" at 0 to "selectionInfo"
   * at 6.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("selectionIdentifier", "odds", "identifier", "isLive", "handicap", "endedBetSelectionInfo", "selectionInfo");

  private final JsonAdapter<UnifiedIdDto> adapter0;

  private final JsonAdapter<EndedBetSelectionInfoDto> adapter1;

  private final JsonAdapter<SelectionInfoDto> adapter2;

  /**
   * The delegate adapters are fetched once here, so every fromJson or toJson call reuses them
   * instead of asking Moshi again.
   */
  public KotshiPlacedBetSelectionDtoJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(PlacedBetSelectionDto)");
    this.adapter0 = converter.adapter(UnifiedIdDto.class);
    this.adapter1 = converter.adapter(EndedBetSelectionInfoDto.class);
    this.adapter2 = converter.adapter(SelectionInfoDto.class);
  }

  @Override
  public PlacedBetSelectionDto fromJson(JsonReader reader) throws IOException {
    // A JSON null in place of the object yields a null selection instead of an exception.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    UnifiedIdDto tmpSelectionIdentifier = null;
    Double tmpOdds = null;
    String tmpIdentifier = null;
    Boolean tmpIsLive = null;
    Double tmpHandicap = null;
    EndedBetSelectionInfoDto tmpEndedBetSelectionInfo = null;
    SelectionInfoDto tmpSelectionInfo = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          tmpSelectionIdentifier = adapter0.fromJson(reader);
          break;

        case 1:
          // Guarded so that a null odds becomes a null field. For {"odds":1.85} tmpOdds is 1.85,
          // and for {"odds":null} it stays null.
          if (reader.peek() != JsonReader.Token.NULL) tmpOdds = reader.nextDouble(); else reader.nextNull();
          break;

        case 2:
          if (reader.peek() != JsonReader.Token.NULL) tmpIdentifier = reader.nextString(); else reader.nextNull();
          break;

        case 3:
          if (reader.peek() != JsonReader.Token.NULL) tmpIsLive = reader.nextBoolean(); else reader.nextNull();
          break;

        case 4:
          // Same nullable double handling as odds, so an absent handicap and a null handicap both
          // end up null.
          if (reader.peek() != JsonReader.Token.NULL) tmpHandicap = reader.nextDouble(); else reader.nextNull();
          break;

        case 5:
          tmpEndedBetSelectionInfo = adapter1.fromJson(reader);
          break;

        case 6:
          tmpSelectionInfo = adapter2.fromJson(reader);
          break;

        // Skipping both the name and the value keeps the reader aligned on the next key. Without
        // skipValue, the value would be read as the next name and the parse would fail.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // The order must match the PlacedBetSelectionDto constructor. odds and handicap are both
    // Double, so swapping them still compiles.
    PlacedBetSelectionDto result = new PlacedBetSelectionDto(
        tmpSelectionIdentifier,
        tmpOdds,
        tmpIdentifier,
        tmpIsLive,
        tmpHandicap,
        tmpEndedBetSelectionInfo,
        tmpSelectionInfo
    );
    return result;
  }

  @Override
  public void toJson(JsonWriter writer, PlacedBetSelectionDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("selectionIdentifier");
    adapter0.toJson(writer, value.getSelectionIdentifier());
    writer.name("odds");
    writer.value(value.getOdds());
    writer.name("identifier");
    writer.value(value.getIdentifier());
    writer.name("isLive");
    writer.value(value.isLive());
    writer.name("handicap");
    writer.value(value.getHandicap());
    writer.name("endedBetSelectionInfo");
    adapter1.toJson(writer, value.getEndedBetSelectionInfo());
    writer.name("selectionInfo");
    adapter2.toJson(writer, value.getSelectionInfo());
    writer.endObject();
  }
}
