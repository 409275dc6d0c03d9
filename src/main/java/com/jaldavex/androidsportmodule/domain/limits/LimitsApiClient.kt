/*
 * Builds the limits service once from the Retrofit instance injected under the globalRetrofit
 * name, then forwards calls to it. Reads are mapped from the wire DTO into domain Limits, while
 * updates return the server's reply unchanged.
 */
package com.jaldavex.androidsportmodule.domain.limits

import com.jaldavex.androidsportmodule.domain.limits.api.LimitsRequest
import com.jaldavex.androidsportmodule.domain.limits.api.UpdateLimitsDto
import com.jaldavex.androidsportmodule.domain.limits.model.Limits
import com.jaldavex.androidsportmodule.domain.limits.model.toDomain
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Single
import retrofit2.Retrofit

class LimitsApiClient @Inject constructor(
    @Named("globalRetrofit") retrofit: Retrofit
) {
    private val limitsService: LimitsService = retrofit.create(LimitsService::class.java)

    fun getLimits(): Single<Limits> {
        return limitsService.getLimits().map { it.toDomain() }
    }

    fun updateLimits(limits: LimitsRequest): Single<UpdateLimitsDto> {
        return limitsService.updateLimits(limits)
    }
}
