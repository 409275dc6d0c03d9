/*
 * Builds the default preset stake amounts for each supported currency as a new HashMap on every
 * call, keyed by a three-letter currency code. Each value comes from SportPredefinedStakes.Builder
 * with three amounts each for simple, multiple and system bets, written in that currency's own
 * units rather than converted from one base. Ten currencies are listed; looking up any other code
 * in the result returns null.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip;

import com.jaldavex.androidsportmodule.domain.bettingslip.models.SportPredefinedStakes;

import java.util.HashMap;
import java.util.Map;

/**
 * Default sport predefined stakes
 */
public abstract class DefaultSportPredefinedStakesByCurrencyFactory {

    public static Map<String, SportPredefinedStakes> build() {
        final Map<String, SportPredefinedStakes> defaultStakeByCurrency = new HashMap<>();

        // The three amounts per bet kind are listed smallest first in every entry here, e.g.
        // simple bets in BRL offer 5, 10 and 50.
        defaultStakeByCurrency.put("BRL",
                new SportPredefinedStakes.Builder().simple(5.0, 10.0, 50.0)
                        .multiple(1.0, 2.0, 10.0)
                        .system(0.2, 1.0, 10.0)
                        .build());
        defaultStakeByCurrency.put("CZK",
                new SportPredefinedStakes.Builder().simple(10.0, 20.0, 50.0)
                        .multiple(10.0, 25.0, 50.0)
                        .system(10.0, 25.0, 50.0)
                        .build());
        defaultStakeByCurrency.put("CHF",
                new SportPredefinedStakes.Builder().simple(1.0, 5.0, 10.0)
                        .multiple(1.0, 5.0, 10.0)
                        .system(0.1, 1.0, 5.0)
                        .build());
        // HUF amounts are far larger than the rest: simple and multiple offer 500, 1000 and 5000,
        // yet system bets only 20, 50 and 100.
        defaultStakeByCurrency.put("HUF",
                new SportPredefinedStakes.Builder().simple(500.0, 1000.0, 5000.0)
                        .multiple(500.0, 1000.0, 5000.0)
                        .system(20.0, 50.0, 100.0)
                        .build());
        defaultStakeByCurrency.put("GBP",
                new SportPredefinedStakes.Builder().simple(1.0, 5.0, 10.0)
                        .multiple(1.0, 5.0, 10.0)
                        .system(0.1, 1.0, 5.0)
                        .build());
        defaultStakeByCurrency.put("PLN",
                new SportPredefinedStakes.Builder().simple(1.0, 5.0, 10.0)
                        .multiple(2.0, 5.0, 10.0)
                        .system(1.0, 2.0, 5.0)
                        .build());
        defaultStakeByCurrency.put("SEK",
                new SportPredefinedStakes.Builder().simple(10.0, 100.0, 200.0)
                        .multiple(50.0, 100.0, 1000.0)
                        .system(10.0, 50.0, 100.0)
                        .build());
        defaultStakeByCurrency.put("USD",
                new SportPredefinedStakes.Builder().simple(1.0, 5.0, 10.0)
                        .multiple(1.0, 2.0, 5.0)
                        .system(0.1, 1.0, 5.0)
                        .build());
        defaultStakeByCurrency.put("EUR",
                new SportPredefinedStakes.Builder().simple(1.0, 5.0, 10.0)
                        .multiple(1.0, 5.0, 10.0)
                        .system(1.0, 2.0, 5.0)
                        .build());
        defaultStakeByCurrency.put("NOK",
                new SportPredefinedStakes.Builder().simple(10.0, 50.0, 100.0)
                        .multiple(10.0, 50.0, 100.0)
                        .system(1.0, 10.0, 100.0)
                        .build());
        // All keys are distinct, so no put overwrites another; a repeated key would replace the
        // earlier entry. The caller owns the returned map.
        return defaultStakeByCurrency;
    }

}
