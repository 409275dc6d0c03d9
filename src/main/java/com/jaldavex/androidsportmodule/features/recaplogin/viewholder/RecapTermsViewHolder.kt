/*
 * Binds the recap terms-and-conditions row. The details group is hidden when the new terms text is
 * empty, and otherwise shown with that text. Toggling the switch reports accept or decline to the
 * item's tncListener.
 */
package com.jaldavex.androidsportmodule.features.recaplogin.viewholder

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.res.dimen.LayoutIds
import app.util2.FontHelper
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapTnCUI
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.layout_recap_terms_and_conditions.view.*

class RecapTermsViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(
        tncUI: RecapTnCUI
    ) {

        with(containerView) {
            val tncDetails = tncUI.newTnCDetails

            if (tncDetails.isEmpty()) {
                FontHelper.hide(view_tnc_group)
            } else {
                FontHelper.show(view_tnc_group)
                view_tnc_details.text = tncDetails
            }

            // A fresh listener is installed on each bind, replacing the previous one, so a
            // recycled row reports to the current item. The switch's checked state itself is not
            // reset here.
            view_tnc_switch.setOnCheckedChangeListener(TncCheckedChangeListener(tncUI))
        }

    }

    private class TncCheckedChangeListener(
        private val tncUI: RecapTnCUI
    ) : CompoundButton.OnCheckedChangeListener {
        /**
         * Fires on every change of the switch: checked calls onAccept and unchecked calls
         * onDecline.
         */
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                tncUI.tncListener.onAccept()
            } else {
                tncUI.tncListener.onDecline()
            }
        }

    }

    companion object {
        val layoutId = LayoutIds.layout_recap_terms_and_conditions
    }
}
