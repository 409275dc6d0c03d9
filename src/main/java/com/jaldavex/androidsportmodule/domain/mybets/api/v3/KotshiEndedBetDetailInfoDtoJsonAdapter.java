/*
 * Maps an EndedBetDetailInfoDto to and from a JSON object holding a nested
 * winningSelectionResources object and an integer result. The nested object goes through a
 * WinningSelectionResourcesDto adapter taken from the Moshi instance passed to the constructor.
 * The result is read directly as an int.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link EndedBetDetailInfoDto}, in the style of the other generated Kotshi adapters.
 */
public final class KotshiEndedBetDetailInfoDtoJsonAdapter extends NamedJsonAdapter<EndedBetDetailInfoDto> {
  /**
   * Index 0 is the nested object and index 1 is the result, matching the cases in fromJson.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("winningSelectionResources", "result");

  private final JsonAdapter<WinningSelectionResourcesDto> adapter0;

  public KotshiEndedBetDetailInfoDtoJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(EndedBetDetailInfoDto)");
    this.adapter0 = converter.adapter(WinningSelectionResourcesDto.class);
  }

  @Override
  public EndedBetDetailInfoDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    WinningSelectionResourcesDto tmpWinningSelectionResources = null;
    Integer tmpResult = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // The value, null included, is handed to adapter0 without a NULL check, so adapter0's
          // own null handling applies.
          tmpWinningSelectionResources = adapter0.fromJson(reader);
          break;
        case 1:
          // A result with a fraction or outside the int range makes nextInt throw.
          if (reader.peek() != JsonReader.Token.NULL) tmpResult = reader.nextInt(); else reader.nextNull();
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Missing keys stay null; for example, {"result":1} gives a DTO with null resources and result
    // 1.
    return new EndedBetDetailInfoDto(tmpWinningSelectionResources, tmpResult);
  }

  @Override
  public void toJson(JsonWriter writer, EndedBetDetailInfoDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("winningSelectionResources");
    adapter0.toJson(writer, value.getWinningSelectionResources());
    writer.name("result");
    writer.value(value.getResult());
    writer.endObject();
  }
}
