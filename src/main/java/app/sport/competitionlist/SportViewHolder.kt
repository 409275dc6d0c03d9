/*
 * Shows one expandable country row and keeps its arrow and background in line with the expanded
 * flag. collapseView and expandView change the background at once, start a 300 ms arrow rotation,
 * and attach a listener. Only an uncancelled end of that rotation writes the new flag through
 * setExpanded. bind reads the flag back, so a recycled holder shows the state of the row it holds.
 * Each listener tracks cancellation, so an interrupted rotation still snaps the arrow to its
 * target angle but leaves the flag unchanged.
 */
package app.sport.competitionlist

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.res.dimen.ColorRes
import app.res.dimen.LayoutIds
import app.res.dimen.ViewIds
import app.util2.FontHelper
import app.util2.getCompatColor
import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidusermodule.android.recycler.ChildListProvider
import com.jaldavex.androidusermodule.android.recycler.ExpandableItemViewHolder
import kotlinx.android.extensions.LayoutContainer

/**
 * Expandable country row. The arrow rotation (90 collapsed, 270 expanded) and the row background
 * follow the expanded flag.
 */
class SportViewHolder(
    override val containerView: View
) : ExpandableItemViewHolder<ChildListProvider<Competition>, Competition>(containerView),
    LayoutContainer {

    /**
     * Resolved on first use; after that, each holder reuses the same color value.
     */
    private val collapsedColor by lazy { containerView.context.getCompatColor(ColorRes.white) }
    private val expandedColor by lazy {
        containerView.context.getCompatColor(ColorRes.greyLighterSuper)
    }
    companion object {
        val itemLayout: Int = LayoutIds.item_sport
        /**
         * Lets the nested listener classes, which hold only a holder reference, set the flag once
         * their rotation finishes.
         */
        fun setExpanded(holder: SportViewHolder, expanded: Boolean) {
            holder.expanded = expanded
        }
    }

    override fun collapseView() {
        super.collapseView()
        // The background switches at once, while the arrow takes 300 ms to reach 90 degrees.
        containerView.setBackgroundColor(collapsedColor)

        val collapseAnimationListener = CollapseAnimationListener(containerView, this)
        // Animates toward the collapsed angle. expanded stays unchanged until the animation
        // ends.
        containerView.findViewById<ImageView>(ViewIds.item_sport_expand_arrow).animate()
            .setDuration(300)
            .rotation(90f)
            .setListener(collapseAnimationListener)
            .start()
    }

    /**
     * Mirrors collapseView: grey background at once, arrow to 270 degrees over 300 ms, and
     * expanded becomes true only when ExpandAnimationListener sees an uncancelled end.
     */
    override fun expandView() {
        super.expandView()
        containerView.setBackgroundColor(expandedColor)

        val expandAnimationListener = ExpandAnimationListener(containerView, this)
        containerView.findViewById<ImageView>(ViewIds.item_sport_expand_arrow).animate()
            .setDuration(300)
            .rotation(270f)
            .setListener(expandAnimationListener)
            .start()
    }

    /**
     * Called by CompetitionAdapter for country rows; the separate country icon view is hidden, and
     * the flag goes into the sport icon view.
     */
    fun bind(countryName: String, countryIcon: Drawable) {
        val itemCountryIcon = containerView.findViewById<ImageView>(ViewIds.item_country_icon)
        FontHelper.hide(itemCountryIcon)
        containerView.findViewById<ImageView>(ViewIds.item_sport_icon).setImageDrawable(countryIcon)
        containerView.findViewById<TextView>(ViewIds.item_sport_name).text = countryName

        // Example: an expanded holder gets 270 degrees and the grey background; a collapsed one
        // gets 90 degrees and white.
        val rotation = if (expanded) 270f else 90f
        val color = if (expanded) expandedColor else collapsedColor
        containerView.setBackgroundColor(color)

        // A zero duration applies the angle at once, and the null listener means this run never
        // changes expanded.
        val arrowAnimator = containerView.findViewById<ImageView>(ViewIds.item_sport_expand_arrow).animate().setDuration(0)
            .rotation(rotation)
            .setListener(null)

        arrowAnimator.start()
    }

    private class CollapseAnimationListener(
        private val view: View,
        private val holder: SportViewHolder
    ) : AnimatorListenerAdapter() {
        /**
         * Animator calls onAnimationEnd after onAnimationCancel as well, so this flag keeps a
         * cancelled collapse from clearing expanded.
         */
        private var mCancelled: Boolean = false

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)

            // A cancelled collapse still snaps the arrow to the collapsed angle, but the flag
            // keeps its old value.
            view.findViewById<ImageView>(ViewIds.item_sport_expand_arrow).rotation = 90f
            mCancelled = true
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            mCancelled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)

            // Sets the final angle, requests a redraw, and only then marks the holder collapsed.
            if (!mCancelled) {
                view.findViewById<ImageView>(ViewIds.item_sport_expand_arrow).rotation = 90f
                view.findViewById<ImageView>(ViewIds.item_sport_expand_arrow).invalidate()
                setExpanded(holder, false)
            }
        }
    }

    private class ExpandAnimationListener(
        private val view: View,
        private val holder: SportViewHolder
    ) : AnimatorListenerAdapter() {
        private var mCancelled: Boolean = false

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)

            // A cancelled expand snaps the arrow to 270 degrees without setting expanded to true.
            view.findViewById<ImageView>(ViewIds.item_sport_expand_arrow).rotation = 270f
            mCancelled = true
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            mCancelled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)

            // Only an expand that runs to its end sets expanded to true, after fixing the arrow at
            // 270 degrees.
            if (!mCancelled) {
                view.findViewById<ImageView>(ViewIds.item_sport_expand_arrow).rotation = 270f
                view.findViewById<ImageView>(ViewIds.item_sport_expand_arrow).invalidate()
                setExpanded(holder, true)
            }
        }
    }
}
