/*
 * Converts DocumentDto to and from JSON through Moshi's streaming API. toJson emits the eight
 * properties in a fixed order. fromJson reads them back by matching names against OPTIONS, holds
 * each in a local until the object ends, and then builds the DTO. Each property is nullable on
 * read, so absent keys and JSON nulls both give null, and unrecognised keys are skipped.
 */
package com.jaldavex.androidusermodule.domain.user.document.api;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader.Token;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiDocumentDtoJsonAdapter extends NamedJsonAdapter<DocumentDto> {

  /**
   * selectName returns the index in this list, and switch cases 0 to 7 rely on it, so the order
   * here and the case numbers must stay aligned.
   */
  private static final Options OPTIONS = Options.of(
      "id",
      "originalName",
      "statut",
      "dateUpload",
      "dateTraitement",
      "statutComment",
      "documentTypeId",
      "isBack"
  );

  public KotshiDocumentDtoJsonAdapter() {
    super("KotshiJsonAdapter(DocumentDto)");
  }

  @Override public void toJson(JsonWriter writer, DocumentDto value) throws IOException {
    // A null DTO is written as JSON null.
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("id");
    writer.value(value.getId());
    writer.name("originalName");
    writer.value(value.getOriginalName());
    writer.name("statut");
    writer.value(value.getStatut());
    writer.name("dateUpload");
    writer.value(value.getDateUpload());
    writer.name("dateTraitement");
    writer.value(value.getDateTraitement());
    writer.name("statutComment");
    writer.value(value.getStatutComment());
    writer.name("documentTypeId");
    writer.value(value.getDocumentTypeId());
    writer.name("isBack");
    writer.value(value.isBack());
    writer.endObject();
  }

  @Override public DocumentDto fromJson(JsonReader reader) throws IOException {
    // A JSON null at the top gives a null result; nextNull both consumes the token and returns
    // null.
    if (reader.peek() == Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    Integer id = null;
    String originalName = null;
    Integer statut = null;
    String dateUpload = null;
    String dateTraitement = null;
    String statutComment = null;
    Integer documentTypeId = null;
    Boolean isBack = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            id = reader.nextInt();
          }
          continue;
        }
        case 1: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            originalName = reader.nextString();
          }
          continue;
        }
        // statut is read as an int like id and documentTypeId, so a value that is not a whole int,
        // such as 2.5, makes nextInt throw JsonDataException rather than truncate.
        case 2: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            statut = reader.nextInt();
          }
          continue;
        }
        case 3: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            dateUpload = reader.nextString();
          }
          continue;
        }
        case 4: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            dateTraitement = reader.nextString();
          }
          continue;
        }
        case 5: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            statutComment = reader.nextString();
          }
          continue;
        }
        case 6: {
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            documentTypeId = reader.nextInt();
          }
          continue;
        }
        case 7: {
          // isBack accepts only JSON true or false; a string such as "true" or a number makes
          // nextBoolean throw JsonDataException.
          if (reader.peek() == Token.NULL) {
            reader.nextNull();
          } else {
            isBack = reader.nextBoolean();
          }
          continue;
        }
        case -1: {
          // Unknown property: skip its name and value.
          reader.skipName();
          reader.skipValue();
          continue;
        }
      }
    }
    reader.endObject();
    // Absent keys reach the constructor as null, including isBack, so {} produces a DTO whose
    // eight fields are all null.
    DocumentDto result = new DocumentDto(
        id,
        originalName,
        statut,
        dateUpload,
        dateTraitement,
        statutComment,
        documentTypeId,
        isBack
    );
    return result;
  }
}
