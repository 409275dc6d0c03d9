/*
 * Shows the transactions web page through SportBaseWebActivity, handing the base class the
 * injected TransactionsViewModel as its web context provider, one JsBridge and the layout's
 * toolbar. setupContent injects the view model. The lazy viewModel property reads it on first use,
 * so createToolbarProvider must not run before setupContent. The screen opening is tracked on each
 * resume.
 */
package com.jaldavex.androidsportmodule.features.transactions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidsportmodule.core.webview.JsBridge
import com.jaldavex.androidsportmodule.core.webview.SportBaseWebActivity
import javax.inject.Inject

/**
 * Activity showing the transactions web view.
 */
class TransactionsActivity : SportBaseWebActivity(), ToolbarProvider {

    @Inject
    lateinit var transactionsViewModel: TransactionsViewModel

    override fun setupContent() {
        createActivityComponent().inject(this)
    }

    override fun shouldOverrideUrlLoading() = true

    /**
     * The lazy delegate caches the injected instance on first access. Reading it before injection
     * throws, because transactionsViewModel is lateinit.
     */
    private val viewModel: BaseWebContextProvider by lazy { transactionsViewModel }
    override fun createToolbarProvider(): BaseWebContextProvider = viewModel

    /**
     * Lazy, so every createJsBridge call returns the same bridge instance.
     */
    private val jsInterface: JsBridge by lazy { JsBridge() }
    override fun createJsBridge(): JsBridge = jsInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSecureFlagIfRelease()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen is tracked as another open.
        analyticsManager.trackOpenScreen("MyAccount/Transactions")
    }

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun createIntent(context: Context) = Intent(context, TransactionsActivity::class.java)
    }

    override fun getToolbar(): JaldavexToolbar = findViewById(R.id.toolbar)
}
