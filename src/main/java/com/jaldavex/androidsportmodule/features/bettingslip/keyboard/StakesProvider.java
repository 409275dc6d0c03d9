/*
 * Supplies the stake shortcut values. Predefined stakes come directly from
 * SportPredefinedStakesManager, and getStakes merges the DAO's suggested stakes into them by
 * position.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.keyboard;

import com.jaldavex.androidsportmodule.domain.bettingslip.SportPredefinedStakesManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.SuggestedStake;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.SuggestedStakesDao;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

public class StakesProvider {
    private final SportPredefinedStakesManager sportPredefinedStakesManager;
    private final SuggestedStakesDao suggestedStakesDao;

    @Inject
    StakesProvider(SuggestedStakesDao suggestedStakesDao, SportPredefinedStakesManager sportPredefinedStakesManager) {
        this.suggestedStakesDao = suggestedStakesDao;
        this.sportPredefinedStakesManager = sportPredefinedStakesManager;
    }

    Single<Double[]> getStakes(String stakesKey, Double[] predefinedStakes) {
        return suggestedStakesDao.getSuggestedStakes(stakesKey)
                .map(suggestedStakes -> mergeSuggestedStakes(suggestedStakes, predefinedStakes));
    }


    /**
     * Changes and returns the array it is given. The list is a view of that same array, so
     * contains also sees values replaced earlier in the loop, and suggestions beyond the array's
     * length are ignored. Predefined [5, 10, 20] with suggestions [10, 50]: 10 is already present,
     * so 5 stays; 50 is new, so it replaces 10; the result sorts to [5, 20, 50].
     */
    private Double[] mergeSuggestedStakes(List<SuggestedStake> suggestedStakes, Double[] predefinedStakes) {
        List<Double> suggestedStakesList = Arrays.asList(predefinedStakes);

        for (int i = 0; i < predefinedStakes.length; i++) {
            if (i < suggestedStakes.size()) {
                double suggestedStake = suggestedStakes.get(i).getStake();
                // a suggested stake already in the list keeps the predefined one at this position
                double stake = suggestedStakesList.contains(suggestedStake) ? predefinedStakes[i] : suggestedStake;
                predefinedStakes[i] = stake;
            }
        }
        // Sorts ascending, so the first shortcut key gets the smallest stake.
        Arrays.sort(predefinedStakes);

        return predefinedStakes;
    }

    Double[] getPredefinedStakes(String stakesKey) {
        return sportPredefinedStakesManager.getPredefinedStakes(stakesKey);
    }
}
