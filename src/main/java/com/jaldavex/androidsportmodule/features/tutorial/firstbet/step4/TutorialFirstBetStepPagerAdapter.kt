package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step4

import androidx.fragment.app.FragmentManager
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsPagerAdapter
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.stepper.StepperListener

/**
 * A [MyBetsPagerAdapter] which shows an Ended Fragment with a Stepper listener at position 2
 */
internal class TutorialFirstBetStepPagerAdapter(
        childFragmentManager: FragmentManager,
        titles: Array<String>,
        listener: StepperListener?
) : MyBetsPagerAdapter(childFragmentManager, titles, null, null) {

    /**
     * Created once on first use, so position 2 always returns the same fragment, which holds the
     * listener passed to the constructor.
     */
    private val fragment by lazy {
        TutorialFirstBetMyBetsEndedFragment.newInstance().apply {
            stepperListener = listener
        }
    }

    override fun getItem(position: Int) = when(position) {
        2 -> fragment
        else -> super.getItem(position)
    }
}

/** The my-bets pager of the tutorial, under the name its fragment gives it. */
internal typealias TutorialFirstBetMyBetsViewPagerAdapter = TutorialFirstBetStepPagerAdapter
