/*
 * Gives page JavaScript methods to call. Logout and live chat run the callbacks the host set, or
 * do nothing while those are null. launcherError logs the message.
 */
package com.jaldavex.androidsportmodule.core.webview

import android.webkit.JavascriptInterface

open class JsBridge {

    var logoutAction: (() -> Unit)? = null

    @JavascriptInterface
    fun tokenlogout() {
        logoutAction?.invoke()
    }

    var liveChatAction: (() -> Unit)? = null

    @JavascriptInterface
    fun livechatbuttonclicked() {
        liveChatAction?.invoke()
    }

    @JavascriptInterface
    fun launcherError(message: String) {
        timber.log.Timber.e("Web view bridge configuration error : $message")
    }
}
