package com.jaldavex.androidusermodule.android.pager

import androidx.fragment.app.j_2
import androidx.viewpager.widget.ViewPager

/**
 * Listens for page switches and delegates VISIBLE event to the page fragments.
 */
class PageVisibilityListener(private val adapter: j_2, private var currentPosition: Int) : ViewPager.i_2{

    init {
        findPageFragment(currentPosition)?.setVisible(true)
    }

    override fun b(position: Int) {
        // Hide the old page, then show the new one; currentPosition updates last so the next call
        // hides this page.
        findPageFragment(currentPosition)?.setVisible(false)
        findPageFragment(position)?.setVisible(true)
        currentPosition = position
    }

    override fun a(state: Int) {}
    override fun a(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Pages that are not VisibilityFragment give null and are skipped.
     */
    private fun findPageFragment(position: Int): VisibilityFragment?
            = adapter.c(position) as? VisibilityFragment

}
