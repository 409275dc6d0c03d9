/*
 * Converts RecapLoginDataValidationDto to and from JSON with the keys fieldName, fieldType,
 * fieldValue, isValid and validateRules. isValid is a primitive boolean and therefore required:
 * fromJson records whether a non-null boolean arrived and throws after the object is consumed if
 * none did. validateRules is a list of integers handled by an adapter built once from Moshi.
 */
package com.jaldavex.androidusermodule.domain.user.recaplogin.api.v2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiRecapLoginDataValidationDtoJsonAdapter extends NamedJsonAdapter<RecapLoginDataValidationDto> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("fieldName", "fieldType", "fieldValue", "isValid", "validateRules");

  /**
   * It is built from the parameterized type List<Integer>, so Moshi supplies a list adapter with
   * Integer elements.
   */
  private final JsonAdapter<List<Integer>> validateRulesAdapter;

  public KotshiRecapLoginDataValidationDtoJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(RecapLoginDataValidationDto)");
    this.validateRulesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Integer.class));
  }

  @Override
  public RecapLoginDataValidationDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    // This flag tells "never set" apart from a real false, since isValidValue starts at false
    // either way.
    boolean isValidIsSet = false;
    String fieldNameValue = null;
    String fieldTypeValue = null;
    String fieldValueValue = null;
    boolean isValidValue = false;
    List<Integer> validateRulesValue = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() != JsonReader.Token.NULL) {
            fieldNameValue = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }

        case 1: {
          if (reader.peek() != JsonReader.Token.NULL) {
            fieldTypeValue = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }

        case 2: {
          if (reader.peek() != JsonReader.Token.NULL) {
            fieldValueValue = reader.nextString();
          } else {
            reader.nextNull();
          }
          break;
        }

        case 3: {
          if (reader.peek() != JsonReader.Token.NULL) {
            isValidValue = reader.nextBoolean();
            isValidIsSet = true;
          } else {
            // A JSON null for isValid leaves the flag unset, so it is treated like a missing key
            // and leads to the exception below.
            reader.nextNull();
          }
          break;
        }

        case 4: {
          // The whole value is delegated, so what a JSON null becomes depends on the list adapter.
          validateRulesValue = validateRulesAdapter.fromJson(reader);
          break;
        }

        case -1: {
          reader.skipName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // missing stays null unless a required field is absent, and appendNullableError builds a
    // message naming that field.
    StringBuilder missing = null;
    if (!isValidIsSet) {
      missing = KotshiUtils.appendNullableError(missing, "isValid");
    }
    if (missing != null) {
      // For example, {"fieldName":"a"} is read to its end and then fails here, because isValid
      // never arrived.
      throw new NullPointerException(missing.toString());
    }
    RecapLoginDataValidationDto result_ = new RecapLoginDataValidationDto(fieldNameValue, fieldTypeValue, fieldValueValue, isValidValue, validateRulesValue);
    return result_;
  }

  @Override
  public void toJson(JsonWriter writer, RecapLoginDataValidationDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }

    writer.beginObject();
    writer.name("fieldName");
    writer.value(value.getFieldName());
    writer.name("fieldType");
    writer.value(value.getFieldType());
    writer.name("fieldValue");
    writer.value(value.getFieldValue());
    writer.name("isValid");
    // isValid is always written as a true or false value, never as null.
    writer.value(value.isValid());
    writer.name("validateRules");
    validateRulesAdapter.toJson(writer, value.getValidateRules());
    writer.endObject();
  }
}
