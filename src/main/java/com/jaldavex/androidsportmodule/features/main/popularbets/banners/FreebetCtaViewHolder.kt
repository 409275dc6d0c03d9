/*
 * Shows a free-bet call-to-action banner with a countdown and reports the result to a
 * FreebetCtaListener. When the holder is built, it fits the action and reward texts once to the
 * parent's width, using the optional item. Later, bind re-enables the card and close icon, sets
 * the timer and the CTA text, and installs the click handlers. A tap on the card or the close icon
 * first disables both views through hideBanner, then calls onClick or onDismiss. When the timer
 * reaches zero, onDismiss is called but the views stay enabled. Every bind tells the
 * InAppCommunicationManager that the message was displayed.
 */
package com.jaldavex.androidsportmodule.features.main.popularbets.banners

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.recyclerview.widget.RecyclerView

import app.res.dimen.ViewIds
import app.ui.TextViewUtils

import com.jaldavex.androidsportmodule.core.adapter.item.InAppMessageItem
import com.jaldavex.androidsportmodule.core.ui.widget.ChronoRemainingView
import com.jaldavex.androidsportmodule.features.freebet.formatFreebetText
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager
import com.jaldavex.sdk.widget.TextViewNoClipping

import kotlinx.android.extensions.LayoutContainer

import java.util.concurrent.TimeUnit

class FreebetCtaViewHolder(
    parent: ViewGroup,
    override val containerView: View,
    private val inAppCommunicationManager: InAppCommunicationManager,
    private val item: InAppMessageItem?
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    init {
        if (item != null) {
            containerView.run {
                // The text width is the parent width minus this container's padding and margins.
                // For example, a parent of 1080 with paddings 32+32 and margins 16+16 leaves 984.
                val maxTextWidth = parent.width -
                        (paddingStart + paddingEnd + marginStart + marginEnd)

                // Each text is fitted against the container width minus its own margins
                val actionTextView = findViewById<TextView>(ViewIds.tls_banner_generic_action_textview)
                val actionMaxWidth = maxTextWidth - actionTextView.marginStart - actionTextView.marginEnd
                actionTextView.text = item.action
                TextViewUtils.fitText(actionTextView, actionMaxWidth)

                val rewardTextView = findViewById<TextViewNoClipping>(ViewIds.tls_banner_generic_reward_textview)
                val rewardMaxWidth = maxTextWidth - rewardTextView.marginStart - rewardTextView.marginEnd
                // The reward is upper-cased before formatting, so fitText measures the final text.
                rewardTextView.formatFreebetText(item.reward.toUpperCase())
                TextViewUtils.fitText(rewardTextView, rewardMaxWidth)
            }
        }
    }

    /**
     * The views are disabled, not hidden. Because bind re-enables both, a recycled holder becomes
     * usable again.
     */
    private fun hideBanner() {
        containerView.run {
            findViewById<CardView>(ViewIds.tls_banner_generic).isEnabled = false
            findViewById<ImageView>(ViewIds.tls_banner_generic_close).isEnabled = false
        }
    }

    fun bind(freebetBannerCtaItem: InAppMessageItem, inAppMessageListener: FreebetCtaListener) = containerView.run {
        findViewById<CardView>(ViewIds.tls_banner_generic).isEnabled = true
        findViewById<ImageView>(ViewIds.tls_banner_generic_close).isEnabled = true
        findViewById<ImageView>(ViewIds.tls_banner_generic_close).setOnClickListener {
            hideBanner()
            inAppMessageListener.onDismiss()
        }

        // The item's remaining time is passed in seconds.
        findViewById<ChronoRemainingView>(ViewIds.tls_banner_generic_timer)
            .setRemainingTime(freebetBannerCtaItem.remainingTimeBeforeExpiration(), TimeUnit.SECONDS)
        findViewById<ChronoRemainingView>(ViewIds.tls_banner_generic_timer)
            .onTimerReachZero = { inAppMessageListener.onDismiss() }
        findViewById<TextView>(ViewIds.tls_banner_generic_action_cta_textview).text = freebetBannerCtaItem.actionCta
        findViewById<CardView>(ViewIds.tls_banner_generic).setOnClickListener {
            hideBanner()
            inAppMessageListener.onClick()
        }

        // This runs on every bind, so rebinding the same item confirms it again.
        inAppCommunicationManager.confirmMessageDisplayed(freebetBannerCtaItem.inAppMessageIdentifier)
    }
}
