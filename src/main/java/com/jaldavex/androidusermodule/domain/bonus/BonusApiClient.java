/*
 * Exposes the Retrofit bonus service as RxJava Singles for the bonus count, deposit opt-in
 * bonuses, their terms and opt-in updates, creating the service proxy once from the injected
 * Retrofit.
 */
package com.jaldavex.androidusermodule.domain.bonus;

import com.jaldavex.androidusermodule.domain.user.model.Bonus;
import com.jaldavex.androidusermodule.domain.user.model.BonusTermAndConditionsResponse;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Single;

import retrofit2.Retrofit;

public class BonusApiClient {

    /**
     * Protected and non-final, so subclasses can read or replace the service proxy.
     */
    protected BonusService mBonusService;

    @Inject
    public BonusApiClient(
            @Named("globalRetrofit") Retrofit retrofit
    ) {
        mBonusService = retrofit.create(BonusService.class);
    }

    public Single<Integer> getAvailableBonusCount() {
        return mBonusService.getAvailableBonusCount();
    }

    /**
     * Request the deposit Optin bonus
     * @return Single<List<Bonus>>
     */
    public Single<List<Bonus>> getDepositOptinBonus() {
        return mBonusService.getDepositOptinBonus();
    }

    public Single<BonusTermAndConditionsResponse> getOptinTermsAndConditions(Bonus bonus) {
        // Only the bonus's mobile content page code is sent, as a query parameter; bonus must be
        // non-null or this throws before any request.
        return mBonusService.getOptinTermsAndConditions(bonus.getMobileContentPage());
    }

    public Single<Boolean> updateDepositOptin(Bonus bonus) {
        return mBonusService.updateDepositOptin(bonus);
    }
}
