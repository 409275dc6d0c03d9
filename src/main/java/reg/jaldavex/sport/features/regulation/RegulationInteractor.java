/*
 * Saves the account regulation through the regulation manager and can first replace the entered
 * values with the user's stored limits. After a save that returns no legal authentication result,
 * it forces a user refresh before emitting the response. It also stores the login token as JSON on
 * the JWT interceptor, says whether the limits step is still needed, and reads or writes the
 * regulation token through the user manager. The Moshi adapter for Token is built once in the
 * constructor and reused by processLogin.
 */
package reg.jaldavex.sport.features.regulation;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.domain.limits.LimitsManager;
import com.jaldavex.androidsportmodule.domain.limits.model.Limits;
import com.jaldavex.androidusermodule.core.analytics.AnalyticsData;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor;
import com.jaldavex.androidusermodule.domain.accountregulation.AccountRegulationManager;
import com.jaldavex.androidusermodule.domain.accountregulation.models.AccountRegulation;
import com.jaldavex.androidusermodule.domain.accountregulation.models.AccountRegulationResponse;
import com.jaldavex.androidusermodule.domain.accountregulation.models.Token;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.model.User;
import com.jaldavex.androidusermodule.domain.user.model.UserInfos;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RegulationInteractor {

    private final AccountRegulationManager regulationManager;
    private final AppUserManager userManager;
    private final SportFeatures sportFeatures;
    private final LimitsManager limitsManager;
    private final JsonAdapter<Token> tokenJsonAdapter;

    @Inject
    RegulationInteractor(final AccountRegulationManager regulationManager,
                         final SportFeatures sportFeatures,
                         final AppUserManager userManager,
                         final Moshi converter,
                         final LimitsManager limitsManager) {
        this.regulationManager = regulationManager;
        this.sportFeatures = sportFeatures;
        this.userManager = userManager;
        this.tokenJsonAdapter = converter.adapter(Token.class);
        this.limitsManager = limitsManager;
    }

    public Single<AccountRegulationResponse> saveRegulation(final AccountRegulation accountRegulation) {
        // The promo flag is read when this method is called, not when the returned Single is
        // subscribed.
        final boolean isPromoActive = sportFeatures.isPromoActive();
        // Each save response waits 500 ms before the legal-auth check below runs.
        return regulationManager.saveAccountRegulation(accountRegulation, isPromoActive)
                .delay(500L, TimeUnit.MILLISECONDS)
                .flatMap((Function<AccountRegulationResponse, SingleSource<? extends AccountRegulationResponse>>) accountRegulationResponse -> {
                    // Without a legal authentication result the user is refreshed before the response is passed on
                    if(accountRegulationResponse.getLegalAuth() == null) {
                        // AttachUserInfoFunction discards the refreshed user info, so the refresh
                        // only delays the emission. A refresh error fails the whole Single.
                        return userManager.forceRefreshSync().map(new AttachUserInfoFunction(accountRegulationResponse));
                    } else {
                        return Single.just(accountRegulationResponse);
                    }
                });
    }

    /**
     * With limits enabled, only the caller's IBAN is kept: the regulation is rebuilt with two
     * empty strings and the four values from limitsManager.getLimits(). Otherwise the regulation
     * is saved as given.
     */
    public Single<AccountRegulationResponse> saveWithLimits(final AccountRegulation accountRegulation) {
        return sportFeatures.isLimitsEnabled()
                ? limitsManager.getLimits().flatMap((Function<Limits, SingleSource<? extends AccountRegulationResponse>>) limits -> saveRegulation(
                new AccountRegulation(accountRegulation.getIban(), "", "",
                limits.getWeeklyMaxBet(), limits.getWeeklyMaxDeposit(), limits.getWithdrawThreshold(), limits.getAmountToKeep())))
                : saveRegulation(accountRegulation);
    }

    public boolean needsLimitsSetup() {
        User user = userManager.getUser();
        // Returns false whenever getUser returns null, even when limits are enabled.
        return sportFeatures.isLimitsEnabled() && user != null && user.getHasToSetLimit();
    }

    public void processLogin(final User user, final Token token) {
        AnalyticsData analyticsData = new AnalyticsData();
        analyticsData.setFirstLogin(true);
        // The token goes onto the JWT interceptor as Moshi JSON before processAfterLogin runs,
        // with the analytics marked as a first login.
        JwtInterceptor.getInstance().setUserToken(tokenJsonAdapter.toJson(token));
        userManager.processAfterLogin(user, analyticsData, null);
    }

    public String getRegulationToken() {
        return userManager.getRegulationToken();
    }

    public void setRegulationToken(final String token) {
        userManager.setRegulationToken(token);
    }

    /**
     * Returns the response unchanged; userInfos only makes the refresh finish before the response
     * is emitted.
     */
    static AccountRegulationResponse responseAfterRefresh(final AccountRegulationResponse response, final UserInfos userInfos) throws Exception {
        return response;
    }

    /**
     * Lets a caller choose saveWithLimits or saveRegulation behind one method reference, as
     * submitForm does.
     */
    public interface SaveRegulationAction {
        Single<AccountRegulationResponse> save (AccountRegulation accountRegulation);
    }
}
