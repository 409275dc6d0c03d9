/*
 * Static setters that assign a trust manager, a user session provider, a user manager and an app
 * configuration directly to a SportBaseWebActivity's fields. injectConfig forwards to
 * injectConfiguration, so both names set the same field. Each call replaces the previous value,
 * with no null check.
 */
package com.jaldavex.androidsportmodule.core.webview;

import com.jaldavex.androidsportmodule.core.bettingslip.UserSessionProvider;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;

import app.environment.AppConfiguration;

import dagger.MembersInjector;

import javax.net.ssl.X509TrustManager;

public final class SportBaseWebActivityInjector
    {

  public static void injectTrustManager(
      SportBaseWebActivity instance, X509TrustManager trustManager) {
    instance.trustManager = trustManager;
  }

  public static void injectUserViewModel(
      SportBaseWebActivity instance, UserSessionProvider userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectUserManager(
      SportBaseWebActivity instance, AppUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectConfiguration(
      SportBaseWebActivity instance, AppConfiguration configuration) {
    instance.configuration = configuration;
  }

  // The name the component calls.
  public static void injectConfig(SportBaseWebActivity instance, AppConfiguration configuration) {
    injectConfiguration(instance, configuration);
  }
}
