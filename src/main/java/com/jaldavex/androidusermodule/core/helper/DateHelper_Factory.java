/*
 * Supplies DateHelper objects through Dagger's Factory interface: each get call reads the held
 * AppConfiguration provider and builds a new DateHelper from it.
 */
package com.jaldavex.androidusermodule.core.helper;

import app.environment.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateHelper_Factory implements Factory<DateHelper> {
  private final Provider<AppConfiguration> configurationProvider;

  public DateHelper_Factory(Provider<AppConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DateHelper get() {
    return provideInstance(configurationProvider);
  }

  public static DateHelper_Factory create(Provider<AppConfiguration> configurationProvider) {
    return new DateHelper_Factory(configurationProvider);
  }

  public static DateHelper newDateHelper(AppConfiguration appConfiguration) {
    return new DateHelper(appConfiguration);
  }

  public static DateHelper provideInstance(Provider<AppConfiguration> configurationProvider) {
    // Because this uses the AppConfiguration constructor, the new instance also becomes the one
    // DateHelper.getInstance returns, replacing any earlier one.
    return new DateHelper(configurationProvider.get());
  }
}
