/*
 * Forwards limit reads to the API client unchanged and chains a forced user refresh onto
 * successful updates.
 */
package com.jaldavex.androidsportmodule.domain.limits

import com.jaldavex.androidsportmodule.domain.limits.api.LimitsRequest
import com.jaldavex.androidsportmodule.domain.limits.api.UpdateLimitsDto
import com.jaldavex.androidsportmodule.domain.limits.model.Limits
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import javax.inject.Inject
import io.reactivex.Single

class LimitsManager @Inject constructor(
    private val limitsApiClient: LimitsApiClient,
    private val appUserManager: AppUserManager
) {

    fun getLimits(): Single<Limits> {
        return limitsApiClient.getLimits()
    }

    fun updateLimits(limitsRequest: LimitsRequest): Single<UpdateLimitsDto> {
        // The refresh runs only after the update succeeds; on failure it is skipped and the error
        // passes through to the subscriber.
        return limitsApiClient.updateLimits(limitsRequest).doOnSuccess { appUserManager.forceRefresh() }
    }
}
