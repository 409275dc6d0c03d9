/*
 * Binds the login recap welcome header, whose look depends on whether the winnings are above zero.
 * bind builds a coloured welcome title from a formatted string, toggles the winnings amount,
 * subtitle and animation, and sets the background. A listener registered in init stops the
 * animation when the view leaves the window and clears shouldAnimate. bind checks shouldAnimate
 * before starting playback, so once detached, the header does not replay the animation on later
 * binds.
 */
package com.jaldavex.androidsportmodule.features.recaplogin.viewholder

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidsportmodule.features.recaplogin.ui.RecapHeaderUI
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import app.res.dimen.ColorRes
import app.res.dimen.LayoutIds
import app.res.dimen.RawResources
import app.res.dimen.StringIds
import app.lib.ui.lottie.playAnimation
import app.lib.ui.lottie.stopAnimation
import app.util2.FontHelper
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.layout_recap_header.view.*

class RecapHeaderViewHolder(
    override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    // Starts true and is only ever set to false, on detach; nothing here sets it back.
    private var shouldAnimate = true

    init {
        // On detach, the animation is stopped and its progress range is pinned to 1..1, so it
        // rests on its final frame if shown again.
        containerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View?) {
                shouldAnimate = false
                containerView.recap_header_winning_image.stopAnimation(false)
                containerView.recap_header_winning_image.setMinAndMaxProgress(1f, 1f)
            }

            override fun onViewAttachedToWindow(v: View?) {
                //no-op
            }
        })
    }

    fun bind(
        headerUI: RecapHeaderUI
    ) {

        with(containerView) {

            val context = containerView.context
            val title = context.getString(StringIds.recap_welcolme)
            // The index is taken from the unformatted template. Formatting leaves the text before
            // the placeholder unchanged, so the same index marks where the username starts.
            // Example: a template "Hi %s!" gives 3, and with "Ann" the span 3..7 colours "Ann!".
            val welcomeIndex = title.indexOf('%')
            val usernameBoldText = String.format(title, headerUI.username)

            val winText = SpannableStringBuilder(usernameBoldText)

            val isWinning = headerUI.winnings > 0f

            val nameColor = when(isWinning) {
                true -> ColorRes.welcomeBright
                false -> ColorRes.black
            }

            // A winning header colours only the text from the username onward; otherwise the span
            // starts at 0 and colours the whole title black.
            val boldTextStartIndex = when(isWinning) {
                true -> welcomeIndex
                false -> 0
            }

            val backgroundColor = when(isWinning) {
                true -> ColorRes.recapWinningBackground
                false -> ColorRes.transparent
            }

            val colorSpan = ContextCompat.getColor(context, nameColor)

            winText.setSpan(
                ForegroundColorSpan(colorSpan),
                boldTextStartIndex,
                winText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            FontHelper.setVisible(recap_header_welcome_winning, isWinning)
            // The amount text is set even when the view is hidden for a non-winning header.
            recap_header_welcome_winning.text = CurrencyHelper.formatDefaultFixedDecimal(headerUI.winnings.toDouble())
            FontHelper.setVisible(recap_header_welcome_subtitle, isWinning)
            FontHelper.setVisible(recap_header_winning_image, isWinning)
            if (isWinning) {
                if (shouldAnimate) {
                    recap_header_winning_image.playAnimation(RawResources.animation_recap_login_winning)
                }
            } else {
                containerView.recap_header_winning_image.stopAnimation()
                // Only the non-winning branch forces WRAP_CONTENT height; the winning branch
                // leaves the layout params as they are.
                containerView.layoutParams = containerView.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            setBackgroundColor(ContextCompat.getColor(context, backgroundColor))

            recap_header_welcome_title.text = winText
        }
    }

    companion object {
        val layoutId: Int = LayoutIds.layout_recap_header
    }
}
