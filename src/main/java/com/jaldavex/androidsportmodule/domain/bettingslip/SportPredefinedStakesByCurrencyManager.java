/*
 * Picks preset stake amounts by the current currency: getPredefinedStakes() reads the currency
 * from CurrencyHelper, turns its code into the map key with CurrencyHelper.fromCurrencyCode(), and
 * asks the matching SportPredefinedStakes for the given winning type.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip;

import com.jaldavex.androidsportmodule.domain.bettingslip.models.SportPredefinedStakes;
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;

import java.util.Map;

public class SportPredefinedStakesByCurrencyManager
        implements SportPredefinedStakesManager {

    private final Map<String, SportPredefinedStakes> mStakeByCurrency;

    public SportPredefinedStakesByCurrencyManager(
            Map<String, SportPredefinedStakes> stakeFromCurrency) {
        this.mStakeByCurrency = stakeFromCurrency;
    }

    @Override
    public Double[] getPredefinedStakes(String winningTypeString) {
        final String currentCurrency = CurrencyHelper.fromCurrencyCode(
                CurrencyHelper.getCurrentCurrency().getCurrencyCode());

        // A currency with no entry makes get() return null, and the chained call then throws
        // NullPointerException.
        return mStakeByCurrency.get(currentCurrency)
                .getPredefineStake(winningTypeString);
    }
}
