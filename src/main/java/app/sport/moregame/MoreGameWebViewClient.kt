/*
 * Routes links from the more-game web view: https links either stay inside the view with extra
 * headers or go to openUrl. Both shouldOverrideUrlLoading overloads share this check, so old and
 * new WebView APIs behave the same.
 */
package app.sport.moregame

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.jaldavex.androidsportmodule.core.ui.animation.SportLoader
import com.jaldavex.androidsportmodule.core.webview.SportHeaderWebViewClient
import app.util2.openUrl

internal class MoreGameWebViewClient(loader: SportLoader) : SportHeaderWebViewClient(loader) {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Because of ||, the parent client is only asked when openExternalUrl returns false.
        return openExternalUrl(url, view) || super.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return openExternalUrl(request.url.toString(), view) || super.shouldOverrideUrlLoading(view, request)
    }

    // Content and live header pages stay in the web view, other https links are opened outside of it.
    private fun openExternalUrl(url: String, webView: WebView): Boolean {
        return if (url.startsWith("https://")) {
            if (url.contains("content") || url.contains("liveheader")) {
                // Loads the page with buildHeaders() added and returns true to stop the default
                // load.
                webView.loadUrl(url, buildHeaders())
                true
            } else {
                // The result of openUrl becomes the return value, so if it returns false the
                // parent client handles the link.
                webView.context.openUrl(url)
            }
        } else {
            // Non-https URLs, such as http or custom schemes, always go to the parent client.
            false
        }
    }

    companion object
}
