/*
 * Forwards the pop-in's display and the user's answer (true for Go, false for Cancel) to
 * FirstBetTutorialManager, keeping no state of its own.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.popin

import com.jaldavex.androidsportmodule.domain.tutorial.firstbet.FirstBetTutorialManager

import javax.inject.Inject

internal class TutorialFirstBetPopInViewModel @Inject constructor(
        private val firstBetTutorialManager: FirstBetTutorialManager
) {

    fun notifyPopinDisplayed() {
        firstBetTutorialManager.popinDisplayed()
    }

    fun notifyPopinAccepted(accept: Boolean) {
        firstBetTutorialManager.popinAccepted(accept)
    }
}
