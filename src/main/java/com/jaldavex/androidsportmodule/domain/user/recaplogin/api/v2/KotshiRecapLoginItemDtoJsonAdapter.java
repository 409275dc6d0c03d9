/*
 * Converts one recap-login item between JSON and RecapLoginItemDto using Moshi's streaming reader
 * and writer. fromJson walks the object key by key. It reads nine plain string fields itself and
 * hands itemType, messages, summary and dataValidations to adapters that the constructor fetched
 * once from the shared Moshi instance. No key is required: anything absent or null stays null, and
 * unrecognised keys are skipped, so this reader never fails for a missing property. toJson writes
 * the same thirteen names in a fixed order, reusing the same delegate adapters.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2;

import com.jaldavex.androidusermodule.domain.user.recaplogin.api.v2.RecapLoginDataValidationDto;
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLoginType;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiRecapLoginItemDtoJsonAdapter extends NamedJsonAdapter<RecapLoginItemDto> {
  /**
   * The order of these names defines the indices that selectName returns, and case 0 to case 12 in
   * fromJson depend on it; inserting or reordering a name without renumbering the cases would send
   * values into the wrong variables.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("itemType", "label", "messages", "summary", "dataValidations", "code", "limitDate", "firstname", "lastname", "address", "address2", "zipCode", "town");

  private final JsonAdapter<RecapLoginType> itemTypeAdapter;

  private final JsonAdapter<List<RecapLoginMessageDto>> messagesAdapter;

  private final JsonAdapter<RecapLoginSummaryDto> summaryAdapter;

  private final JsonAdapter<List<RecapLoginDataValidationDto>> dataValidationsAdapter;

  /**
   * Delegate adapters are looked up once here rather than on every parse, so Moshi must be able to
   * supply adapters for RecapLoginType, both list element types and RecapLoginSummaryDto when this
   * constructor runs.
   */
  public KotshiRecapLoginItemDtoJsonAdapter(Moshi moshi) {
    // The string passed up is the name NamedJsonAdapter reports from toString, which helps tell
    // adapters apart when debugging.
    super("KotshiJsonAdapter(RecapLoginItemDto)");
    this.itemTypeAdapter = moshi.adapter(RecapLoginType.class);
    this.messagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, RecapLoginMessageDto.class));
    this.summaryAdapter = moshi.adapter(RecapLoginSummaryDto.class);
    this.dataValidationsAdapter = moshi.adapter(Types.newParameterizedType(List.class, RecapLoginDataValidationDto.class));
  }

  @Override
  public RecapLoginItemDto fromJson(JsonReader reader) throws IOException {
    // A JSON null in place of the whole object yields a null item rather than an exception;
    // nextNull consumes the token and returns null.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    RecapLoginType itemType = null;
    String label = null;
    List<RecapLoginMessageDto> messages = null;
    RecapLoginSummaryDto summary = null;
    List<RecapLoginDataValidationDto> dataValidations = null;
    String code = null;
    String limitDate = null;
    String firstname = null;
    String lastname = null;
    String address = null;
    String address2 = null;
    String zipCode = null;
    String town = null;
    // Each iteration consumes one key and its value; if a key repeats, the later value wins,
    // because the local variables are simply reassigned.
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // For the four delegated fields, null, missing or malformed values are handled entirely
          // by the delegate adapter; this method adds no check of its own.
          itemType = this.itemTypeAdapter.fromJson(reader);
          break;
        }
        case 1: {
          // The explicit null check is needed because nextString throws on a null token; a JSON
          // null just leaves label null, and the same pattern applies to every string field below.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            label = reader.nextString();
          }
          break;
        }
        case 2: {
          messages = this.messagesAdapter.fromJson(reader);
          break;
        }
        case 3: {
          summary = this.summaryAdapter.fromJson(reader);
          break;
        }
        case 4: {
          dataValidations = this.dataValidationsAdapter.fromJson(reader);
          break;
        }
        case 5: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            code = reader.nextString();
          }
          break;
        }
        case 6: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            limitDate = reader.nextString();
          }
          break;
        }
        case 7: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            firstname = reader.nextString();
          }
          break;
        }
        case 8: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            lastname = reader.nextString();
          }
          break;
        }
        case 9: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            address = reader.nextString();
          }
          break;
        }
        case 10: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            address2 = reader.nextString();
          }
          break;
        }
        case 11: {
          // nextString also accepts numeric tokens and returns their text, so a zipCode sent as
          // the number 75001 arrives as the string "75001".
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            zipCode = reader.nextString();
          }
          break;
        }
        case 12: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            town = reader.nextString();
          }
          break;
        }
        default: {
          // selectName returns -1 for an unknown key without consuming it, so the name has to be
          // skipped before its value; this keeps extra server fields from breaking the parse.
          reader.skipName();
          reader.skipValue();
        }
      }
    }
    // endObject must follow the loop so the reader is left just past this object for whatever the
    // caller reads next.
    reader.endObject();
    // Arguments are positional and most are Strings, so swapping two of them, such as firstname
    // and lastname, would still compile and silently misassign data.
    return new RecapLoginItemDto(
        itemType,
        label,
        messages,
        summary,
        dataValidations,
        code,
        limitDate,
        firstname,
        lastname,
        address,
        address2,
        zipCode,
        town
    );
  }

  @Override
  public void toJson(JsonWriter writer, RecapLoginItemDto value) throws IOException {
    // A null item is written as JSON null, mirroring the null case in fromJson.
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    // Every property is written, including null ones; writer.value with a null String writes a
    // null value, and whether the name is kept then depends on the writer's serializeNulls
    // setting.
    writer.name("itemType");
    this.itemTypeAdapter.toJson(writer, value.getItemType());
    writer.name("label");
    writer.value(value.getLabel());
    writer.name("messages");
    this.messagesAdapter.toJson(writer, value.getMessages());
    writer.name("summary");
    this.summaryAdapter.toJson(writer, value.getSummary());
    writer.name("dataValidations");
    this.dataValidationsAdapter.toJson(writer, value.getDataValidations());
    writer.name("code");
    writer.value(value.getCode());
    writer.name("limitDate");
    writer.value(value.getLimitDate());
    writer.name("firstname");
    writer.value(value.getFirstname());
    writer.name("lastname");
    writer.value(value.getLastname());
    writer.name("address");
    writer.value(value.getAddress());
    writer.name("address2");
    writer.value(value.getAddress2());
    writer.name("zipCode");
    writer.value(value.getZipCode());
    writer.name("town");
    writer.value(value.getTown());
    writer.endObject();
  }
}
