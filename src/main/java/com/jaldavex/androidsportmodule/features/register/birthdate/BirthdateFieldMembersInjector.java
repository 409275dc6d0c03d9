/*
 * Assigns a BirthdateViewModel to the birthdate input view's viewModel field directly.
 */
package com.jaldavex.androidsportmodule.features.register.birthdate;

public final class BirthdateFieldMembersInjector {
  public static void injectViewModel(BirthdateTextInputEditText instance,
      BirthdateViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
