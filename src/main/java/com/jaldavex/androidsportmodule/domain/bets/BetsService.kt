/*
 * Retrofit endpoints on the non-CDN host for popular events, live scoreboards, selection status,
 * and paged ongoing or ended bets.
 */
package com.jaldavex.androidsportmodule.domain.bets

import com.jaldavex.androidsportmodule.domain.bettingslip.api.RefreshBetSelectionStatusDto
import com.jaldavex.androidsportmodule.domain.models.SportEvent
import com.jaldavex.androidsportmodule.domain.mybets.api.v2.PlacedBetScoreboardDto
import com.jaldavex.androidsportmodule.domain.mybets.api.v3.PlacedBetDto
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface BetsService {

    @Headers("isPublic:true")
    @GET("v2/events/popular")
    fun getPopularBets(): Single<List<SportEvent>>

    @Headers("isPublic: true;")
    @GET("v2/livedata")
    fun getActiveBetsScoreboard(
        @Query("liveIds") liveIds: String
    ): Single<List<PlacedBetScoreboardDto>>

    @Headers("isPublic: true;")
    @GET("v2/selections")
    fun refreshSelection(
        @Query("preLiveSelectionIds") preLiveSelectionIds: Array<Long>,
        @Query("liveSelectionIds") liveSelectionIds: Array<Long>
    ): Single<List<RefreshBetSelectionStatusDto>>

    @Headers("isPublic: true;")
    @GET("v3/bets/ongoing")
    fun getActiveBets(
        @Header("Range") range: String
    ): Single<Response<List<PlacedBetDto>>>

    @GET("v3/bets/ended")
    fun getEndedBets(
        @Header("Range") range: String
    ): Single<Response<List<PlacedBetDto>>>
}
