/*
 * Shows a login error as a dialog with a title, an HTML-styled message and optional
 * forgot-password and account-reactivation buttons. newInstance packs the four values into the
 * arguments bundle, and lazy properties read them back on first use, so instances must be created
 * through it or requireArguments throws. When reactivation is offered, opening, reactivating and
 * closing are each reported to the analytics tracker. The reactivation and close buttons dismiss
 * through BottomSheetHelper, while forgot password only navigates.
 */
package com.jaldavex.androidsportmodule.features.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.util2.BottomSheetHelper
import app.util2.setVisible
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.behavior.AbstractNavigator
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidusermodule.core.helper.CustomHtmlTagBuilder
import com.jaldavex.androidusermodule.core.helper.StringHelper
import javax.inject.Inject

class LoginErrorDialogFragment : DialogFragment() {

    @Inject lateinit var navigator: AbstractNavigator
    @Inject lateinit var analyticsManager: AppAnalyticsTracker
    @Inject lateinit var regulationBehavior: SportFeatures

    private val title by lazy { requireArguments().getString(ARG_ERROR_LOGIN_DIALOG_FRAGMENT_TITLE) }
    private val message by lazy { requireArguments().getString(ARG_ERROR_LOGIN_DIALOG_FRAGMENT_MESSAGE) }
    private val displayForgetPassword by lazy { requireArguments().getBoolean(ARG_ERROR_LOGIN_DIALOG_FRAGMENT_FORGOT_PASSWORD) }
    private val displayAccountReactivation by lazy { requireArguments().getBoolean(ARG_ERROR_LOGIN_DIALOG_FRAGMENT_ACCOUNT_REACTIVATION) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before any view callback uses navigator, analyticsManager or
        // regulationBehavior.
        sportInjector.inject(this)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppAlertDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.login_error_custom_popup, container, false)
    }

    /**
     * Runs on every resume, so the blocked-account screen is tracked again each time the dialog
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (displayAccountReactivation) {
            analyticsManager.trackOpenScreen("AccountBlocked/Popup")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()

        // Custom tags in the message are first rewritten as HTML using colors from the context,
        // then parsed into styled text; a null result leaves the text view empty.
        val colors = CustomHtmlTagBuilder.buildColorByCustomTagName(context)
        // This reads the message property; the local declared on the next line shadows it only
        // from there on.
        val processedMessage = StringHelper.customTagsToHtml(message, colors)
        val message = processedMessage?.let { StringHelper.getHtmlText(it) }

        requireView().findViewById<TextView>(R.id.login_error_titleTextView).text = title
        requireView().findViewById<TextView>(R.id.login_error_textview).text = message

        val forgotPasswordView = requireView().findViewById<Button>(R.id.login_error_forgot_password)
        forgotPasswordView.setVisible(displayForgetPassword)

        val accountReactivationView = requireView().findViewById<Button>(R.id.login_error_account_reactivation)
        // The reactivation button needs both the argument flag and isSystemBetEnabled(), so it
        // stays hidden if either is false.
        accountReactivationView.setVisible(displayAccountReactivation && regulationBehavior.isSystemBetEnabled())

        forgotPasswordView.setOnClickListener {
            // Uses the fragment's context at click time; if the fragment has been detached,
            // nothing happens.
            this.context?.let {
                navigator.goToForgotPassword(it)
            }
        }
        accountReactivationView.setOnClickListener {
            analyticsManager.trackAccountBlockedReactive()
            // Without an activity the navigation is skipped, yet the dismiss below still runs.
            activity?.let {
                // Reactivation opens with request code 32, and this dialog is then dismissed.
                navigator.goToAccountReactivationForResult(it, 32)
            }
            BottomSheetHelper.dismiss(this)
        }

        val closeButton = requireView().findViewById<ImageButton>(R.id.buttonClose)
        closeButton.setOnClickListener {
            // The cancel event is tracked only for dialogs that offered reactivation.
            if(displayAccountReactivation) {
                analyticsManager.trackAccountBlockedCancel()
            }
            BottomSheetHelper.dismiss(this)
        }
    }

    companion object {

        // Bundle keys.
        private const val ARG_ERROR_LOGIN_DIALOG_FRAGMENT_TITLE = "ErrorLoginDialogFragmentTitle"
        private const val ARG_ERROR_LOGIN_DIALOG_FRAGMENT_MESSAGE = "ErrorLoginDialogFragmentMessage"
        private const val ARG_ERROR_LOGIN_DIALOG_FRAGMENT_FORGOT_PASSWORD = "ErrorLoginDialogFragmentDisplayForgotPassword"
        private const val ARG_ERROR_LOGIN_DIALOG_FRAGMENT_ACCOUNT_REACTIVATION = "ErrorLoginDialogFragmentDisplayAccountReactivation"

        // New instance.
        @JvmStatic
        fun newInstance(title: String, message: String, displayForgotPassword: Boolean, displayAccountReactivation: Boolean): LoginErrorDialogFragment {
            // The keys come from the companion constants, the same ones the lazy properties read.
            return LoginErrorDialogFragment().apply {
                arguments = bundleOf(
                    ARG_ERROR_LOGIN_DIALOG_FRAGMENT_TITLE to title,
                    ARG_ERROR_LOGIN_DIALOG_FRAGMENT_MESSAGE to message,
                    ARG_ERROR_LOGIN_DIALOG_FRAGMENT_FORGOT_PASSWORD to displayForgotPassword,
                    ARG_ERROR_LOGIN_DIALOG_FRAGMENT_ACCOUNT_REACTIVATION to displayAccountReactivation
                )
            }
        }
    }
}
