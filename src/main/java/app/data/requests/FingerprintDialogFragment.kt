/*
 * Shows a modal dialog that runs fingerprint authentication only while the fragment is resumed and
 * reflects each result in its views. onCreate injects the view model, onResume starts
 * authentication and subscribes on the main thread bound to the lifecycle, and onPause stops it.
 * Every result goes through handleAuthentication: error and failed results reveal an error text,
 * help results become a toast, and success swaps the image and calls the listener given through
 * setListener.
 */
package app.data.requests

import android.annotation.TargetApi
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.dialog.BaseCustomDialog
import app.dialog.WidthFormat
import app.fingerprint.FingerprintAuthenticationResult
import app.fingerprint.FingerprintViewModel
import com.jaldavex.androidsportmodule.R
import app.fingerprint.injection.fingerprintInjector
import app.util2.BottomSheetHelper
import app.util2.FontHelper
import app.util2.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@TargetApi(Build.VERSION_CODES.M)
class FingerprintDialogFragment : BaseCustomDialog() {

    /**
     * These strings must equal the ones FingerprintAuthenticator emits, because
     * handleAuthentication compares plain strings; a status matching none of them is ignored.
     */
    companion object {
        fun newInstance() = FingerprintDialogFragment()

        private const val SUCCESS = "success"
        private const val ERROR = "error"
        private const val HELP = "help"
        private const val FAILED = "failed"
    }

    /**
     * Set by the injector in onCreate; being lateinit, it throws if read before then.
     */
    @Inject
    lateinit var viewModel: FingerprintViewModel

    @LayoutRes
    override fun getContentLayoutRes(): Int = R.layout.dialog_fingerpring_auth

    private var listener: FingerprintDialogListener? = null

    fun setListener(listener: FingerprintDialogListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.AppAlertDialog)
        // Injection runs here so viewModel is ready before onResume uses it.
        fingerprintInjector().inject(this)
    }

    override fun onPause() {
        super.onPause()
        // Cancels the pending sensor request while the dialog is not in the foreground; onResume
        // starts a new one.
        viewModel.stopAuthentication()
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a new request, and observeOn is needed because the handler touches
        // views; bindToLifecycle ends the subscription so events stop reaching a paused or
        // destroyed fragment.
        viewModel.startAuthentication()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(this::handleAuthentication)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside taps do not close the dialog; the Cancel button is the dialog's own way out.
        dialog?.setCanceledOnTouchOutside(false)
        applyWidthFormat(WidthFormat.ONLY_NEGATIVE)
        setNegativeButtonTextRes(R.string.cancel)
        setNegativeClickListener { BottomSheetHelper.dismiss(this) }
        // The error text starts hidden and only appears for an error or failed result.
        FontHelper.hide(requireView().findViewById(R.id.fingerprint_auth_dialog_error))
    }

    private fun handleAuthentication(result: FingerprintAuthenticationResult) {
        when (result.status) {
            ERROR, FAILED -> {
                FontHelper.show(requireView().findViewById(R.id.fingerprint_auth_dialog_error))
                when (result.errorCode) {
                    // Lockout swaps in the locked explanation and hides the title. Any other code,
                    // including every failed result, whose errorCode defaults to 0, gets the
                    // generic failure text.
                    FingerprintManager.FINGERPRINT_ERROR_LOCKOUT -> {
                        requireView().findViewById<TextView>(R.id.fingerprint_auth_dialog_error).text = getString(R.string.touchid_android_locked_explanation)
                        val titleTextView = requireView().findViewById<TextView>(R.id.fingerprint_auth_dialog_title)
                        FontHelper.hide(titleTextView)
                    }
                    else -> requireView().findViewById<TextView>(R.id.fingerprint_auth_dialog_error).text = getString(R.string.touchid_android_failedconnexion)
                }
            }
            HELP -> {
                // When args is null or not a String, or the context is gone, no toast appears.
                val message = result.args as? String
                context?.let { message?.let { message -> it.showToast(message) } }
            }
            SUCCESS -> {
                // The dialog is not dismissed here; it only shows the validated image, hides the
                // error and notifies the listener.
                requireView().findViewById<ImageView>(R.id.fingerprint_auth_dialog_image)
                    .setImageDrawable(context?.getDrawable(R.drawable.ic_fingerprint_validated))
                FontHelper.hide(requireView().findViewById<TextView>(R.id.fingerprint_auth_dialog_error))
                listener?.onFingerprintSucceeded()
            }
        }
    }
}
