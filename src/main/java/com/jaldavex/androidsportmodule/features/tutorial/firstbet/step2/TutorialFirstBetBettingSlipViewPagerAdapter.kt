/*
 * Supplies three tutorial pages, built once and held in a lazy array, each given the stepper
 * listener captured at construction. getCount fixes the number at three, so titles needs at least
 * three entries. getItem accepts positions 0 to 2 only; any other position throws from the array
 * index.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.stepper.StepperListener

class TutorialFirstBetBettingSlipViewPagerAdapter(
  fragmentManager: FragmentManager,
  private val titles: Array<String>,
  private val stepperListener: StepperListener?
) : FragmentPagerAdapter(fragmentManager) {

  private val tutorialFirstBetBettingSlipFragments: Array<TutorialFirstBetBettingSlipSingleFragment> by lazy {
    arrayOf(
      createFragment(),
      createFragment(),
      createFragment()
    )
  }

  private fun createFragment(): TutorialFirstBetBettingSlipSingleFragment {
    return TutorialFirstBetBettingSlipSingleFragment.newInstance.apply {
      stepper = stepperListener
    }
  }

  override fun getItem(position: Int): TutorialFirstBetBettingSlipSingleFragment {
    return tutorialFirstBetBettingSlipFragments[position]
  }

  override fun getPageTitle(position: Int): CharSequence? {
    return titles[position]
  }

  override fun getCount(): Int {
    return 3
  }

  companion object {
  }
}
