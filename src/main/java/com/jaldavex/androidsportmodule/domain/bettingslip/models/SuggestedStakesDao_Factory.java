/*
 * Dagger factory for the DAO: create returns one shared factory held in a lazily loaded holder
 * class, while get, provideInstance and newSuggestedStakesDao each construct a new
 * SuggestedStakesDao.
 */
package com.jaldavex.androidsportmodule.domain.bettingslip.models;

import dagger.internal.Factory;

public final class SuggestedStakesDao_Factory implements Factory<SuggestedStakesDao> {
  @Override
  public SuggestedStakesDao get() {
    return provideInstance();
  }

  public static SuggestedStakesDao_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestedStakesDao provideInstance() {
    return new SuggestedStakesDao();
  }

  public static SuggestedStakesDao newSuggestedStakesDao() {
    return new SuggestedStakesDao();
  }

  private static final class InstanceHolder {
    private static final SuggestedStakesDao_Factory INSTANCE = new SuggestedStakesDao_Factory();
  }
}
