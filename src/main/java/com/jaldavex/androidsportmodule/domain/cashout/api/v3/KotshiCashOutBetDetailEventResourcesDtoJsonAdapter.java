/*
 * Converts CashOutBetDetailEventResourcesDto to and from a JSON object with eight keys: an int id,
 * a boolean isLive, a list of strings under names, and five string fields for description, name
 * and three links. Reading fills one nullable local per key and builds the DTO only after the loop
 * ends, so any reader error is thrown before a DTO exists. Writing emits every key in OPTIONS
 * order. The names list is the only member not read or written directly; it goes through a
 * parameterized List<String> adapter from the Moshi instance.
 */
package com.jaldavex.androidsportmodule.domain.cashout.api.v3;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiCashOutBetDetailEventResourcesDtoJsonAdapter extends NamedJsonAdapter<CashOutBetDetailEventResourcesDto> {
  private static final JsonReader.Options OPTIONS =
      JsonReader.Options.of("id", "isLive", "names", "description", "name", "link", "linkDirect", "linkShort");

  private final JsonAdapter<List<String>> namesAdapter;

  public KotshiCashOutBetDetailEventResourcesDtoJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(CashOutBetDetailEventResourcesDto)");
    // Types.newParameterizedType builds the List<String> type at runtime, because a class literal
    // cannot carry the element type. This lets Moshi look up an adapter for a list of strings, for
    // example to read ["a","b"].
    this.namesAdapter = converter.adapter(Types.newParameterizedType(List.class, String.class));
  }

  @Override public CashOutBetDetailEventResourcesDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    Integer id = null;
    Boolean isLive = null;
    List<String> names = null;
    String description = null;
    String name = null;
    String link = null;
    String linkDirect = null;
    String linkShort = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextInt also parses a numeric string such as "17", but a value like 17.5 throws
            // JsonDataException instead of being truncated.
            id = reader.nextInt();
          }
          break;
        case 1:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            isLive = reader.nextBoolean();
          }
          break;
        case 2:
          // Unlike the scalar cases, there is no null check here: a JSON null for names is handed
          // to the list adapter as is.
          names = this.namesAdapter.fromJson(reader);
          break;
        case 3:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            description = reader.nextString();
          }
          break;
        case 4:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            name = reader.nextString();
          }
          break;
        case 5:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            link = reader.nextString();
          }
          break;
        case 6:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            linkDirect = reader.nextString();
          }
          break;
        case 7:
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            linkShort = reader.nextString();
          }
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    return new CashOutBetDetailEventResourcesDto(
        id,
        isLive,
        names,
        description,
        name,
        link,
        linkDirect,
        linkShort
    );
  }

  @Override public void toJson(JsonWriter writer, CashOutBetDetailEventResourcesDto object) throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("id");
    writer.value(object.getId());
    writer.name("isLive");
    writer.value(object.isLive());
    writer.name("names");
    this.namesAdapter.toJson(writer, object.getNames());
    writer.name("description");
    writer.value(object.getDescription());
    writer.name("name");
    writer.value(object.getName());
    writer.name("link");
    writer.value(object.getLink());
    writer.name("linkDirect");
    writer.value(object.getLinkDirect());
    writer.name("linkShort");
    writer.value(object.getLinkShort());
    writer.endObject();
  }
}
