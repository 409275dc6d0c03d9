/*
 * Screen that asks the server to send a password reset mail for an email address. An optional
 * mailKey extra prefills the email field. The submit button is enabled only while the field is
 * valid. A press sends a PasswordForgotRequest through the injected view model and observes the
 * Single on the main thread. The outcome is shown in one dialog; only success closes the screen.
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
import app.dialog.WidthFormat
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.domain.forgotpassword.PasswordForgotRequest
import com.jaldavex.androidsportmodule.domain.forgotpassword.PasswordResponse
import com.jaldavex.androidsportmodule.features.register.textfield.TextFieldView
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.message.TransientAppMessage
import com.jaldavex.sdk.widget.AnimatedLoadingButton
import javax.inject.Inject

class ForgotPasswordRequestActivity : JaldavexSportActivity(), ToolbarProvider {
    @Inject
    lateinit var viewModel: ForgotPasswordViewModel

    /**
     * The cast fails if the layout's toolbar view is not a JaldavexToolbar.
     */
    override fun getToolbar() = findViewById<View>(ViewIds.toolbar) as JaldavexToolbar

    override fun setupContent() {
        sportInjector.inject(this)
    }

    companion object {
        /**
         * The extra is added only when mailKey is non-null, so onCreate sees null and skips the
         * prefill.
         */
        fun createIntent(context: Context, mailKey: String? = null) =
                Intent(context, ForgotPasswordRequestActivity::class.java).apply {
                    mailKey?.let {
                        putExtra("mailKey", it)
                    }
                }
    }

    /**
     * Unlike the confirm screen, this one tracks the event and then keeps the default back
     * behaviour.
     */
    override fun onBackPressed() {
        analyticsManager.trackForgotPasswordRequestPasswordBack()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_forgotpassword_request)

        // Disabled until the email field reports valid input through the listener below.
        findViewById<AnimatedLoadingButton>(ViewIds.forgot_password_request_button).isEnabled = false

        // The prefill runs before the change listener is attached, so it does not itself enable
        // the button.
        intent.getStringExtra("mailKey")?.let {
            findViewById<TextFieldView>(ViewIds.forgot_password_request_email).data = it
        }

        findViewById<TextFieldView>(ViewIds.forgot_password_request_email).setChangeListener {
            findViewById<AnimatedLoadingButton>(ViewIds.forgot_password_request_button).isEnabled =
                    findViewById<TextFieldView>(ViewIds.forgot_password_request_email).isValid()
        }

        // The lambda passed here shows loading and sends the request only when the field holds
        // data.
        com.appdynamics.eumagent.runtime.c.a(findViewById<AnimatedLoadingButton>(ViewIds.forgot_password_request_button), { _ ->
            findViewById<AnimatedLoadingButton>(ViewIds.forgot_password_request_button).showLoading()
            findViewById<TextFieldView>(ViewIds.forgot_password_request_email).data?.let {
                viewModel.requestPasswordReset(PasswordForgotRequest(it))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle<PasswordResponse>())
                        .subscribe(object : io.reactivex.functions.BiConsumer<PasswordResponse, Throwable> {
                            // Only the throwable matters here: any response, whatever its content,
                            // is treated as success and passes null.
                            override fun accept(response: PasswordResponse?, throwable: Throwable?) {
                                findViewById<AnimatedLoadingButton>(ViewIds.forgot_password_request_button).hideLoading()
                                // Example: a network failure gives the generic reset error text; a
                                // delivered response gives null and the mail-sent dialog.
                                showResultDialog(if (throwable != null) getString(StringIds.resetpassword_errormessage_generic) else null)
                            }
                        })
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Records the screen open on every resume, including returns from other screens.
        analyticsManager.trackOpenScreen("ResetPassword/ForgotPassword")
    }

    /**
     * Success uses the confirmation title, text and button; an error uses the error title, the
     * given message and OK.
     */
    private fun showResultDialog(errorMessage: String?) {
        val appMessage = AppMessageData(
                title = if (errorMessage != null) getString(StringIds.error_title) else getString(StringIds.resetpassword_confirmationpopup_title),
                message = if (errorMessage != null) errorMessage else getString(StringIds.forgotpassword_confirmationpopup_text),
                buttonsWidthFormat = WidthFormat.ONLY_POSITIVE,
                positiveBtnText = getString(if (errorMessage != null) StringIds.ok else StringIds.forgotpassword_confirmationpopup_button)
        )

        // On error the lambda does nothing, so the user stays on this screen and can retry.
        messageDisplayer.publish(TransientAppMessage(appMessage, {
            if (errorMessage == null) {
                // mail sent
                analyticsManager.trackForgotPasswordRequestPasswordConfirm()
                finish()
            }
        }))
    }
}
