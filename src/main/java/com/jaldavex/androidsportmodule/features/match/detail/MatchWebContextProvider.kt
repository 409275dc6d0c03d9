/*
 * Holds the match context for the web view and builds the page URL from it. configureMatch stores
 * the tab, the ids and the comments flag. getPageUrl then passes the tab to getUrl, which picks a
 * URL format based on those fields, and returns an empty string when no tab is set or no URL
 * results.
 */
package com.jaldavex.androidsportmodule.features.match.detail

import app.environment.AppConfiguration
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidsportmodule.core.webview.MatchWebPageProvider as BetradarMatchParams
import com.jaldavex.androidsportmodule.core.webview.LiveHeaderWebViewUrl
import com.jaldavex.androidsportmodule.core.webview.LiveHeaderPathUrl as WebviewMatchParams
import com.jaldavex.androidusermodule.core.helper.WebViewUrlHelper
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import javax.inject.Inject

class MatchWebContextProvider @Inject constructor(
    userManager: AppUserManager,
    configuration: AppConfiguration,
    private val urlHelper: WebViewUrlHelper
) : BaseWebContextProvider(userManager, configuration, urlHelper) {
    /**
     * Public and mutable so the fragment's setEventData can change the ids without reconfiguring
     * the tab.
     */
    var eventId: Long = 0L
    var betradarId: Int = 0
    private var sportUrl: LiveHeaderWebViewUrl.Tab? = null
    private var hasJaldavexComments = false

    override fun getPageUrl(): String {
        return sportUrl?.let { getUrl(it) } ?: ""
    }

    fun configureMatch(
        sportUrl: LiveHeaderWebViewUrl.Tab,
        eventId: Long,
        betradarId: Int,
        hasJaldavexComments: Boolean
    ) {
        this.sportUrl = sportUrl
        this.eventId = eventId
        this.betradarId = betradarId
        this.hasJaldavexComments = hasJaldavexComments
    }

    private fun getUrl(sportUrl: LiveHeaderWebViewUrl.Tab): String? {
        // Branch order sets priority. With betradarId 5 and eventId 10, a false flag gives the
        // betradar URL for 5, while a true flag gives the web view URL for 10, ignoring the
        // betradar id. With both ids at zero the result is empty.
        return when {
            hasJaldavexComments -> urlHelper.getWebviewUrlForParams(WebviewMatchParams(sportUrl), eventId)
            betradarId > 0 -> urlHelper.getBetradarUrlForParams(
                BetradarMatchParams(sportUrl, configuration.betradarChannel, configuration.languageCode),
                betradarId
            )
            eventId > 0L -> urlHelper.getWebviewUrlForParams(WebviewMatchParams(sportUrl), eventId)
            else -> ""
        }
    }
}
