/*
 * Fetches competition events from a CDN service or a direct service, choosing on each call by
 * whether the CDN is available. Sport-filtered queries become a query map for the CDN, or typed
 * arguments plus an "Item=start-end" string otherwise. The resulting event list is wrapped in a
 * CompetitionResponse built here. Single-competition and outright lookups return the service
 * response after mapEventsWithCompetition runs on it on success.
 */
package com.jaldavex.androidsportmodule.domain.competition

import app.paging.PagingRange
import com.jaldavex.androidusermodule.core.helper.MapUtils
import com.jaldavex.androidsportmodule.domain.helper.SportEventFilterHelper
import com.jaldavex.androidsportmodule.domain.models.SportEvent
import com.jaldavex.androidusermodule.domain.CacheKeyHelper
import io.reactivex.Single
import retrofit2.Retrofit
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

class CompetitionApiClient @Inject constructor(
    @Named("universeRetrofit") retrofit: Retrofit,
    @Named("universeRetrofitCdn") retrofitCdn: Retrofit,
    private val cacheKeyHelper: CacheKeyHelper
) {

    private val competitionService = retrofit.create(CompetitionService::class.java)
    private val competitionServiceCdn = retrofitCdn.create(CompetitionServiceCdn::class.java)

    /**
     * Sets id to -1 and takes the sport from the first event's competition; an empty list leaves
     * sport null.
     */
    private fun createCompetitionResponse(events: List<SportEvent>): CompetitionResponse {
        return CompetitionResponse().apply {
            id = -1
            unifiedEvents = events
            sport = getSport(events)
        }
    }

    /**
     * The end is offset plus limit, e.g. offset 20 and limit 10 give "Item=20-30".
     */
    private fun formatRange(range: PagingRange): String = "Item=${range.offset}-${range.offset+range.limit}"

    private fun getSport(events: List<SportEvent>) = events.firstOrNull()?.competition?.sport

    fun getCompetitionBySportForId(
        range: PagingRange,
        sportId: Int,
        competitionIds: List<Int>?,
        dates: List<Date>?
    ): Single<CompetitionResponse> {
        val observable: Single<List<SportEvent>>
        if (cacheKeyHelper.isCdnAvailable()) {
            val params = mutableMapOf(
                    PARAM_SPORT_ID_KEY to sportId.toString(),
                    PARAM_SORT_BY_KEY to PARAM_SORT_BY_VALUE
            )
            // Joining with "&competitionIds=" lets one map value read as repeated parameters once
            // it is written after its key, e.g. [3, 7] becomes "3&competitionIds=7".
            MapUtils.put(
                    params,
                    PARAM_COMPETITION_ID_KEY,
                    competitionIds?.joinToString(separator = "&$PARAM_COMPETITION_ID_KEY=")
            )
            // Dates are joined the same way, repeating the date key between formatted values.
            MapUtils.put(
                    params,
                    PARAM_DATE_KEY,
                    SportEventFilterHelper.getFormattedDateArray(dates)
                            .joinToString(separator = "&$PARAM_DATE_KEY=")
            )
            // On the CDN path the paging offset and limit go into the query map instead of the
            // "Item=" string.
            val queryParams = cacheKeyHelper.getQueryParams(
                    offset = range.offset,
                    limit = range.limit,
                    map = params
            )
            observable = competitionServiceCdn.getEventsForCompetitionBySport(queryParams)
        } else {
            observable = competitionService.getEventsForCompetitionBySport(
                    formatRange(range),
                    sportId,
                    competitionIds,
                    SportEventFilterHelper.getFormattedDateArray(dates)
            )
        }
        // Both branches yield a list of events, so the wrapping into a response is shared.
        return observable.map { events ->
            createCompetitionResponse(events)
        }
    }

    fun getCompetitionForId(id: Int) = with(
            if (cacheKeyHelper.isCdnAvailable()) {
                competitionServiceCdn.getEventsForCompetition(
                        id,
                        cacheKeyHelper.getQueryParams()
                )
            } else {
                competitionService.getEventsForCompetition(id)
            }
    ) {
        // doOnSuccess passes the original response downstream and ignores the lambda's result, so
        // mapEventsWithCompetition only has an effect by changing that response itself.
        doOnSuccess { response ->
            response.mapEventsWithCompetition()
        }
    }

    /**
     * Same CDN-or-direct choice as getCompetitionForId, with the same in-place mapping on success.
     */
    fun getOutrightsCompetitionForId(competitionId: Int) = with(
            if (cacheKeyHelper.isCdnAvailable()) {
                competitionServiceCdn.getOutrightsForCompetition(
                        competitionId,
                        cacheKeyHelper.getQueryParams()
                )
            } else {
                competitionService.getOutrightsForCompetition(
                        competitionId
                )
            }
    ) {
        doOnSuccess { response -> response.mapEventsWithCompetition() }
    }

    /**
     * These keys and the sort value are used only when building CDN query parameters.
     */
    companion object {
        private const val PARAM_COMPETITION_ID_KEY = "competitionIds"
        private const val PARAM_SPORT_ID_KEY = "sportIds"
        private const val PARAM_DATE_KEY = "date"
        private const val PARAM_SORT_BY_KEY = "sortBy"
        private const val PARAM_SORT_BY_VALUE = "ByDateAsc"
    }
}
