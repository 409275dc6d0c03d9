/*
 * Turns the my-bets screen into a fixed tutorial page. Tab counters are pinned to zero, and the
 * logged-out state is hidden whatever the login state is. The pager is filled with the tutorial
 * pages and locked against both swipes and tab taps. newInstance stores the requested tab under
 * "selectedTab", and the stepper listener set on this fragment is passed to the pager adapter when
 * the adapter is first created.
 */
package com.jaldavex.androidsportmodule.features.tutorial.firstbet.step4

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import app.res.dimen.ViewIds
import app.util2.FontHelper
import com.jaldavex.androidsportmodule.core.ui.widget.NumberPinTabLayout
import com.jaldavex.androidsportmodule.core.ui.widget.viewpager.LockableViewPager
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsFragment
import com.jaldavex.androidsportmodule.features.tutorial.firstbet.stepper.StepperListener

class TutorialFirstBetMyBetsFragment : MyBetsFragment() {

    /**
     * Created on first access, so stepperListener must be set before updateLoggedState first runs,
     * or the adapter keeps null.
     */
    private val adapter: TutorialFirstBetMyBetsViewPagerAdapter by lazy {
        TutorialFirstBetMyBetsViewPagerAdapter(childFragmentManager, mTitles, stepperListener)
    }

    var stepperListener: StepperListener? = null

    companion object Factory {
        fun newInstance(selectedTab: Int): TutorialFirstBetMyBetsFragment {
            val args = bundleOf(
                "selectedTab" to selectedTab
            )
            val fragment = TutorialFirstBetMyBetsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The subscribe flag is ignored; both counters are simply set to zero.
     */
    override fun subscribeTabCounts(subscribe: Boolean) {
        mTabLayout.setNumberPinValue(0, 0)
        mTabLayout.setNumberPinValue(1, 0)
    }

    /**
     * isLoggedIn is ignored, so the tabs and the tutorial pager are always shown.
     */
    override fun updateLoggedState(isLoggedIn: Boolean) {
        setLoggedOutVisible(false)
        setTabsVisible(true)
        requireView().findViewById<LockableViewPager>(ViewIds.my_bets_viewpager).setSwipeable(false)

        requireView().findViewById<LockableViewPager>(ViewIds.my_bets_viewpager).adapter = adapter
        requireView().findViewById<NumberPinTabLayout>(ViewIds.my_bets_tab)
            .setupWithViewPager(requireView().findViewById<LockableViewPager>(ViewIds.my_bets_viewpager))

        // Tabs cannot be selected by the user during the tutorial.
        val viewGroup = requireView().findViewById<NumberPinTabLayout>(ViewIds.my_bets_tab)
            .getChildAt(0) as? LinearLayout
        if (viewGroup != null) {
            val views = FontHelper.getViews(viewGroup)
            views?.forEach {
                it.isClickable = false
                // Returning true consumes every touch event, so the tab never sees a tap.
                it.setOnTouchListener(ConsumeTouchListener)
            }
        }

        // The tab is selected only after the adapter and tab layout are wired, so it selects a
        // page in the tutorial pager.
        selectTab(mSelectedTab)
    }

    private object ConsumeTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
    }
}
