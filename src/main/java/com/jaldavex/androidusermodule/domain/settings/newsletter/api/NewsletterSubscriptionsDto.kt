/*
 * Response body for reading subscriptions. The JSON key newsletter_subscriptions maps to a
 * nullable list that defaults to null.
 */
package com.jaldavex.androidusermodule.domain.settings.newsletter.api

import com.squareup.moshi.Json

data class NewsletterSubscriptionsDto(
    @Json(name = "newsletter_subscriptions")
    val newsletterSubscriptions: List<Subscriptions>? = null,
)
