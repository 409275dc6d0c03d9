/*
 * Base activity for screens that host the shared sport web view. onCreate sets the layout chosen
 * by the subclass, then initWebView wires the web client, the listener, cookies, URL overriding
 * and a JavaScript bridge named Android. Subclasses supply the toolbar context provider, the
 * bridge and the override decision. onStart subscribes to user session updates until stop.
 * onDestroy removes the bridge before destroying the view.
 */
package com.jaldavex.androidsportmodule.core.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.CookieManager
import app.environment.AppConfiguration
import app.res.dimen.LayoutIds
import app.util2.gone
import app.util2.invisible
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.core.bettingslip.UserSessionProvider
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.net.ssl.X509TrustManager
import kotlinx.android.synthetic.main.activity_sport_base_webview.*

abstract class SportBaseWebActivity : JaldavexSportActivity() {
    @Inject
    lateinit var trustManager: X509TrustManager

    @Inject
    lateinit var userViewModel: UserSessionProvider

    @Inject
    lateinit var userManager: AppUserManager

    @Inject
    lateinit var configuration: AppConfiguration

    // Set by createWebClientListener inside initWebView, before it is attached to a client.
    protected var webClientListener: SportWebViewClient.Listener? = null

    // When non-null, the view is set up through configure with this client; otherwise setup is
    // used with the loader view.
    protected open val customWebClient: SportHeaderWebViewClient? = null

    protected open val webActionsEnabled: Boolean = true

    // The synthetic view references below resolve against this layout, so an override must still
    // contain sport_web_view.
    protected open val layoutResId: Int = LayoutIds.activity_sport_base_webview

    @SuppressLint("SetJavaScriptEnabled")
    protected fun initWebView() {
        // Makes sure the cache directory exists before it is handed to the web view setup.
        val cacheDir = cacheDir.apply {
            if (!exists()) {
                mkdirs()
            }
        }

        // Must run before the listener is attached after the branch below, or a null listener
        // would be set.
        createWebClientListener()
        // After either branch, the listener goes onto the custom client if there is one, otherwise
        // onto the view's own client.
        customWebClient.let {
            if (it != null) {
                sport_web_view.configure(
                    it,
                    createToolbarProvider(),
                    trustManager,
                    cacheDir
                )
            } else {
                sport_web_view.setup(
                    createToolbarProvider(),
                    trustManager,
                    cacheDir,
                    sport_web_view_loader
                )
            }
        }

        (customWebClient ?: sport_web_view.webClient).listener = webClientListener

        CookieManager.getInstance().setAcceptThirdPartyCookies(
            sport_web_view,
            true
        )

        sport_web_view.needOverride = shouldOverrideUrlLoading()
        // The bridge's logout callback logs the user out and closes the activity. Page scripts
        // reach the bridge by the name Android, the same name onDestroy removes.
        sport_web_view.addJavascriptInterface(createJsBridge().apply {
            logoutAction = { logoutAndFinish() }
        }, "Android")
    }

    protected open fun createWebClientListener() {
        webClientListener = DefaultWebClientListener(
            webActionsEnabled,
            sport_web_view
        )
    }

    override fun showBanner(message: Int, iconRes: Int, duration: Int) {
        // do nothing
    }

    protected fun logoutAndFinish() {
        userManager.logout()
        finish()
    }

    // setContentView must come before initWebView, because the synthetic view references need the
    // inflated layout.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)

        initWebView()
        sport_web_view.closeListener = SportWebView.CloseListener { finish() }
    }

    // Removes the bridge and destroys the view before the superclass teardown.
    override fun onDestroy() {
        sport_web_view.removeJavascriptInterface("Android")
        sport_web_view.destroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Each subscription ends when the activity is stopped; updates arrive on the main
        // thread.
        userViewModel.observeUserSession()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.STOP))
            .subscribe { onUserSessionUpdated() }
    }

    protected abstract fun shouldOverrideUrlLoading(): Boolean

    protected abstract fun createToolbarProvider(): BaseWebContextProvider

    protected abstract fun createJsBridge(): JsBridge

    // Hook run on the main thread for each session emission; empty by default.
    protected open fun onUserSessionUpdated() {
    }

    // Hides the view while a page loads and fades it in once it is displayed. An error hides the
    // view entirely only if no page has been displayed yet, because pageFinished is never reset.
    protected open class DefaultWebClientListener(
        private val actionsEnabled: Boolean,
        private val webView: SportWebView?
    ) : SportWebViewClient.Listener {

        private var pageFinished = false

        override fun onPageStart() {
            webView?.invisible()
        }

        override fun onPageEnd() {}

        override fun onLoadDisplayed() {
            pageFinished = true
            webView?.showWithFade(actionsEnabled)
        }

        override fun onError(url: String, errorCode: Int) {
            if (!pageFinished) {
                webView?.gone()
            }
        }
    }
}
