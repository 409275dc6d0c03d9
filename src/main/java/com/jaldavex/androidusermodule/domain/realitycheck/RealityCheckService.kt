/*
 * Retrofit definition of the reality-check transactions GET call.
 */
package com.jaldavex.androidusermodule.domain.realitycheck

import com.jaldavex.androidusermodule.domain.realitycheck.model.RealityCheckTransactions
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface RealityCheckService {
    /**
     * lastMvt and lastLogin go as query parameters, and Retrofit leaves out lastMvt when lastMvtId
     * is null.
     */
    @Headers("isPublic: true;")
    @GET("accountRegulation/realityCheckTransactions")
    fun getUserRealityCheckTransactions(@Query("lastMvt") lastMvtId:Long?,@Query("lastLogin") lastLogin:String):Single<RealityCheckTransactions>
}
