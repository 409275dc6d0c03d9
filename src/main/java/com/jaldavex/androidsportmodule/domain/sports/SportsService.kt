/*
 * Requests sports from the v3 path with both include options fixed in the URL, and marks the call
 * with an isPublic header.
 */
package com.jaldavex.androidsportmodule.domain.sports

import com.jaldavex.androidsportmodule.domain.models.api.sport.SportsDto

import io.reactivex.Single

import retrofit2.http.Headers
import retrofit2.http.GET

interface SportsService {

    @GET("v3/sports?includeTops=true&includeCompetitionGroupsForLayout=EventCategory")
    @Headers("isPublic:true")
    fun getSports(): Single<SportsDto>
}
