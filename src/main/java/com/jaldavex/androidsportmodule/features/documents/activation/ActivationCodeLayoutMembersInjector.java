/*
 * Assigns an ActivationCodeViewModel and an AppAnalyticsTracker to an ActivationCodeLayout's
 * fields. The two setters are independent and don't check for null, and each call replaces
 * whatever the field held before.
 */
package com.jaldavex.androidsportmodule.features.documents.activation;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;

public final class ActivationCodeLayoutMembersInjector {
  public static void injectViewModel(ActivationCodeLayout instance,
      ActivationCodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalyticsManager(ActivationCodeLayout instance,
      AppAnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
