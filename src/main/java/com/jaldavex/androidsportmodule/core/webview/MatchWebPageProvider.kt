/*
 * Maps each live-header tab to its HTML page plus a shared query string.
 */
package com.jaldavex.androidsportmodule.core.webview

import com.jaldavex.androidsportmodule.core.webview.LiveHeaderWebViewUrl.Tab

class MatchWebPageProvider(
    webview: Tab,
    betradarChannel: String,
    language: String
) : LiveHeaderWebViewUrl(webview) {

    /**
     * Channel and language are fixed at construction. %d stays unfilled here, as a format
     * placeholder for the event id.
     */
    private val queryTemplate = "?betradarurl=$betradarChannel&eventid=%d&language=$language"

    override fun buildPath(value: Tab): String {
        // The when has no else branch, so adding a Tab value without a page here fails
        // compilation.
        return when (value) {
            Tab.SCOREBOARD -> "liveScoreBoard.html$queryTemplate"
            Tab.TEAMS -> "lineups.html$queryTemplate"
            Tab.STATS -> "statistics.html$queryTemplate"
            Tab.COMMENTS -> "comments.html$queryTemplate"
        }
    }
}
