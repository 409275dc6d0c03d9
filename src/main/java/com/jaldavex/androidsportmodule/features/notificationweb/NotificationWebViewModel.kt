/*
 * Holds what NotificationWebActivity learns from its intent and turns it into the page URL for the
 * base web context provider.
 */
package com.jaldavex.androidsportmodule.features.notificationweb

import app.environment.AppConfiguration
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidusermodule.core.helper.WebViewUrlHelper
import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import javax.inject.Inject

class NotificationWebViewModel @Inject constructor(
        userManager: AppUserManager,
        configuration: AppConfiguration,
        urlHelper: WebViewUrlHelper)
    : BaseWebContextProvider(userManager, configuration, urlHelper) {

    var customUrl: String? = null
    var notificationId: Long? = null
    private var webViewUrlType: WebViewUrlEnum? = null

    /**
     * Only the promotion and challenge hosts set a type. Any other host leaves the previous value
     * in place, which is null if no type was ever set.
     */
    fun resolveUrlType(uriHost: String) {
        when(uriHost) {
            PROMOTION_HOST -> webViewUrlType = WebViewUrlEnum.PROMOTION
            CHALLENGE_HOST -> webViewUrlType = WebViewUrlEnum.CHALLENGE
        }
    }

    /**
     * A custom URL takes priority. Otherwise, the helper's URL pattern for the resolved type is
     * filled in with notificationId through String.format.
     */
    override fun getPageUrl(): String =
            customUrl ?:String.format(webViewUrlHelper.getWebviewUrl(webViewUrlType!!), notificationId)

    companion object {
        private var PROMOTION_HOST = "promotion"
        private var CHALLENGE_HOST = "challenge"
    }
}
