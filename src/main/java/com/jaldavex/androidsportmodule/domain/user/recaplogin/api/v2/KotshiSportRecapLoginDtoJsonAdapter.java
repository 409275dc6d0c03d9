/*
 * Converts the top-level sport recap-login payload, a display flag plus a list of recap items,
 * between JSON and SportRecapLoginDto. The list is read and written through a List adapter fetched
 * from Moshi in the constructor, which handles each element as a RecapLoginItemDto. display must
 * be present and non-null, or fromJson throws after reading the object; recapItems may be absent.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiSportRecapLoginDtoJsonAdapter extends NamedJsonAdapter<SportRecapLoginDto> {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("display", "recapItems");

  private final JsonAdapter<List<RecapLoginItemDto>> recapItemsAdapter;

  public KotshiSportRecapLoginDtoJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(SportRecapLoginDto)");
    this.recapItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, RecapLoginItemDto.class));
  }

  @Override
  public SportRecapLoginDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    // The separate flag is what makes display required: false is also its default, so the value
    // alone could not tell an absent key from an explicit false.
    boolean display = false;
    boolean display$set = false;
    List<RecapLoginItemDto> recapItems = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextBoolean accepts only the literals true and false; a string such as "true" makes
            // it throw.
            display = reader.nextBoolean();
            display$set = true;
          }
          break;
        }
        case 1: {
          // If the recapItems key is absent, the list stays null and no error is raised, unlike
          // display.
          recapItems = this.recapItemsAdapter.fromJson(reader);
          break;
        }
        default: {
          reader.skipName();
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    StringBuilder missing$ = null;
    // For example {"recapItems": []} fails with display reported missing, while {"display": false}
    // succeeds with a null list.
    if (!display$set) {
      missing$ = KotshiUtils.appendNullableError(missing$, "display");
    }
    if (missing$ != null) {
      throw new NullPointerException(missing$.toString());
    }
    return new SportRecapLoginDto(
        display,
        recapItems
    );
  }

  @Override
  public void toJson(JsonWriter writer, SportRecapLoginDto value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("display");
    writer.value(value.getDisplay());
    writer.name("recapItems");
    this.recapItemsAdapter.toJson(writer, value.getRecapItems());
    writer.endObject();
  }
}
