package com.jaldavex.androidusermodule.android.footer;

import app.status.StatusSource;
import dagger.MembersInjector;

public final class FooterViewMembersInjector implements MembersInjector<FooterView> {

  /**
   * The only dependency, assigned straight to the view's field.
   */
  public static void injectRegulationBehavior(FooterView instance,
      StatusSource regulationBehavior) {
    instance.regulationBehavior = regulationBehavior;
  }
}
