/*
 * Receives calls from the page's JavaScript and forwards them to optional callbacks; either
 * callback may be null, and then the call does nothing.
 */
package com.jaldavex.androidsportmodule.features.withdraw

import android.webkit.JavascriptInterface
import com.jaldavex.androidsportmodule.core.webview.JsBridge

/**
 * Bridge for communicating from the webpage to the app
 */
class WithdrawJsInterface(
    private val successCallback: ((Double) -> Unit)? = null,
    private val errorCallback: ((String) -> Unit)? = null): JsBridge() {

    @JavascriptInterface
    fun withdrawalError(message: String) {
        errorCallback?.invoke(message)
    }

    @JavascriptInterface
    fun withdrawalSuccess(amount: String, isValidated: String, isMerged: String) {
        try {
            // A non-numeric amount is logged, and the success callback is not called.
            successCallback?.invoke(amount.toDouble())
        } catch (nfe: NumberFormatException) {
            timber.log.Timber.e(nfe)
        }
    }

}
