/*
 * Dagger members injector for FooterLinksView that keeps providers for an AppConfiguration, a
 * TapCounter stored as adminAccessHelper, a WebNavigator, and a FooterAnalytics stored as
 * viewModel. injectMembers pulls one value from each provider and passes it to the matching static
 * setter, which overwrites that field.
 */
package com.jaldavex.androidusermodule.android.footer;

import app.ui.backtotop.WebNavigator;
import app.environment.AppConfiguration;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FooterLinksViewMembersInjector implements MembersInjector<FooterLinksView> {

  private final Provider<AppConfiguration> configurationProvider;

  private final Provider<TapCounter> adminAccessHelperProvider;

  private final Provider<WebNavigator> navigatorProvider;

  private final Provider<FooterAnalytics> viewModelProvider;

  /**
   * The providers are only stored here; none is called until injectMembers runs, so building the
   * injector does not fetch any dependency.
   */
  public FooterLinksViewMembersInjector(Provider<AppConfiguration> configurationProvider,
      Provider<TapCounter> adminAccessHelperProvider,
      Provider<WebNavigator> navigatorProvider,
      Provider<FooterAnalytics> viewModelProvider) {
    this.configurationProvider = configurationProvider;
    this.adminAccessHelperProvider = adminAccessHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FooterLinksView> create(Provider<AppConfiguration> configurationProvider,
      Provider<TapCounter> adminAccessHelperProvider,
      Provider<WebNavigator> navigatorProvider,
      Provider<FooterAnalytics> viewModelProvider) {
    return new FooterLinksViewMembersInjector(configurationProvider, adminAccessHelperProvider, navigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(FooterLinksView instance) {
    // Configuration is set first and viewModel last, so a failing get leaves the later fields
    // untouched on this instance.
    injectConfiguration(instance, configurationProvider.get());
    injectAdminAccessHelper(instance, adminAccessHelperProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectConfiguration(FooterLinksView instance,
      AppConfiguration configuration) {
    instance.configuration = configuration;
  }

  /**
   * Fills adminAccessHelper with a TapCounter.
   */
  public static void injectAdminAccessHelper(FooterLinksView instance,
      TapCounter adminAccessHelper) {
    instance.adminAccessHelper = adminAccessHelper;
  }

  /**
   * Each setter assigns without checks, so passing null clears the field.
   */
  public static void injectNavigator(FooterLinksView instance, WebNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModel(FooterLinksView instance, FooterAnalytics viewModel) {
    instance.viewModel = viewModel;
  }
}
