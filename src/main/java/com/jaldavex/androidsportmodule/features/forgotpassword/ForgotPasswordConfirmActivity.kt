/*
 * Screen where a user who already holds a renewal token sets a new password. The token and
 * username come in as intent extras set by createIntent and are read back in onCreate. The button
 * is enabled only while the password field reports valid input. A press sends a
 * PasswordRenewRequest through the injected view model, and the result is observed on the main
 * thread. A single dialog then reports success or error, and its button moves on through the
 * navigator and finishes the activity.
 */
package com.jaldavex.androidsportmodule.features.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.behavior.AbstractNavigator
import app.dialog.WidthFormat
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.domain.forgotpassword.PasswordRenewRequest
import com.jaldavex.androidsportmodule.domain.forgotpassword.PasswordResponse
import com.jaldavex.androidsportmodule.features.register.password.PasswordFieldView
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.message.TransientAppMessage
import com.jaldavex.sdk.widget.AnimatedLoadingButton
import javax.inject.Inject

class ForgotPasswordConfirmActivity : JaldavexSportActivity(), ToolbarProvider {
    /**
     * Supplies the renewal Single used in onCreate; it is set by the injection in setupContent.
     */
    @Inject
    lateinit var viewModel: ForgotPasswordViewModel

    /**
     * Used by both navigation helpers; like viewModel, it is lateinit and only usable after
     * injection.
     */
    @Inject
    lateinit var navigator: AbstractNavigator

    /**
     * Assumes the layout's toolbar view is a JaldavexToolbar; any other type fails the cast.
     */
    override fun getToolbar() = findViewById<View>(ViewIds.toolbar) as JaldavexToolbar

    override fun setupContent() {
        sportInjector.inject(this)
    }

    companion object {
        /**
         * The extra keys "token" and "username" must match the ones read in onCreate, or both
         * values arrive as null.
         */
        fun createIntent(context: Context, token: String, userName: String) = Intent(context, ForgotPasswordConfirmActivity::class.java).apply {
            putExtra("token", token)
            putExtra("username", userName)
        }
    }

    /**
     * Opens the login screen through the navigator, then finishes so this screen is not left on
     * the back stack.
     */
    private fun navigateToHome() {
        navigator.goToLogin(this@ForgotPasswordConfirmActivity)
        finish()
    }

    /**
     * Opens the popular bets screen with the flag true, then finishes; the dialog uses this path
     * when an error is shown.
     */
    private fun navigateToLogin() {
        navigator.goToPopularBets(this@ForgotPasswordConfirmActivity, true)
        finish()
    }

    /**
     * Does not call super: back is tracked and then routed through navigateToHome, which also
     * finishes the activity.
     */
    override fun onBackPressed() {
        analyticsManager.trackForgotPasswordNewPasswordBack()
        navigateToHome()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_forgotpassword_confirm)

        // Either extra may be null if the intent was not built by createIntent; the values are
        // passed unchecked into the request.
        val renewalToken = intent.getStringExtra("token")
        val username = intent.getStringExtra("username")

        // Starts disabled so nothing can be sent before the password field has validated at least
        // once.
        findViewById<AnimatedLoadingButton>(ViewIds.forgot_password_confirm_button).isEnabled = false

        // Re-evaluates validity on every change, so the button follows the field state both ways.
        findViewById<PasswordFieldView>(ViewIds.forgot_password_confirm_password).setChangeListener {
            findViewById<AnimatedLoadingButton>(ViewIds.forgot_password_confirm_button).isEnabled =
                    findViewById<PasswordFieldView>(ViewIds.forgot_password_confirm_password).isValid()
        }

        com.appdynamics.eumagent.runtime.c.a(findViewById<AnimatedLoadingButton>(ViewIds.forgot_password_confirm_button), { _ ->
            findViewById<AnimatedLoadingButton>(ViewIds.forgot_password_confirm_button).showLoading()
            // A request is built only when the field has data; the lambda then shows loading on
            // the button.
            findViewById<PasswordFieldView>(ViewIds.forgot_password_confirm_password).data?.let {
                viewModel.renewPassword(PasswordRenewRequest(renewalToken, it, username))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle<PasswordResponse>())
                        .subscribe(object : io.reactivex.functions.BiConsumer<PasswordResponse, Throwable> {
                            // A Single delivers exactly one of response or throwable, so this
                            // branch runs once per request.
                            override fun accept(response: PasswordResponse?, throwable: Throwable?) {
                                findViewById<AnimatedLoadingButton>(ViewIds.forgot_password_confirm_button).hideLoading()
                                // A transport error maps to the generic message; otherwise the
                                // server's error field decides. For example, a response with error
                                // null leads to the success dialog, while error "x" shows "x".
                                showResultDialog(if (throwable != null) getString(StringIds.resetpassword_errormessage_generic) else response?.error)
                            }
                        })
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records another open event.
        analyticsManager.trackOpenScreen("ResetPassword/NewPassword")
    }

    /**
     * A null errorMessage means success: no title, the confirmation text and the confirmation
     * button label; otherwise the error title and an OK button.
     */
    private fun showResultDialog(errorMessage: String?) {
        val appMessage = AppMessageData(
                title = if (errorMessage != null) getString(StringIds.error_title) else null,
                message = if (errorMessage != null) errorMessage else getString(StringIds.forgot_renewal_confirmationpopup_text),
                buttonsWidthFormat = WidthFormat.ONLY_POSITIVE,
                positiveBtnText = getString(if (errorMessage != null) StringIds.ok else StringIds.forgot_renewal_confirmationpopup_button),
                dismissable = false
        )

        // The lambda given with the message branches on the same errorMessage that chose the
        // dialog text.
        messageDisplayer.publish(TransientAppMessage(appMessage, {
            if (errorMessage == null) {
                // password has been changed
                analyticsManager.trackForgotPasswordNewPasswordConfirm()
                navigateToHome()
            } else {
                navigateToLogin()
            }
        }))
    }
}
