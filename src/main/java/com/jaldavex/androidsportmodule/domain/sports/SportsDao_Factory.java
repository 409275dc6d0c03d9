/*
 * Supplies SportsDao for Dagger. create() returns one shared factory because there are no
 * providers to hold, but each get() still builds a new SportsDao.
 */
package com.jaldavex.androidsportmodule.domain.sports;

import dagger.internal.Factory;

public final class SportsDao_Factory implements Factory<SportsDao> {
  private static final SportsDao_Factory INSTANCE = new SportsDao_Factory();

  @Override
  public SportsDao get() {
    return provideInstance();
  }

  public static SportsDao_Factory create() {
    return INSTANCE;
  }

  public static SportsDao newSportsDao() {
    return new SportsDao();
  }

  public static SportsDao provideInstance() {
    return new SportsDao();
  }
}
