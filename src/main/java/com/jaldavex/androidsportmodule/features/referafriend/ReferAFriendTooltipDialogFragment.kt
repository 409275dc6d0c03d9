/*
 * Shows explanatory text for the referral screen in a dialog built on BaseCustomDialog. It
 * supplies the content layout and, once the view exists, configures cancelling on outside touch,
 * the button width format, the button text and the button style.
 */
package com.jaldavex.androidsportmodule.features.referafriend

import android.os.Bundle
import android.view.View
import com.jaldavex.androidsportmodule.R
import app.dialog.BaseCustomDialog
import app.dialog.WidthFormat
import app.util2.safeDismiss as dismissDialog

class ReferAFriendTooltipDialogFragment : BaseCustomDialog() {
    override fun getContentLayoutRes(): Int = R.layout.dialog_refer_a_friend_tooltip

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dialog is null-checked because a DialogFragment has none when it is not shown as a
        // dialog.
        dialog?.setCanceledOnTouchOutside(true)

        applyWidthFormat(WidthFormat.ONLY_NEGATIVE)
        setNegativeButtonTextRes(R.string.tooltip_markettype_button)
        setPositiveClickListener { dismissDialog() }
        setNegativeButtonTextAppearance(R.style.TextAppearance_Secondary)
    }

    companion object Factory {
        fun newInstance(): ReferAFriendTooltipDialogFragment {
            return ReferAFriendTooltipDialogFragment()
        }
    }
}
