package com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck

import android.content.Context
import android.content.Intent
import android.view.View
import app.res.dimen.ViewIds
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidsportmodule.features.accountstatus.BaseAccountStatusActivity
import javax.inject.Inject

class ResponsibleGamingRealityCheckActivity :
    BaseAccountStatusActivity(),
    ToolbarProvider
{
    @Inject
    lateinit var responsibleGamingRealityCheckViewModel: RealityCheckViewModel

    /** Read lazily so that injection has happened before the first access. */
    private val viewModel: BaseWebContextProvider by lazy { responsibleGamingRealityCheckViewModel }
    override fun createToolbarProvider(): BaseWebContextProvider = viewModel

    override fun setupContent() {
        // Fills the @Inject fields. Reading viewModel before this runs throws, because the lazy
        // block reads the lateinit field while it is still unset.
        createActivityComponent().inject(this)
    }

    override fun getToolbar(): JaldavexToolbar {
        // Throws if the current layout has no view with this id, or if that view is not a
        // JaldavexToolbar.
        return findViewById<View>(ViewIds.toolbar) as JaldavexToolbar
    }

    companion object IntentFactory {
        /**
         * Build the activity's intent.
         *
         * @param context the context used to build the intent.
         */
        fun createIntent(context: Context): Intent {
            // Explicit intent to this activity, with no extras.
            return Intent(context, ResponsibleGamingRealityCheckActivity::class.java)
        }
    }
}
