/*
 * Odds view used in the tutorial that can pulse its first odd button with the tutorial focus
 * animation; the first-bet fragment starts and clears this pulse. clipToPadding is turned off in
 * init so the animated button can draw into the padding.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step1

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.res.dimen.AnimIds
import com.jaldavex.androidsportmodule.core.ui.widget.OddsView

class TutorialFirstBetOddsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OddsView(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Loaded on the first start and then reused for every later pulse.
     */
    private val buttonFocusAnimation: Animation by lazy { AnimationUtils.loadAnimation(context, AnimIds.tutorial_button_focus) }

    init {
        clipToPadding = false
    }

    fun startButtonFocusAnimation() {
        mOddOne.startAnimation(buttonFocusAnimation)
    }

    fun clearButtonFocusAnimation() {
        mOddOne.clearAnimation()
    }
}
