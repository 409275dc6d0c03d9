/*
 * A low-balance banner row whose ActionLayout shows a "later" negative button and a deposit
 * positive button. The two are split one third to two thirds, and each forwards to a listener from
 * the caller.
 */
package com.jaldavex.androidsportmodule.features.main.popularbets.banners

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.dialog.WidthFormat
import app.res.dimen.StringIds
import app.res.dimen.ViewIds

import com.jaldavex.androidusermodule.android.ActionLayout

import kotlinx.android.extensions.LayoutContainer

class LowBalanceViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(onSendClick: View.OnClickListener, onLaterClick: View.OnClickListener) = containerView.run {
        findViewById<ActionLayout>(ViewIds.low_balance_banner_action_layout).run {
            negativeTextStr = containerView.context?.getString(StringIds.deposit_notifications_later_cta)
            positiveTextStr = containerView.context?.getString(StringIds.deposit_notifications_cta)
            // The texts are set before the width format is applied. Both listeners are replaced on
            // each bind, so a recycled row calls only the latest ones.
            applyWidthFormat(WidthFormat.ONE_THIRD_TWO_THIRD)
            onNegativeClickListener = onLaterClick
            onPositiveClickListener = onSendClick
        }
    }
}
