/*
 * Declares the Retrofit endpoints that read and update account limits, both on the same relative
 * path resolved against the injected instance's base URL.
 */
package com.jaldavex.androidsportmodule.domain.limits

import com.jaldavex.androidsportmodule.domain.limits.api.LimitsDto
import com.jaldavex.androidsportmodule.domain.limits.api.LimitsRequest
import com.jaldavex.androidsportmodule.domain.limits.api.UpdateLimitsDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LimitsService {
    @GET("fr/account/limits")
    fun getLimits(): Single<LimitsDto>

    @POST("fr/account/limits")
    fun updateLimits(@Body limits: LimitsRequest): Single<UpdateLimitsDto>
}
