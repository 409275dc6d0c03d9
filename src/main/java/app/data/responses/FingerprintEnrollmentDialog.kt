package app.data.responses

import android.annotation.TargetApi
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import app.dialog.BaseCustomDialog
import app.dialog.WidthFormat
import app.fingerprint.FingerprintAuthenticationResult
import app.fingerprint.FingerprintViewModel
import com.jaldavex.androidsportmodule.R
import app.fingerprint.injection.fingerprintInjector
import app.util2.BottomSheetHelper
import app.util2.hide
import app.util2.show
import app.util2.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Dialog Fragment used to enroll into the fingerprint authentication.
 */
@TargetApi(Build.VERSION_CODES.M)
class FingerprintEnrollmentDialog : BaseCustomDialog() {
    //region Members
    /**
     * View model in charge of handling the enrollment process.
     */
    @Inject
    internal lateinit var viewModel: FingerprintViewModel

    /**
     * Set by the caller after newInstance. It is not saved, so it is null after the dialog is
     * recreated, and cancel or success events are then dropped.
     */
    var callback: EnrollmentCallback? = null

    @LayoutRes
    override fun getContentLayoutRes(): Int = R.layout.dialog_fingerpring_enrollment
    //endregion

    //region Init
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppAlertDialog)

        // Runs after super.onCreate. viewModel must be injected before onResume calls
        // startAuthentication.
        fingerprintInjector().inject(this)
    }
    //endregion

    //region Authentication
    override fun onPause() {
        super.onPause()
        // Stops authentication whenever the dialog is paused. onResume starts a fresh one each
        // time the dialog returns.
        viewModel.stopAuthentication()
    }

    override fun onResume() {
        super.onResume()
        // Results arrive on the main thread because every handler touches views. bindToLifecycle
        // ends the subscription with the lifecycle.
        viewModel.startAuthentication()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(this::handleAuthentication)
    }

    /**
     * Dispatch to the correct graphic handler, depending on the specified [FingerprintAuthenticationResult] status.
     *
     * @param result the authentication result to dispatch
     */
    private fun handleAuthentication(result: FingerprintAuthenticationResult) {
        // Unknown statuses are ignored. The failed and error statuses share one handler.
        when (result.status) {
            "failed" -> handleError(result)
            "error" -> handleError(result)
            "help" -> handleHelpStatus(result)
            "success" -> handleSuccess()
        }
    }

    /**
     * Handle the `failed` and `error` statuses.
     */
    private fun handleError(result: FingerprintAuthenticationResult) {
        // Lockout shows its own message and hides the title. Any other failed or error result
        // shows the generic message.
        if (result.errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
            showError(R.string.touchid_android_locked_explanation)

            // Hide title
            view!!.findViewById<TextView>(R.id.fingerprint_enrollment_dialog_title).hide()
        } else {
            showError(R.string.touchid_android_failedconnexion)
        }
    }

    /**
     * Handle the `help` status.
     */
    private fun handleHelpStatus(result: FingerprintAuthenticationResult) {
        (result.args as? String)?.let { message ->
            context?.let { showToast(it, message) }
        }
    }

    /**
     * Handle the `success` status.
     */
    private fun handleSuccess() {
        // Show success picture
        view!!.findViewById<ImageView>(R.id.fingerprint_enrollment_dialog_image).apply {
            setImageDrawable(this@FingerprintEnrollmentDialog.context?.getDrawable(R.drawable.ic_fingerprint_validated))
        }

        // Hide error
        view!!.findViewById<TextView>(R.id.fingerprint_enrollment_dialog_error).hide()

        // Show only the positive button
        applyWidthFormat(WidthFormat.ONLY_POSITIVE)

        // Change title
        view!!.findViewById<TextView>(R.id.fingerprint_enrollment_dialog_title).text = getString(R.string.touchid_android_activated)

        // The callback runs before dismissal, while the views still show the success state.
        callback?.onSuccess()

        BottomSheetHelper.dismiss(this)
    }

    private fun showError(@StringRes stringRes: Int) {
        // The error view is only hidden again on success, so it stays visible across later retries
        // until then.
        view!!.findViewById<TextView>(R.id.fingerprint_enrollment_dialog_error).apply {
            show()
            text = getString(stringRes)
        }
    }
    //endregion

    //region Clean up
    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion

    //region Overridden methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside taps do not cancel. The negative button is the path that notifies onCancel.
        dialog?.setCanceledOnTouchOutside(false)

        // Show only the negative button
        applyWidthFormat(WidthFormat.ONLY_NEGATIVE)

        // Set button texts
        setNegativeButtonTextRes(R.string.cancel)

        // Set actions
        setNegativeClickListener {
            // Notify first, then dismiss, the same order as the success path.
            callback?.onCancel()
            BottomSheetHelper.dismiss(this)
        }
    }
    //endregion

    companion object {
        //region Properties
        /**
         * Creates a new instance of the [FingerprintEnrollmentDialog].
         *
         * @return the [FingerprintEnrollmentDialog]
         */
        fun newInstance(): FingerprintEnrollmentDialog {
            return FingerprintEnrollmentDialog()
        }
        //endregion
    }
}
