/*
 * Converts NewsletterSubscriptionsDto to and from a JSON object whose single recognised key,
 * newsletter_subscriptions, holds a list of Subscriptions. The list elements are handled by the
 * adapter Moshi resolves for List<Subscriptions>, which in turn uses whatever Subscriptions
 * adapter Moshi has registered. Reading accepts a top-level JSON null and ignores unknown keys.
 */
package com.jaldavex.androidusermodule.domain.settings.newsletter.api;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiNewsletterSubscriptionsDtoJsonAdapter extends NamedJsonAdapter<NewsletterSubscriptionsDto> {

  private final JsonAdapter<List<Subscriptions>> adapter0;

  public KotshiNewsletterSubscriptionsDtoJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(NewsletterSubscriptionsDto)");
    // The list adapter is resolved once, at construction, so every read and write reuses it.
    this.adapter0 = converter.adapter(Types.newParameterizedType(List.class, Subscriptions.class));
  }

  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("newsletter_subscriptions");

  @Override
  public NewsletterSubscriptionsDto fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();

    // This stays null if the key is absent, so the DTO is built with a null list rather than an
    // empty one.
    List<Subscriptions> newsletterSubscriptions = null;

    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          newsletterSubscriptions = adapter0.fromJson(reader);
          break;
        }

        default: {
          // An unknown key is consumed together with its value, so the loop can reach the next
          // name and endObject() succeeds.
          reader.skipName();
          reader.skipValue();
          break;
        }
      }
    }

    reader.endObject();

    return new NewsletterSubscriptionsDto(
        newsletterSubscriptions
    );
  }

  @Override
  public void toJson(JsonWriter writer, NewsletterSubscriptionsDto object) throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    writer.name("newsletter_subscriptions");
    adapter0.toJson(writer, object.getNewsletterSubscriptions());
    writer.endObject();
  }
}
