package com.jaldavex.androidsportmodule.features.register.optin;

import j.b;

public final class FormFieldTermsAndConditionViewMembersInjector implements b<FormFieldTermsAndConditionView> {
  public static void injectViewModel(FormFieldTermsAndConditionView instance,
      TermsAndConditionsViewModel viewModel) {
    // Assigned directly, so the view's viewModel field must not be private.
    instance.viewModel = viewModel;
  }
}
