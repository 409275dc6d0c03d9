package app.factory.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * A builder, shaped like {@link androidx.core.app.NotificationCompat.Builder}, which builds a
 * {@link Notification} object
 *
 */
public interface NotificationBuilder {

    /**
     * Add an action to this notification. Actions are typically displayed by
     * the system as a button adjacent to the notification content.
     * <p>
     * Every action must have an icon, a text label, and a {@link PendingIntent}.
     *
     * @param icon The icon resource of the action
     * @param title The label to display in the notification action
     * @param intent The {@link PendingIntent} to fire when users trigger this notification action
     */
    NotificationBuilder addAction(int icon, CharSequence title, PendingIntent intent);

    /**
     * Add an action to this notification. Actions are typically displayed by
     * the system as a button adjacent to the notification content.
     *
     * @param action the action to add
     */
    NotificationBuilder addAction(NotificationCompat.Action action);

    /**
     * Merge additional metadata into this notification.
     *
     * @see #setExtras(Bundle)
     */
    NotificationBuilder addExtras(Bundle extras);

    /**
     * Add a person that is relevant to this notification.
     *
     * <P>
     * The person should be specified by the {@code String} representation of a
     * {@link android.provider.ContactsContract.Contacts#CONTENT_LOOKUP_URI}.
     * </P>
     *
     * @param uri A URI for the person.
     * @see android.app.Notification#EXTRA_PEOPLE
     */
    NotificationBuilder addPerson(String uri);

    /**
     * Combine all of the options that have been set and return a new {@link Notification}
     * object.
     */
    Notification build();

    /**
     * Apply an extender to this notification builder. Extenders may be used to add
     * metadata or change options on this builder.
     */
    NotificationBuilder extend(NotificationCompat.Extender extender);

    /**
     * Returns extras previously added with {@link #addExtras(Bundle)} or
     * {@link #setExtras(Bundle)}.
     *
     * @see #setExtras(Bundle)
     */
    Bundle getExtras();

    /**
     * Setting this flag will make it so the notification is automatically
     * canceled when the user clicks it in the panel.  The PendingIntent
     * set with {@link #setDeleteIntent} is sent when the notification
     * is canceled.
     *
     * @param autoCancel A boolean value.
     */
    NotificationBuilder setAutoCancel(boolean autoCancel);

    /**
     * Set the category for this notification.
     *
     * <P>Must be one of the predefined notification categories (see the <code>CATEGORY_*</code>
     * constants in {@link android.app.Notification}) that best describes this notification.
     */
    NotificationBuilder setCategory(String category);

    /**
     * Set the notification channel for this notification.
     */
    NotificationBuilder setChannelId(String channelId);

    /**
     * Set the constituent parts of the notification's LED: the color and the rate.
     *
     * @param argb  The desired color in {@code #AARRGGBB} format.
     * @param onMs  The number of milliseconds for the LED to be on while
     *               it's flashing.
     * @param offMs The number of milliseconds for the LED to be off while
     *               it's flashing.
     */
    NotificationBuilder setLights(int argb, int onMs, int offMs);

    /**
     * Supply a custom RemoteViews to use instead of the standard one.
     */
    NotificationBuilder setContent(RemoteViews views);

    /**
     * Set the large number at the right-hand side of the notification.
     */
    NotificationBuilder setNumber(int number);

    /**
     * Set the text (second row) of the notification, in a standard notification.
     */
    NotificationBuilder setContentText(CharSequence text);

    /**
     * Set the text (first row) of the notification, in a standard notification.
     */
    NotificationBuilder setContentTitle(CharSequence title);

    /**
     * Supply custom RemoteViews to use instead of the standard content view.
     */
    NotificationBuilder setCustomContentView(RemoteViews contentView);

    /**
     * Add a rich notification style to be applied at build time.
     *
     * @param style Object responsible for modifying the notification style.
     */
    NotificationBuilder setStyle(NotificationCompat.Style style);

    /**
     * Set the first line of text after the detail section in the notification.
     */
    NotificationBuilder setSubText(CharSequence text);

    /**
     * Provide a large icon, shown with the notification in the notification drawer.
     */
    NotificationBuilder setLargeIcon(Bitmap icon);

    /**
     * Add a timestamp pertaining to the notification (usually the time the event occurred).
     *
     * @see #setShowWhen(boolean)
     */
    NotificationBuilder setWhen(long when);

    /**
     * Show the {@link Notification#when} field as a stopwatch.
     *
     * @see android.widget.Chronometer
     * @see #setWhen(long)
     */
    NotificationBuilder setUsesChronometer(boolean b);


    /**
     * Set an intent to launch instead of posting the notification to the status bar.
     *
     *  @param intent The pending intent to launch.
     *  @param highPriority Passing true will cause this notification to be sent
     *          even if other notifications are suppressed.
     */
    NotificationBuilder setFullScreenIntent(PendingIntent intent, boolean highPriority);

    /**
     * Set the text that is displayed in the status bar when the notification first
     * arrives, together with a view to show it in.
     *
     * @param tickerText the ticker text
     */
    NotificationBuilder setTicker(CharSequence tickerText, RemoteViews views);

    /**
     * Set the text that is displayed in the status bar when the notification first
     * arrives.
     *
     * @param tickerText the ticker text
     */
    NotificationBuilder setTicker(CharSequence tickerText);

    /**
     * Set whether this is an ongoing notification.
     */
    NotificationBuilder setOngoing(boolean ongoing);

    /**
     * Set whether the sound, vibration and ticker should only be played if the
     * notification is not already showing.
     */
    NotificationBuilder setOnlyAlertOnce(boolean onlyAlertOnce);

    /**
     * Control whether the timestamp set with {@link #setWhen(long)} is shown.
     *
     * @param showWhen true if the timestamp is shown.
     */
    NotificationBuilder setShowWhen(boolean showWhen);

    /**
     * Set this notification to be the group summary for a group of notifications.
     *
     * @param b {@code true} if this is the group summary, {@code false} otherwise.
     * @see #setGroup(String)
     */
    NotificationBuilder setGroupSummary(boolean b);

    /**
     * Set the visibility of the notification. Must be one of {@link Notification#VISIBILITY_PRIVATE}, {@link Notification#VISIBILITY_PUBLIC}, or {@link Notification#VISIBILITY_SECRET}.
     */
    NotificationBuilder setVisibility(int visibility);

    /**
     * Set this notification to be part of a group of related notifications, with the group being identified with the {@code groupKey}.
     *
     * @see #setGroupSummary(boolean)
     */
    NotificationBuilder setGroup(String groupKey);

    /**
     * Set the sort key for the notification.
     *
     * @param sortKey A string representing the position of the notification in an ordered list of all of the current notifications
     */
    NotificationBuilder setSortKey(String sortKey);

    /**
     * Specifies a vibration pattern to use.
     *
     * @param vibrationPattern an array of longs of times for which to turn the vibrator on
     *                         or off.
     */
    NotificationBuilder setVibrate(long[] vibrationPattern);

    /**
     * Set the main color for the notification.
     */
    NotificationBuilder setColor(int color);

    /**
     * Set the relative priority for this notification. Priority is an indication of how
     * much of the user's valuable attention should be consumed by this notification.
     */
    NotificationBuilder setPriority(int priority);

    /**
     * Earlier inline-reply texts are shown under the content, most recent at index 0. Null or
     * empty shows no history.
     */
    NotificationBuilder setRemoteInputHistory(CharSequence[] mRemoteInputHistory);

    /**
     * Supply custom RemoteViews to use instead of the standard expanded view.
     */
    NotificationBuilder setCustomBigContentView(RemoteViews contentView);

    /**
     * streamType is an AudioManager STREAM_* constant. Where notification channels exist, the
     * channel's sound applies instead.
     */
    NotificationBuilder setSound(Uri soundUri, int streamType);

    /**
     * Plays soundUri on the default notification stream. Where channels exist, the channel's sound
     * applies instead.
     */
    NotificationBuilder setSound(Uri soundUri);

    /**
     * True keeps this notification on the device instead of bridging it to connected devices such
     * as wearables.
     */
    NotificationBuilder setLocalOnly(boolean b);

    /**
     * Replaces only the heads-up popup layout. The drawer still uses the content views.
     */
    NotificationBuilder setCustomHeadsUpContentView(RemoteViews headsUpContentView);

    /**
     * progress is expected within 0..max. With indeterminate true, both numbers are ignored.
     * Passing 0, 0, false removes the bar.
     */
    NotificationBuilder setProgress(int max, int progress, boolean indeterminate);

    /**
     * A bitmask of Notification.DEFAULT_* flags. Each bit set here uses the system default in
     * place of the sound, vibration or lights set elsewhere.
     */
    NotificationBuilder setDefaults(int defaults);

    /**
     * Shown on a secure lock screen in place of this notification when visibility is
     * VISIBILITY_PRIVATE.
     */
    NotificationBuilder setPublicVersion(Notification notification);

    /**
     * Set the small icon of the notification, with a level for a level-list drawable.
     *
     * @param iconResId the icon resource
     * @param level the level of the drawable
     */
    NotificationBuilder setSmallIcon(int iconResId, int level);

    /**
     * A small icon is required: the platform rejects posting a notification without one.
     */
    NotificationBuilder setSmallIcon(int iconResId);

    /**
     * Sent when the user clears the notification, for example by swiping it away or clearing all.
     */
    NotificationBuilder setDeleteIntent(PendingIntent intent);

    /**
     * Small extra text shown beside the notification's header or content, depending on platform
     * layout.
     */
    NotificationBuilder setContentInfo(CharSequence contentInfo);

    /**
     * Replaces the whole extras bundle, whereas addExtras merges into the existing one.
     */
    NotificationBuilder setExtras(Bundle extras);

    /**
     * Sent when the user taps the notification. Without it a tap opens nothing.
     */
    NotificationBuilder setContentIntent(PendingIntent contentIntent);
}
