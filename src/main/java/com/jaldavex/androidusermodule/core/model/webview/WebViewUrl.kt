/*
 * Requires each implementing type to expose one read-only string, suffixUrl.
 */
package com.jaldavex.androidusermodule.core.model.webview

interface WebViewUrl {
    val suffixUrl: String
}
