/*
 * Wraps the Retrofit account-regulation service so callers get IBAN country lists, IBAN checks and
 * saves of a regulation form as RxJava Singles. The service proxy is built once from the injected
 * Retrofit, so base URL and interceptors come from that instance. The Portuguese save chooses
 * between two endpoints depending on whether a token is given.
 */
package com.jaldavex.androidusermodule.domain.accountregulation;

import com.jaldavex.androidusermodule.domain.accountregulation.models.AccountRegulation;
import com.jaldavex.androidusermodule.domain.accountregulation.models.AccountRegulationResponse;
import com.jaldavex.androidusermodule.domain.accountregulation.models.IbanCountry;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Single;

import retrofit2.Retrofit;

public class AccountRegulationApiClient {
    private final AccountRegulationService mAccountRegulationService;

    @Inject
    AccountRegulationApiClient(@Named("globalRetrofit") Retrofit retrofit) {
        // Retrofit builds the interface proxy here; no request is made until a returned Single is
        // subscribed.
        mAccountRegulationService = retrofit.create(AccountRegulationService.class);
    }

    Single<List<IbanCountry>> getFrIbanCountries() {
        return mAccountRegulationService.getFrIbanCountries();
    }

    Single<List<IbanCountry>> getPtIbanCountries() {
        return mAccountRegulationService.getPtIbanCountries();
    }

    Single<Boolean> isIbanValid(String iban) {
        return mAccountRegulationService.isIbanValid(iban);
    }

    public Single<AccountRegulationResponse> saveFrAccountRegulation(AccountRegulation frAccountRegulation) {
        // Any successful reply becomes a new AccountRegulationResponse whatever the Boolean value
        // is; only a failed request reaches the subscriber as an error.
        return mAccountRegulationService.saveFrAccountRegulation(frAccountRegulation)
                .map(success -> new AccountRegulationResponse());
    }

    public Single<AccountRegulationResponse> savePtAccountRegulation(AccountRegulation ptAccountRegulation, String regulationToken) {
        // A null token sends the form to the v2 endpoint and maps its Boolean to a new response;
        // otherwise the token is written into the caller's own object and the server's response
        // body is returned as is.
        if(regulationToken == null) {
            return mAccountRegulationService.savePtAccountRegulation(ptAccountRegulation)
                    .map(success -> new AccountRegulationResponse());
        } else {
            ptAccountRegulation.setToken(regulationToken);
            return mAccountRegulationService.savePtAccountRegulationWithToken(ptAccountRegulation);
        }
    }
}
