/*
 * Places the TermsAndConditionsViewModel in the terms-and-conditions view's viewModel field by
 * plain field assignment.
 */
package com.jaldavex.androidsportmodule.features.register.optin;

public final class FormFieldTermsAndConditionViewMembersInjector {
  public static void injectViewModel(FormFieldTermsAndConditionView instance,
      TermsAndConditionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
