package com.jaldavex.androidsportmodule.features.register;

public final class RegisterWebActivityMembersInjector {
  public static void injectViewModel(RegisterWebActivity instance,
      RegisterWebViewModel viewModel) {
    // Targets registerWebViewModel, so that field must stay non-private on the activity.
    instance.registerWebViewModel = viewModel;
  }
}
