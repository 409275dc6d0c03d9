/*
 * Forwards account-regulation calls to the API client, choosing the French or Portuguese endpoints
 * from a boolean flag. For a Portuguese save it first reads a regulation token from the user
 * manager, and whether that token is null decides which Portuguese endpoint the client uses. IBAN
 * validation is passed through with no country choice.
 */
package com.jaldavex.androidusermodule.domain.accountregulation;

import com.jaldavex.androidusermodule.domain.accountregulation.models.AccountRegulation;
import com.jaldavex.androidusermodule.domain.accountregulation.models.AccountRegulationResponse;
import com.jaldavex.androidusermodule.domain.accountregulation.models.IbanCountry;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

public class AccountRegulationManager {
    private final AccountRegulationApiClient mAccountRegulationApiClient;
    private final AppUserManager mUserManager;

    @Inject
    AccountRegulationManager(AppUserManager userManager, AccountRegulationApiClient accountRegulationApiClient) {
        this.mAccountRegulationApiClient = accountRegulationApiClient;
        this.mUserManager = userManager;
    }

    public Single<List<IbanCountry>> getIbanCountries(boolean isPt) {
        // true selects the Portuguese list, false the French one.
        return isPt ? mAccountRegulationApiClient.getPtIbanCountries() : mAccountRegulationApiClient.getFrIbanCountries();
    }

    public Single<Boolean> isIbanValid(String iban) {
        return mAccountRegulationApiClient.isIbanValid(iban);
    }

    public Single<AccountRegulationResponse> saveAccountRegulation(AccountRegulation accountRegulation, boolean isPt) {
        if (isPt) {
            // The token is read when this method runs, not when the Single is subscribed, so a
            // token stored in between is not used; null is passed on and selects the tokenless
            // endpoint.
            String regulationToken = mUserManager.getRegulationToken();
            return mAccountRegulationApiClient.savePtAccountRegulation(accountRegulation, regulationToken);
        } else {
            return mAccountRegulationApiClient.saveFrAccountRegulation(accountRegulation);
        }
    }
}
