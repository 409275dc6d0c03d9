package com.jaldavex.androidsportmodule.domain.limits

import com.jaldavex.androidsportmodule.domain.limits.api.LimitsRequest
import com.jaldavex.androidsportmodule.domain.limits.api.UpdateLimitsDto
import com.jaldavex.androidsportmodule.domain.limits.model.Limits
import com.jaldavex.androidsportmodule.domain.limits.model.toDomain
import javax.inject.Inject
import javax.inject.Named
import m.c.x
import u.Retrofit

class LimitsApiClient @Inject constructor(
    @Named("globalRetrofit") retrofit: Retrofit
) {
    /**
     * Built once per client from the injected globalRetrofit instance and reused for every call.
     */
    private val limitsService: LimitsService = retrofit.create(LimitsService::class.java)

    fun getLimits(): x<Limits> {
        return limitsService.getLimits().b { it.toDomain() }
    }

    /**
     * Returns the update response as is, with no domain conversion.
     */
    fun updateLimits(limits: LimitsRequest): x<UpdateLimitsDto> {
        return limitsService.updateLimits(limits)
    }
}
