package com.jaldavex.androidsportmodule.features.documents.upload;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.features.documents.DocumentsRepository;

/**
 * Static setters that assign the activity's fields directly. The repository goes into
 * documentViewModel.
 */
public final class DocumentUploadDialogActivityMembersInjector {
  public static void injectAnalytics(DocumentUploadDialogActivity instance,
      AppAnalyticsTracker analytics) {
    instance.analyticsManager = analytics;
  }

  public static void injectPresenter(DocumentUploadDialogActivity instance,
      DocumentsRepository presenter) {
    instance.documentViewModel = presenter;
  }
}
