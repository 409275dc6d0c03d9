/*
 * Writes an AppAnalyticsTracker and a DocumentsRepository into a DocumentUploadDialogActivity. The
 * repository is stored in the field named documentViewModel. The setters are independent, don't
 * check for null and overwrite any earlier value.
 */
package com.jaldavex.androidsportmodule.features.documents.upload;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.features.documents.DocumentsRepository;

public final class DocumentUploadDialogActivityMembersInjector {
  public static void injectAnalyticsManager(DocumentUploadDialogActivity instance,
      AppAnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDocumentViewModel(DocumentUploadDialogActivity instance,
      DocumentsRepository documentViewModel) {
    instance.documentViewModel = documentViewModel;
  }
}
