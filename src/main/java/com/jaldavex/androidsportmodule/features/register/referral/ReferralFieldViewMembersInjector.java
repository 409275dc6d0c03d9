/*
 * Assigns a UsernameValidationField object to the ReferralFieldView's viewModel field directly.
 */
package com.jaldavex.androidsportmodule.features.register.referral;

public final class ReferralFieldViewMembersInjector {
  public static void injectViewModel(ReferralFieldView instance,
      UsernameValidationField viewModel) {
    instance.viewModel = viewModel;
  }
}
