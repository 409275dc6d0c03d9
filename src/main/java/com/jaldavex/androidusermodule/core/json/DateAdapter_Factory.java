/*
 * Dagger factory for DateAdapter: create wraps a DateHelper provider, and each get resolves that
 * provider and constructs an adapter; newDateAdapter does the same from a helper already in hand.
 */
package com.jaldavex.androidusermodule.core.json;

import com.jaldavex.androidusermodule.core.helper.DateHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateAdapter_Factory implements Factory<DateAdapter> {
  private final Provider<DateHelper> dateHelperProvider;

  public DateAdapter_Factory(Provider<DateHelper> dateHelperProvider) {
    this.dateHelperProvider = dateHelperProvider;
  }

  @Override
  public DateAdapter get() {
    // Nothing is cached here, so every call returns a fresh DateAdapter and any reuse must be
    // arranged by the caller.
    return provideInstance(dateHelperProvider);
  }

  public static DateAdapter_Factory create(Provider<DateHelper> dateHelperProvider) {
    return new DateAdapter_Factory(dateHelperProvider);
  }

  public static DateAdapter newDateAdapter(DateHelper dateHelper) {
    return new DateAdapter(dateHelper);
  }

  public static DateAdapter provideInstance(Provider<DateHelper> dateHelperProvider) {
    return new DateAdapter(dateHelperProvider.get());
  }
}
