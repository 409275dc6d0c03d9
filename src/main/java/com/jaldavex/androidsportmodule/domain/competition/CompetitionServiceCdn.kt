/*
 * Retrofit interface for the same three calls under the pub/ paths, with the events list taken
 * from the v4 endpoint. Callers supply all query parameters through a map, and each request sends
 * the isPublic header.
 */
package com.jaldavex.androidsportmodule.domain.competition

import com.jaldavex.androidsportmodule.domain.models.SportEvent
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface CompetitionServiceCdn {

    @Headers("isPublic: true;")
    @GET("pub/v2/competitions/{competitionId}/outrights")
    fun getOutrightsForCompetition(@Path("competitionId") competitionId: Int,
                                   @QueryMap params: Map<String, String>
    ) : Single<CompetitionResponse>

    @Headers("isPublic: true;")
    @GET("pub/v2/competitions/{competitionId}")
    fun getEventsForCompetition(@Path("competitionId") competitionId: Int,
                                @QueryMap params: Map<String, String>): Single<CompetitionResponse>

    /**
     * This call takes no Range header, so any paging or filtering has to come through params.
     */
    @Headers("isPublic: true;")
    @GET("pub/v4/events")
    fun getEventsForCompetitionBySport(@QueryMap params: Map<String, String>): Single<List<SportEvent>>
}
