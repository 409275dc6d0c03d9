/*
 * A welcome banner row whose register and login buttons and cards forward their taps to a
 * PopularBetsListener.
 */
package com.jaldavex.androidsportmodule.features.main.popularbets.banners

import android.view.View
import android.widget.Button

import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds

import kotlinx.android.extensions.LayoutContainer

class WelcomeBannerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    init {
        containerView.run {
            // The button and the card in each pair call the same method. The listener is read at
            // tap time, so taps made before it is set are ignored.
            findViewById<Button>(ViewIds.bonus_banner_register_button).setOnClickListener { listener?.onRegisterClick(it) }
            findViewById<CardView>(ViewIds.bonus_banner_register_card).setOnClickListener { listener?.onRegisterClick(it) }
            findViewById<Button>(ViewIds.bonus_banner_login_button).setOnClickListener { listener?.onLoginClick(it) }
            findViewById<CardView>(ViewIds.bonus_banner_login_card).setOnClickListener { listener?.onLoginClick(it) }
        }
    }

    /**
     * Set by the owner after construction; while it is null, taps do nothing.
     */
    var listener: PopularBetsListener? = null

    companion object {
        @LayoutRes
        fun layoutId() = LayoutIds.bonus_banner
    }
}
