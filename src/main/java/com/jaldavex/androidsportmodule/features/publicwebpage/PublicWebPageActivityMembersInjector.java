package com.jaldavex.androidsportmodule.features.publicwebpage;

import j.b;

public final class PublicWebPageActivityMembersInjector implements b<PublicWebPageActivity> {
  public static void injectViewModel(PublicWebPageActivity instance,
      PublicWebPageViewModel viewModel) {
    // Targets publicWebPageViewModel, so that field must stay non-private on the activity.
    instance.publicWebPageViewModel = viewModel;
  }
}
