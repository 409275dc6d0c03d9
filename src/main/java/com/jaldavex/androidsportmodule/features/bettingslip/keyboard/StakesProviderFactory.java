package com.jaldavex.androidsportmodule.features.bettingslip.keyboard;

import com.jaldavex.androidsportmodule.domain.bettingslip.SportPredefinedStakesManager;
import com.jaldavex.androidsportmodule.domain.bettingslip.models.SuggestedStakesDao;

import j.c.b;

/**
 * newInstance builds a fresh StakesProvider on every call, reaching its package-private
 * constructor from the same package.
 */
public final class StakesProviderFactory implements b<StakesProvider> {

  public static StakesProvider newInstance(SuggestedStakesDao suggestedStakesDao,
      SportPredefinedStakesManager sportPredefinedStakesManager) {
    return new StakesProvider(suggestedStakesDao, sportPredefinedStakesManager);
  }
}
