/*
 * Shows the rating prompt with no dialog frame and gets its view model from the application's
 * injector. Each of the three taps reports the choice to the view model, then performs any outward
 * action, then dismisses. Injection runs in onCreate, so the view model is ready before
 * onViewCreated reports the dialog as shown and wires the listeners.
 */
package app.rating2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.rating.inject.ratingInjector
import app.util2.BottomSheetHelper.dismissDialog
import app.util2.openPlayStore
import app.util2.sendMailTo
import com.jaldavex.sdk.navigation.BaseFragment
import com.jaldavex.androidsportmodule.R
import javax.inject.Inject

class RatingDialogFragment : BaseFragment() {
    /**
     * Set by the injector in onCreate; because it is lateinit, reading it before then throws.
     */
    @Inject
    internal lateinit var viewModel: RatingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.JaldavexTheme_RatingPopup)

        ratingInjector().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Applies the animation style to the dialog's window, and is skipped when the dialog has
        // no window.
        dialog.window?.attributes?.windowAnimations = R.style.DialogNotationAnimation
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_rating, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so a recreated fragment reports being shown again.
        viewModel.onShown()

        requireView().findViewById<Button>(R.id.button_notation_yes).setOnClickListener {
            viewModel.onAccepted()
            // If context is null, the store is not opened, but the view model has already been
            // told of the choice.
            context?.openPlayStore()
            dismissDialog(this)
        }

        requireView().findViewById<Button>(R.id.button_notation_no).setOnClickListener {
            viewModel.onDeclined()
            context?.sendMailTo(getString(R.string.compliance_customerService_emailsupport), getString(R.string.compliance_customerService_email))
            dismissDialog(this)
        }

        requireView().findViewById<TextView>(R.id.text_notation_message_ask_later).setOnClickListener {
            viewModel.onClosed()
            dismissDialog(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = RatingDialogFragment()
    }
}
