/*
 * Wraps a Retrofit-built SettingsService for newsletter subscription calls, using the Retrofit
 * instance injected under the name globalRetrofit. Both methods pass straight through, so the
 * returned Single or Completable does nothing until it is subscribed.
 */
package com.jaldavex.androidusermodule.domain.settings

import com.jaldavex.androidusermodule.domain.settings.newsletter.api.NewsletterSubscriptionsDto
import com.jaldavex.androidusermodule.domain.settings.newsletter.api.NewsletterSubscriptionsRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Named

class SettingsApiClient @Inject constructor(
    @Named("globalRetrofit") retrofit: Retrofit,
) {
    /**
     * Built once, when the client is constructed.
     */
    private val settingsService = retrofit.create(SettingsService::class.java)

    fun getNewsletterSubscriptions(): Single<NewsletterSubscriptionsDto> {
        return settingsService.getNewsletterSubscriptions()
    }

    fun saveNewsletterSubscriptions(
        request: NewsletterSubscriptionsRequest
    ): Completable {
        return settingsService.saveNewsletterSubscriptions(request)
    }
}
