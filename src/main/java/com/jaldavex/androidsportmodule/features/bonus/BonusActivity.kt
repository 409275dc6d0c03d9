/*
 * Hosts a web page of available bonuses and reacts to deposits made inside it. The injected
 * BonusViewModel supplies the page context and toolbar data. A DepositJavascriptBridge turns page
 * events into native work: a deposit result refreshes the user, is tracked and may open a
 * confirmation or pending sheet, a deposit error opens a failure sheet, and a live chat request
 * opens chat. Dialogs shown by tag are rewired in onAttachFragment, so a sheet the system
 * recreates still reaches this activity.
 */
package com.jaldavex.androidsportmodule.features.bonus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldavex.androidsportmodule.R
import app.analytics.AnalyticsTracker
import app.util2.BottomSheetHelper
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidsportmodule.core.webview.JsBridge
import com.jaldavex.androidsportmodule.core.webview.SportBaseWebActivity
import com.jaldavex.androidsportmodule.features.deposit.ConfirmationListener
import com.jaldavex.androidsportmodule.features.deposit.DepositConfirmationDialog
import com.jaldavex.androidsportmodule.features.deposit.DepositJavascriptBridge
import com.jaldavex.androidsportmodule.features.deposit.DepositMethod
import com.jaldavex.androidsportmodule.features.deposit.DepositPendingDialog
import com.jaldavex.androidsportmodule.features.deposit.DepositStatus
import com.jaldavex.androidusermodule.android.message.AppMessageDialog
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.message.TransientAppMessage
import javax.inject.Inject

class BonusActivity : SportBaseWebActivity(), ToolbarProvider, ConfirmationListener {

    companion object IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, BonusActivity::class.java)
        }
    }

    @Inject
    lateinit var bonusViewModel: BonusViewModel

    /**
     * Reads bonusViewModel only on first access, so it must not be touched before setupContent
     * injects it; an earlier access throws because the lateinit field is still unset.
     */
    private val viewModel: BaseWebContextProvider by lazy { bonusViewModel }
    override fun createToolbarProvider(): BaseWebContextProvider = viewModel

    val showBackButton: Boolean
        get() = true

    override fun close() {
        finish()
    }

    override fun setupContent() {
        createActivityComponent().inject(this)
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Wiring happens on attach rather than where the dialogs are created, so a dialog restored
        // after recreation gets the new activity as listener or action.
        when (fragment) {
            is DepositConfirmationDialog -> {
                fragment.listener = this
            }
            is AppMessageDialog -> {
                // Only the failure sheet from the error callback carries this tag. Its cancel
                // button then closes the whole screen, while other message dialogs keep their own
                // actions.
                if (fragment.tag == "BonusDepositFailureDialogTag") {
                    fragment.negativeAction = {
                        finish()
                    }
                }
            }
        }
    }

    override fun createJsBridge(): JsBridge = webViewSetup

    override fun shouldOverrideUrlLoading() = true

    /**
     * Built during construction, but its lambdas read activity members only when the page calls
     * them.
     */
    private val webViewSetup : JsBridge = DepositJavascriptBridge().apply {
        this.liveChatAction = {
            configuration.liveChatHelper.openLiveChat(this@BonusActivity, analyticsManager, userManager.getUser(), "MyAccount/Bonuses") {
                messageDisplayer.publish(TransientAppMessage.createSimple(
                    getString(R.string.livechat_noagent_popup_title),
                    getString(R.string.livechat_noagent_popup_body),
                    getString(R.string.ok)))
            }
        }
        // Every result, successful or not, first goes to the view model, which refreshes the user
        // and tracks the amount; the dialog then depends only on status.
        this.setDepositCallback { amount: Double, isSuccessful: Boolean, depositMethod: DepositMethod?, depositStatus: DepositStatus? ->
            bonusViewModel.onDepositAmountChanged(amount, isSuccessful)
            val formattedAmount: String = CurrencyHelper.formatDefaultFixedDecimal(amount)
            showDepositDialog(formattedAmount, depositMethod, depositStatus)
        }
        this.setErrorCallback {
            // The tag lets onAttachFragment find this sheet again and attach the finish action to
            // its cancel button.
            BottomSheetHelper.show(AppMessageDialog.newInstance(
                AppMessageData(
                    title = getString(R.string.deposit_failure_title),
                    message = getString(R.string.deposit_failure_message),
                    positiveBtnText = getString(R.string.deposit_failure_tryagain),
                    negativeBtnText = getString(R.string.cancel))), this@BonusActivity, "BonusDepositFailureDialogTag")
            analyticsManager.trackDepositError()
        }
    }

    val jsbridge: JsBridge
        get() = webViewSetup

    private fun showDepositDialog(amount: String, method: DepositMethod?, status: DepositStatus?) {
        // A null or any other status shows no dialog.
        when (status) {
            DepositStatus.SUCCESS -> BottomSheetHelper.show(DepositConfirmationDialog.create(amount), this, "DepositConfirmationDialogFragment")
            // A null method passes a null value to the pending dialog.
            DepositStatus.PENDING -> BottomSheetHelper.show(DepositPendingDialog.create(amount, method?.value), this, "DepositPendingDialogFragment")
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSecureFlagIfRelease()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen counts as another open.
        analyticsManager.trackOpenScreen("MyAccount/Bonuses")
    }

    override fun getToolbar(): JaldavexToolbar {
        // Fails with an exception if the layout has no toolbar view of this type.
        return findViewById<View>(R.id.toolbar) as JaldavexToolbar
    }

}
