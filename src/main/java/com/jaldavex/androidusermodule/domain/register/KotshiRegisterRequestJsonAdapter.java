/*
 * Converts RegisterRequest to and from a JSON object with the keys registerModel, gSko and
 * footprint. The two nested values go through adapters obtained from the Moshi instance at
 * construction, while footprint is read and written as a plain string. Reading collects each key
 * into a local and skips unknown keys. It then rejects the object when registerModel is absent or
 * null, while gSko and footprint may stay null.
 */
package com.jaldavex.androidusermodule.domain.register;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiRegisterRequestJsonAdapter extends NamedJsonAdapter<RegisterRequest> {
  /**
   * selectName returns the index of a matched key in this list, so this order must match the case
   * numbers in fromJson: 0 is registerModel, 1 is gSko and 2 is footprint.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("registerModel", "gSko", "footprint");

  private final JsonAdapter<RegisterModel> registerModelAdapter;

  private final JsonAdapter<PartnerData> partnerDataAdapter;

  public KotshiRegisterRequestJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(RegisterRequest)");
    registerModelAdapter = converter.adapter(RegisterModel.class);
    this.partnerDataAdapter = converter.adapter(PartnerData.class);
  }

  @Override
  public void toJson(JsonWriter writer, RegisterRequest value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("registerModel");
    registerModelAdapter.toJson(writer, value.getRegisterModel());
    writer.name("gSko");
    partnerDataAdapter.toJson(writer, value.getGSko());
    writer.name("footprint");
    // JsonWriter.value with a null String writes a null, which the writer may drop together with
    // the name when it does not serialize nulls.
    writer.value(value.getFootprint());
    writer.endObject();
  }

  @Override
  public RegisterRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return (RegisterRequest) reader.nextNull();
    }

    reader.beginObject();
    RegisterModel rv_registerModel = null;
    PartnerData rv_gSko = null;
    String rv_footprint = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // Whatever the nested adapter returns is kept, and a repeated key overwrites the earlier
          // value.
          rv_registerModel = registerModelAdapter.fromJson(reader);
          break;
        }
        case 1: {
          rv_gSko = partnerDataAdapter.fromJson(reader);
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            rv_footprint = reader.nextString();
          }
          break;
        }
        default: {
          // selectName leaves an unmatched name unread, so the name is skipped before its value.
          // For input {"extra":1}, both are skipped and the loop continues.
          reader.skipName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();

    StringBuilder missingProperties = null;
    if (rv_registerModel == null) {
      missingProperties = KotshiUtils.appendNullableError(missingProperties, "registerModel");
    }
    if (missingProperties != null) {
      throw new NullPointerException(missingProperties.toString());
    }
    return new RegisterRequest(
        rv_registerModel,
        rv_gSko,
        rv_footprint
    );
  }
}
