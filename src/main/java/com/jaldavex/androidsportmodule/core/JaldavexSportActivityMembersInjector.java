/*
 * Static setters that write each of the nine @Inject fields of JaldavexSportActivity, one method
 * per field. Assignment is direct, which is why the package-private fields loginViewModel,
 * lockManager and lifecycleObserver work only because this class shares the activity's package.
 * They must all run before the activity reaches messageDisplayer.bindActivity in onCreate;
 * otherwise that call and later uses in onStart and onResume throw NullPointerException. The
 * setters can run in any order, since none reads another's field.
 */
package com.jaldavex.androidsportmodule.core;

import app.behavior.AbstractNavigator;
import com.jaldavex.androidsportmodule.core.error.AppErrorManager;
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.features.login.LoginViewModel;
import com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck.RealityCheckDataProvider;
import com.jaldavex.androidusermodule.android.message.TransientMessageHandler;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.sdk.navigation.LockManager;

public final class JaldavexSportActivityMembersInjector {
  public static void injectConnectivityHandler(JaldavexSportActivity instance,
      AppErrorManager connectivityHandler) {
    // This is the source of both the error-event stream and the app-update stream that onResume
    // subscribes to.
    instance.connectivityHandler = connectivityHandler;
  }

  public static void injectMessageDisplayer(JaldavexSportActivity instance,
      TransientMessageHandler messageDisplayer) {
    instance.messageDisplayer = messageDisplayer;
  }

  public static void injectSportRealityCheckHandler(JaldavexSportActivity instance,
      SportFeatures sportRealityCheckHandler) {
    // This one object both decides whether reality-check data is observed in onStart and displays
    // each reality check.
    instance.sportRealityCheckHandler = sportRealityCheckHandler;
  }

  public static void injectNavigator(JaldavexSportActivity instance, AbstractNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectRealityCheckDataProvider(JaldavexSportActivity instance,
      RealityCheckDataProvider realityCheckDataProvider) {
    instance.realityCheckDataProvider = realityCheckDataProvider;
  }

  public static void injectAnalyticsTracker(JaldavexSportActivity instance,
      AppAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectLoginViewModel(JaldavexSportActivity instance,
      LoginViewModel loginViewModel) {
    // Consulted only when a session expires, to choose between the login screen and a toast.
    instance.loginViewModel = loginViewModel;
  }

  /**
   * Sets lockManager, the LockManager that is locked for emergency and mandatory updates.
   */
  public static void injectLockManager(JaldavexSportActivity instance, LockManager lockManager) {
    instance.lockManager = lockManager;
  }

  public static void injectLifecycleObserver(JaldavexSportActivity instance,
      AppLifecycleObserver lifecycleObserver) {
    // Its isVisible result gates the server state check in onStart.
    instance.lifecycleObserver = lifecycleObserver;
  }
}
