package com.jaldavex.androidsportmodule.domain.limits

import com.jaldavex.androidsportmodule.domain.limits.api.LimitsDto
import com.jaldavex.androidsportmodule.domain.limits.api.LimitsRequest
import com.jaldavex.androidsportmodule.domain.limits.api.UpdateLimitsDto
import m.c.x
import u.z.a
import u.z.e
import u.z.m_2

/**
 * Paths are relative to the globalRetrofit base URL, and both calls share one path.
 */
interface LimitsService {
    @e("fr/account/limits")
    fun getLimits(): x<LimitsDto>

    @m_2("fr/account/limits")
    fun updateLimits(@a limits: LimitsRequest): x<UpdateLimitsDto>
}
