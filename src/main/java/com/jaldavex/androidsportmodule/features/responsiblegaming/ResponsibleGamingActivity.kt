/*
 * A screen that lists responsible gaming options and sends each button tap to the navigator.
 * Dependencies are injected in setupContent, which must run before setupButtons reads viewModel.
 * onCreate sets the layout and wires the buttons, hiding the reality check entry when the view
 * model reports it as disabled. Self exclusion is started for a result, and a successful result
 * closes this screen. Each resume reports the screen to analytics, and the banner, confirm and
 * snackbar callbacks do nothing.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.jaldavex.androidsportmodule.R
import app.util2.FontHelper
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.sdk.message.TransientAppMessage
import javax.inject.Inject

class ResponsibleGamingActivity : JaldavexSportActivity(), ToolbarProvider {

    @Inject
    lateinit var viewModel: ResponsibleGamingViewModel

    companion object {

        /**
         * This code links the self exclusion launch to the check in onActivityResult.
         */
        private const val SELF_EXCLUSION_REQUEST_CODE = 28

        fun createIntent(context: Context): Intent = Intent(context, ResponsibleGamingActivity::class.java)

    }

    private fun setupButtons() {
        val isRealityCheckEnabled = viewModel.isRealityCheckEnabled()
        // When reality check is disabled, its item is hidden and the account status item switches
        // to a background without a separator.
        if(!isRealityCheckEnabled) {
            findViewById<Button>(R.id.responsible_gaming_reality_check_item_view).apply {
                FontHelper.setGone(this)
            }
            findViewById<Button>(R.id.responsible_gaming_account_status_item_view).apply {
                setBackgroundResource(R.drawable.responsible_gaming_item_bg_without_separator)
            }
        }

        findViewById<Button>(R.id.responsible_gaming_limits_item_view)
                .setOnClickListener {
                    navigator.goToDepositLimit(this)
                }

        findViewById<Button>(R.id.responsible_gaming_wagering_limits_item_view)
            .setOnClickListener {
                navigator.goToWageringLimits(this)
            }

        findViewById<Button>(R.id.responsible_gaming_self_exclusion_item_view)
                .setOnClickListener {
                    navigator.goToSelfExclusionForResult(this, SELF_EXCLUSION_REQUEST_CODE)
                }

        // The listener is set even when the item is hidden, so it only fires when reality check is
        // enabled and the item is visible.
        findViewById<Button>(R.id.responsible_gaming_reality_check_item_view)
                .setOnClickListener {
                    navigator.goToRealityCheck(this)
                }

       findViewById<Button>(R.id.responsible_gaming_account_status_item_view)
               .setOnClickListener {
                   navigator.goToAccountStatus(this)
               }
    }

    override fun setupContent() {
        createActivityComponent().inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from self exclusion finishes this screen; other request codes and
        // results are ignored here.
        if (requestCode == SELF_EXCLUSION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun getToolbar(): JaldavexToolbar {
        return findViewById<View>(R.id.toolbar) as JaldavexToolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_responsible_gaming)

        setupButtons()
    }

    override fun onResume() {
        super.onResume()
        // This string is the screen name reported to analytics on every resume, not only on the
        // first open.
        analyticsTracker.trackOpenScreen("MyAccount/ResponsibleGaming")
    }

    override fun showBanner(message: Int, iconRes: Int, duration: Int) {
        // Banners are not shown on this screen
    }

    override fun onConfirm(appMessage: TransientAppMessage) {}

    override fun dismissSnackbar() {}
}
