/*
 * Forwards reality-check transaction requests straight to RealityCheckService and returns its
 * Single unchanged, so callers such as RealityCheckManager need not touch the Retrofit interface.
 */
package com.jaldavex.androidusermodule.domain.realitycheck

import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckTransactions
import javax.inject.Inject
import io.reactivex.Single

class RealityCheckApiClient @Inject constructor(
    private val realityCheckService: RealityCheckService
) {
    fun getRealityCheckTransactions(lastMvtId: Long?, lastLogin: String): Single<RealityCheckTransactions> {
        return realityCheckService.getUserRealityCheckTransactions(lastMvtId, lastLogin)
    }
}
