/*
 * Fills a DocumentNotificationLayout's viewModel with a DocumentNotificationMapper and its
 * regulationBehavior with a SportFeatures instance. Values are stored as passed, null included,
 * and each call replaces the previous value.
 */
package com.jaldavex.androidsportmodule.features.documents.notification;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;

/**
 * Static setters that assign the layout's fields directly.
 */
public final class DocumentNotificationLayoutMembersInjector {
  public static void injectViewModel(DocumentNotificationLayout instance,
      DocumentNotificationMapper viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRegulationBehavior(DocumentNotificationLayout instance,
      SportFeatures regulationBehavior) {
    instance.regulationBehavior = regulationBehavior;
  }
}
