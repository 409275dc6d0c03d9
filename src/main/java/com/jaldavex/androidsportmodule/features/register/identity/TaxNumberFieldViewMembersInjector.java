/*
 * Assigns a TaxNumberValidator to the TaxNumberFieldView's viewModel field by direct assignment.
 */
package com.jaldavex.androidsportmodule.features.register.identity;

public final class TaxNumberFieldViewMembersInjector {
  public static void injectViewModel(TaxNumberFieldView instance, TaxNumberValidator viewModel) {
    instance.viewModel = viewModel;
  }
}
