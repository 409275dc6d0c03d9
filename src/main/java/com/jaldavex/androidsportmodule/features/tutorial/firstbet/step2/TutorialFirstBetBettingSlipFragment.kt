/*
 * Shows the three betting-slip tabs (single, multiple, systems) in a pager that the user can
 * neither swipe nor switch by tapping a tab. Each page is a tutorial fragment from the adapter.
 * The hosting activity sets stepperListener in onAttachFragment, and this must happen before the
 * adapter is first built, because the lazy adapter copies the listener when it is created.
 * selectFirstTab then starts the tutorial on page 0.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.util2.children
import com.jaldavex.androidsportmodule.core.ui.widget.NumberPinTabLayout
import com.jaldavex.androidsportmodule.core.ui.widget.viewpager.LockableViewPager
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.stepper.StepperListener

class TutorialFirstBetBettingSlipFragment : com.trello.rxlifecycle3.components.support.RxFragment() {

  var stepperListener: StepperListener? = null

  /**
   * Lazy because getString needs the fragment attached to a context; the order matches the
   * adapter's page positions 0 to 2.
   */
  private val tabTitles: Array<String> by lazy {
    arrayOf(
      getString(StringIds.bettingslip_single_title),
      getString(StringIds.bettingslip_multiple_title),
      getString(StringIds.bettingslip_systems_title)
    )
  }

  private val viewPagerAdapter: TutorialFirstBetBettingSlipViewPagerAdapter by lazy {
    TutorialFirstBetBettingSlipViewPagerAdapter(childFragmentManager, tabTitles, stepperListener)
  }

  fun selectFirstTab() {
    // Goes through getItem, so it reaches the adapter's cached page-0 fragment and builds the
    // adapter first if it does not exist yet.
    viewPagerAdapter.getItem(0).startTutorial()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    sportInjector().inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(LayoutIds.fragment_betting_slip, container, false)
  }

  override fun onViewCreated(theView: View, savedInstanceState: Bundle?) {
    super.onViewCreated(theView, savedInstanceState)
    val viewPager = requireView().findViewById<LockableViewPager>(ViewIds.betting_slip_pager).apply {
      adapter = viewPagerAdapter
    }
    val tabLayout = requireView().findViewById<NumberPinTabLayout>(ViewIds.betting_slip_tabs).apply {
      setupWithViewPager(viewPager)
    }
    // Swiping is turned off; with the tab clicks below also disabled, only code can change the
    // page.
    viewPager.setSwipeable(false)
    // The tabs cannot be selected by the user during the tutorial.
    (tabLayout.getChildAt(0) as LinearLayout).children().forEach { view ->
      view.isClickable = false
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {

    fun newInstance(): TutorialFirstBetBettingSlipFragment {
      return TutorialFirstBetBettingSlipFragment()
    }
  }
}
