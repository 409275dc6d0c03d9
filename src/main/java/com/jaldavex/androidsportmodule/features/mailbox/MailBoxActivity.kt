/*
 * Shows the account mailbox in a web view. MailBoxViewModel supplies the page and the toolbar
 * context, and a JS bridge can send the user to the login screen. Each resume reports the mailbox
 * screen to analytics.
 */
package com.jaldavex.androidsportmodule.features.mailbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.res.dimen.ViewIds
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidsportmodule.core.webview.JsBridge
import com.jaldavex.androidsportmodule.core.webview.SportBaseWebActivity
import com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebJsInterface
import javax.inject.Inject

class MailBoxActivity : SportBaseWebActivity(), ToolbarProvider {

	@Inject
	lateinit var mailboxViewModel: MailBoxViewModel

	/**
	 * mailboxViewModel is set only here, so viewModel must not be read before setupContent runs,
	 * or the lateinit access throws.
	 */
	override fun setupContent() = createActivityComponent().inject(this)

	val showsBackButton = true

	override fun shouldOverrideUrlLoading() = true

	private val viewModel: BaseWebContextProvider by lazy { mailboxViewModel }
	override fun createToolbarProvider(): BaseWebContextProvider = viewModel

	override fun createJsBridge(): JsBridge = jsInterface
	private val jsInterface: JsBridge by lazy {
		// The bridge callback opens the login screen from this activity.
		NotificationWebJsInterface { navigator.goToLogin(context = this) }
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setSecureFlagIfRelease()
	}

	override fun onResume() {
		super.onResume()
		// This runs on every resume, not only the first open, so coming back to the screen is
		// tracked again.
		analyticsTracker.trackOpenScreen("MyAccount/Mailbox/List")
	}

	/**
	 * The cast throws if the toolbar view is not a JaldavexToolbar.
	 */
	override fun getToolbar(): JaldavexToolbar = findViewById<View>(ViewIds.toolbar) as JaldavexToolbar

	companion object {
		fun createIntent(context: Context) = Intent(context, MailBoxActivity::class.java)
	}
}
