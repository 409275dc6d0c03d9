/*
 * Holds a deposit banner row and sets up its ActionLayout to show only a positive button. That
 * button is labelled with the deposit call-to-action string and runs the caller's click listener.
 */
package com.jaldavex.androidsportmodule.features.main.popularbets.banners

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.dialog.WidthFormat
import app.res.dimen.StringIds
import app.res.dimen.ViewIds

import com.jaldavex.androidusermodule.android.ActionLayout

import kotlinx.android.extensions.LayoutContainer

class DepositBannerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    fun bindPositiveClick(onPositiveClick: View.OnClickListener) = containerView.run {
        findViewById<ActionLayout>(ViewIds.deposit_banner_action_layout).run {
            positiveTextStr = containerView.context?.getString(StringIds.deposit_notifications_cta)
            applyWidthFormat(WidthFormat.ONLY_POSITIVE)
            // Assigning replaces any listener from an earlier bind, so a recycled holder calls
            // only the latest listener.
            onPositiveClickListener = onPositiveClick
        }
    }
}
