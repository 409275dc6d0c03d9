/*
 * Keeps no state of its own and forwards each completeTutorial call to
 * FirstBetTutorialManager.tutorialCompleted. The finish fragment calls it whenever its view is
 * created.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.finishscreen

import com.jaldavex.androidsportmodule.domain.tutorial.firstbet.FirstBetTutorialManager
import javax.inject.Inject

class FirstBetFinishViewModel @Inject constructor(private val tutorialManager: FirstBetTutorialManager) {

    fun completeTutorial() {
        tutorialManager.tutorialCompleted()
    }
}
