package com.jaldavex.androidsportmodule.features.notificationweb

import android.webkit.JavascriptInterface
import com.jaldavex.androidsportmodule.core.webview.BaseWebViewJsInterface
import com.jaldavex.androidusermodule.domain.user.UserManager

class NotificationWebJsInterface(private val onRedirectToLogin: (() -> Unit)? = null): BaseWebViewJsInterface() {

    @JavascriptInterface
    fun redirecttologin () {
        if (!UserManager.isUserLogged) {
            onRedirectToLogin?.invoke()
        }
    }
}
