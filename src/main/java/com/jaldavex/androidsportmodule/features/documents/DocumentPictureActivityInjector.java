/*
 * Writes four collaborators into a DocumentPictureActivity, one static method per field. The field
 * types follow the parameters, so regulationBehavior holds a SportFeatures and viewModel holds a
 * DocumentsRepository.
 */
package com.jaldavex.androidsportmodule.features.documents;

import com.jaldavex.androidusermodule.core.helper.OcrHelper;
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import app.errors.ErrorLogger;

public final class DocumentPictureActivityInjector {
  public static void injectOcrHelper(DocumentPictureActivity instance, OcrHelper ocrHelper) {
    // The value is stored without a null check, and a null instance throws NullPointerException.
    instance.ocrHelper = ocrHelper;
  }

  public static void injectRegulationBehavior(DocumentPictureActivity instance,
      SportFeatures regulationBehavior) {
    instance.regulationBehavior = regulationBehavior;
  }

  public static void injectExceptionLogger(DocumentPictureActivity instance,
      ErrorLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }

  public static void injectViewModel(DocumentPictureActivity instance,
      DocumentsRepository viewModel) {
    instance.viewModel = viewModel;
  }
}
