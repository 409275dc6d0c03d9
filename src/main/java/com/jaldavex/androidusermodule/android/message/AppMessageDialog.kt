/*
 * Shows a simple dialog whose title, message, button texts, width format, cancelability and
 * negative-button style all come from an AppMessageData that newInstance puts in the arguments
 * bundle. Button clicks and dismissal run replaceable action lambdas, and both button actions
 * default to dismissing the dialog.
 */
package com.jaldavex.androidusermodule.android.message

import android.os.Bundle
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.dialog.BaseCustomDialog
import app.res.dimen.LayoutIds as Layouts
import app.resources2.ViewIds
import app.resources3.StyleResources as Styles
import app.util2.safeDismiss
import com.jaldavex.sdk.message.AppMessageData

open class AppMessageDialog : BaseCustomDialog() {

    private var layoutResId = Layouts.dialog_simple
    var dismissAction: (() -> Unit)? = null
    /**
     * Callers may reassign these before the dialog is shown, and setting one to null makes that
     * button do nothing.
     */
    var positiveAction: (() -> Unit)? = { safeDismiss() }
    var negativeAction: (() -> Unit)? = { safeDismiss() }

    private val appMessageData: AppMessageData by lazy {
        // This is read lazily on first use, so the arguments must already hold the data when
        // onViewCreated runs; a missing entry throws.
        requireArguments().getParcelable<AppMessageData>(ARGS_APP_MESSAGE_DATA)!!
    }

    override fun getContentLayoutRes(): Int = layoutResId

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissAction?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(ViewIds.dialog_simple_title).text = appMessageData.title
        view.findViewById<TextView>(ViewIds.dialog_simple_message).text = appMessageData.message
        setPositiveButtonText(appMessageData.positiveBtnText)
        setNegativeButtonText(appMessageData.negativeBtnText)

        applyWidthFormat(appMessageData.buttonsWidthFormat)

        // The listeners read the action properties at click time, so a later reassignment still
        // takes effect.
        super.setPositiveClickListener { positiveAction?.invoke() }
        super.setNegativeClickListener { negativeAction?.invoke() }

        // The one dismissable flag governs both back-button cancel and cancel on an outside touch.
        isCancelable = appMessageData.dismissable
        dialog?.setCanceledOnTouchOutside(appMessageData.dismissable)

        if (appMessageData.buttonIsLowCTA) setNegativeButtonTextAppearance(Styles.TextAppearance_Secondary)
    }

    companion object {

        const val ARGS_APP_MESSAGE_DATA = "ARGS_APP_MESSAGE_DATA"

        fun newInstance(appMessageData: AppMessageData): AppMessageDialog =
            AppMessageDialog().apply {
                arguments = bundleOf(ARGS_APP_MESSAGE_DATA to appMessageData)
            }
    }
}
