/*
 * Shows the live match header's TV, animated scoreboard and comments buttons. setData enables them
 * and swaps their icons from a UiSportEvent, and taps are forwarded to a LiveActionsDelegate. On
 * the first new event it may show one delayed tooltip under the TV or scoreboard button, as
 * decided by LiveUpdateController. A button tap, detaching from the window, or a 5 s timer calls
 * hideTooltip, which latches tooltipHidden so no tooltip can appear afterwards. The dependencies
 * are injected inside init, before init first reads them.
 */
package com.jaldavex.androidsportmodule.features.match

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.sport.di.sportInjector
import app.util2.toVisibility
import app.util2.childViews
import app.util2.getCompatColor
import app.util2.getDrawableCompat
import app.util2.hide
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.androidsportmodule.features.match.liveupdate.LiveUpdateController
import com.jaldavex.androidusermodule.android.ViewTooltip
import com.jaldavex.androidusermodule.core.helper.CustomHtmlTagBuilder
import com.jaldavex.androidusermodule.core.helper.StringHelper
import kotlinx.android.synthetic.main.layout_match_page_header_actions.view.*
import javax.inject.Inject

class MatchHeaderLiveActionsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var betsSettingsManager: BetsSettingsManager

    @Inject
    lateinit var tooltipManager: LiveUpdateController

    /**
     * The one tooltip currently on screen, if any. showTooltip replaces it and hideTooltip closes
     * it.
     */
    private var tooltipView: ViewTooltip.TooltipView? = null
    /**
     * Set to true by the first hideTooltip call and never reset, so it also blocks any later or
     * still-pending showTooltip.
     */
    private var tooltipHidden = false
    /**
     * Makes the tooltip decision in setData happen at most once per view instance, on the first
     * event that differs from the stored one.
     */
    private var tooltipShown = false

    private val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.oddViewCornerRadius)
    private val paddingVertical = resources.getDimensionPixelSize(R.dimen.oddViewCornerRadius)


    private val jaldavexTvOffIcon = context.getDrawableCompat(R.drawable.ic_match_header_jaldavex_tv_off)
    /**
     * The TV icon and animation visibility as inflated from the layout. They are captured in init
     * so a streaming event can restore what a non-streaming event replaced.
     */
    private var jaldavexTvInflatedIcon: Drawable? = null
    private var jaldavexTvAnimationInflatedVisibility = View.VISIBLE
    private val scoreboardOnIcon = context.getDrawableCompat(R.drawable.ic_score_live_match_on)
    private val scoreboardOffIcon = context.getDrawableCompat(R.drawable.ic_score_live_match_off)
    private val commentsOnIcon = context.getDrawableCompat(R.drawable.ic_comments_on)
    private val commentsOffIcon = context.getDrawableCompat(R.drawable.ic_comments_off)

    /**
     * Receives button taps. While it is null, taps only hide the tooltip.
     */
    var delegate: LiveActionsDelegate? = null
    private var sportEvent: UiSportEvent? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_match_page_header_actions, this)
        // Read right after inflating and before setData can swap the drawable. Index 0 is the
        // start drawable of the relative set.
        jaldavexTvInflatedIcon = live_match_jaldavex_tv_button_text.compoundDrawablesRelative[0]
        jaldavexTvAnimationInflatedVisibility = live_match_jaldavex_tv_button_animation.visibility
        // Injection has to come before the next line, which reads betsSettingsManager.
        sportInjector(this).inject(this)
        // Whether the TV button is shown at all comes from the global settings. setData only
        // enables or disables it for each event.
        live_match_jaldavex_tv_button.visibility = betsSettingsManager.getSettings().isStreamingAvailable.toVisibility()

        // Each tap first closes the tooltip, which also stops a tooltip that is still waiting to
        // appear.
        live_match_jaldavex_tv_button.setOnClickListener {
            hideTooltip()
            delegate?.onTvClick()
        }
        live_match_animated_scoreboard_button.setOnClickListener {
            hideTooltip()
            delegate?.onScoreboardClick()
        }
        live_match_comments_button.setOnClickListener {
            hideTooltip()
            delegate?.onCommentsClick()
        }
    }

    private fun showScoreboardTooltip() {
        showTooltip(context.getString(R.string.follow_live_score), live_match_animated_scoreboard_button)

    }

    private fun showJaldavexTvTooltip() {
        showTooltip(context.getString(R.string.watch_game_betclictv), live_match_jaldavex_tv_button)
    }

    /**
     * Closes the tooltip so it does not outlive the view. This also latches tooltipHidden.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideTooltip()
    }


    fun setData(sportEvent: UiSportEvent) {

        // An event equal to the stored one is skipped, so icons and tooltip logic run only when
        // the event changes.
        if (this.sportEvent == sportEvent) {
            return
        }

        this.sportEvent = sportEvent
        this.sportEvent?.let {
            val scoreboard = it.liveData?.scoreboard
            val streaming = it.hasLiveStreaming()
            // A missing liveData or scoreboard counts as unavailable for both the scoreboard and
            // the comments button.
            val isAnimatedScoreboardAvailable = scoreboard?.isAnimatedScoreboardAvailable ?: false
            val isCommentsAvailable = scoreboard?.isAreCommentsAvailable ?: false

            live_match_jaldavex_tv_button.isEnabled = streaming
            live_match_jaldavex_tv_button_text.isEnabled = streaming
            live_match_animated_scoreboard_button.isEnabled = isAnimatedScoreboardAvailable
            live_match_animated_scoreboard_button_text.isEnabled = isAnimatedScoreboardAvailable
            live_match_comments_button.isEnabled = isCommentsAvailable
            live_match_comments_button_text.isEnabled = isCommentsAvailable

            // Only the unavailable state changes the TV icon and hides its animation. An available
            // stream restores them as inflated.
            if (!streaming) {
                live_match_jaldavex_tv_button_animation.hide()
                live_match_jaldavex_tv_button_text.setCompoundDrawablesRelativeWithIntrinsicBounds(jaldavexTvOffIcon, null, null, null)
            } else {
                live_match_jaldavex_tv_button_animation.visibility = jaldavexTvAnimationInflatedVisibility
                live_match_jaldavex_tv_button_text.setCompoundDrawablesRelativeWithIntrinsicBounds(jaldavexTvInflatedIcon, null, null, null)
            }
            live_match_animated_scoreboard_button_text.setCompoundDrawablesRelativeWithIntrinsicBounds(if (isAnimatedScoreboardAvailable) scoreboardOnIcon else scoreboardOffIcon, null, null, null)
            live_match_comments_button_text.setCompoundDrawablesRelativeWithIntrinsicBounds(if (isCommentsAvailable) commentsOnIcon else commentsOffIcon, null, null, null)

            // The TV tooltip takes precedence, and the scoreboard one is checked only when the TV
            // one is not wanted. tooltipShown is set first, so later events never retry, even when
            // neither tooltip was shown.
            if (!tooltipShown) {
                tooltipShown = true
                if (tooltipManager.shouldShowJaldavexTvTooltip(it.isLive, it.hasLiveStreaming())) {
                    showJaldavexTvTooltip()
                } else {
                    if (tooltipManager.shouldShowScoreboardTooltip(isAnimatedScoreboardAvailable, it.hasLiveStreaming())) {
                        showScoreboardTooltip()
                    }
                }
            }
        }

    }

    /**
     * A second call does nothing because of the flag.
     */
    fun hideTooltip() {
        if (tooltipHidden) return
        tooltipHidden = true
        tooltipView?.animate()?.cancel()
        // If the tooltip is among its parent's children, it is closed once. Otherwise (no tooltip,
        // no parent, or not a child) it is closed now and again 120 ms later, after cancelling its
        // animation.
        if ((tooltipView?.parent as ViewGroup?)?.childViews()?.contains(tooltipView as ViewTooltip.TooltipView) == true) {
            tooltipView?.close()
        } else {
            postDelayed({
                tooltipView?.animate()?.cancel()
                tooltipView?.close()
            }, 120)
            tooltipView?.close()
        }
    }

    /**
     * Shows text in a tooltip below anchor after 1.5 s and hides it 5 s after that. Nothing
     * appears once hideTooltip has run.
     */
    private fun showTooltip(text: String, anchor: View?) {
        if (tooltipHidden) return
        if (null == anchor) return
        // A previous tooltip is closed before a new one is scheduled, so at most one is on screen.
        tooltipView?.let {
            it.animate()?.cancel()
            it.close()

        }

        anchor.postDelayed({
            // Checked again because a tap or detach during the 1.5 s delay may have set the flag
            // in the meantime.
            if (tooltipHidden) return@postDelayed
            val textView = TextView(context).apply {
                // Custom colour tags in the string resource are converted to HTML before it is
                // rendered.
                this.text = StringHelper.getHtmlText(StringHelper.customTagsToHtml(text, CustomHtmlTagBuilder.buildColorByCustomTagName(context)))
                setTextColor(context.getCompatColor(R.color.white))
                setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
            }
            // Needs the view's context to be an Activity, because the cast throws otherwise.
            val builder = ViewTooltip.on(context as Activity, anchor)
            builder.corner(resources.getDimensionPixelSize(R.dimen.tooltipCorner))
            builder.clickToHide(true)
            builder.position(ViewTooltip.Position.BOTTOM)
            builder.autoHide(false)
            builder.color(ContextCompat.getColor(context, R.color.blueMatchTooltip))
            builder.customView(textView)
            tooltipView = builder.show()

            // Auto-hide is handled here rather than by the builder, which has autoHide false. It
            // goes through hideTooltip, so it also latches tooltipHidden.
            postDelayed({ hideTooltip() }, 5000)
        }, 1500)

    }

    /**
     * Callbacks for the three buttons, called after the tooltip has been hidden.
     */
    interface LiveActionsDelegate {
        fun onScoreboardClick()
        fun onTvClick()
        fun onCommentsClick()
    }

}
