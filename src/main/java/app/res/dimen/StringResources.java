/*
 * Holds int constants for string entries, one compile-time value each, all consecutive from
 * 2131755008 to 2131755018.
 */
package app.res.dimen;

public final class StringResources {
    /**
     * Selection begins with a capital letter, and because Java names are case-sensitive a
     * reference must match that case exactly.
     */
    public static final int Selection = 2131755008;
    public static final int bettingslip_multiBoost_add = 2131755009;
    public static final int bettingslip_multiBoost_add_boostedOdds = 2131755010;
    public static final int chat_minimized_unread_message_count = 2131755011;
    public static final int docs = 2131755012;
    public static final int home_seeEvents = 2131755013;
    public static final int inapp_tls_claim = 2131755014;
    public static final int inapp_tls_claim_realmoney = 2131755015;
    public static final int remaining_days = 2131755016;
    public static final int remaining_hours = 2131755017;
    public static final int remaining_minutes = 2131755018;
}
