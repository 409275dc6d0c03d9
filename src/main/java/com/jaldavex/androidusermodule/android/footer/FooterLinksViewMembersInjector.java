package com.jaldavex.androidusermodule.android.footer;

import app.ui.backtotop.WebNavigator;
import app.environment.AppConfiguration;
import dagger.MembersInjector;

public final class FooterLinksViewMembersInjector implements MembersInjector<FooterLinksView> {

  public static void injectConfiguration(FooterLinksView instance,
      AppConfiguration configuration) {
    instance.configuration = configuration;
  }

  /**
   * Fills adminAccessHelper with a TapCounter; the method name refers to neither.
   */
  public static void injectSessionHandler(FooterLinksView instance,
      TapCounter adminAccessHelper) {
    instance.adminAccessHelper = adminAccessHelper;
  }

  public static void injectNavigator(FooterLinksView instance, WebNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The viewModel field receives a FooterAnalytics instance.
   */
  public static void injectViewModel(FooterLinksView instance, FooterAnalytics viewModel) {
    instance.viewModel = viewModel;
  }
}
