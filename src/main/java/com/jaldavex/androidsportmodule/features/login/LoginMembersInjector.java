/*
 * Static setters that each write one package-visible field of a BaseLoginFragment, taking the
 * fragment and the dependency. They keep no state and check nothing, so a null argument is stored
 * as is and each call overwrites whatever the field held before.
 */
package com.jaldavex.androidsportmodule.features.login;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidusermodule.core.helper.RegisterHelper;

import app.environment.AppConfiguration;
import app.behavior.AbstractNavigator;
import app.errors.ErrorLogger;
import app.prefs2.PreferenceStore;

public final class LoginMembersInjector {
  public static void injectAnalytics(BaseLoginFragment instance, AppAnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectPresenter(BaseLoginFragment instance, LoginViewModel presenter) {
    // The field named presenter receives a LoginViewModel.
    instance.presenter = presenter;
  }

  public static void injectConfiguration(BaseLoginFragment instance, AppConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectRegisterHelper(BaseLoginFragment instance, RegisterHelper registerHelper) {
    instance.registerHelper = registerHelper;
  }

  public static void injectRouter(BaseLoginFragment instance, AbstractNavigator router) {
    instance.router = router;
  }

  public static void injectPreferences(BaseLoginFragment instance, PreferenceStore preferences) {
    instance.preferences = preferences;
  }

  public static void injectErrorReporter(BaseLoginFragment instance, ErrorLogger errorReporter) {
    instance.errorReporter = errorReporter;
  }
}
