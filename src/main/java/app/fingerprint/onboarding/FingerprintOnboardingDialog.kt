package app.fingerprint.onboarding

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import app.dialog.BaseCustomDialog
import app.dialog.WidthFormat
import com.jaldavex.androidsportmodule.R
import app.util2.BottomSheetHelper

/**
 * This dialog asks the user whether to activate the fingerprint authentication.
 */
class FingerprintOnboardingDialog : BaseCustomDialog() {
    //region Properties
    @LayoutRes
    override fun getContentLayoutRes(): Int = R.layout.dialog_fingerpring_onboarding

    /**
     * Not saved, so it is null after recreation. Button taps then only dismiss the dialog.
     */
    var callback: OnboardingCallback? = null
    //endregion

    //region Overridden methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply a 50 / 50 style
        applyWidthFormat(WidthFormat.FIFTY_FIFTY)

        // Set button texts
        setNegativeButtonTextRes(R.string.touchid_later_button)
        setPositiveButtonTextRes(R.string.touchid_android_activation_button)

        // Set actions
        setNegativeClickListener {
            // Each button notifies the callback before dismissing the dialog.
            callback?.onLater()
            BottomSheetHelper.dismiss(this)
        }
        setPositiveClickListener {
            callback?.onActivate()
            BottomSheetHelper.dismiss(this)
        }
    }
    //endregion

    companion object {
        //region Properties
        /**
         * Creates a new instance of the [FingerprintOnboardingDialog].
         *
         * @return the [FingerprintOnboardingDialog]
         */
        fun newInstance(): FingerprintOnboardingDialog {
            return FingerprintOnboardingDialog()
        }
        //endregion
    }
}
