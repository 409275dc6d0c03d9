/*
 * Requests sports from the public v3 path, takes every query option from the caller's map, and
 * marks the call with an isPublic header.
 */
package com.jaldavex.androidsportmodule.domain.sports

import com.jaldavex.androidsportmodule.domain.models.api.sport.SportsDto

import io.reactivex.Single

import retrofit2.http.Headers
import retrofit2.http.QueryMap
import retrofit2.http.GET

interface SportsServiceCdn {

    @GET("pub/v3/sports")
    @Headers("isPublic:true")
    fun getSports(@QueryMap params: Map<String, String>): Single<SportsDto>
}
