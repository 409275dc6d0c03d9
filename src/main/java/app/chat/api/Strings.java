/*
 * Holds named int constants for text entries, read directly as static fields. Four of them are
 * blank finals set in the static block below; the rest are compile-time constants that are copied
 * into callers when they compile.
 */
package app.chat.api;

public final class Strings {

    /**
     * Declaration order does not follow value order: account_type is 2131886295, while the abc_
     * entries below start lower at 2131886088. Do not assume the values are sorted.
     */
    public static final int account_type = 2131886295;
    public static final int default_account_type = 2131886890;
    public static final int abc_action_bar_home_description = 2131886088;
    public static final int abc_action_bar_up_description = 2131886089;
    public static final int abc_action_menu_overflow_description = 2131886090;
    public static final int abc_action_mode_done = 2131886091;
    public static final int abc_activity_chooser_view_see_all = 2131886092;
    public static final int abc_activitychooserview_choose_application = 2131886093;
    public static final int abc_capital_off = 2131886094;
    public static final int abc_capital_on = 2131886095;
    public static final int abc_search_hint = 2131886106;
    public static final int abc_searchview_description_clear = 2131886107;
    public static final int abc_searchview_description_query = 2131886108;
    public static final int abc_searchview_description_search = 2131886109;
    public static final int abc_searchview_description_submit = 2131886110;
    public static final int abc_searchview_description_voice = 2131886111;
    public static final int abc_shareactionprovider_share_with = 2131886112;
    public static final int abc_shareactionprovider_share_with_application = 2131886113;
    public static final int abc_toolbar_collapse_description = 2131886114;
    /**
     * These four have no initializer and get 2131886681 through 2131886684 in the static block.
     * Reading any of them loads this class at runtime, and none of them can be a switch case
     * label.
     */
    public static final int chat_service_description;
    public static final int chat_service_notification_channel_id;
    public static final int chat_service_notification_channel_name;
    public static final int chat_service_title;
    public static final int search_menu_title = 2131887956;
    public static final int status_bar_notification_info_overflow = 2131888066;

    private Strings() {
    }

    static {
        chat_service_description = 2131886681;
        chat_service_notification_channel_id = 2131886682;
        chat_service_notification_channel_name = 2131886683;
        chat_service_title = 2131886684;
    }
}
