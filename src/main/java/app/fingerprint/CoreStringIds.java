/*
 * Gives fixed int values to names so other classes can refer to each value by name. The class has
 * no methods and no state. Each field is a static final int set from a literal, which makes it a
 * compile-time constant that javac copies into every class that reads it, so a changed value
 * reaches a caller only after that caller is recompiled. Names are listed in ASCII order and
 * values rise strictly along that order, so no two fields share a value and any of them can appear
 * together as case labels in one switch.
 */
package app.fingerprint;

public final class CoreStringIds {
    /**
     * The abc_ names run without gaps from 2131886088 to 2131886114, one step per line. After that
     * the values jump (2131886114 to 2131886319 at the next field), so an id cannot be derived
     * from a neighbour by adding an offset.
     */
    public static final int abc_action_bar_home_description = 2131886088;
    public static final int abc_action_bar_up_description = 2131886089;
    public static final int abc_action_menu_overflow_description = 2131886090;
    public static final int abc_action_mode_done = 2131886091;
    public static final int abc_activity_chooser_view_see_all = 2131886092;
    public static final int abc_activitychooserview_choose_application = 2131886093;
    public static final int abc_capital_off = 2131886094;
    public static final int abc_capital_on = 2131886095;
    public static final int abc_menu_alt_shortcut_label = 2131886096;
    public static final int abc_menu_ctrl_shortcut_label = 2131886097;
    public static final int abc_menu_delete_shortcut_label = 2131886098;
    public static final int abc_menu_enter_shortcut_label = 2131886099;
    public static final int abc_menu_function_shortcut_label = 2131886100;
    public static final int abc_menu_meta_shortcut_label = 2131886101;
    public static final int abc_menu_shift_shortcut_label = 2131886102;
    public static final int abc_menu_space_shortcut_label = 2131886103;
    public static final int abc_menu_sym_shortcut_label = 2131886104;
    public static final int abc_prepend_shortcut_label = 2131886105;
    public static final int abc_search_hint = 2131886106;
    public static final int abc_searchview_description_clear = 2131886107;
    public static final int abc_searchview_description_query = 2131886108;
    public static final int abc_searchview_description_search = 2131886109;
    public static final int abc_searchview_description_submit = 2131886110;
    public static final int abc_searchview_description_voice = 2131886111;
    public static final int abc_shareactionprovider_share_with = 2131886112;
    public static final int abc_shareactionprovider_share_with_application = 2131886113;
    public static final int abc_toolbar_collapse_description = 2131886114;
    public static final int appbar_scrolling_view_behavior = 2131886319;
    public static final int bottom_sheet_behavior = 2131886530;
    /**
     * cancel and ok (2131887552) appear here but not in RateStringIds. Every name the two classes
     * share has the same value in both; for example, abc_action_bar_home_description is 2131886088
     * in each.
     */
    public static final int cancel = 2131886539;
    public static final int character_counter_content_description = 2131886638;
    public static final int character_counter_pattern = 2131886639;
    public static final int chrono_remaining_template_duration = 2131886692;
    public static final int fab_transformation_scrim_behavior = 2131887102;
    public static final int fab_transformation_sheet_behavior = 2131887103;
    public static final int hide_bottom_view_on_scroll_behavior = 2131887225;
    public static final int mtrl_chip_close_icon_content_description = 2131887470;
    public static final int ok = 2131887552;
    public static final int password_toggle_content_description = 2131887567;
    public static final int path_password_eye = 2131887568;
    public static final int path_password_eye_mask_strike_through = 2131887569;
    public static final int path_password_eye_mask_visible = 2131887570;
    public static final int path_password_strike_through = 2131887571;
    public static final int search_menu_title = 2131887956;
    public static final int status_bar_notification_info_overflow = 2131888066;
    /**
     * The touchid_ values run from 2131888118 to 2131888124 and then skip to 2131888129 and
     * 2131888132, so the last two are not the numbers that follow touchid_android_tutorial.
     */
    public static final int touchid_android_activated = 2131888118;
    public static final int touchid_android_activation = 2131888119;
    public static final int touchid_android_activation_button = 2131888120;
    public static final int touchid_android_explanation = 2131888121;
    public static final int touchid_android_failedconnexion = 2131888122;
    public static final int touchid_android_locked_explanation = 2131888123;
    public static final int touchid_android_tutorial = 2131888124;
    public static final int touchid_later_button = 2131888129;
    public static final int touchid_touch_to_connect = 2131888132;
}
