package com.jaldavex.androidsportmodule.domain.bettingslip;

/**
 * Implementations pick the stakes by current currency or return one fixed set.
 */
public interface SportPredefinedStakesManager {

    /**
     * @param winningTypeString winning type
     * @return the predefined stakes for the given winning type
     */
    Double[] getPredefinedStakes(String winningTypeString);

}
