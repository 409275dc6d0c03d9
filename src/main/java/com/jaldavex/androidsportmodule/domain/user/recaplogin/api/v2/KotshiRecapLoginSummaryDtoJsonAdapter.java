/*
 * Maps the two winnings totals of a recap-login summary between JSON and RecapLoginSummaryDto. No
 * other adapters are involved, so the constructor needs no Moshi instance. Both totals are
 * required numbers: fromJson notes which ones it saw and, after the object is closed, throws one
 * exception naming every absent total.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiRecapLoginSummaryDtoJsonAdapter extends NamedJsonAdapter<RecapLoginSummaryDto> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("totalWinningsAmount", "totalNonSportWinningsAmount");

  public KotshiRecapLoginSummaryDtoJsonAdapter() {
    super("KotshiJsonAdapter(RecapLoginSummaryDto)");
  }

  @Override
  public RecapLoginSummaryDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // Each total pairs a primitive with a $set flag because 0 is both the default and a legal
    // amount; only the flag records presence.
    double totalWinningsAmount = 0;
    boolean totalWinningsAmount$set = false;
    double totalNonSportWinningsAmount = 0;
    boolean totalNonSportWinningsAmount$set = false;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // A JSON null is consumed without setting the flag, so a null total is reported as
          // missing.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            totalWinningsAmount = reader.nextDouble();
            totalWinningsAmount$set = true;
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            totalNonSportWinningsAmount = reader.nextDouble();
            totalNonSportWinningsAmount$set = true;
          }
          break;
        }
        default: {
          reader.skipName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // Names accumulate into one message, so an empty object {} reports both totalWinningsAmount
    // and totalNonSportWinningsAmount, whereas {"totalWinningsAmount": 0} reports only the second.
    StringBuilder missing$ = null;
    if (!totalWinningsAmount$set) {
      missing$ = KotshiUtils.appendNullableError(missing$, "totalWinningsAmount");
    }
    if (!totalNonSportWinningsAmount$set) {
      missing$ = KotshiUtils.appendNullableError(missing$, "totalNonSportWinningsAmount");
    }
    if (missing$ != null) {
      throw new NullPointerException(missing$.toString());
    }
    return new RecapLoginSummaryDto(
        totalWinningsAmount,
        totalNonSportWinningsAmount
    );
  }

  @Override
  public void toJson(JsonWriter writer, RecapLoginSummaryDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("totalWinningsAmount");
    // Both totals are written as plain doubles; a NaN or infinite total makes the writer throw
    // unless it is lenient.
    writer.value(value.getTotalWinningsAmount());
    writer.name("totalNonSportWinningsAmount");
    writer.value(value.getTotalNonSportWinningsAmount());
    writer.endObject();
  }
}
