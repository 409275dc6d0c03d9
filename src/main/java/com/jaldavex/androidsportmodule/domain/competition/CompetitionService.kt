/*
 * Retrofit interface for the outrights and events of one competition by id, and for a paged events
 * list filtered by sport. Every call returns a Single and sends the isPublic header. In the events
 * list, the range string goes out as the Range header. Retrofit repeats competitionIds and date
 * once per element, and omits sportIds when it is null.
 */
package com.jaldavex.androidsportmodule.domain.competition

import com.jaldavex.androidsportmodule.domain.models.SportEvent
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface CompetitionService {

    @Headers("isPublic: true;")
    @GET("v2/competitions/{competitionId}/outrights")
    fun getOutrightsForCompetition(@Path("competitionId") competitionId: Int): Single<CompetitionResponse>

    @Headers("isPublic: true;")
    @GET("v2/competitions/{competitionId}")
    fun getEventsForCompetition(@Path("competitionId") competitionId: Int): Single<CompetitionResponse>

    /*
       "@Header("Range")" dynamically sets the header for pagination.
     */
    @Headers("isPublic: true;")
    @GET("v2/events?sortBy=ByDateAsc&timeZone=-120")
    fun getEventsForCompetitionBySport(@Header("Range") range: String,
                                       @Query("sportIds") sportID: Int?,
                                       @Query("competitionIds") topMarketIds: List<Int>?,
                                       @Query("date") dates: Array<String>)
            : Single<List<SportEvent>>
}
