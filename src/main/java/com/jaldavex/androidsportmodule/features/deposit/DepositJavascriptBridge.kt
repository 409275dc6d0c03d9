/*
 * Receives deposit outcomes from a web page through methods exposed to JavaScript and passes them
 * to Kotlin callbacks set by the host. Every success entry point goes through notifyDepositResult,
 * which turns the string arguments into a Double, a Boolean and the method and status values.
 * Overloads without method and status use the generic method and success status. Errors skip the
 * in-progress guard and go straight to the error callback, so the page can report errors any
 * number of times.
 */
package com.jaldavex.androidsportmodule.features.deposit

import android.webkit.JavascriptInterface
import com.jaldavex.androidsportmodule.core.webview.JsBridge

open class DepositJavascriptBridge : JsBridge() {

    private var depositCallback: ((Double, Boolean, DepositMethod?, DepositStatus?) -> Unit)? = null
    /**
     * Set on the first result and cleared only when its amount cannot be parsed, so later success
     * calls from the page are ignored.
     */
    private var depositInProgress = false
    private var errorCallback: ((String) -> Unit)? = null

    fun setDepositCallback(callback: ((Double, Boolean, DepositMethod?, DepositStatus?) -> Unit)?) {
        depositCallback = callback
    }

    fun setErrorCallback(callback: ((String) -> Unit)?) {
        errorCallback = callback
    }

    @JavascriptInterface
    fun depositError(errorMessage: String) {
        notifyError(errorMessage)
    }

    @JavascriptInterface
    fun depositSuccess(amount: String, isFirstDeposit: String, movementId: String) {
        notifyDepositResult(amount, isFirstDeposit, DepositMethod.GENERIC.value, DepositStatus.SUCCESS.value)
    }

    @JavascriptInterface
    fun depositSuccess(amount: String, isFirstDeposit: String, movementId: String, flagTag: String) {
        notifyDepositResult(amount, isFirstDeposit, DepositMethod.GENERIC.value, DepositStatus.SUCCESS.value)
    }

    @JavascriptInterface
    fun depositSuccess(
        amount: String,
        isFirstDeposit: String,
        movementId: String,
        flagTag: String,
        method: String,
        status: String
    ) {
        notifyDepositResult(amount, isFirstDeposit, method, status)
    }

    @JavascriptInterface
    fun ssodepositsuccess(amount: String, isFirstDeposit: String) {
        notifyDepositResult(amount, isFirstDeposit, DepositMethod.GENERIC.value, DepositStatus.SUCCESS.value)
    }

    @JavascriptInterface
    fun ssodepositerror(errorMessage: String) {
        notifyError(errorMessage)
    }

    // Only the first reported deposit result is forwarded
    private fun notifyDepositResult(amount: String, isFirstDeposit: String, method: String, status: String) {
        if (depositInProgress) {
            return
        }
        depositInProgress = true
        try {
            depositCallback
                ?.invoke(amount.toDouble(), isFirstDeposit.toBoolean(), DepositMethod.fromValue(method), DepositStatus.fromValue(status))
        } catch (e: NumberFormatException) {
            timber.log.Timber.e(e)
            // Because the flag is reset here, a later success call from the page can deliver a
            // corrected amount.
            depositInProgress = false
        }
    }

    private fun notifyError(errorMessage: String) {
        errorCallback?.invoke(errorMessage)
    }
}
