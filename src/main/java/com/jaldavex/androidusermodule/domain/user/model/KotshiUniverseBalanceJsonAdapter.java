/*
 * Maps UniverseBalance to and from a JSON object holding a universe name, a list of integer
 * universes and three float amounts. fromJson scans keys in any order and tracks which numeric
 * keys held a real value in separate isSet counters, since a float cannot be null. After the
 * object closes it throws if the list or any amount is absent, while universe may be missing.
 * toJson writes all five keys in one fixed order, the list through a Moshi List<Integer> adapter.
 */
package com.jaldavex.androidusermodule.domain.user.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiUniverseBalanceJsonAdapter extends NamedJsonAdapter<UniverseBalance> {
  private final static Options OPTIONS = Options.of("universe", "universes", "balance", "canBeWagered", "ringFencedFunds");

  private final JsonAdapter<java.util.List<java.lang.Integer>> universesAdapter;

  public KotshiUniverseBalanceJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(UniverseBalance)");
    this.universesAdapter = converter.adapter(Types.newParameterizedType(java.util.List.class, Integer.class));
  }

  @Override
  public UniverseBalance fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    // Local names don't follow the JSON keys: param1 holds balance, param2 holds canBeWagered and
    // param3 holds ringFencedFunds, while the list lives in param1_universes; the constructor call
    // at the end puts them back in order.
    float param1 = 0.0f;
    float param2 = 0.0f;
    float param3 = 0.0f;

    reader.beginObject();
    java.lang.String param0 = null;
    java.util.List<java.lang.Integer> param1_universes = null;
    // Each flag turns to 1 only when its key held a number; a JSON null is consumed and leaves the
    // flag at 0, so null counts as missing.
    int params2_isSet = 0;
    int params3_isSet = 0;
    int params4_isSet = 0;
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
          param1_universes = universesAdapter.fromJson(reader);
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          param1 = KotshiUtils.nextFloat(reader);
          params2_isSet = 1;
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          param2 = KotshiUtils.nextFloat(reader);
          params3_isSet = 1;
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          param3 = KotshiUtils.nextFloat(reader);
          params4_isSet = 1;
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }

    reader.endObject();
    java.lang.StringBuilder missingProperties = null;
    // universes is required but may be an empty array; universe (param0) is never checked and may
    // end up null.
    if (param1_universes == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "universes");
    }
    if (params2_isSet == 0) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "balance");
    }
    if (params3_isSet == 0) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "canBeWagered");
    }
    if (params4_isSet == 0) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "ringFencedFunds");
    }
    // All missing names are reported together; an object with only universe yields one exception
    // naming universes, balance, canBeWagered and ringFencedFunds.
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }

    return new UniverseBalance(param0, param1_universes, param1, param2, param3);
  }

  @Override
  public void toJson(JsonWriter writer, UniverseBalance value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("universe");
    writer.value(value.getUniverse());
    writer.name("universes");
    universesAdapter.toJson(writer, value.getUniverses());
    writer.name("balance");
    writer.value(value.getBalance());
    writer.name("canBeWagered");
    writer.value(value.getCanBeWagered());
    writer.name("ringFencedFunds");
    writer.value(value.getRingFencedFunds());
    writer.endObject();
  }
}
