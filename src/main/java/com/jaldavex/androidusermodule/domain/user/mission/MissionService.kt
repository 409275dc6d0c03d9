/*
 * Retrofit endpoints for the current user's missions; paths are relative to the base URL of the
 * Retrofit instance that creates this service.
 */
package com.jaldavex.androidusermodule.domain.user.mission

import com.jaldavex.androidusermodule.domain.user.mission.dto.MissionDto
import com.jaldavex.androidusermodule.domain.user.mission.dto.RewardDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MissionService {

    /**
     * A POST that returns the rewards granted for the claim.
     */
    @POST("v1/me/missions/{identifier}/claims")
    fun claims(
        @Path("identifier") identifier: String
    ): Single<List<RewardDto>>

    @GET("v1/me/missions")
    fun missions(): Single<List<MissionDto>>
}
