/*
 * Static setters, one per injected field of BettingSlipBaseFragment, each writing its argument
 * straight into the protected field with no checks. They take the base type, so any subclass
 * instance can be filled, and a second call simply replaces the value the field held before; a
 * null argument is stored as null.
 */
package com.jaldavex.androidsportmodule.features.bettingslip;

import app.behavior.AbstractNavigator;
import app.errors.ErrorLogger;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidusermodule.android.message.TransientMessageHandler;
import com.jaldavex.androidusermodule.domain.user.UserManager;


public final class BettingSlipFragment_MembersInjector {
  public static void injectNavigator(BettingSlipBaseFragment instance,
      AbstractNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalyticsTracker(BettingSlipBaseFragment instance,
      AppAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectMessageDisplayer(BettingSlipBaseFragment instance,
      TransientMessageHandler messageDisplayer) {
    instance.messageDisplayer = messageDisplayer;
  }

  public static void injectUserManager(BettingSlipBaseFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectErrorReporter(BettingSlipBaseFragment instance,
      ErrorLogger errorReporter) {
    instance.errorReporter = errorReporter;
  }
}
