/*
 * Feeds a fixed list of prebuilt views to a ViewPager. A page is added to the container when
 * instantiated and removed when destroyed.
 */
package com.jaldavex.androidsportmodule.features.documents.tutorial

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Generic pager adapter that displays a list of views
 */
class TutorialPagerAdapter(private val views: List<View>) : PagerAdapter() {
    override fun getCount(): Int {
        return views.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = views[position]
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * An identity check is enough because instantiateItem returns the page view itself as the key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
