package app.factory.notification;

/**
 * Describes a notification channel for NotificationManagerApi.createNotificationChannel. Nothing in
 * the app builds one yet, so it carries no members.
 */
public final class NotificationChannelSpec {
}
