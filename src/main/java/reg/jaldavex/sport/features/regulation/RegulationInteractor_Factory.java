/*
 * Static factory that builds a RegulationInteractor from its five collaborators. It takes them in
 * the constructor's order, so code in this package can create one without the constructor being
 * public.
 */
package reg.jaldavex.sport.features.regulation;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.domain.limits.LimitsManager;
import com.jaldavex.androidusermodule.domain.accountregulation.AccountRegulationManager;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;

import dagger.internal.Factory;

import com.squareup.moshi.Moshi;

public final class RegulationInteractor_Factory {

    public static RegulationInteractor newInstance(AccountRegulationManager accountRegulationManager, SportFeatures sportFeatures, AppUserManager appUserManager, Moshi converter, LimitsManager limitsManager) {
        return new RegulationInteractor(accountRegulationManager, sportFeatures, appUserManager, converter, limitsManager);
    }
}
