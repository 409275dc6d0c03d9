/*
 * Variant of the web activity with a footer under the web view; it uses its own layout and turns
 * web actions off. Its listener hides the footer at each page start. When a page is displayed or
 * fails, the footer appears after one second, unless the URL contains paypal. For such a page the
 * footer stays hidden and, once displayed, the web view fills the parent. onCreate also calls
 * setSecureFlagIfRelease after the base setup.
 */
package com.jaldavex.androidsportmodule.core.webview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.res.dimen.LayoutIds
import app.util2.gone
import app.util2.visible
import kotlinx.android.synthetic.main.activity_sport_base_cs_webview.*

abstract class SportBaseWebWithFooterActivity : SportBaseWebActivity() {

    override val layoutResId = LayoutIds.activity_sport_base_cs_webview

    override val webActionsEnabled: Boolean = false

    // Runs from the base initWebView inside super.onCreate, after the footer layout is set, so the
    // footer view already exists here.
    override fun createWebClientListener() {
        webClientListener = FooterWebClientListener(
            actionsEnabled = webActionsEnabled,
            webView = sport_web_view,
            sportFooterView = sport_web_view_footer_view
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSecureFlagIfRelease()
    }

    private class FooterWebClientListener(
        actionsEnabled: Boolean,
        private val webView: SportWebView,
        private val sportFooterView: View
    ) :
        SportBaseWebActivity.DefaultWebClientListener(actionsEnabled, webView) {

        private fun showFooterDelayed() {
            sportFooterView.postDelayed({ sportFooterView.visible() }, 1000)
        }

        private fun hideFooter() {
            sportFooterView.gone()
        }

        override fun onLoadDisplayed() {
            super.onLoadDisplayed()
            // Wrap-content height lets the footer sit below the page content; paypal pages take
            // the full height instead.
            if (!webView.url.contains("paypal", ignoreCase = true)) {
                showFooterDelayed()
                webView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                hideFooter()
                webView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        override fun onPageStart() {
            super.onPageStart()
            hideFooter()
        }

        /**
         * The base call may hide the web view first. The footer rule then follows the failing URL,
         * not the view's current URL.
         */
        override fun onError(url: String, errorCode: Int) {
            super.onError(url, errorCode)
            if (!url.contains("paypal", ignoreCase = true)) {
                showFooterDelayed()
            } else {
                hideFooter()
            }
        }
    }
}
