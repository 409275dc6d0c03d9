/*
 * Fills three dependency fields of a DocumentsHomeActivity, with each static method storing its
 * argument as given. The calls can run in any order.
 */
package com.jaldavex.androidsportmodule.features.documents;

import app.prefs2.PreferenceStore;
import com.jaldavex.androidusermodule.core.helper.DateHelper;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;

public final class DocumentsHomeActivityInjector {
  public static void injectAppUserManager(DocumentsHomeActivity instance,
      AppUserManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  public static void injectDateHelper(DocumentsHomeActivity instance, DateHelper dateHelper) {
    instance.dateHelper = dateHelper;
  }

  public static void injectRegulationBehavior2(DocumentsHomeActivity instance,
      PreferenceStore regulationBehavior2) {
    // regulationBehavior2 is typed as a PreferenceStore, so only that type can be written here.
    instance.regulationBehavior2 = regulationBehavior2;
  }
}
