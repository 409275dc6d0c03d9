package com.jaldavex.androidsportmodule.features.notificationweb;

import j.b;

public final class NotificationWebActivityMembersInjector implements b<NotificationWebActivity> {
  public static void injectViewModel(NotificationWebActivity instance,
      NotificationWebViewModel viewModel) {
    // Targets notificationWebViewModel, so that field must stay non-private on the activity.
    instance.notificationWebViewModel = viewModel;
  }
}
