/*
 * Reads and writes MissionDto as a JSON object with three string fields and a "claimables" array,
 * which goes through a List<ClaimableDto> adapter obtained from Moshi. fromJson collects values
 * into locals while scanning keys in any order, then checks the required ones only after the
 * object closes. toJson writes all four keys in a fixed order.
 */
package com.jaldavex.androidusermodule.domain.user.mission.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiMissionDtoJsonAdapter extends NamedJsonAdapter<MissionDto> {
  /**
   * Index order maps to switch cases 0 to 3; concrete_mission_identifier and status are read but
   * never required.
   */
  private final static Options OPTIONS = Options.of("identifier", "concrete_mission_identifier", "status", "claimables");

  private final JsonAdapter<java.util.List<ClaimableDto>> claimablesAdapter;

  public KotshiMissionDtoJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(MissionDto)");
    this.claimablesAdapter = converter.adapter(Types.newParameterizedType(java.util.List.class, ClaimableDto.class));
  }

  @Override
  public MissionDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    java.lang.String param0 = null;
    java.lang.String param1 = null;
    java.lang.String param2 = null;
    java.util.List<com.jaldavex.androidusermodule.domain.user.mission.dto.ClaimableDto> param3 = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          param0 = reader.nextString();
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          param1 = reader.nextString();
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          param2 = reader.nextString();
          break;
        case 3:
          param3 = claimablesAdapter.fromJson(reader);
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }

    reader.endObject();
    // Missing-field messages accumulate so that one exception names every absent required key; an
    // object lacking both identifier and claimables produces a message with both names.
    java.lang.StringBuilder missingProperties = null;
    // identifier counts as missing whether the key was absent or its value was JSON null, because
    // a null is skipped and leaves param0 unset.
    if (param0 == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "identifier");
    }
    // Only null is rejected, so an empty claimables array passes.
    if (param3 == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "claimables");
    }
    if (missingProperties != null) {
      // Missing fields surface as a NullPointerException, not an IOException, so callers catching
      // only IOException will not see it.
      throw new NullPointerException(missingProperties.toString());
    }

    return new MissionDto(param0, param1, param2, param3);
  }

  @Override
  public void toJson(JsonWriter writer, MissionDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("identifier");
    writer.value(value.getIdentifier());
    writer.name("concrete_mission_identifier");
    writer.value(value.getConcreteMissionIdentifier());
    writer.name("status");
    writer.value(value.getStatus());
    writer.name("claimables");
    claimablesAdapter.toJson(writer, value.getClaimables());
    writer.endObject();
  }
}
