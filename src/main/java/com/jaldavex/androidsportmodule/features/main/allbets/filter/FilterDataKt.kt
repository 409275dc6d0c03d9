/*
 * Pure functions over FilterData. The merge functions return updated copies for sport clicks,
 * top-sport refreshes and the live and tv flags. map and toUiFilters turn that state into FilterUi
 * rows, and update writes it into a mutable SportEventFilter.
 */
package com.jaldavex.androidsportmodule.features.main.allbets.filter

import app.util2.toIdList
import com.jaldavex.androidsportmodule.core.ui.helpers.SportIcons
import com.jaldavex.androidsportmodule.domain.models.Sport
import com.jaldavex.androidsportmodule.domain.models.SportEventFilter
import com.jaldavex.androidsportmodule.features.filter.AllFilterUi
import com.jaldavex.androidsportmodule.features.filter.FilterUi
import com.jaldavex.androidsportmodule.features.filter.ItemFilterUi
import com.jaldavex.androidsportmodule.features.filter.OtherFilterUi
import com.jaldavex.androidsportmodule.features.main.allbets.sportfilter.FilterItem
import com.jaldavex.androidsportmodule.features.main.allbets.sportfilter.ItemAllSports
import com.jaldavex.androidsportmodule.features.main.allbets.sportfilter.ItemSportFilter

/**
 * Builds the full drawer list: "all" first, one row per top sport, "other" last. For example, top
 * sports 1 and 2 with ItemSportFilter(2) selected give All(false), Item1(false), Item2(true),
 * Other(false).
 */
fun FilterData.map(): List<FilterUi> {
    val list = mutableListOf<FilterUi>()
    list.add(AllFilterUi(selectedSportFilters.isEmpty()))
    // Only ItemSportFilter entries supply ids; an ItemAllSports entry is shown through the "other"
    // row instead.
    val selected = selectedSportFilters.mapNotNull { (it as? ItemSportFilter)?.sportId }

    list.addAll(topSports.map {
        ItemFilterUi(it.id, it.name, selected.contains(it.id), SportIcons.getSportIconResById(it.id))
    })
    list.add(OtherFilterUi(selectedSportFilters.any { it is ItemAllSports }))
    return list
}

/**
 * Lists only the selected filters, in selection order. An empty selection yields a single
 * All(true).
 */
fun FilterData.toUiFilters(): List<FilterUi> {
    if (selectedSportFilters.isEmpty()) {
        return listOf(AllFilterUi(true))
    }
    val list = mutableListOf<FilterUi>()
    selectedSportFilters.map { filter ->
        when (filter) {
            is ItemAllSports -> {
                list.add(OtherFilterUi(true))
            }
            is ItemSportFilter -> {
                val sport = topSports.find { sport -> sport.id == filter.sportId }
                if (sport != null) {
                    list.add(
                        ItemFilterUi(
                            sport.id,
                            sport.name,
                            true,
                            SportIcons.getSportIconResById(sport.id)
                        )
                    )
                } else {
                    // A selected sport id that is no longer among topSports is shown as an "all"
                    // entry.
                    list.add(AllFilterUi(true))
                }
            }
        }
    }
    return list
}

fun FilterData.mergeTv(tv: Boolean) = copy(tv = tv)

fun FilterData.mergeLive(live: Boolean) = copy(live = live)

/**
 * Replaces the top sports and keeps only the selected filters that still match one of them.
 */
fun FilterData.mergeTopSport(newTopSports: List<Sport>): FilterData {
    // Example: selection [ItemSportFilter(3), ItemAllSports] with new top sport ids 1 and 2 keeps
    // only [ItemAllSports].
    val selectedFilters = selectedSportFilters.filter {
        it is ItemAllSports ||
                it is ItemSportFilter &&
                newTopSports.any { sport -> sport.id == it.sportId }
    }
    return copy(topSports = newTopSports, selectedSportFilters = selectedFilters)
}

/**
 * - the "all" filter clears the selection
 * - a clicked filter is added, or removed if it is already selected
 * - adding a filter when the selection already holds as many filters as there are top sports clears the selection
 */
fun FilterData.mergeSportFilter(filter: FilterUi): FilterData {
    return when (filter) {
        is AllFilterUi -> {
            copy(selectedSportFilters = listOf())
        }
        is OtherFilterUi -> {
            if (selectedSportFilters.any { it is ItemAllSports }) {
                copy(selectedSportFilters = selectedSportFilters.filterNot { it is ItemAllSports })
            } else {
                // The "other" entry counts toward the selection size. With 2 top sports both
                // selected, 2 > 2 is false, so clicking "other" clears the selection to "all".
                if (topSports.size > selectedSportFilters.size) {
                    copy(selectedSportFilters = selectedSportFilters + ItemAllSports)
                } else {
                    copy(selectedSportFilters = listOf())
                }
            }
        }
        is ItemFilterUi<*> -> {
            @Suppress("UNCHECKED_CAST")
            val itemFilterUi = filter as? ItemFilterUi<Int>
                ?: throw IllegalStateException("Unknown generic type (ItemFilter<???>): $filter")
            // Matches selection entries for the clicked sport id; used both to test for it and to
            // remove it.
            fun selectedSportPredicate(item: FilterItem) = item is ItemSportFilter && item.sportId == itemFilterUi.value
            // Clicking an already selected sport deselects it.
            if (selectedSportFilters.any(::selectedSportPredicate)) {
                copy(selectedSportFilters = selectedSportFilters.filterNot(::selectedSportPredicate))
            } else {
                if (topSports.size > selectedSportFilters.size) {
                    // The clicked row's value is taken as the Int sport id.
                    copy(selectedSportFilters = selectedSportFilters + ItemSportFilter(filter.value as Int, filter.name))
                } else {
                    copy(selectedSportFilters = listOf())
                }
            }
        }
        else -> throw IllegalStateException("Unknown UiFilter type: $filter")
    }
}

/**
 * Copies filter state into the request filter. The selected ids go either to excludedSportIds
 * (when "other" is chosen) or to sportIds.
 */
fun SportEventFilter.update(filterData: FilterData) {
    // Called first because each branch below sets only one of sportIds or excludedSportIds.
    clearSportIds()
    // Live on leaves displayLiveItems null; live off sets it to false.
    displayLiveItems = if (filterData.live) null else false
    val other = filterData.selectedSportFilters.any { it is ItemAllSports }
    val selectedSports = filterData.selectedSportFilters.filterIsInstance<ItemSportFilter>()
    val selectedSportsIds = selectedSports.map { it.sportId }
    if (other) {
        // Example: top sports 1, 2 and 3 with Sport(1) and "other" selected give excludedSportIds
        // [2, 3].
        val otherSportIds = filterData.topSports.map { it.id }.filterNot(selectedSportsIds::contains)
        excludedSportIds = otherSportIds.toIdList()
    } else {
        // Without "other", only the explicitly selected ids are sent. This list is empty when
        // nothing is selected.
        sportIds = selectedSportsIds.toIdList()
    }
    jaldavexTv = filterData.tv
}
