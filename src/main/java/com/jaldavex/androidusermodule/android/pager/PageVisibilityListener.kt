/*
 * Tells pager page fragments when they become shown or hidden. Construction marks the starting
 * page visible. Each selection hides the tracked page, shows the new one and stores its position.
 * Pages that are not VisibilityFragment are skipped through the nullable cast.
 */
package com.jaldavex.androidusermodule.android.pager

import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Listens for page switches and delegates VISIBLE event to the page fragments.
 */
class PageVisibilityListener(private val adapter: FragmentPagerAdapter, private var currentPosition: Int) : ViewPager.OnPageChangeListener{

    init {
        findPageFragment(currentPosition)?.setVisible(true)
    }

    override fun onPageSelected(position: Int) {
        findPageFragment(currentPosition)?.setVisible(false)
        findPageFragment(position)?.setVisible(true)
        // The position is stored last, so the next selection hides this page.
        currentPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    private fun findPageFragment(position: Int): VisibilityFragment?
            = adapter.getItem(position) as? VisibilityFragment

}
