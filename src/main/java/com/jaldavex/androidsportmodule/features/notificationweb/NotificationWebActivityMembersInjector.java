package com.jaldavex.androidsportmodule.features.notificationweb;

public final class NotificationWebActivityMembersInjector {
  public static void injectViewModel(NotificationWebActivity instance,
      NotificationWebViewModel viewModel) {
    // Targets notificationWebViewModel, so that field must stay non-private on the activity.
    instance.notificationWebViewModel = viewModel;
  }
}
