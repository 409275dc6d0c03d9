/*
 * Wraps SettingsApiClient and AppConfiguration for the newsletter settings screen. Fetching
 * subscriptions and the brand check pass straight through. Saving turns the single on/off choice
 * into a request that gives every newsletter type the same status.
 */
package com.jaldavex.androidsportmodule.features.settings

import app.environment.AppConfiguration
import com.jaldavex.androidusermodule.domain.settings.SettingsApiClient
import com.jaldavex.androidusermodule.domain.settings.newsletter.api.NewsletterStatus
import com.jaldavex.androidusermodule.domain.settings.newsletter.api.NewsletterSubscriptionsDto
import com.jaldavex.androidusermodule.domain.settings.newsletter.api.NewsletterSubscriptionsRequest
import com.jaldavex.androidusermodule.domain.settings.newsletter.api.NewsletterType
import com.jaldavex.androidusermodule.domain.settings.newsletter.api.Subscriptions
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
        private val settingsApiClient: SettingsApiClient,
        private val configuration: AppConfiguration
) {

    fun fetchSubscriptions(): Single<NewsletterSubscriptionsDto> {
        return settingsApiClient.getNewsletterSubscriptions()
    }

    fun isAlternateBrand(): Boolean {
        return configuration.isAlternateBrand()
    }

    fun saveSubscriptions(subscribe: Boolean): Completable {
        return settingsApiClient.saveNewsletterSubscriptions(buildSubscriptionsRequest(subscribe))
    }

    private fun buildSubscriptionsRequest(subscribe: Boolean): NewsletterSubscriptionsRequest {
        val subscriptions = arrayListOf<Subscriptions>()
        // Adds one entry per NewsletterType value, all with one status. subscribe=false sends
        // NEVER_SUBSCRIBED for every type, which SettingsActivity.updateSwitchState later reads
        // back as unchecked. true sends SUBSCRIBED for every type, which reads back as checked.
        val status = if (subscribe) NewsletterStatus.SUBSCRIBED.value else NewsletterStatus.NEVER_SUBSCRIBED.value
        NewsletterType.values().forEach {
            subscriptions.add(Subscriptions(type = it.value, status = status))
        }
        return NewsletterSubscriptionsRequest(subscriptions)
    }

}
