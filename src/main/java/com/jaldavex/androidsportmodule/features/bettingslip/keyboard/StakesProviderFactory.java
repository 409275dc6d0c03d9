/*
 * Static factory that builds a StakesProvider from its two dependencies; being in the same package
 * lets it reach the package-private constructor.
 */
package com.jaldavex.androidsportmodule.features.bettingslip.keyboard;

import com.jaldavex.androidsportmodule.domain.bettingslip.SportPredefinedStakesManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.SuggestedStakesDao;


public final class StakesProviderFactory {

  public static StakesProvider newInstance(SuggestedStakesDao suggestedStakesDao,
      SportPredefinedStakesManager sportPredefinedStakesManager) {
    return new StakesProvider(suggestedStakesDao, sportPredefinedStakesManager);
  }
}
