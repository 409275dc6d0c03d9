/*
 * Fetches all-bets pages and the live-event count, choosing at each call between the direct and
 * the CDN Retrofit service by cacheKeyHelper.isCdnAvailable(). The CDN path packs paging and
 * filter into the query map built by getQueryParams, while the direct path passes them as separate
 * arguments. Page answers go through readEvents, which publishes their total on totalCountSubject;
 * the live count does not touch it.
 */
package com.jaldavex.androidsportmodule.domain.bets.allbets

import app.paging.PagingRange
import com.jaldavex.androidsportmodule.domain.helper.PagingHeaderParser
import com.jaldavex.androidsportmodule.domain.models.SportEvent
import com.jaldavex.androidsportmodule.domain.models.SportEventFilter
import com.jaldavex.androidusermodule.domain.CacheKeyHelper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import retrofit2.Response
import retrofit2.Retrofit
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Named

/**
 * The events of the all-bets list for a filter and a page, from the CDN when the cache-key
 * helper reports it available. Each answer's total item count is published on the total count
 * subject.
 */
class AllBetsApiClient @Inject constructor(
    @Named("universeRetrofit") retrofit: Retrofit,
    @Named("universeRetrofitCdn") retrofitCdn: Retrofit,
    private val cacheKeyHelper: CacheKeyHelper
) {

    private val allBetsService: AllBetsService = retrofit.create(AllBetsService::class.java)
    private val allBetsServiceCdn: AllBetsServiceCdn = retrofitCdn.create(AllBetsServiceCdn::class.java)

    /**
     * A BehaviorSubject, so a new subscriber gets the last published total at once. Nothing is
     * emitted before the first answer that carries a count.
     */
    private val totalCountSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    fun getTotalCountSubject(): Observable<Int> = totalCountSubject

    fun getAllBets(filter: SportEventFilter, range: PagingRange): Single<List<SportEvent>> {
        val response = if (cacheKeyHelper.isCdnAvailable()) {
            allBetsServiceCdn.getAllBetsCdn(cacheKeyHelper.getQueryParams(range.offset, range.limit, filterParams(filter)))
        } else {
            // Offset 20 and end 39 give "Item=20-39". This path always sends sortBy, as an empty
            // string when unset, and sends null id lists as empty strings, whereas the CDN map
            // leaves those keys out.
            allBetsService.getAllBets(
                "Item=${range.offset}-${range.end}",
                filter.displayLiveItems,
                FEATURES,
                filter.sortBy?.value.orEmpty(),
                TimeZone.getDefault().id,
                null,
                filter.excludedSportIds.orEmpty().joinToString(IDS_SEPARATOR),
                filter.sportIds.orEmpty().joinToString(IDS_SEPARATOR)
            )
        }
        return response.map { readEvents(it) }
    }

    /** The number of live events, read from the paging headers of a one-item HEAD request. */
    fun getAllBetsLiveCount(): Single<Int> {
        val response = if (cacheKeyHelper.isCdnAvailable()) {
            allBetsServiceCdn.headAllLiveBetsCdn(cacheKeyHelper.getQueryParams(0, 1, mapOf(KEY_IS_LIVE to "true")))
        } else {
            allBetsService.headAllLiveBets()
        }
        // The parser's -1 for missing headers becomes 0 here.
        return response.map { PagingHeaderParser.parseTotalItemCount(it.headers()).coerceAtLeast(0) }
    }

    private fun readEvents(response: Response<List<SportEvent>>): List<SportEvent> {
        val total = PagingHeaderParser.parseTotalItemCount(response.headers())
        // An answer without a count keeps the previous total on the subject.
        if (total >= 0) {
            totalCountSubject.onNext(total)
        }
        // A null body gives an empty page.
        return response.body() ?: emptyList()
    }

    private fun filterParams(filter: SportEventFilter): Map<String, String> {
        // features and timezone are always sent. The other keys are sent only when set, and id
        // lists only when non-empty; for example, sportIds [1, 2] gives sportIds=1,2.
        val params = mutableMapOf(KEY_FEATURES to FEATURES, KEY_TIMEZONE to TimeZone.getDefault().id)
        filter.sortBy?.let { params[KEY_SORT_BY] = it.value }
        filter.displayLiveItems?.let { params[KEY_IS_LIVE] = it.toString() }
        filter.sportIds?.takeIf { it.isNotEmpty() }?.let { params[KEY_SPORT_IDS] = it.joinToString(IDS_SEPARATOR) }
        filter.excludedSportIds?.takeIf { it.isNotEmpty() }?.let { params[KEY_EXCLUDED_SPORT_IDS] = it.joinToString(IDS_SEPARATOR) }
        return params
    }

    companion object {
        private const val IDS_SEPARATOR = ","
        private const val FEATURES = "Scoreboard"
        private const val KEY_FEATURES = "features"
        private const val KEY_TIMEZONE = "timezone"
        private const val KEY_SORT_BY = "sortBy"
        private const val KEY_IS_LIVE = "isLive"
        private const val KEY_SPORT_IDS = "sportIds"
        /**
         * Excluded ids go under their own key, so both lists can be sent together.
         */
        private const val KEY_EXCLUDED_SPORT_IDS = "sportIds!"
    }
}
