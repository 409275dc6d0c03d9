/*
 * Maps UserInfos to and from a JSON object made of a universeBalances list, five doubles, an int
 * status and three booleans. fromJson reads keys in any order into primitive locals and marks each
 * primitive with an isSet counter. After the object closes, it throws one NullPointerException
 * naming every primitive key that was absent or null. The list is not checked, so a missing
 * universeBalances reaches the constructor as null. toJson writes all ten keys, the list through a
 * List<UniverseBalance> adapter taken from the Moshi instance.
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

public final class KotshiUserInfosJsonAdapter extends NamedJsonAdapter<UserInfos> {
  /**
   * Key spellings, including ringFencedCasinoBalanace, must match the JSON exactly; positions give
   * the switch cases, from 0 for universeBalances to 9 for isFirstDeposit.
   */
  private final static Options OPTIONS = Options.of("universeBalances", "blockedfunds", "bonusbalance", "ringFencedCasinoBalanace", "status", "withdrawable", "freebetBalance", "hasToSetLimits", "hasToSetBankAccount", "isFirstDeposit");

  private final JsonAdapter<java.util.List<com.jaldavex.androidusermodule.domain.user.model.UniverseBalance>> universeBalancesAdapter;

  public KotshiUserInfosJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(UserInfos)");
    this.universeBalancesAdapter = converter.adapter(Types.newParameterizedType(java.util.List.class, UniverseBalance.class));
  }

  @Override
  public UserInfos fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    // Some locals are declared before beginObject and the rest after it, which has no effect; what
    // matters is that paramN holds the key at OPTIONS index N.
    int param4 = 0;
    double param5 = 0.0;
    double param6 = 0.0;

    reader.beginObject();
    java.util.List<com.jaldavex.androidusermodule.domain.user.model.UniverseBalance> param0 = null;
    double param1 = 0.0;
    int params1_isSet = 0;
    double param2 = 0.0;
    int params2_isSet = 0;
    double param3 = 0.0;
    int params3_isSet = 0;
    // paramsN_isSet becomes 1 only after a non-null value for index N is read, so an amount of 0.0
    // still counts as present while null does not.
    int params4_isSet = 0;
    int params5_isSet = 0;
    int params6_isSet = 0;
    int params7_isSet = 0;
    int params8_isSet = 0;
    int params9_isSet = 0;
    boolean param7 = false;
    boolean param8 = false;
    boolean param9 = false;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // No null check is made here: a JSON null is handed to the list adapter, and its result
          // is stored as is.
          param0 = universeBalancesAdapter.fromJson(reader);
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          param1 = reader.nextDouble();
          params1_isSet = 1;
          break;
        case 2:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          param2 = reader.nextDouble();
          params2_isSet = 1;
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          param3 = reader.nextDouble();
          params3_isSet = 1;
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // status is read with nextInt, so a fractional number such as 1.5 makes the reader throw
          // instead of truncating.
          param4 = reader.nextInt();
          params4_isSet = 1;
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          param5 = reader.nextDouble();
          params5_isSet = 1;
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          param6 = reader.nextDouble();
          params6_isSet = 1;
          break;
        case 7:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          // nextBoolean accepts only a JSON true or false; a quoted "true" throws.
          param7 = reader.nextBoolean();
          params7_isSet = 1;
          break;
        case 8:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          param8 = reader.nextBoolean();
          params8_isSet = 1;
          break;
        case 9:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
            break;
          }
          param9 = reader.nextBoolean();
          params9_isSet = 1;
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }

    reader.endObject();
    // There are nine checks, one per primitive key; a body holding only universeBalances and
    // status yields one message naming the other eight keys.
    java.lang.StringBuilder missingProperties = null;
    if (params1_isSet == 0) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "blockedfunds");
    }
    if (params2_isSet == 0) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "bonusbalance");
    }
    if (params3_isSet == 0) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "ringFencedCasinoBalanace");
    }
    if (params4_isSet == 0) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "status");
    }
    if (params5_isSet == 0) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "withdrawable");
    }
    if (params6_isSet == 0) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "freebetBalance");
    }
    if (params7_isSet == 0) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "hasToSetLimits");
    }
    if (params8_isSet == 0) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "hasToSetBankAccount");
    }
    if (params9_isSet == 0) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "isFirstDeposit");
    }
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }

    // Arguments follow OPTIONS index order, so a new key needs a matching slot both here and in
    // the constructor.
    return new UserInfos(param0, param1, param2, param3, param4, param5, param6, param7, param8, param9);
  }

  @Override
  public void toJson(JsonWriter writer, UserInfos value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    // Keys are written in OPTIONS order with the same spellings fromJson matches, so toJson output
    // parses back with every required key present.
    writer.beginObject();
    writer.name("universeBalances");
    universeBalancesAdapter.toJson(writer, value.getUniverseBalances());
    writer.name("blockedfunds");
    writer.value(value.getBlockedfunds());
    writer.name("bonusbalance");
    writer.value(value.getBonusbalance());
    writer.name("ringFencedCasinoBalanace");
    writer.value(value.getRingFencedCasinoBalanace());
    writer.name("status");
    writer.value(value.getStatus());
    writer.name("withdrawable");
    writer.value(value.getWithdrawable());
    writer.name("freebetBalance");
    writer.value(value.getFreebetBalance());
    writer.name("hasToSetLimits");
    writer.value(value.getHasToSetLimits());
    writer.name("hasToSetBankAccount");
    writer.value(value.getHasToSetBankAccount());
    writer.name("isFirstDeposit");
    writer.value(value.isFirstDeposit());
    writer.endObject();
  }
}
