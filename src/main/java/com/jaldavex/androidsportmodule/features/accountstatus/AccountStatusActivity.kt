/*
 * Account status screen: a web activity whose injected AccountStatusViewModel supplies the page
 * context. The toolbar is taken from the layout, and the screen is reported to analytics on every
 * resume.
 */
package com.jaldavex.androidsportmodule.features.accountstatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import javax.inject.Inject

class AccountStatusActivity : BaseAccountStatusActivity(), ToolbarProvider {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, AccountStatusActivity::class.java)
        }

    }

    @Inject
    lateinit var accountStatusViewModel: AccountStatusViewModel
    /**
     * Lazy so the lateinit field is read only when first needed, after setupContent has injected
     * it; reading it earlier would throw.
     */
    private val viewModel: BaseWebContextProvider by lazy {
        accountStatusViewModel
    }

    override fun setupContent() {
        createActivityComponent().inject(this)
    }

    override fun getToolbar(): JaldavexToolbar
        = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSecureFlagIfRelease()
    }

    override fun onResume() {
        super.onResume()

        // Tracked in onResume rather than onCreate, so each return to the screen counts as another
        // view.
        analyticsManager.trackOpenScreen("MyAccount/Status")
    }

    override fun createToolbarProvider(): BaseWebContextProvider {
        return viewModel
    }

}
