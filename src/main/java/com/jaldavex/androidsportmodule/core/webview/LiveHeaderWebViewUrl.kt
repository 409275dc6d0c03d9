/*
 * Lets subclasses pick a URL suffix per tab, and suffixUrl rebuilds that suffix on every read from
 * the tab fixed at construction.
 */
package com.jaldavex.androidsportmodule.core.webview

import com.jaldavex.androidusermodule.core.model.webview.WebViewUrl

abstract class LiveHeaderWebViewUrl(private val webview: Tab) : WebViewUrl {
    override val suffixUrl: String get() {
        return buildPath(webview)
    }

    abstract fun buildPath(value: Tab): String

    enum class Tab {
        SCOREBOARD, STATS, TEAMS, COMMENTS;
    }

}
