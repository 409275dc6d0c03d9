/*
 * Assigns a RegisterPromoViewModel to the PromoFieldView's viewModel field by direct assignment.
 */
package com.jaldavex.androidsportmodule.features.register.referral;

public final class PromoFieldViewMembersInjector {
  public static void injectViewModel(PromoFieldView instance, RegisterPromoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
