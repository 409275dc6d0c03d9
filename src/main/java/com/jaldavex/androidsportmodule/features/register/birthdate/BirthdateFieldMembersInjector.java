package com.jaldavex.androidsportmodule.features.register.birthdate;

import j.b;

public final class BirthdateFieldMembersInjector implements b<BirthdateTextInputEditText> {
  public static void injectViewModel(BirthdateTextInputEditText instance,
      BirthdateViewModel viewModel) {
    // Assigned directly, so the edit text's viewModel field must not be private.
    instance.viewModel = viewModel;
  }
}
