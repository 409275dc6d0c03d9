/*
 * Extends a Material `TabLayout` so that every tab shows a title plus a numeric badge. `addTab`
 * inflates a custom view for each tab and records its two text views in `numberPinViewHolders`, in
 * the order the tabs are added. `setupWithViewPager` fills the titles from the adapter's page
 * titles and hides every badge; `setNumberPinValue` later updates a badge by its index.
 */
package com.jaldavex.androidsportmodule.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager
import com.jaldavex.androidsportmodule.R
import app.util2.hide
import app.util2.toggle
import com.google.android.material.tabs.TabLayout

class NumberPinTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(
    context,
    attrs,
    defStyleAttr
) {
    private val numberPinViewHolders = ArrayList<NumberPinTabViewHolder>()

    /**
     * Appends the holder at the end of the list regardless of `position`.
     */
    override fun addTab(tab: TabLayout.Tab, position: Int, selected: Boolean) {
        super.addTab(tab, position, selected)

        val customView =
            LayoutInflater.from(context).inflate(R.layout.tablayout_text_with_numberpin, tab.view, false)

        numberPinViewHolders.add(
            NumberPinTabViewHolder(
                customView.findViewById(R.id.tablayout_numberpin_title),
                customView.findViewById(R.id.tablayout_numberpin_value)
            )
        )

        tab.setCustomView(customView)
    }

    override fun removeAllTabs() {
        super.removeAllTabs()
        // Clears the holders together with the tabs, so indices stay aligned when the pager setup
        // rebuilds the tabs.
        numberPinViewHolders.clear()
    }

    override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager)

        numberPinViewHolders.forEachIndexed { index, numberPinTabViewHolder ->
            numberPinTabViewHolder.title.text = viewPager?.adapter?.getPageTitle(index)
            numberPinTabViewHolder.number.hide()
        }
    }

    /**
     * Shows the badge only for positive values, e.g. 0 hides it. `position` must be below the
     * number of tabs added, or the list lookup throws.
     */
    fun setNumberPinValue(position: Int, value: Int) {
        numberPinViewHolders[position].number.toggle(value > 0)
        numberPinViewHolders[position].number.text = value.toString()
    }
}
