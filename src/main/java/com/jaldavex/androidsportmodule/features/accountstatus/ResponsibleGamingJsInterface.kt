/*
 * Exposes ssoresponsiblegamingexit to the web page's JavaScript and turns its string exit type
 * into an enum, which is passed with the expiration date to an optional listener.
 */
package com.jaldavex.androidsportmodule.features.accountstatus

import android.webkit.JavascriptInterface
import com.jaldavex.androidsportmodule.core.webview.JsBridge

class ResponsibleGamingJsInterface(private val exitListener: ((ResponsibleGamingExitType, String) -> Unit)? = null) : JsBridge() {

    enum class ResponsibleGamingExitType(val value: String) {
        TEMPORARY_EXCLUSION("temp"),
        PERMANENT_EXCLUSION("autoexcldef"),
        ACCOUNT_CLOSED("def"),
        ACTIVATION("activation"),
        ACTIVATION_MARKETING("activationmarkting")
    }

    @JavascriptInterface
    fun ssoresponsiblegamingexit(responsibleGamingExitType: String, expirationDate: String) {
        // Matching ignores case, so "TEMP" maps to TEMPORARY_EXCLUSION; an unknown type or a
        // missing listener drops the call silently.
        ResponsibleGamingExitType.values().find { responsibleGamingExitType.equals(it.value, true) }?.let {
            exitListener?.invoke(it, expirationDate)
        }
    }
}
