/*
 * Writes a BetState presenter and a DateHelper into a MultipleBetsDetailsView's fields by direct
 * assignment; the two static setters touch different fields, so the order of the calls does not
 * matter.
 */
package com.jaldavex.androidsportmodule.features.main.mybets.ui;

import com.jaldavex.androidsportmodule.features.main.mybets.ui.eligibility.BetState;
import com.jaldavex.androidusermodule.core.helper.DateHelper;


public final class MultipleBetsDetailsViewMembersInjector {
  public static void injectPresenter(MultipleBetsDetailsView instance, BetState presenter) {
    instance.presenter = presenter;
  }

  public static void injectDateHelper(MultipleBetsDetailsView instance, DateHelper dateHelper) {
    instance.dateHelper = dateHelper;
  }
}
