package com.jaldavex.androidsportmodule.features.publicwebpage;

public final class PublicWebPageActivityMembersInjector {
  public static void injectViewModel(PublicWebPageActivity instance,
      PublicWebPageViewModel viewModel) {
    // Targets publicWebPageViewModel, so that field must stay non-private on the activity.
    instance.publicWebPageViewModel = viewModel;
  }
}
