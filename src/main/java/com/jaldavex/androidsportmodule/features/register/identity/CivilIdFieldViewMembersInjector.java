/*
 * Assigns a CivilIdValidator to the CivilIdFieldView's viewModel field by direct assignment.
 */
package com.jaldavex.androidsportmodule.features.register.identity;

public final class CivilIdFieldViewMembersInjector {
  public static void injectViewModel(CivilIdFieldView instance, CivilIdValidator viewModel) {
    instance.viewModel = viewModel;
  }
}
