/*
 * Gives fixed int values to string names used by the rating code, next to names it shares with
 * CoreStringIds. Each field is a compile-time constant that javac inlines into callers, so editing
 * a value here changes nothing in already compiled classes until they are rebuilt. Fields are
 * listed in ASCII name order with strictly rising values, which makes every value in the class
 * distinct.
 */
package app.rating2;

public final class RateStringIds {
    /**
     * The abc_ fields take the same run, 2131886088 to 2131886114, as in CoreStringIds, with the
     * same name on each value.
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
    public static final int character_counter_content_description = 2131886638;
    public static final int character_counter_pattern = 2131886639;
    public static final int chrono_remaining_template_duration = 2131886692;
    /**
     * The two compliance_ values are 2131886816 and 2131886818. They are not adjacent, so the
     * second cannot be reached by adding one to the first.
     */
    public static final int compliance_customerService_email = 2131886816;
    public static final int compliance_customerService_emailsupport = 2131886818;
    public static final int fab_transformation_scrim_behavior = 2131887102;
    public static final int fab_transformation_sheet_behavior = 2131887103;
    public static final int hide_bottom_view_on_scroll_behavior = 2131887225;
    public static final int mtrl_chip_close_icon_content_description = 2131887470;
    public static final int password_toggle_content_description = 2131887567;
    public static final int path_password_eye = 2131887568;
    public static final int path_password_eye_mask_strike_through = 2131887569;
    public static final int path_password_eye_mask_visible = 2131887570;
    public static final int path_password_strike_through = 2131887571;
    /**
     * The rate_ run goes from 2131887645 to 2131887649, then skips to 2131887652 for
     * rate_title_android and 2131887653 for rate_validation_cta_android. A lookup must therefore
     * use the field itself, not an offset from rate_comment_cta_android.
     */
    public static final int rate_comment_cta_android = 2131887645;
    public static final int rate_dislike_android = 2131887646;
    public static final int rate_later_android = 2131887647;
    public static final int rate_later_cta_android = 2131887648;
    public static final int rate_like_android = 2131887649;
    public static final int rate_title_android = 2131887652;
    public static final int rate_validation_cta_android = 2131887653;
    /**
     * search_menu_title (2131887956) and status_bar_notification_info_overflow (2131888066) have
     * the same values as in CoreStringIds. A switch that lists both classes' copies of one name as
     * separate case labels fails to compile with a duplicate label.
     */
    public static final int search_menu_title = 2131887956;
    public static final int status_bar_notification_info_overflow = 2131888066;
}
