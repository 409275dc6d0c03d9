/*
 * Maps NewsletterSubscriptionsRequest to and from JSON in the same shape as the DTO adapter: one
 * object whose newsletter_subscriptions key holds a list of Subscriptions. The list is handled by
 * a list adapter that Moshi resolves.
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

public final class KotshiNewsletterSubscriptionsRequestJsonAdapter extends NamedJsonAdapter<NewsletterSubscriptionsRequest> {

  private final JsonAdapter<List<Subscriptions>> adapter0;

  public KotshiNewsletterSubscriptionsRequestJsonAdapter(Moshi converter) {
    super("KotshiJsonAdapter(NewsletterSubscriptionsRequest)");
    this.adapter0 = converter.adapter(Types.newParameterizedType(List.class, Subscriptions.class));
  }

  /**
   * selectName returns the index of a matching name in this table, which is 0 for
   * newsletter_subscriptions. For any other key it returns -1, which falls to the default branch.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("newsletter_subscriptions");

  @Override
  public NewsletterSubscriptionsRequest fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();

    // No check follows the loop, so a missing key yields a request that holds a null list.
    List<Subscriptions> newsletterSubscriptions = null;

    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          newsletterSubscriptions = adapter0.fromJson(reader);
          break;
        }

        default: {
          reader.skipName();
          reader.skipValue();
          break;
        }
      }
    }

    reader.endObject();

    return new NewsletterSubscriptionsRequest(
        newsletterSubscriptions
    );
  }

  @Override
  public void toJson(JsonWriter writer, NewsletterSubscriptionsRequest object) throws IOException {
    // A null request is written as a JSON null rather than as an empty object.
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
