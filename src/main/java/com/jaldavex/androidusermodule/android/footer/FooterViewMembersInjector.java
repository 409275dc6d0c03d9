/*
 * Dagger members injector with a single dependency: on each injectMembers call it takes one
 * StatusSource from its provider and stores it in FooterView's regulationBehavior field.
 */
package com.jaldavex.androidusermodule.android.footer;

import app.status.StatusSource;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FooterViewMembersInjector implements MembersInjector<FooterView> {

  private final Provider<StatusSource> regulationBehaviorProvider;

  public FooterViewMembersInjector(Provider<StatusSource> regulationBehaviorProvider) {
    this.regulationBehaviorProvider = regulationBehaviorProvider;
  }

  public static MembersInjector<FooterView> create(Provider<StatusSource> regulationBehaviorProvider) {
    return new FooterViewMembersInjector(regulationBehaviorProvider);
  }

  @Override
  public void injectMembers(FooterView instance) {
    // get is called once per injection, so each view receives whatever the provider returns at
    // that moment.
    injectRegulationBehavior(instance, regulationBehaviorProvider.get());
  }

  public static void injectRegulationBehavior(FooterView instance,
      StatusSource regulationBehavior) {
    instance.regulationBehavior = regulationBehavior;
  }
}
