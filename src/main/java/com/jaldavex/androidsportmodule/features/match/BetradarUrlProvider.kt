package com.jaldavex.androidsportmodule.features.match

import com.jaldavex.androidsportmodule.core.webview.LiveHeaderPathUrl
import com.jaldavex.androidsportmodule.core.webview.LiveHeaderWebViewUrl
import com.jaldavex.androidsportmodule.core.webview.MatchWebPageProvider
import com.jaldavex.androidusermodule.core.helper.WebViewUrlHelper
import app.environment.AppConfiguration
import javax.inject.Inject

/**
 * Provides Betradar urls depending on data available
 */
class BetradarUrlProvider @Inject constructor(private val urlHelper: WebViewUrlHelper,
                                              private val configuration: AppConfiguration) {

    /**
     * Provides the url to which to open in the webView
     * If no betradar data is available an empty String will be returned
     */
    fun getUrl(eventId: Long, betradarId: Int): String {
        // A positive Betradar id wins over the event id. When neither id is positive the result is
        // an empty string.
        return when {
            // Scoreboard tab, using the configured Betradar channel and language code.
            betradarId > 0 -> urlHelper.getBetradarUrlForParams(MatchWebPageProvider(LiveHeaderWebViewUrl.Tab.SCOREBOARD, configuration.betradarChannel, configuration.languageCode), betradarId)
            // Falls back to the scoreboard path keyed by the event id.
            eventId > 0 -> return urlHelper.getWebviewUrlForParams(LiveHeaderPathUrl(LiveHeaderWebViewUrl.Tab.SCOREBOARD), eventId)
            else -> ""
        }
    }
}
