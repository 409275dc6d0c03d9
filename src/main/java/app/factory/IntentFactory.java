package app.factory;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * A factory class for {@link Intent} and {@link IntentFilter}
 *
 */
public class IntentFactory {

    /**
     * Creates a new explicit {@link Intent} for an activity
     *
     * @param context {@link Context} of caller
     * @param targetActivity the activity to create the Intent for
     * @return the new explicit {@link Intent}
     */
    public Intent createIntent(final Context context, final Class<?> targetActivity) {
        // Setting the component makes this Intent explicit, so only targetActivity receives it,
        // whatever action or data is added later.
        return new Intent(context, targetActivity);
    }

    /**
     * Creates an {@link IntentFilter} for the specified intent action string
     *
     * @param action intent action string
     * @return the new {@link IntentFilter}
     */
    public IntentFilter createIntentFilter(final String action) {
        // The filter matches only this one action until categories or data types are added to it.
        return new IntentFilter(action);
    }

    /**
     * Creates a {@link PendingIntent} that starts an activity
     */
    public PendingIntent createActivityPendingIntent(final Context context, final int requestCode,
            final Intent intent, final int flags) {
        // An existing PendingIntent is returned when requestCode and an equal intent (extras
        // ignored) match. flags decide whether its extras are replaced. Recent platform targets
        // require FLAG_IMMUTABLE or FLAG_MUTABLE here.
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
