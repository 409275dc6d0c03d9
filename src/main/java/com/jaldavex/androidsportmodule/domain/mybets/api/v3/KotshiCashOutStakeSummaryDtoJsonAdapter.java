/*
 * Reads and writes a CashOutStakeSummaryDto as a JSON object with one amount and two boolean
 * flags. Values are gathered in locals while the object is walked and passed to the constructor at
 * its end. toJson writes the three keys in a fixed order.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;


import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

/**
 * JsonAdapter for {@link CashOutStakeSummaryDto}, in the style of the other generated Kotshi adapters.
 */
public final class KotshiCashOutStakeSummaryDtoJsonAdapter extends NamedJsonAdapter<CashOutStakeSummaryDto> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("cashedOutStakeAmount", "isAnyCashOutDone", "isBetTotallyCashedOut");

  public KotshiCashOutStakeSummaryDtoJsonAdapter() {
    super("KotshiJsonAdapter(CashOutStakeSummaryDto)");
  }

  @Override
  public CashOutStakeSummaryDto fromJson(JsonReader reader) throws IOException {
    // A JSON null token gives a null DTO instead of an empty one.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    Double tmpCashedOutStakeAmount = null;
    Boolean tmpIsAnyCashOutDone = null;
    Boolean tmpIsBetTotallyCashedOut = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          // nextDouble also parses a numeric string, so "12.5" and 12.5 both give 12.5.
          if (reader.peek() != JsonReader.Token.NULL) tmpCashedOutStakeAmount = reader.nextDouble(); else reader.nextNull();
          break;
        case 1:
          if (reader.peek() != JsonReader.Token.NULL) tmpIsAnyCashOutDone = reader.nextBoolean(); else reader.nextNull();
          break;
        case 2:
          if (reader.peek() != JsonReader.Token.NULL) tmpIsBetTotallyCashedOut = reader.nextBoolean(); else reader.nextNull();
          break;
        // For an unknown key, both the name and its value are skipped, since selectName does not
        // consume a name it fails to match.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // For example, {"isAnyCashOutDone":true} yields a DTO with a null amount, isAnyCashOutDone
    // true and isBetTotallyCashedOut null.
    return new CashOutStakeSummaryDto(tmpCashedOutStakeAmount, tmpIsAnyCashOutDone, tmpIsBetTotallyCashedOut);
  }

  @Override
  public void toJson(JsonWriter writer, CashOutStakeSummaryDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("cashedOutStakeAmount");
    writer.value(value.getCashedOutStakeAmount());
    writer.name("isAnyCashOutDone");
    writer.value(value.isAnyCashOutDone());
    writer.name("isBetTotallyCashedOut");
    writer.value(value.isBetTotallyCashedOut());
    writer.endObject();
  }
}
