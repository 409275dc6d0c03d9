/*
 * Builds web page URLs by joining a configured base URL with a path or a WebViewUrl suffix. The
 * ForParams variants then fill format placeholders.
 */
package com.jaldavex.androidusermodule.core.helper

import com.jaldavex.androidusermodule.core.model.webview.WebViewUrl
import app.environment.AppConfiguration
import javax.inject.Inject

class WebViewUrlHelper
@Inject constructor(
    private val configuration: AppConfiguration
) {
    private fun getBetradarUrl(url: WebViewUrl) = configuration.betradarBaseUrl() + url.suffixUrl

    fun getBetradarUrlForParams(webViewUrl: WebViewUrl, vararg params: Any): String {
        // The base and the suffix are joined before formatting, so any % in either is read as a
        // format specifier. String.format uses the default locale.
        return String.format(getBetradarUrl(webViewUrl), *params)
    }

    fun getWebviewUrl(webViewUrl: WebViewUrl) = getWebviewUrl(webViewUrl.suffixUrl)

    fun getWebviewUrlForParams(webViewUrl: WebViewUrl, vararg params: Any): String {
        return String.format(getWebviewUrl(webViewUrl), *params)
    }

    // Plain concatenation, so the path must supply any separator the base URL lacks.
    fun getWebviewUrl(path: String) = configuration.webviewBaseUrl() + path
}
