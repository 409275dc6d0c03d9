/*
 * Hosts a web page opened from a notification, given either a full URL or a link that names a page
 * type and a notification id. setupContent injects the view model and passes it the intent's data,
 * and the view model then provides the toolbar context and the page URL. A JavaScript bridge lets
 * the page ask for the login screen.
 */
package com.jaldavex.androidsportmodule.features.notificationweb

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidsportmodule.core.webview.JsBridge
import com.jaldavex.androidsportmodule.core.webview.SportBaseWebActivity
import com.jaldavex.androidusermodule.domain.user.UserManager
import javax.inject.Inject

class NotificationWebActivity: SportBaseWebActivity(), ToolbarProvider {

    private val toolbarEnabled = true

    @Inject
    lateinit var notificationWebViewModel: NotificationWebViewModel

    /**
     * Lazy, so the lateinit view model is read only on first use, which must come after the
     * injection in setupContent.
     */
    private val viewModel: BaseWebContextProvider by lazy { notificationWebViewModel }
    override fun createToolbarProvider(): BaseWebContextProvider = viewModel

    override fun createJsBridge(): JsBridge = jsInterface
    private val jsInterface: JsBridge by lazy {
        NotificationWebJsInterface {
            navigator.goToLogin(this)
        }
    }

    override fun getToolbar(): JaldavexToolbar
        = findViewById<View>(R.id.toolbar) as JaldavexToolbar

    override fun setupContent() {
        createActivityComponent().inject(this)

        intent.data?.let {
            // A data Uri with host "promotion" and last segment "42" fails the URL check, which
            // sets the type to PROMOTION and the id to 42. A non-numeric segment is logged and the
            // activity finishes.
            if (!URLUtil.isValidUrl(it.toString())) {
                notificationWebViewModel.resolveUrlType(it.host!!)
                try {
                    notificationWebViewModel.notificationId = it.lastPathSegment!!.toLong()
                } catch (e: NumberFormatException) {
                    timber.log.Timber.e(e)
                    finish()
                }
            } else {
                notificationWebViewModel.customUrl = it.toString()
            }
        }
    }

    override fun shouldOverrideUrlLoading() = toolbarEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSecureFlagIfRelease()
        wasUserLogged = UserManager.isUserLogged
    }

    private var wasUserLogged: Boolean = false

    /**
     * Compares against the state captured in onCreate, so only a change from logged out to logged
     * in reloads the web view. Logging out never triggers a reload.
     */
    override fun onUserSessionUpdated() {
        if (UserManager.isUserLogged && !wasUserLogged) {
            initWebView()
            wasUserLogged = UserManager.isUserLogged
        }
    }
}
