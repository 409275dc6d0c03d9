package com.jaldavex.androidsportmodule.domain.sports

import com.jaldavex.androidsportmodule.domain.models.api.sport.SportsDto

import m.c.x

import retrofit2.http.Headers
import u.z.e

interface SportsService {

    /**
     * Options are fixed in the path; keep them in step with the CDN params in SportsApiClient.
     */
    @e("v3/sports?includeTops=true&includeCompetitionGroupsForLayout=EventCategory")
    @Headers("isPublic:true")
    fun getSports(): x<SportsDto>
}
