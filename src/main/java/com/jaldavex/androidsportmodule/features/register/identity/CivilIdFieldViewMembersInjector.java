package com.jaldavex.androidsportmodule.features.register.identity;

import j.b;

public final class CivilIdFieldViewMembersInjector implements b<CivilIdFieldView> {
  public static void injectViewModel(CivilIdFieldView instance, CivilIdValidator viewModel) {
    // The field named viewModel receives the CivilIdValidator and must not be private.
    instance.viewModel = viewModel;
  }
}
