/*
 * Converts PerformedCashOutsInfoDto to and from a JSON object with two keys, and hands each key's
 * value to a delegate adapter that Moshi supplies when this adapter is built. fromJson collects
 * the recognised keys into locals, ignores any other keys and builds the DTO once the object
 * closes. toJson writes both keys back in a fixed order.
 */
package com.jaldavex.androidsportmodule.domain.mybets.api.v3;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiPerformedCashOutsInfoDtoJsonAdapter extends NamedJsonAdapter<PerformedCashOutsInfoDto> {
  /**
   * The position of each name is the value selectName returns and must match the switch cases
   * below. Inserting a key in the middle shifts every later case.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("cashOutStakeSummary", "performedCashOutInfoList");

  private final JsonAdapter<CashOutStakeSummaryDto> adapter0;

  private final JsonAdapter<List<PerformedCashOutInfoDto>> adapter1;

  public KotshiPerformedCashOutsInfoDtoJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(PerformedCashOutsInfoDto)");
    this.adapter0 = converter.adapter(CashOutStakeSummaryDto.class);
    // Erasure rules out a class literal for List<PerformedCashOutInfoDto>, so the parameterized
    // type is built here to let Moshi pick the element adapter.
    Type type$adapter1 = Types.newParameterizedType(List.class, new Type[] {PerformedCashOutInfoDto.class});
    this.adapter1 = converter.adapter(type$adapter1);
  }

  @Override
  public PerformedCashOutsInfoDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // A key missing from the input leaves its local null. A key repeated in the object is read
    // again, so its last value wins.
    CashOutStakeSummaryDto tmpCashOutStakeSummaryDto = null;
    List<PerformedCashOutInfoDto> tmpPerformedCashOutInfoList = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          tmpCashOutStakeSummaryDto = adapter0.fromJson(reader);
          break;

        case 1:
          tmpPerformedCashOutInfoList = adapter1.fromJson(reader);
          break;

        // selectName returns -1 without consuming an unknown name, so both the name and its value
        // are skipped. For {"x":1,"performedCashOutInfoList":[]} the summary stays null and the
        // list comes from the delegate.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    PerformedCashOutsInfoDto result = new PerformedCashOutsInfoDto(
        tmpCashOutStakeSummaryDto,
        tmpPerformedCashOutInfoList
    );
    return result;
  }

  @Override
  public void toJson(JsonWriter writer, PerformedCashOutsInfoDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("cashOutStakeSummary");
    adapter0.toJson(writer, value.getCashOutStakeSummary());
    writer.name("performedCashOutInfoList");
    adapter1.toJson(writer, value.getPerformedCashOutInfoList());
    writer.endObject();
  }
}
