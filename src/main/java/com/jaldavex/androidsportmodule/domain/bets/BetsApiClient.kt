/*
 * Fetches bets, live scoreboards, selection refreshes and popular events over Retrofit and maps
 * the DTOs to domain models. When cacheKeyHelper reports the CDN available, the scoreboard,
 * selection and popular calls go through the CDN service with cache query params. Otherwise they
 * go through the direct service. The paged bet lists send the filter's range as a Range header. As
 * a side effect, they write the total item count from the response headers back into that same
 * filter.
 */
package com.jaldavex.androidsportmodule.domain.bets

import com.jaldavex.androidsportmodule.domain.bettingslip.api.toDomain
import com.jaldavex.androidsportmodule.domain.bettingslip.models.RefreshBetSelectionStatus
import com.jaldavex.androidsportmodule.domain.helper.PagingHeaderParser
import com.jaldavex.androidsportmodule.domain.helper.SportEventFilterHelper
import com.jaldavex.androidsportmodule.domain.models.SportEvent
import com.jaldavex.androidsportmodule.domain.models.SportEventFilter
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.PlacedBetDto
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBetScoreboard
import com.jaldavex.androidsportmodule.domain.mybets.model.toDomain
import com.jaldavex.androidusermodule.domain.CacheKeyHelper
import io.reactivex.Single
import retrofit2.Response
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Named

class BetsApiClient @Inject constructor(
    @Named("universeRetrofit") private val retrofit: Retrofit,
    @Named("universeRetrofitCdn") private val retrofitCdn: Retrofit,
    private val cacheKeyHelper: CacheKeyHelper
) {

    private val betsService: BetsService = retrofit.create(BetsService::class.java)
    private val betsServiceCdn: BetsServiceCdn = retrofitCdn.create(BetsServiceCdn::class.java)

    fun getActiveBets(sportEventFilter: SportEventFilter): Single<List<PlacedBet>> {
        // Paging state travels in the filter: the range is read from it, and the total count is
        // written back into it before the DTOs are mapped.
        return betsService.getActiveBets(sportEventFilter.getFormattedRangePagination())
            .map { response -> parseTotalCountFromHeader(sportEventFilter, response) }
            .map { dtos -> dtos.map { it.toDomain() } }
    }

    fun getEndedBets(sportEventFilter: SportEventFilter): Single<List<PlacedBet>> {
        return betsService.getEndedBets(sportEventFilter.getFormattedRangePagination())
            .map { response -> parseTotalCountFromHeader(sportEventFilter, response) }
            .map { dtos -> dtos.map { it.toDomain() } }
    }

    fun getActiveBetsScoreboard(liveIds: List<Long>?): Single<List<PlacedBetScoreboard>> {
        val betsScoreboard = if (cacheKeyHelper.isCdnAvailable()) {
            // A null id list becomes an empty string; for example [12, 34] is sent as "12,34".
            betsServiceCdn.getActiveBetsScoreboard(
                liveIds?.joinToString(IDS_SEPARATOR) ?: "",
                cacheKeyHelper.getQueryParams()
            )
        } else {
            betsService.getActiveBetsScoreboard(liveIds?.joinToString(IDS_SEPARATOR) ?: "")
        }
        return betsScoreboard.map { dtos -> (dtos.map { it.toDomain() }) }
    }

    fun refreshMarketSelection(
        preLiveIdsToRefresh: Array<Long>,
        liveIdsToRefresh: Array<Long>
    ): Single<List<RefreshBetSelectionStatus>> {

        val statusDto = if (cacheKeyHelper.isCdnAvailable()) {
            betsServiceCdn.refreshSelection(
                preLiveIdsToRefresh.joinToString(IDS_SEPARATOR),
                liveIdsToRefresh.joinToString(IDS_SEPARATOR),
                cacheKeyHelper.getQueryParams()
            )
        } else {
            // The direct service takes the arrays as they are, so Retrofit sends one query
            // parameter per id instead of a single comma-joined string.
            betsService.refreshSelection(preLiveIdsToRefresh, liveIdsToRefresh)
        }

        return statusDto.map { list -> list.map { it.toDomain() } }
    }

    fun getPopularBets(): Single<List<SportEvent>> =
        if (cacheKeyHelper.isCdnAvailable()) betsServiceCdn.getPopularBets(cacheKeyHelper.getQueryParams())
        else betsService.getPopularBets()

    @Suppress("DEPRECATION")
    private fun parseTotalCountFromHeader(filter: SportEventFilter, response: Response<List<PlacedBetDto>>): List<PlacedBetDto> {
        val headers = response.headers()
        val totalItemCount = PagingHeaderParser.parseTotalItemCount(headers)
        SportEventFilterHelper.updateTotalItemCount(filter, totalItemCount)
        return response.body() ?: emptyList()
    }

    companion object {
        private const val IDS_SEPARATOR = ","
    }

}
