package app.rating2

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.rating.inject.ratingInjector
import app.util2.BottomSheetHelper
import app.util2.hide
import app.util2.show
import com.jaldavex.sdk.navigation.BaseFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jaldavex.androidsportmodule.R
import javax.inject.Inject

/**
 * This dialog displays a simple form to rate the application.
 */
class RatingDialog : BaseFragment() {
    //region Members
    /**
     * Rating value chosen by the user.
     */
    private var rating = 0

    /**
     * Listener to give the insight of what happens in the dialog.
     */
    private var listener: RatingDialogListener? = null

    /**
     * View model which manages the state of the dialog.
     */
    @Inject
    lateinit var viewModel: RatingViewModel
    //endregion

    //region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a host context that implements the listener receives events. Otherwise it stays
        // null and notifications are skipped.
        listener = context as? RatingDialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set the dialog theme
        setStyle(STYLE_NORMAL, R.style.JaldavexTheme_RatingPopup)

        // Injected in onCreate so viewModel is ready before onViewCreated calls onShown.
        ratingInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_no_store_rating, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Notify dialog is shown
        viewModel.onShown()
        // The view model is told first, then the listener. Submit and dismiss use the same order.
        listener?.onShown()

        // Style the ratingBar
        styleRatingBar()

        // Register listeners
        bindRatingBar(view)
        bindCloseListeners(view)
        bindRateButton()
        attachCommentWatcher()
    }

    override fun onDetach() {
        // Clean the listener
        listener = null

        // Cleared before super.onDetach, so no later event reaches the host being left.
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion

    //region Bindings
    /**
     * Style the rating bar, programmatically.
     */
    private fun styleRatingBar() {
        // Style stars
        val ratingBar = requireView().findViewById<RatingBar>(R.id.fragment_dialog_no_store_rating_bar)
        // Expects the rating bar's progress drawable to be a LayerDrawable with at least three
        // layers. Otherwise the cast or a getDrawable call fails.
        val stars = ratingBar.progressDrawable as LayerDrawable

        // SRC_ATOP recolours only the pixels already drawn, so each star keeps its shape.
        @Suppress("DEPRECATION")
        // Unrated state
        stars.getDrawable(0)
            .setColorFilter(ResourcesCompat.getColor(resources, R.color.starEmpty, null), PorterDuff.Mode.SRC_ATOP)

        @Suppress("DEPRECATION")
        // Button hovered state
        stars.getDrawable(1)
            .setColorFilter(ResourcesCompat.getColor(resources, R.color.white, null), PorterDuff.Mode.SRC_ATOP)

        @Suppress("DEPRECATION")
        // Button activated state
        stars.getDrawable(2)
            .setColorFilter(ResourcesCompat.getColor(resources, R.color.starFill, null), PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Bind rating bar, so that we know what the user chose as a rating.
     */
    private fun bindRatingBar(view: View) {
        val ratingBar = requireView().findViewById<RatingBar>(R.id.fragment_dialog_no_store_rating_bar)
        // The bar reports floats and toInt truncates them. Example: 2.5 becomes 2, and anything
        // below 1 becomes 0, which hides the comment and disables submit.
        ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, newRating, _ ->
            // Retrieve new rating value
            rating = newRating.toInt()

            // Adapt display
            updateCommentLayout()
            updateSubmitButton()
            // Every rating change closes the soft keyboard, using the root view's window token.
            hideKeyboard(view)
        }
    }

    /**
     * Bind rate button, so that we know that the user submitted his rate.
     */
    private fun bindRateButton() {
        val rateButton = requireView().findViewById<Button>(R.id.fragment_dialog_no_store_rate_button)
        rateButton.setOnClickListener {
            // Submit new rating if it is greater than 0
            if (rating > 0){
                val commentEditText = requireView().findViewById<TextInputEditText>(R.id.fragment_dialog_no_store_comment_text)
                // The view model is notified before the listener, then the dialog closes.
                viewModel.submitRating(rating, commentEditText.text.toString())
                listener?.onRated(rating, commentEditText.text.toString())

                BottomSheetHelper.dismiss(this)
            }
        }
    }

    /**
     * Remove the line breaks typed in the comment.
     */
    private fun attachCommentWatcher(){
        val commentEditText = requireView().findViewById<TextInputEditText>(R.id.fragment_dialog_no_store_comment_text)
        commentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Remove line breaks
                s?.let {
                    // Rewrites only when a newline is present. setText re-enters this watcher, and
                    // the second pass finds none, so the recursion stops.
                    if (s.contains("\n")){
                        val newComment = it.replace("\n".toRegex(), "")
                        commentEditText.setText(newComment)
                        // setText moves the cursor, so it is put back at the end, even when the
                        // newline was typed mid-text. Example: pasting "ab\ncd" leaves "abcd" with
                        // the cursor after d.
                        commentEditText.setSelection(commentEditText.text.toString().length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Update the display of the submit button depending on the rating value.
     */
    private fun updateSubmitButton() {
        val rateButton = requireView().findViewById<Button>(R.id.fragment_dialog_no_store_rate_button)
        // Enabled for 1 star and up. A rating of 0, whether cleared or a fraction below 1,
        // disables it.
        rateButton.isEnabled = rating > 0
    }

    /**
     * Update the comment layout.
     * It shows the comment layout if the rating value is greater than 0, hide it otherwise.
     */
    private fun updateCommentLayout() {
        if (rating > 0) {
            requireView().findViewById<TextInputLayout>(R.id.fragment_dialog_no_store_comment_layout).show()
            // Focus is cleared so that revealing the field does not put it in focus.
            requireView().findViewById<TextInputEditText>(R.id.fragment_dialog_no_store_comment_text).clearFocus()
        } else {
            requireView().findViewById<TextInputLayout>(R.id.fragment_dialog_no_store_comment_layout).hide()
        }
    }

    /**
     * Bind close listeners so that we can interact with it and dismiss the fragment.
     *
     * @param view the view lying behind the dialog
     */
    private fun bindCloseListeners(view: View) {
        // A tap on the root view that no child consumes dismisses the dialog, the same as the
        // later text.
        view.setOnClickListener {
            // Dismiss dialog
            dismissDialog()
        }
        requireView().findViewById<TextView>(R.id.fragment_dialog_no_store_later_text).setOnClickListener {
            // Dismiss dialog
            dismissDialog()
        }
    }

    /**
     * Hide keyboard.
     *
     * @param view the view whose window holds the keyboard
     */
    private fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Does nothing when the service is unavailable. Flag 0 requests no special hide behaviour.
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
    //endregion

    //region Actions
    /**
     * Dismiss the dialog.
     */
    private fun dismissDialog() {
        // Notify dialog is dismissed
        viewModel.onDismissed()
        // Closing this way reports onDismissed instead of onRated and submits nothing.
        listener?.onDismissed()

        BottomSheetHelper.dismiss(this)
    }
    //endregion

    companion object {
        //region Properties
        /**
         * Create a new instance of the [RatingDialog].
         *
         * @return the [RatingDialog] instance
         */
        fun newInstance(): RatingDialog {
            return RatingDialog()
        }
        //endregion
    }
}
