/*
 * Reads and writes one recap-login message as JSON for RecapLoginMessageDto.
 * additionalSportStakeInfos, messageType and date go through adapters fetched once from Moshi in
 * the constructor, while label, mvtId and amount are read directly from the stream. amount is the
 * only required value: fromJson records whether it was seen and, once the object has been read,
 * throws if it was not.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2;

import com.jaldavex.androidsportmodule.domain.user.recaplogin.model.RecapLoginMessageType;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Date;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiRecapLoginMessageDtoJsonAdapter extends NamedJsonAdapter<RecapLoginMessageDto> {
  /**
   * The indices of these names match the case labels in fromJson, so both must change together.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("additionalSportStakeInfos", "messageType", "date", "label", "mvtId", "amount");

  private final JsonAdapter<SportStakeInfosDto> additionalSportStakeInfosAdapter;

  private final JsonAdapter<RecapLoginMessageType> messageTypeAdapter;

  private final JsonAdapter<Date> dateAdapter;

  public KotshiRecapLoginMessageDtoJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(RecapLoginMessageDto)");
    this.additionalSportStakeInfosAdapter = moshi.adapter(SportStakeInfosDto.class);
    this.messageTypeAdapter = moshi.adapter(RecapLoginMessageType.class);
    this.dateAdapter = moshi.adapter(Date.class);
  }

  @Override
  public RecapLoginMessageDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    SportStakeInfosDto additionalSportStakeInfos = null;
    RecapLoginMessageType messageType = null;
    Date date = null;
    String label = null;
    Long mvtId = null;
    // amount is a primitive, so amount$set, not the value, tells whether the key was seen; an
    // explicit 0 sets the flag, while an absent key leaves it false.
    double amount = 0;
    boolean amount$set = false;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          additionalSportStakeInfos = this.additionalSportStakeInfosAdapter.fromJson(reader);
          break;
        }
        case 1: {
          messageType = this.messageTypeAdapter.fromJson(reader);
          break;
        }
        case 2: {
          date = this.dateAdapter.fromJson(reader);
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            label = reader.nextString();
          }
          break;
        }
        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // A JSON null leaves mvtId null; a present value goes through nextLong, which fails on
            // a number such as 12.5 that is not exactly a long.
            mvtId = reader.nextLong();
          }
          break;
        }
        case 5: {
          // A null amount is consumed but does not set the flag, so {"amount": null} fails just
          // like a missing key; with duplicates such as "amount": 5 followed by "amount": null,
          // the earlier 5 and its flag survive.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            amount = reader.nextDouble();
            amount$set = true;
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
    // The message is built only when something is missing, and the failure is a
    // NullPointerException rather than Moshi's JsonDataException, so callers catching only the
    // latter will not see it.
    StringBuilder missing$ = null;
    if (!amount$set) {
      missing$ = KotshiUtils.appendNullableError(missing$, "amount");
    }
    if (missing$ != null) {
      throw new NullPointerException(missing$.toString());
    }
    return new RecapLoginMessageDto(
        additionalSportStakeInfos,
        messageType,
        date,
        label,
        mvtId,
        amount
    );
  }

  @Override
  public void toJson(JsonWriter writer, RecapLoginMessageDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("additionalSportStakeInfos");
    this.additionalSportStakeInfosAdapter.toJson(writer, value.getAdditionalSportStakeInfos());
    writer.name("messageType");
    this.messageTypeAdapter.toJson(writer, value.getMessageType());
    writer.name("date");
    this.dateAdapter.toJson(writer, value.getDate());
    writer.name("label");
    writer.value(value.getLabel());
    writer.name("mvtId");
    // getMvtId's Long binds to the Number overload, so a null mvtId is written as JSON null
    // instead of failing on unboxing.
    writer.value(value.getMvtId());
    writer.name("amount");
    // A NaN or infinite amount makes writer.value throw unless the writer is lenient.
    writer.value(value.getAmount());
    writer.endObject();
  }
}
