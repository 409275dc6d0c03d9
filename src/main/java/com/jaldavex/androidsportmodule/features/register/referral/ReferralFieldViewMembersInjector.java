package com.jaldavex.androidsportmodule.features.register.referral;

import j.b;

public final class ReferralFieldViewMembersInjector implements b<ReferralFieldView> {
  public static void injectViewModel(ReferralFieldView instance,
      UsernameValidationField viewModel) {
    // The field named viewModel receives UsernameValidationField and must not be private.
    instance.viewModel = viewModel;
  }
}
