/*
 * Hosts the login dialog and its optional fingerprint flow, acting as listener for the login
 * content fragment and the three fingerprint bottom sheets. On creation it either shows the
 * fingerprint authentication sheet after 500 ms or clears the stored fingerprint settings. A
 * fingerprint success logs in with stored credentials and finishes; a failure is turned into an
 * error popup by LoginErrorHandler. A completed password login may open onboarding, whose
 * activation leads to enrollment, and enrollment success enables fingerprint login on the content
 * fragment before the dialog closes. Sheets are found again by tag, so the tags used to show them
 * and to look them up must match.
 */
package com.jaldavex.androidsportmodule.features.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.environment.AppConfiguration
import app.errors.ErrorLogger
import app.util2.BottomSheetHelper
import app.data.requests.FingerprintDialogFragment
import app.data.requests.FingerprintDialogListener
import app.data.responses.EnrollmentCallback
import app.data.responses.FingerprintEnrollmentDialog
import app.fingerprint.onboarding.FingerprintOnboardingDialog
import app.fingerprint.onboarding.OnboardingCallback
import com.jaldavex.androidsportmodule.core.ui.DialogActivity
import com.jaldavex.androidsportmodule.core.ui.SlideDirection
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidusermodule.domain.user.UserManager
import com.jaldavex.androidusermodule.domain.user.login.LoginErrorException
import com.jaldavex.androidusermodule.domain.user.model.User
import com.jaldavex.androidusermodule.domain.user.model.UserSession
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

abstract class LoginActivity : DialogActivity(), ToolbarProvider, BaseLoginFragment.LoginListener,
    OnboardingCallback, EnrollmentCallback, FingerprintDialogListener {

    @Inject lateinit var viewModel: LoginViewModel
    @Inject lateinit var configuration: AppConfiguration
    @Inject lateinit var exceptionLogger: ErrorLogger

    /**
     * Lazy so it is built only after injection has filled viewModel, configuration and
     * exceptionLogger.
     */
    private val loginErrorHandler by lazy { LoginErrorHandler(this, viewModel, configuration, navigator, exceptionLogger) }

    override fun getToolbar(): JaldavexToolbar {
        return mToolbar
    }

    /**
     * The tag must equal the one used in showFingerprintAuthenticationDialog, otherwise the
     * dismissals after fingerprint login silently do nothing.
     */
    private val fingerprintDialog: FingerprintDialogFragment?
        get() = supportFragmentManager.findFragmentByTag("FingerprintAuthenticationDialogFragment") as? FingerprintDialogFragment

    private val dialogContent: BaseLoginFragment?
        get() = supportFragmentManager.findFragmentByTag(DIALOG_CONTENT_TAG) as? BaseLoginFragment

    private fun showFingerprintAuthenticationDialog() {
        BottomSheetHelper.show(FingerprintDialogFragment.newInstance(), this, "FingerprintAuthenticationDialogFragment")
    }

    private fun showFingerprintEnrollmentDialog() {
        BottomSheetHelper.show(FingerprintEnrollmentDialog.newInstance(), this, "FingerprintEnrollmentDialogFragment")
    }

    private fun showFingerprintOnboardingDialog() {
        BottomSheetHelper.show(FingerprintOnboardingDialog.newInstance(), this, "FingerprintOnboardingDialogFragment")
    }

    override fun onFingerprintSucceeded() {
        // The subscription is disposed at ActivityEvent.STOP, so neither callback runs once the
        // activity has stopped.
        this.viewModel.loginWithStoredCredentials(true)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent<UserSession, ActivityEvent>(this.lifecycle(), ActivityEvent.STOP))
            .subscribe({
                fingerprintDialog?.let { BottomSheetHelper.dismiss(it) }
                finish()
            }, { throwable ->
                var error: ErrorPopup?
                if (throwable is LoginViewModel.CredentialsUnavailableException) {
                    error = loginErrorHandler.buildErrorPopup(LoginErrorException("WrongPseudoPassword", null))
                } else {
                    error = loginErrorHandler.buildErrorPopup(throwable)
                }
                loginErrorHandler.handleLoginError(
                    throwable, error, null, error?.message, null, null
                )

                // Errors whose action code from getErrorAction is 2 are not sent to the logger;
                // every other code is.
                if (2 != loginErrorHandler.getErrorAction(throwable))
                    exceptionLogger.logUnwrapped(throwable)
                fingerprintDialog?.let { BottomSheetHelper.dismiss(it) }
            })
    }

    override fun setupContent() {
        // onCreate reads viewModel right after super.onCreate, so this injection has to have run
        // by then.
        this.createActivityComponent().inject(this)
    }

    override fun onDialogAnimationEnd() {
        dialogContent?.focusEmptyLoginField()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                // Only request code 29 with RESULT_OK forwards the User under EXTRA_USER to the
                // content fragment; other request codes with RESULT_OK are ignored.
                29 -> {
                    data?.let {
                        dialogContent?.onUserLoggedIn(
                            it.getParcelableExtra<User>(EXTRA_USER)
                        )
                    }
                }
            }

            else -> {
                // Any non-OK result, whatever the request code, closes the dialog if a user is
                // logged in by then.
                if (UserManager.isUserLogged) {
                    dismiss(true)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // This also runs for fragments restored after recreation, so restored sheets get their
        // listener or callback back.
        when (fragment) {
            is FingerprintDialogFragment -> fragment.setListener(this)
            is FingerprintEnrollmentDialog -> fragment.callback = this
            is FingerprintOnboardingDialog -> fragment.callback = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSecureFlagIfRelease()

        slideDirection = SlideDirection.DOWN
        setDraggingEnabled(true)

        // The timer is tied to the activity lifecycle, so the sheet is not shown if the activity
        // is destroyed within 500 ms.
        if (viewModel.canLoginWithFingerprint()) {
            Observable.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe { showFingerprintAuthenticationDialog() }
        }
        else {
            viewModel.clearFingerprintSettings()
        }
    }

    override fun onCancel() {
        dismiss(true)
    }

    override fun onLater() {
        dismiss(true)
    }

    /**
     * If the content fragment is absent, the enable step is skipped, but the dialog still closes.
     */
    override fun onSuccess() {
        dialogContent?.enableFingerprintAuth()
        dismiss(true)
    }

    override fun onActivate() {
        showFingerprintEnrollmentDialog()
    }

    override fun onLoginCompleted(rememberMe: Boolean) {
        // A remembered login that still needs onboarding keeps the screen open. The onboarding
        // callbacks close it later.
        if (rememberMe && viewModel.shouldShowOnboarding()) {
            showFingerprintOnboardingDialog()
        }
        else {
            dismiss(true)
        }
    }

    companion object {

        const val EXTRA_USER = "user"
        const val DIALOG_CONTENT_TAG = "DialogContentTag"
    }
}
