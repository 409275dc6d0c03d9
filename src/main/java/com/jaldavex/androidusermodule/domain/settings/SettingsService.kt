/*
 * Declares the newsletter subscription endpoints: a GET that reads the user's subscriptions and a
 * POST to the same path that sends the request body. Paths are relative to the Retrofit base URL.
 */
package com.jaldavex.androidusermodule.domain.settings

import com.jaldavex.androidusermodule.domain.settings.newsletter.api.NewsletterSubscriptionsDto
import com.jaldavex.androidusermodule.domain.settings.newsletter.api.NewsletterSubscriptionsRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SettingsService {

    @GET("newsletter/userSubscriptions")
    fun getNewsletterSubscriptions(): Single<NewsletterSubscriptionsDto>

    @POST("newsletter/userSubscriptions")
    fun saveNewsletterSubscriptions(
        @Body request: NewsletterSubscriptionsRequest
    ): Completable
}
