package com.jaldavex.androidsportmodule.features.register.referral;

import j.b;

public final class PromoFieldViewMembersInjector implements b<PromoFieldView> {
  public static void injectViewModel(PromoFieldView instance, PromoValidator viewModel) {
    // The field named viewModel receives the PromoValidator and must not be private.
    instance.viewModel = viewModel;
  }
}
