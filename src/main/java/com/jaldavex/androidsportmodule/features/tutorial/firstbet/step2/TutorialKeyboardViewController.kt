package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2

import android.view.View
import com.jaldavex.androidsportmodule.R

/**
 * The tutorial's stake keyboard (view_tutorial_first_bet_custom_keyboard): its predefined stake
 * keys. reset puts the keys back to rest (no pulse, none chosen) before the keyboard is shown as
 * the showcase target; whether a key is enabled stays with the fragment.
 */
class TutorialKeyboardViewController private constructor(private val keyboardView: View) {

    fun reset() {
        stakeKeyIds.forEach { id ->
            keyboardView.findViewById<View>(id)?.apply {
                clearAnimation()
                isSelected = false
            }
        }
    }

    companion object {
        private val stakeKeyIds = intArrayOf(
            R.id.tutorial_first_bet_stake1,
            R.id.tutorial_first_bet_stake2,
            R.id.tutorial_first_bet_stake3,
            R.id.tutorial_first_bet_stake4
        )

        fun getInstance(keyboardView: View): TutorialKeyboardViewController = TutorialKeyboardViewController(keyboardView)
    }
}
