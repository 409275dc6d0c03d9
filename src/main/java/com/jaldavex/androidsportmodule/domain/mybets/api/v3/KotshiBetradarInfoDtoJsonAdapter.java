/*
 * Converts a BetradarInfoDto to and from a flat JSON object holding an integer id and five boolean
 * widget flags. fromJson collects each known key into a nullable local, so missing keys and JSON
 * nulls both end up null in the DTO. It then calls the constructor once with the six values in
 * declaration order, and toJson writes all six keys in that same order.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;


import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link BetradarInfoDto}, in the style of the other generated Kotshi adapters.
 */
public final class KotshiBetradarInfoDtoJsonAdapter extends NamedJsonAdapter<BetradarInfoDto> {
  /**
   * The index of each name here is its case label in fromJson; adding a field means appending a
   * name here and adding a matching case.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id", "eligibleToDisplayBetradarComments", "hasAnimatedScoreboard", "hasCommentsWidget", "hasLineUpWidget", "hasStatsWidget");

  public KotshiBetradarInfoDtoJsonAdapter() {
    super("KotshiJsonAdapter(BetradarInfoDto)");
  }

  @Override
  public BetradarInfoDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    Integer tmpId = null;
    Boolean tmpEligibleToDisplayBetradarComments = null;
    Boolean tmpHasAnimatedScoreboard = null;
    Boolean tmpHasCommentsWidget = null;
    Boolean tmpHasLineUpWidget = null;
    Boolean tmpHasStatsWidget = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // nextInt throws if the id has a fraction, such as 1.5, or does not fit in an int.
          if (reader.peek() != JsonReader.Token.NULL) tmpId = reader.nextInt(); else reader.nextNull();
          break;
        case 1:
          // nextBoolean accepts only true or false, so a flag sent as a string or a number fails
          // the read.
          if (reader.peek() != JsonReader.Token.NULL) tmpEligibleToDisplayBetradarComments = reader.nextBoolean(); else reader.nextNull();
          break;
        case 2:
          if (reader.peek() != JsonReader.Token.NULL) tmpHasAnimatedScoreboard = reader.nextBoolean(); else reader.nextNull();
          break;
        case 3:
          if (reader.peek() != JsonReader.Token.NULL) tmpHasCommentsWidget = reader.nextBoolean(); else reader.nextNull();
          break;
        case 4:
          if (reader.peek() != JsonReader.Token.NULL) tmpHasLineUpWidget = reader.nextBoolean(); else reader.nextNull();
          break;
        case 5:
          if (reader.peek() != JsonReader.Token.NULL) tmpHasStatsWidget = reader.nextBoolean(); else reader.nextNull();
          break;
        // selectName does not consume a name outside OPTIONS, which is why skipName comes before
        // skipValue.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    return new BetradarInfoDto(tmpId, tmpEligibleToDisplayBetradarComments, tmpHasAnimatedScoreboard, tmpHasCommentsWidget, tmpHasLineUpWidget, tmpHasStatsWidget);
  }

  @Override
  public void toJson(JsonWriter writer, BetradarInfoDto value) throws IOException {
    // A null DTO is written as a JSON null rather than as an empty object.
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("id");
    writer.value(value.getId());
    writer.name("eligibleToDisplayBetradarComments");
    writer.value(value.getEligibleToDisplayBetradarComments());
    writer.name("hasAnimatedScoreboard");
    writer.value(value.getHasAnimatedScoreboard());
    writer.name("hasCommentsWidget");
    writer.value(value.getHasCommentsWidget());
    writer.name("hasLineUpWidget");
    writer.value(value.getHasLineUpWidget());
    writer.name("hasStatsWidget");
    writer.value(value.getHasStatsWidget());
    writer.endObject();
  }
}
