/*
 * Drawer fragment listing market filters: it shows the filters emitted by an attached
 * MarketFilterSource and reports taps back to it as selected filters. A source set after
 * filterItems has been read is not part of the stream already returned, which is empty when no
 * source was set.
 */
package com.jaldavex.androidsportmodule.features.match.market

import android.os.Bundle
import android.view.View
import app.res.dimen.LayoutIds
import com.appdynamics.eumagent.runtime.c
import com.jaldavex.androidsportmodule.features.filter.BaseFilterFragment
import com.jaldavex.androidsportmodule.features.filter.FilterUi
import com.jaldavex.androidsportmodule.features.filter.ItemFilterUi
import com.jaldavex.androidsportmodule.features.filter.OtherFilterUi
import kotlinx.android.synthetic.main.fragment_filter_market.filter_market_title
import io.reactivex.Observable

class MarketFilterFragment : BaseFilterFragment() {

    /**
     * Nullable; without a source, selections are dropped and getFilterItems falls back to Observable.empty().
     */
    private var source: MarketFilterSource? = null

    override val layoutRes = LayoutIds.fragment_filter_market

    fun setSource(source: MarketFilterSource?) {
        this.source = source
    }

    override fun onFilterClicked(filter: FilterUi) {
        // Item and other filters are copied with selected = true so the source receives the chosen
        // state; any other FilterUi is passed on unchanged.
        val newFilter = when (filter) {
            is ItemFilterUi<*> -> filter.copy(selected = true)
            is OtherFilterUi -> filter.copy(selected = true)
            else -> filter
        }
        source?.setFilter(newFilter)
    }

    override val filterItems: Observable<List<FilterUi>> get() {
        return source?.observeFilters() ?: Observable.empty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the title closes the drawer.
        c.a(filter_market_title, View.OnClickListener { closeDrawer() })
    }

    companion object {

        fun newInstance() = MarketFilterFragment()
    }
}
