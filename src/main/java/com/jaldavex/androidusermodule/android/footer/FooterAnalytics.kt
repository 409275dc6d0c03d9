/*
 * Records a screen-open analytics event for a footer link, mapping four WebViewUrlEnum values to
 * fixed "Footer/..." screen names.
 */
package com.jaldavex.androidusermodule.android.footer

import app.analytics.AnalyticsTracker
import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum
import javax.inject.Inject

class FooterAnalytics @Inject constructor(
    private val analyticsManager: AnalyticsTracker
) {
    fun trackFooterClick(webViewUrlEnum: WebViewUrlEnum) {
        // Any other enum value falls through the empty else branch, and no event is recorded.
        when (webViewUrlEnum) {
            WebViewUrlEnum.RESPONSIBLEGAMING -> analyticsManager.trackOpenScreen("Footer/ResponsibleGaming")
            WebViewUrlEnum.TERMANDCONDITIONS -> analyticsManager.trackOpenScreen("Footer/TandC")
            WebViewUrlEnum.PRIVACYPOLICY -> analyticsManager.trackOpenScreen("Footer/PrivacyPolicy")
            WebViewUrlEnum.ABOUT -> analyticsManager.trackOpenScreen("Footer/AboutJaldavex")
            else -> {}
        }
    }
}
