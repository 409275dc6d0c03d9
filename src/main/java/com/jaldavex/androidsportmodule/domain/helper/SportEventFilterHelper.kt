package com.jaldavex.androidsportmodule.domain.helper

import com.jaldavex.androidsportmodule.domain.models.SportEventFilter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object SportEventFilterHelper {

    private const val DATE_FORMAT = "yyyy-MM-dd"

    /** A filter on the first [itemCount] items. */
    @JvmStatic
    fun create(itemCount: Int) = SportEventFilter(startRangePagination = 0, endRangePagination = itemCount)

    @JvmStatic
    fun clone(filter: SportEventFilter) = filter.copy()

    @JvmStatic
    fun resetRangePagination(filter: SportEventFilter, itemCount: Int) {
        filter.startRangePagination = 0
        filter.endRangePagination = itemCount
    }

    /** Moves the filter to the next page of [itemCount] items. */
    @JvmStatic
    fun updateRangePagination(filter: SportEventFilter, itemCount: Int): SportEventFilter {
        filter.startRangePagination = filter.endRangePagination
        filter.endRangePagination = filter.endRangePagination + itemCount
        return filter
    }

    @JvmStatic
    fun updateTotalItemCount(filter: SportEventFilter, totalItemCount: Int) {
        filter.totalItemCount = totalItemCount
    }

    /** The dates as the API reads them (yyyy-MM-dd); none for a null list. */
    @JvmStatic
    fun getFormattedDateArray(dates: List<Date>?): Array<String> {
        val format = SimpleDateFormat(DATE_FORMAT, Locale.US)
        return dates.orEmpty().map { format.format(it) }.toTypedArray()
    }
}
