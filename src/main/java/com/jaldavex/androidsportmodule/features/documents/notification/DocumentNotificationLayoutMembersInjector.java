package com.jaldavex.androidsportmodule.features.documents.notification;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;

/**
 * Static setters that assign the layout's fields directly. Parameter names differ from the fields
 * they fill.
 */
public final class DocumentNotificationLayoutMembersInjector {
  public static void injectListener(DocumentNotificationLayout instance,
      DocumentNotificationMapper listener) {
    instance.viewModel = listener;
  }

  public static void injectAnalytics(DocumentNotificationLayout instance,
      SportFeatures analytics) {
    instance.regulationBehavior = analytics;
  }
}
