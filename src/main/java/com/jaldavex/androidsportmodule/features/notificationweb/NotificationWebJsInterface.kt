/*
 * Exposes redirecttologin to page JavaScript, which runs the optional callback only when no user
 * is logged in. A null callback does nothing.
 */
package com.jaldavex.androidsportmodule.features.notificationweb

import android.webkit.JavascriptInterface
import com.jaldavex.androidsportmodule.core.webview.JsBridge
import com.jaldavex.androidusermodule.domain.user.UserManager

class NotificationWebJsInterface(private val onRedirectToLogin: (() -> Unit)? = null): JsBridge() {

    @JavascriptInterface
    fun redirecttologin () {
        if (!UserManager.isUserLogged) {
            onRedirectToLogin?.invoke()
        }
    }
}
