/*
 * Returns the same SportPredefinedStakes whatever the currency, passing the winning type straight
 * through to it.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip;

import com.jaldavex.androidsportmodule.domain.bettingslip.models.SportPredefinedStakes;

public class StaticSportPredefinedStakesManager
        implements SportPredefinedStakesManager {

    private final SportPredefinedStakes mSportPredefinedStakes;

    public StaticSportPredefinedStakesManager(
            SportPredefinedStakes sportPredefinedStakes) {
        this.mSportPredefinedStakes = sportPredefinedStakes;
    }

    @Override
    public Double[] getPredefinedStakes(String winningTypeString) {
        // No lookup happens, so the result depends only on the winning type and the stakes given
        // at construction.
        return mSportPredefinedStakes.getPredefineStake(
                winningTypeString);
    }
}
