/*
 * Maps each live-header tab to a relative path template whose %d placeholder is left for a caller
 * to fill with an integer.
 */
package com.jaldavex.androidsportmodule.core.webview

import com.jaldavex.androidsportmodule.core.webview.LiveHeaderWebViewUrl.Tab

class LiveHeaderPathUrl(webview: Tab): LiveHeaderWebViewUrl(webview) {
    override fun buildPath(value: Tab): String {
        when (value) {
            Tab.SCOREBOARD -> return "liveheader/%d/scores"
            Tab.STATS -> return "liveheader/%d/stats"
            Tab.TEAMS -> return "liveheader/%d/teams"
            Tab.COMMENTS -> return "liveheader/%d/comments"
        }
    }

}
