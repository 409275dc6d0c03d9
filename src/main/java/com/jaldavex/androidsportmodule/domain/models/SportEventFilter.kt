package com.jaldavex.androidsportmodule.domain.models

/**
 * What a paged event or bet request asks for: the item range, the sort, the live/sport filters,
 * and the total item count the last answer reported.
 */
data class SportEventFilter(
    var startRangePagination: Int = 0,
    var endRangePagination: Int = 0,
    var totalItemCount: Int = UNKNOWN_TOTAL,
    var sortBy: Sort? = null,
    /** null: live and prelive events; false: prelive only. */
    var displayLiveItems: Boolean? = null,
    var sportIds: List<Int>? = null,
    var excludedSportIds: List<Int>? = null,
    var jaldavexTv: Boolean = false
) {

    enum class Sort(val value: String) {
        LIVE_RANKING_PRELIVE_DATE_SORT("LiveRankingPreliveDate")
    }

    fun clearSportIds() {
        sportIds = null
        excludedSportIds = null
    }

    /** The Range header value, e.g. "Item=0-10" for the first ten items. */
    fun getFormattedRangePagination(): String = "Item=$startRangePagination-$endRangePagination"

    /** Takes the total that a request made with [other] (a copy of this filter) reported. */
    fun updateTotalCount(other: SportEventFilter) {
        totalItemCount = other.totalItemCount
    }

    fun canFetchMoreBets(): Boolean = endRangePagination < totalItemCount

    companion object {
        const val UNKNOWN_TOTAL = -1
    }
}
