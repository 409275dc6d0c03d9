/*
 * Holds three predefined stake amounts per bet type, keyed by BetType strings. A Builder collects
 * the arrays, and a repeat call for the same type replaces the earlier one. build throws unless
 * single, multiple and system are all set. The built object keeps the builder's own map, so later
 * builder calls change it too.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip.models;

import java.util.HashMap;
import java.util.Map;

public final class SportPredefinedStakes {

    private final Map<String, Double[]> mPredefinedStakesByBetType;

    private SportPredefinedStakes(Map<String, Double[]> predefinedStakesByBetType) {
        this.mPredefinedStakesByBetType = predefinedStakesByBetType;
    }

    /**
     * Returns null for NO_BET or any other unregistered key; the stored array itself is returned,
     * so callers can alter it.
     */
    public Double[] getPredefineStake(@BetType String betType) {
        return mPredefinedStakesByBetType.get(betType);
    }

    public static class Builder {

        private final Map<String, Double[]> mSingleValues = new HashMap<>();

        public Builder() {
        }

        public SportPredefinedStakes build() {
            // NO_BET is not required; a builder missing any of the three other types fails here
            // with IllegalArgumentException.
            if(!mSingleValues.containsKey(BetType.SINGLE) || !mSingleValues.containsKey(BetType.MULTIPLE) || !mSingleValues.containsKey(BetType.SYSTEM)) {
                throw new IllegalArgumentException("Incomplete builder.");
            }

            return new SportPredefinedStakes(mSingleValues);
        }

        public Builder multiple(double value1 , double value2 , double value3) {
            mSingleValues.put(BetType.MULTIPLE , new Double[]{value1 , value2 , value3});
            return this;
        }

        public Builder simple(double value1 , double value2 , double value3) {
            mSingleValues.put(BetType.SINGLE , new Double[]{value1 , value2 , value3});
            return this;
        }

        public Builder system(double value1 , double value2 , double value3) {
            mSingleValues.put(BetType.SYSTEM , new Double[]{value1 , value2 , value3});
            return this;
        }
    }

}
