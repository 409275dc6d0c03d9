/*
 * Declares the Retrofit bonus endpoints as RxJava Singles, relative to the base URL of the
 * Retrofit that creates the proxy.
 */
package com.jaldavex.androidusermodule.domain.bonus;

import com.jaldavex.androidusermodule.domain.user.model.Bonus;
import com.jaldavex.androidusermodule.domain.user.model.BonusTermAndConditionsResponse;

import java.util.List;

import javax.annotation.Nullable;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BonusService {

    @GET("bonus/GetDepositOptInBonuses")
    Single<List<Bonus>> getDepositOptinBonus();

    @GET("bonus/GetUbcBonus")
    Single<List<Bonus>> getUbcBonus();

    @GET("bonus/GetHeaderBonuses")
    Single<Integer> getAvailableBonusCount();

    @POST("bonus/UpdateDepositOptin")
    Single<Boolean> updateDepositOptin(@Nullable @Body Bonus bonus);

    @GET("bonus/GetOptInTermsAndConditions")
    Single<BonusTermAndConditionsResponse> getOptinTermsAndConditions(@Query("mobileContentPageCode")String mobileContentPageCode);

}
