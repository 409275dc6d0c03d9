/*
 * Holds an IBAN banner row whose only wiring is the send button's click listener, supplied by the
 * caller.
 */
package com.jaldavex.androidsportmodule.features.main.popularbets.banners

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import app.res.dimen.ViewIds

import kotlinx.android.extensions.LayoutContainer

class IbanBannerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Each call replaces the previous listener on the send button.
     */
    fun bindSendClick(onSendClicked: View.OnClickListener) {
        containerView.findViewById<Button>(ViewIds.iban_banner_send).setOnClickListener(onSendClicked)
    }
}
