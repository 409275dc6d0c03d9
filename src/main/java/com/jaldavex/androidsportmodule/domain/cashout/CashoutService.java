package com.jaldavex.androidsportmodule.domain.cashout;

import com.jaldavex.androidsportmodule.domain.cashout.api.v2.CashOutResult;
import com.jaldavex.androidsportmodule.domain.cashout.api.v2.CashoutCheck;
import com.jaldavex.androidsportmodule.domain.cashout.api.v2.PlaceCashOut;
import com.jaldavex.androidsportmodule.domain.cashout.api.v3.UnifiedCashOutDto;

import m.c.Single;

import u.z.Body;
import u.z.GET;
import u.z.POST;
import u.z.Query;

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
