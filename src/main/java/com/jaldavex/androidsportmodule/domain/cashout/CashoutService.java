/*
 * Retrofit interface for the cashout endpoints, each returning a Single: a GET check with the
 * stake id and live flag as query parameters, a POST that sends PlaceCashOut as the JSON body, and
 * a GET of the v3 cashout list.
 */
package com.jaldavex.androidsportmodule.domain.cashout;

import com.jaldavex.androidsportmodule.domain.cashout.api.v2.CashOutResult;
import com.jaldavex.androidsportmodule.domain.cashout.api.v2.CashoutCheck;
import com.jaldavex.androidsportmodule.domain.cashout.api.v2.PlaceCashOut;
import com.jaldavex.androidsportmodule.domain.cashout.api.v3.UnifiedCashOutDto;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CashoutService {
    @GET("cashout/check")
    Single<CashoutCheck> checkCashout(
            @Query("stakeId") long stakeId,
            @Query("isLive") boolean isLive
    );

    @POST("cashout")
    Single<CashOutResult> placeCashout(
            @Body PlaceCashOut placeCashOut
    );

    @GET("v3/cashout")
    Single<UnifiedCashOutDto> getCashouts();
}
