package com.jaldavex.androidsportmodule.features.register;

import j.b;

public final class RegisterWebActivityMembersInjector implements b<RegisterWebActivity> {
  public static void injectViewModel(RegisterWebActivity instance,
      RegisterWebViewModel viewModel) {
    // Targets registerWebViewModel, so that field must stay non-private on the activity.
    instance.registerWebViewModel = viewModel;
  }
}
