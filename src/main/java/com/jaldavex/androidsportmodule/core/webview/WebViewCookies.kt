/*
 * Supplies the JWT token and the site and language cookie string for web views.
 */
package com.jaldavex.androidsportmodule.core.webview

import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor

object WebViewCookies {

    /**
     * Returns null when no JwtInterceptor instance exists.
     */
    fun getToken(refresh: Boolean): String? {
        return JwtInterceptor.getInstance()?.getToken(refresh)
    }

    fun buildCookie(siteCode: String, languageCode: String): String {
        return "GSSite=$siteCode;GSLanguage=$languageCode"
    }
}
