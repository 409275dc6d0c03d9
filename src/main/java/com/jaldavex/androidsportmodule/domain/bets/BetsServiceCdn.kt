/*
 * CDN variants of the public bet endpoints, where each call also takes a query map from
 * CacheKeyHelper that is appended to the URL.
 */
package com.jaldavex.androidsportmodule.domain.bets

import com.jaldavex.androidsportmodule.domain.bettingslip.api.RefreshBetSelectionStatusDto
import com.jaldavex.androidsportmodule.domain.models.SportEvent
import com.jaldavex.androidsportmodule.domain.mybets.api.v2.PlacedBetScoreboardDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BetsServiceCdn {

    @Headers("isPublic: true")
    @GET("pub/v4/events/popular")
    fun getPopularBets(@QueryMap queryParams: Map<String, String>): Single<List<SportEvent>>

    @Headers("isPublic: true")
    @GET("pub/v2/livedata")
    fun getActiveBetsScoreboard(@Query("liveIds") liveIds: String, @QueryMap queryParams: Map<String, String>): Single<List<PlacedBetScoreboardDto>>

    @Headers("isPublic: true")
    @GET("pub/v2/selections")
    fun refreshSelection(
        @Query("preLiveIds") preLiveIds: String,
        @Query("liveIds") liveIds: String,
        @QueryMap queryParams: Map<String, String>): Single<List<RefreshBetSelectionStatusDto>>
}
