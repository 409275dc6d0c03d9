/*
 * Sends bet placement requests to the v3/bets/place endpoint through a Retrofit service, then
 * wraps the list of responses in a PlaceBetsResponseSummary.
 */
package com.jaldavex.androidsportmodule.domain.placebet

import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequest
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponse
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseSummary
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST
import javax.inject.Inject

/**
 * Retrofit builds this interface at runtime; all the requests travel in one POST body.
 */
interface PlaceBetService {
    @POST("v3/bets/place")
    fun placeBets(@Body requests: List<PlaceBetsRequest>): Single<List<PlaceBetsResponse>>
}

class PlaceBetApiClient @Inject constructor(retrofit: Retrofit) {

    private val placeBetService: PlaceBetService = retrofit.create(PlaceBetService::class.java)

    /**
     * Errors from the call pass through untouched; only a successful response list is wrapped.
     */
    fun placeBets(requests: List<PlaceBetsRequest>): Single<PlaceBetsResponseSummary> =
        placeBetService.placeBets(requests).map { PlaceBetsResponseSummary(it) }
}
