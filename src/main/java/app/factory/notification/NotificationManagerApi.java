package app.factory.notification;

import android.app.Notification;

/**
 * Notifications are keyed by (tag, id). Posting again with the same pair replaces the one shown
 * instead of adding another.
 */
public interface NotificationManagerApi {

    /**
     * Post a notification to be shown in the status bar, stream, etc.
     *
     * @param id        An identifier for this notification.  The pair (tag, id) must be unique
     *                  within your application.
     * @param notification A {@link Notification} object describing what to show the user. Must not
     *                  be null.
     */
    void notify(int id, Notification notification);

    /**
     * Post a notification to be shown in the status bar, stream, etc.
     *
     * @param tag       A string identifier for this notification.
     * @param id        An identifier for this notification.  The pair (tag, id) must be unique
     *                  within your application.
     * @param notification A {@link Notification} object describing what to show the user. Must not
     *                  be null.
     */
    void notify(String tag, int id, Notification notification);

    /**
     * False when the user has blocked this app's notifications. Posting then shows nothing and
     * raises no error.
     */
    boolean areNotificationsEnabled();

    /**
     * Cancel a previously shown notification.
     *
     * @param tag The string identifier of the notification
     * @param id The identifier of the notification
     */
    void cancel(String tag, int id);

    /**
     * Cancel all previously shown notifications.
     */
    void cancelAll();

    /**
     * Same as cancel(null, id). A notification posted with a non-null tag is not removed by this
     * call.
     */
    void cancel(int id);

    void createNotificationChannel(NotificationChannelSpec notificationChannelSpec);
}
