/*
 * Static setter that puts the pending-notification store into LimitsRegActivity's field, which the
 * activity's @Inject field expects.
 */
package reg.jaldavex.sport.features.limits;

import com.jaldavex.androidsportmodule.features.limits.LimitPendingNotificationStore;


public final class LimitsRegActivity_MembersInjector {
    public static void injectNotificationStore(LimitsRegActivity instance, LimitPendingNotificationStore notificationStore) {
        instance.notificationStore = notificationStore;
    }
}
