/*
 * Holds which web page to show and turns it into a URL for the shared web context provider.
 * setUrlSuffix must be called before getPageUrl; until then, or when the helper returns no URL,
 * getPageUrl gives an empty string.
 */
package com.jaldavex.androidsportmodule.features.publicwebpage

import app.environment.AppConfiguration
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidusermodule.core.helper.WebViewUrlHelper
import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import javax.inject.Inject

class PublicWebPageViewModel
@Inject
constructor(
    userManager: AppUserManager,
    configuration: AppConfiguration,
    private val urlHelper: WebViewUrlHelper
): BaseWebContextProvider(userManager, configuration, urlHelper) {

    /*
     * Public
     */

    fun setUrlSuffix(urlSuffix: WebViewUrlEnum) {
        this.urlSuffix = urlSuffix
    }

    override fun getPageUrl(): String {
        return urlSuffix?.let { urlHelper.getWebviewUrl(it)?.toString() } ?: ""
    }

    /*
     * Private
     */

    private var urlSuffix: WebViewUrlEnum? = null
}
