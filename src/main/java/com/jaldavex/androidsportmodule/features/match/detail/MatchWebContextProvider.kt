package com.jaldavex.androidsportmodule.features.match.detail

import app.environment.AppConfiguration
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidsportmodule.core.webview.BetradarMatchParams
import com.jaldavex.androidsportmodule.core.webview.SportWebViewUrl
import com.jaldavex.androidsportmodule.core.webview.WebviewMatchParams
import com.jaldavex.androidusermodule.core.helper.WebViewUrlHelper
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import javax.inject.Inject

class MatchWebContextProvider @Inject constructor(
    userManager: AppUserManager,
    configuration: AppConfiguration,
    private val urlHelper: WebViewUrlHelper
) : BaseWebContextProvider(userManager, configuration, urlHelper) {
    /**
     * 0 means no event. This is mutable so updateEvent can switch matches without calling
     * configureMatch.
     */
    var eventId: Long = 0L
    var betradarId: Int = 0
    private var sportUrl: SportWebViewUrl.WebviewMatch? = null
    private var hasJaldavexComments = false

    override fun getPageUrl(): String {
        // Empty until configureMatch sets sportUrl, and also when getUrl yields null.
        return sportUrl?.let { getUrl(it) } ?: ""
    }

    fun configureMatch(
        sportUrl: SportWebViewUrl.WebviewMatch,
        eventId: Long,
        betradarId: Int,
        hasJaldavexComments: Boolean
    ) {
        this.sportUrl = sportUrl
        this.eventId = eventId
        this.betradarId = betradarId
        this.hasJaldavexComments = hasJaldavexComments
    }

    private fun getUrl(sportUrl: SportWebViewUrl.WebviewMatch): String? {
        // Branch order decides the source: comments take precedence over a positive betradarId,
        // then a positive eventId is used. With none of these the URL is empty.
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
