/*
 * Assigns a NotificationWebViewModel straight into the activity's field, so that field must be
 * visible within this package.
 */
package com.jaldavex.androidsportmodule.features.notificationweb;

public final class NotificationWebActivityMembersInjector {
  public static void injectNotificationWebViewModel(NotificationWebActivity instance,
      NotificationWebViewModel notificationWebViewModel) {
    instance.notificationWebViewModel = notificationWebViewModel;
  }
}
