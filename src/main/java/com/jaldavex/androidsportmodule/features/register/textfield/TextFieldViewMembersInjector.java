/*
 * Assigns a TextFieldValidator to the TextFieldView's viewModel field directly; a null is stored
 * unchanged.
 */
package com.jaldavex.androidsportmodule.features.register.textfield;

public final class TextFieldViewMembersInjector {
  public static void injectViewModel(TextFieldView instance, TextFieldValidator viewModel) {
    instance.viewModel = viewModel;
  }
}
