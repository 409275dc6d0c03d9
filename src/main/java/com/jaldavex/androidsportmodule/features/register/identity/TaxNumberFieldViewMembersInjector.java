package com.jaldavex.androidsportmodule.features.register.identity;

import j.b;

public final class TaxNumberFieldViewMembersInjector implements b<TaxNumberFieldView> {
  public static void injectViewModel(TaxNumberFieldView instance, TaxNumberValidator viewModel) {
    // The field named viewModel receives the TaxNumberValidator and must not be private.
    instance.viewModel = viewModel;
  }
}
