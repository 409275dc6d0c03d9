package com.jaldavex.androidsportmodule.domain.sports

import com.jaldavex.androidsportmodule.domain.models.api.sport.SportsDto

import m.c.x

import retrofit2.http.Headers
import retrofit2.http.QueryMap
import u.z.e

interface SportsServiceCdn {

    /**
     * Options come in through the query map that SportsApiClient builds with CacheKeyHelper.
     */
    @e("pub/v3/sports")
    @Headers("isPublic:true")
    fun getSports(@QueryMap params: Map<String, String>): x<SportsDto>
}
