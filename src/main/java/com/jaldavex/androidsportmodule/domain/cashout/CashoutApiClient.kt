/*
 * Wraps a Retrofit-generated CashoutService, built from the Retrofit instance named
 * universeRetrofit, and exposes cashout checks, the cashout list and cashout placement as RxJava
 * Singles. The check and place calls return the service's Single unchanged. Only the list is
 * mapped to domain Cashout models.
 */
package com.jaldavex.androidsportmodule.domain.cashout

import com.jaldavex.androidsportmodule.domain.cashout.api.v2.CashOutResult
import com.jaldavex.androidsportmodule.domain.cashout.api.v2.CashoutCheck
import com.jaldavex.androidsportmodule.domain.cashout.api.v2.PlaceCashOut
import com.jaldavex.androidsportmodule.domain.cashout.model.Cashout
import com.jaldavex.androidsportmodule.domain.cashout.model.toDomain
import io.reactivex.Single
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Named

class CashoutApiClient @Inject constructor(@Named("universeRetrofit") retrofit: Retrofit) {
    private val cashoutService: CashoutService = retrofit.create(CashoutService::class.java)

    fun checkCashout(betId: Long, betHasLiveEvent: Boolean): Single<CashoutCheck> {
        return cashoutService.checkCashout(betId, betHasLiveEvent)
    }

    val cashouts: Single<List<Cashout>>
        get() {
            return cashoutService.cashouts.map { it.toDomain() }
        }

    fun placeCashout(placeCashOut: PlaceCashOut): Single<CashOutResult> {
        return cashoutService.placeCashout(placeCashOut)
    }
}
