/*
 * Extends the bet card with a pulsing highlight on its winnings area for the tutorial.
 * startWinningsFocusAnimation plays the focus animation on that child, and
 * clearWinningsFocusAnimation stops it. The tutorial fragment starts the pulse once its overlay
 * text has faded in and clears it when the winnings area is tapped.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.res.dimen.AnimIds
import app.res.dimen.ViewIds
import app.util2.FontHelper
import com.jaldavex.androidsportmodule.features.main.mybets.ui.SingleBetView

class TutorialFirstBetSingleBetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SingleBetView(context, attrs, defStyleAttr) {

    /**
     * A single Animation instance, loaded on the first start and reused by every later start.
     */
    private val betWinningsFocusAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, AnimIds.tutorial_button_focus)
    }

    init {
        FontHelper.applyClipPaddingChildren(this, false)
    }

    fun startWinningsFocusAnimation() {
        findViewById<View>(ViewIds.bet_details_winnings_container)
            .startAnimation(betWinningsFocusAnimation)
    }

    fun clearWinningsFocusAnimation() {
        findViewById<View>(ViewIds.bet_details_winnings_container).clearAnimation()
    }

}
