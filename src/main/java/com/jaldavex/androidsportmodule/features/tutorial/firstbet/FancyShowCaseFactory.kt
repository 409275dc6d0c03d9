/*
 * Prepares a showcase overlay that dims everything around one view with semi-transparent black and
 * plays the given enter animation. It has no focus animation, lets touches reach the focused view
 * and does not close on touch.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import com.jaldavex.androidsportmodule.R
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

object FancyShowCaseFactory {
    /**
     * Returns the Builder rather than a built view, so callers can add options before building and
     * showing it.
     */
    fun buildFancyShowCase(activity: Activity, view: View, focusShape: FocusShape, animation: Animation): FancyShowCaseView.Builder {
        return FancyShowCaseView.Builder(activity)
            .focusOn(view)
            .focusShape(focusShape)
            .backgroundColor(ContextCompat.getColor(activity, R.color.blackAlpha90))
            .closeOnTouch(false)
            .disableFocusAnimation()
            .enableTouchOnFocusedView(true)
            .enterAnimation(animation)
    }
}
