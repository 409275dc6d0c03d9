/*
 * Hosts the wagering-limit screen as an account-status activity whose toolbar content comes from
 * an injected web-context view model. setupContent runs the activity component's injection, and
 * the lazy viewModel then hands that injected instance to the base class through
 * createToolbarProvider.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits

import android.content.Context
import android.content.Intent
import android.view.View
import app.res.dimen.ViewIds
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidsportmodule.features.accountstatus.BaseAccountStatusActivity
import javax.inject.Inject

class ResponsibleGamingWageringLimitActivity : BaseAccountStatusActivity(),
    ToolbarProvider {

    @Inject
    lateinit var responsibleGamingWageringLimitViewModel: ResponsibleGamingWageringLimitViewModel

    /**
     * Lazy so the lateinit field is read only on first use, because reading it before setupContent
     * has injected it throws.
     */
    private val viewModel: BaseWebContextProvider by lazy {
        responsibleGamingWageringLimitViewModel
    }

    companion object {
        fun createIntent(context: Context) =
            Intent(context, ResponsibleGamingWageringLimitActivity::class.java)
    }

    override fun setupContent() {
        createActivityComponent().inject(this)
    }

    override fun createToolbarProvider() = viewModel

    override fun getToolbar(): JaldavexToolbar = findViewById<View>(ViewIds.toolbar) as JaldavexToolbar

}
