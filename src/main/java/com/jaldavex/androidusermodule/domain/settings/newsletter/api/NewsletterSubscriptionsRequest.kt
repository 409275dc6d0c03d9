/*
 * Request body for saving subscriptions. Moshi serializes it under the key
 * newsletter_subscriptions, the same shape as the response.
 */
package com.jaldavex.androidusermodule.domain.settings.newsletter.api

import com.squareup.moshi.Json

data class NewsletterSubscriptionsRequest(
    @Json(name = "newsletter_subscriptions")
    val newsletterSubscriptions: List<Subscriptions>? = null,
)
