/*
 * Web activity base for the account status page that reacts to exit events raised by the page's
 * JavaScript. A lazily built ResponsibleGamingJsInterface, returned as the JS bridge, turns each
 * exit type into a bottom sheet whose button logs the user out, sets RESULT_OK and closes the
 * screen. The same interface also opens live chat. The button action is bound in onAttachFragment
 * by fragment tag, so the tag used when showing the dialog and the one matched there must stay
 * equal.
 */
package com.jaldavex.androidsportmodule.features.accountstatus

import androidx.fragment.app.Fragment
import com.jaldavex.androidsportmodule.R
import app.dialog.WidthFormat
import app.util2.BottomSheetHelper
import com.jaldavex.androidsportmodule.core.webview.JsBridge
import com.jaldavex.androidsportmodule.core.webview.SportBaseWebActivity
import com.jaldavex.androidusermodule.android.message.AppMessageDialog
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.message.TransientAppMessage

/**
 * Class to handle specific jsInterface actions
 */
abstract class BaseAccountStatusActivity : SportBaseWebActivity() {

    val isClosable: Boolean = true

    override fun shouldOverrideUrlLoading() = true

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        when (fragment) {
            is AppMessageDialog -> {
                when (fragment.tag) {
                    STATUS_NOTIFICATION_TAG -> {
                        // Logout runs before finish, so the caller receives RESULT_OK after the
                        // session has already ended.
                        fragment.positiveAction = {
                            createToolbarProvider().logout()
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun createJsBridge(): JsBridge {
        return jsInterface
    }

    /**
     * Built on first use, so its callbacks reach getString, configuration and userManager only
     * once the activity is set up.
     */
    private val jsInterface: JsBridge by lazy {
        ResponsibleGamingJsInterface { responsibleGamingExitType, expirationDate ->
                val title: String?
                val message: String?

                when (responsibleGamingExitType) {
                    ResponsibleGamingJsInterface.ResponsibleGamingExitType.TEMPORARY_EXCLUSION -> {
                        title = getString(R.string.account_accountstatus_temporarycloseaccount_title)
                        // The expiration date from the page is formatted only into the temporary
                        // exclusion and activation messages; the other texts ignore it.
                        message = getString(R.string.account_accountstatus_temporarycloseaccount_message, expirationDate)
                    }
                    ResponsibleGamingJsInterface.ResponsibleGamingExitType.PERMANENT_EXCLUSION -> {
                        title = getString(R.string.account_accountstatus_defselfexclusion_title)
                        message = getString(R.string.account_accountstatus_defselfexclusion_message)
                    }
                    ResponsibleGamingJsInterface.ResponsibleGamingExitType.ACCOUNT_CLOSED -> {
                        title = getString(R.string.account_accountstatus_closeaccount_title)
                        message = getString(R.string.account_accountstatus_closeaccount_message)
                    }
                    ResponsibleGamingJsInterface.ResponsibleGamingExitType.ACTIVATION -> {
                        title = getString(R.string.account_accountstatus_activation_title)
                        message = getString(R.string.account_accountstatus_activation_message, expirationDate)
                    }
                    ResponsibleGamingJsInterface.ResponsibleGamingExitType.ACTIVATION_MARKETING -> {
                        title = getString(R.string.account_accountstatus_activationmarketing_message)
                        message = getString(R.string.account_accountstatus_activationmarketing_message)
                    }
                    else -> {
                        // Reached only for a type not listed above; the dialog is then shown with
                        // no title or message.
                        title = null
                        message = null
                    }
                }

                // The sheet cannot be dismissed and has only a positive button, so OK is the only
                // way out, and it runs the logout action bound in onAttachFragment.
                BottomSheetHelper.show(
                    AppMessageDialog.newInstance(
                        AppMessageData(
                            title = title,
                            message = message,
                            buttonsWidthFormat = WidthFormat.ONLY_POSITIVE,
                            positiveBtnText = getString(R.string.ok),
                            dismissable = false
                        )
                    ),
                    this,
                    tag = STATUS_NOTIFICATION_TAG
                )
        }.apply {
            // Opens live chat for the current user under the same screen name used for analytics;
            // when no agent is available, a transient message with an OK button is published
            // instead.
            liveChatAction = {
                configuration.liveChatHelper
                    .openLiveChat(
                        activity = this@BaseAccountStatusActivity,
                        analyticsManager = analyticsManager,
                        user = userManager.user,
                        screenName = "MyAccount/Status",
                        onNoAgentsAvailable = {
                            messageDisplayer.publish(
                                TransientAppMessage.createSimple(
                                    title = getString(R.string.livechat_noagent_popup_title),
                                    message = getString(R.string.livechat_noagent_popup_body),
                                    btnText = getString(R.string.ok)
                                )
                            )
                        }
                    )
            }
        }
    }

    private companion object {
        const val STATUS_NOTIFICATION_TAG = "STATUS_NOTIFICATION_TAG"
    }
}
