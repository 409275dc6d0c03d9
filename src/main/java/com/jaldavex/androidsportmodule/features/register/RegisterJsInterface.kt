/*
 * Exposes register-page JavaScript calls to native code: screen names from the page go to the
 * optional screen callback, and the page's login call passes its user model and token to the
 * optional login callback.
 */
package com.jaldavex.androidsportmodule.features.register

import android.webkit.JavascriptInterface
import com.jaldavex.androidsportmodule.features.deposit.DepositJavascriptBridge

class RegisterJsInterface(private val userLoginCallback: ((String, String) -> Unit)? = null,
                          private val screenCallback: ((String) -> Unit)? = null): DepositJavascriptBridge() {

    /**
     * Handle tracking events
     * @param screenName : The screen that was opened
     */
    @JavascriptInterface
    fun ssogoogletagmanagerpushscreen(screenName: String) {
        // Only these four screen names reach the callback; any other name is ignored, and nothing
        // happens when the callback is null.
        when (screenName) {
            "Register/Step1",
            "Register/Step2",
            "Register/Step3",
            "Deposit" -> {
                screenCallback?.invoke(screenName)
            }
        }
    }

    @JavascriptInterface
    fun ssoregisterlogin(userModel: String, userToken: String) {
        // Both strings are passed on unchanged; without a callback the call does nothing.
        userLoginCallback?.invoke(userModel, userToken)
    }
}
