/*
 * Pages three my-bets tabs: cashout, active and ended. getItem builds a new fragment for each
 * position. instantiateItem records every fragment it returns, including ones the fragment manager
 * restored rather than created. It also injects the matching constructor listener into each
 * fragment, so restored pages get the current listeners too. getFragmentAt reads back the recorded
 * instances.
 */
package com.jaldavex.androidsportmodule.features.main.mybets

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jaldavex.androidsportmodule.features.main.mybets.active.ActiveBetsFragment
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.CashoutActionListener
import com.jaldavex.androidsportmodule.features.main.mybets.cashout.MyBetsCashoutFragment
import com.jaldavex.androidsportmodule.features.main.mybets.ended.MyBetsEndedFragment

/**
 * Behavior 1 is FragmentPagerAdapter's resume-only-the-current-fragment mode, so only the visible
 * page reaches the resumed state.
 */
open class MyBetsPagerAdapter(
    childFragmentManager: FragmentManager,
    private val tabsTitle: Array<String>,
    private val cashoutListener: CashoutActionListener?,
    private val betsListener: BetsListener?
) : FragmentPagerAdapter(childFragmentManager, 1) {

    /**
     * Filled only by instantiateItem and keyed by position; a page that was never instantiated has
     * no entry.
     */
    private val fragments = SparseArray<Fragment>(3)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments.put(position, fragment)
        // Runs on every instantiation, so a reused fragment gets the listener again; fragments of
        // any other type are left untouched.
        when (fragment) {
            is MyBetsCashoutFragment -> fragment.setCashoutPartialListener(cashoutListener)
            is ActiveBetsFragment -> fragment.listener = betsListener
            is MyBetsEndedFragment -> fragment.setMyBetsListener(betsListener)
        }
        return fragment
    }

    companion object {
        private const val CASHOUT_POSITION = 0
        private const val LIVE_POSITION = 1
        private const val ENDED_POSITION = 2
    }

    /**
     * Positions 0, 1 and 2 map to cashout, active and ended, matching getCount of 3; any other
     * position throws.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        CASHOUT_POSITION -> MyBetsCashoutFragment.newInstance()
        LIVE_POSITION -> ActiveBetsFragment.newInstance()
        ENDED_POSITION -> MyBetsEndedFragment.newInstance()
        else -> throw IllegalArgumentException("Position provided exceeds pager bounds")
    }

    /**
     * Requires the page at position to have gone through instantiateItem; otherwise the array
     * holds no fragment for it.
     */
    fun getFragmentAt(position: Int): Fragment {
        return fragments.get(position)
    }

    /**
     * tabsTitle needs at least three entries, or a page title lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence = tabsTitle[position]

    override fun getCount(): Int = 3
}
