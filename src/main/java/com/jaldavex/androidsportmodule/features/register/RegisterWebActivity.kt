/*
 * Hosts the registration web page and wires its JavaScript calls to native work. A single
 * RegisterJsInterface, built on first request, sends logins to the injected view model and screen
 * names to analytics. It also turns deposit outcomes into analytics events and bottom-sheet
 * dialogs, shows an error message on deposit failure and opens live chat. The same view model also
 * serves as the toolbar's context provider.
 */
package com.jaldavex.androidsportmodule.features.register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldavex.androidsportmodule.R
import app.util2.BottomSheetHelper
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidsportmodule.core.webview.JsBridge
import com.jaldavex.androidsportmodule.core.webview.SportBaseWebActivity
import com.jaldavex.androidsportmodule.features.deposit.ConfirmationListener
import com.jaldavex.androidsportmodule.features.deposit.DepositConfirmationDialog
import com.jaldavex.androidsportmodule.features.deposit.DepositMethod
import com.jaldavex.androidsportmodule.features.deposit.DepositPendingDialog
import com.jaldavex.androidsportmodule.features.deposit.DepositStatus
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.message.TransientAppMessage
import javax.inject.Inject

abstract class RegisterWebActivity : SportBaseWebActivity(), ToolbarProvider, ConfirmationListener {
    /**
     * Both lazy properties below read this field, so injection must finish before
     * createToolbarProvider or createJsBridge is first called, or the lateinit access throws.
     */
    @Inject
    protected lateinit var registerWebViewModel: RegisterWebViewModel
    private var isRegisterFlowActive: Boolean = false
    /**
     * Lazy so the injected field is read on first use rather than while the activity is being
     * constructed, before injection.
     */
    private val viewModel: BaseWebContextProvider by lazy { registerWebViewModel }
    override fun createToolbarProvider(): BaseWebContextProvider = viewModel
    override fun createJsBridge(): JsBridge = jsInterface
    /**
     * Built once on first access, so every callback is attached to the same bridge instance, which
     * later calls reuse.
     */
    private val jsInterface : JsBridge by lazy {
        val jsInterface = RegisterJsInterface(
            userLoginCallback = { userModel, token ->
                registerWebViewModel.registerUser(userModel, token)
            },
            screenCallback = { screenName ->
                analyticsManager.trackOpenScreen(screenName)
            })
        // Analytics gets the raw amount as a string, while the dialog gets the amount formatted by
        // CurrencyHelper; the status chooses which dialog appears, if any.
        jsInterface.setDepositCallback { amount, isFirstDeposit, method, status ->
            analyticsManager.trackDepositSuccess(amount.toString(), isFirstDeposit)
            showDepositStatusDialog(CurrencyHelper.formatDefaultFixedDecimal(amount), method, status)
        }
        // Choosing the negative button closes the whole activity; the error is tracked right after
        // the message is published.
        jsInterface.setErrorCallback {
            messageDisplayer.publish(
                TransientAppMessage(AppMessageData(
                    title = getString(R.string.deposit_failure_title),
                    message = getString(R.string.deposit_failure_message),
                    positiveBtnText = getString(R.string.deposit_failure_tryagain),
                    negativeBtnText = getString(R.string.cancel)),
                    negativeCallback = {
                        finish()
                    }))
            analyticsManager.trackDepositError()
        }
        jsInterface.liveChatAction = {
            configuration.liveChatHelper.apply {
                // The trailing lambda publishes a simple message built from the live-chat no-agent
                // strings.
                openLiveChat(this@RegisterWebActivity, analyticsManager, userManager.user, "Register") {
                    messageDisplayer.publish(TransientAppMessage.createSimple(
                                    title = getString(R.string.livechat_noagent_popup_title),
                                    message = getString(R.string.livechat_noagent_popup_body),
                                    btnText = getString(R.string.ok)))
                }
            }
        }

        return@lazy jsInterface
    }

    //section {interfaces overrides
    override fun close() {
        finish()
    }

    override fun shouldOverrideUrlLoading(): Boolean {
        return isRegisterFlowActive
    }

    override fun getToolbar(): JaldavexToolbar = findViewById<View>(R.id.toolbar) as JaldavexToolbar
    //endsection}

    //section { life cycle methods
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // This also runs for confirmation dialogs restored by the fragment manager, so their
        // listener points at the current activity again.
        if (fragment is DepositConfirmationDialog) {
            fragment.listener = this
        }
    }

    //endsection}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the base setup in super.onCreate.
        setSecureFlagIfRelease()
    }

    private fun showDepositStatusDialog(depositAmount: String, depositMethod: DepositMethod?, depositStatus: DepositStatus?) {
        // SUCCESS shows the confirmation sheet, PENDING the pending sheet with the method's value
        // (null when the method is null); a null or any other status shows nothing.
        when (depositStatus) {
            DepositStatus.SUCCESS -> BottomSheetHelper.show(DepositConfirmationDialog.create(depositAmount), this@RegisterWebActivity, "DepositConfirmationDialogFragment")
            DepositStatus.PENDING -> BottomSheetHelper.show(DepositPendingDialog.create(depositAmount, depositMethod?.value), this@RegisterWebActivity, "DepositPendingDialogFragment")
            else -> {
            }
        }
    }
}
