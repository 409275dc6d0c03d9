package com.jaldavex.androidsportmodule.features.register.textfield;

import j.b;

public final class TextFieldViewMembersInjector implements b<TextFieldView> {
  public static void injectViewModel(TextFieldView instance, TextFieldValidator viewModel) {
    // The field named viewModel receives the TextFieldValidator and must not be private.
    instance.viewModel = viewModel;
  }
}
