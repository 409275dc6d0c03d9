/*
 * Shows the withdrawal web page and reacts to what it reports. Dagger injection in setupContent
 * supplies the view model that serves as toolbar and web context provider. The page reports
 * results through the JS bridge, whose callbacks log analytics and show an AppMessageDialog.
 * onAttachFragment then uses the dialog's tag to bind the button that closes the activity. A named
 * lock is held from onStart to onStop.
 */
package com.jaldavex.androidsportmodule.features.withdraw

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldavex.androidsportmodule.R
import app.util2.safeShow
import app.dialog.WidthFormat
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidsportmodule.core.webview.JsBridge
import com.jaldavex.androidsportmodule.core.webview.SportBaseWebWithFooterActivity
import com.jaldavex.androidusermodule.android.message.AppMessageDialog
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.navigation.LockManager
import javax.inject.Inject

class WithdrawActivity : SportBaseWebWithFooterActivity(), ToolbarProvider {

    @Inject
    lateinit var withdrawViewModel: WithdrawViewModel
    @Inject
    lateinit var lockManager: LockManager
    override fun createToolbarProvider(): BaseWebContextProvider = viewModel
    /**
     * Lazy so it is read only after setupContent has injected withdrawViewModel; reading it
     * earlier would throw because the lateinit field is not yet set.
     */
    private val viewModel: BaseWebContextProvider by lazy {
        withdrawViewModel
    }

    override fun setupContent() {
        createActivityComponent().inject(this)
    }

    private var footerEnabled: Boolean = false

    override fun shouldOverrideUrlLoading(): Boolean = footerEnabled

    override fun createJsBridge(): JsBridge = jsInterface
    private val jsInterface: JsBridge by lazy {

        // Shows the page's error text in a dialog with retry and cancel buttons. Only cancel is
        // bound, in onAttachFragment, where it finishes the activity.
        val failureCallback: (String) -> Unit = { errorMsg ->

            var data = AppMessageData(
                title = getString(R.string.withdraw_failure_title),
                message = errorMsg,
                positiveBtnText = getString(R.string.deposit_failure_tryagain),
                negativeBtnText = getString(R.string.cancel)
            )

            val dialog = AppMessageDialog.newInstance(data)


            dialog.safeShow(this@WithdrawActivity, "WITHDRAW_FAILURE_DIALOG_TAG")
        }

        // Tracks the confirmation screen and the withdrawal, then shows a dialog with the amount
        // formatted to fixed decimals. Its only button, OK, finishes the activity.
        val successCallback: (Double) -> Unit = { amount ->

            this@WithdrawActivity.analyticsTracker.trackOpenScreen("MyAccount/Withdrawal/Confirmation")

            with(this@WithdrawActivity.userManager.getUser()) {
                // The withdrawal is tracked only when a user is present; the dialog is shown
                // either way.
                if (this != null){
                    this@WithdrawActivity.analyticsTracker.trackWithdrawal(this, amount)
                }
            }

            var data = AppMessageData(
                title = getString(R.string.thank),
                message = getString(R.string.withdraw_success_message,
                    CurrencyHelper.formatDefaultFixedDecimal(amount)),
                buttonsWidthFormat = WidthFormat.ONLY_POSITIVE,
                positiveBtnText = getString(R.string.ok)
            )

            val dialog = AppMessageDialog.newInstance(data)

            dialog.safeShow(this@WithdrawActivity, "WITHDRAW_SUCCESS_DIALOG_TAG")

        }

        WithdrawJsInterface(
            successCallback = successCallback,
            errorCallback = failureCallback
        )
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Actions are bound by tag when the dialog attaches, not where it is shown, so a dialog
        // the fragment manager restores gets them too. Tags must match the ones passed to safeShow().
        if (fragment is AppMessageDialog && fragment.tag == "WITHDRAW_FAILURE_DIALOG_TAG") {
            fragment.negativeAction = {
                finish()
            }
        } else if (fragment is AppMessageDialog && fragment.tag == "WITHDRAW_SUCCESS_DIALOG_TAG") {
            fragment.positiveAction = {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.trackOpenScreen("MyAccount/Withdrawal")
    }


    override fun onStart() {
        super.onStart()
        // Uses the same lock name that onStop releases. bindToLifecycle ties this subscription to
        // the activity's lifecycle, so it is disposed with it.
        lockManager.lockTimed("WithdrawActivityLock").compose(bindToLifecycle<Any>()).subscribe()
    }

    override fun onStop() {
        // Released before super.onStop, the mirror image of onStart, where the lock is taken after
        // super.
        lockManager.unlock("WithdrawActivityLock", false)
        super.onStop()
    }

    /**
     * The cast throws if the view with id toolbar is not a JaldavexToolbar.
     */
    override fun getToolbar(): JaldavexToolbar =
        findViewById<View>(R.id.toolbar) as JaldavexToolbar

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, WithdrawActivity::class.java)
    }


}
