/*
 * Collects integer identifier constants for text entries, grouped loosely by name prefix. Each
 * field is static final int and set from a literal, so the Java compiler copies its value into
 * every class that reads it. Those classes do not look the field up at run time. The values rise
 * strictly in declaration order, but they are not contiguous. Nothing here checks that a value
 * stays unique or in order after an edit.
 */
package app.chat.prechat;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated. Callers only read its static fields.
 */
public final class StringIds {

    /**
     * These are constant variables, so a caller compiled earlier keeps the old number after a
     * value here is edited. Recompile every class that reads the constant along with this one.
     */
    public static final int abc_action_bar_home_description = 2131886088;
    public static final int abc_action_bar_up_description = 2131886089;
    public static final int abc_action_menu_overflow_description = 2131886090;
    public static final int abc_action_mode_done = 2131886091;
    public static final int abc_activity_chooser_view_see_all = 2131886092;
    public static final int abc_activitychooserview_choose_application = 2131886093;
    public static final int abc_capital_off = 2131886094;
    public static final int abc_capital_on = 2131886095;
    /**
     * The sequence jumps here: abc_capital_on is 2131886095 and abc_search_hint is 2131886106, a
     * difference of 11. A constant's value cannot be found by adding one to its neighbour's.
     */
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
     * Another gap: the previous value is 2131886114 and this one is 2131886295.
     */
    public static final int account_type = 2131886295;
    public static final int appbar_scrolling_view_behavior = 2131886319;
    public static final int bottom_sheet_behavior = 2131886530;
    /**
     * From here to chatbot_transferring_toolbar_title the values run with no gaps, from 2131886639
     * to 2131886691. For example, chat_feed_title sits 13 places after this line and is 2131886639
     * + 13 = 2131886652.
     */
    public static final int character_counter_pattern = 2131886639;
    public static final int chat_connection_banner_connected_text = 2131886640;
    public static final int chat_connection_banner_disconnected_text = 2131886641;
    public static final int chat_connection_lost_banner_text = 2131886642;
    public static final int chat_dialog_end_session_message = 2131886643;
    public static final int chat_dialog_end_session_positive = 2131886644;
    public static final int chat_dialog_end_session_title = 2131886645;
    public static final int chat_dialog_negative = 2131886646;
    public static final int chat_dialog_select_image_source_camera = 2131886647;
    public static final int chat_dialog_select_image_source_choose = 2131886648;
    public static final int chat_dialog_select_image_source_last_photo = 2131886649;
    public static final int chat_end_session_content_description = 2131886650;
    public static final int chat_feed_content_description = 2131886651;
    public static final int chat_feed_title = 2131886652;
    public static final int chat_file_transfer_canceled = 2131886653;
    public static final int chat_file_transfer_failed = 2131886654;
    public static final int chat_file_transfer_requested = 2131886655;
    public static final int chat_footer_menu_button_content_description = 2131886656;
    public static final int chat_footer_menu_collapse_content_description = 2131886657;
    public static final int chat_footer_menu_header_label = 2131886658;
    public static final int chat_fullscreen_connecting_description = 2131886659;
    public static final int chat_fullscreen_connecting_disconnected_description = 2131886660;
    public static final int chat_fullscreen_connecting_disconnected_title = 2131886661;
    public static final int chat_fullscreen_connecting_error_description = 2131886662;
    public static final int chat_fullscreen_connecting_error_title = 2131886663;
    public static final int chat_fullscreen_connecting_minimize_content_description = 2131886664;
    public static final int chat_fullscreen_connecting_title = 2131886665;
    public static final int chat_fullscreen_queued_text_description = 2131886666;
    public static final int chat_fullscreen_queued_text_title = 2131886667;
    public static final int chat_image_selection_failed = 2131886668;
    public static final int chat_message_delivery_failed = 2131886669;
    public static final int chat_message_modified = 2131886670;
    public static final int chat_message_not_sent_privacy = 2131886671;
    /**
     * This field is an int like the rest, holding 2131886672, not channel id text. The same holds
     * for chat_service_notification_channel_id below.
     */
    public static final int chat_message_notification_channel_id = 2131886672;
    public static final int chat_message_notification_channel_name = 2131886673;
    public static final int chat_minimize_content_description = 2131886674;
    public static final int chat_minimized_connecting = 2131886675;
    public static final int chat_minimized_post_session = 2131886676;
    public static final int chat_minimized_queued = 2131886677;
    public static final int chat_permission_not_granted = 2131886678;
    public static final int chat_resume_error_string = 2131886679;
    public static final int chat_resume_error_string_subtext = 2131886680;
    public static final int chat_service_description = 2131886681;
    public static final int chat_service_notification_channel_id = 2131886682;
    public static final int chat_service_notification_channel_name = 2131886683;
    public static final int chat_service_title = 2131886684;
    public static final int chat_session_button_transfer_initiated = 2131886685;
    public static final int chat_session_ended_by_agent = 2131886686;
    public static final int chat_session_transferred_to_agent = 2131886687;
    public static final int chatbot_transfer_no_agents_available_message = 2131886688;
    public static final int chatbot_transferring_cancel_button_text = 2131886689;
    public static final int chatbot_transferring_connecting_message = 2131886690;
    /**
     * This is the top of the gap-free run started at character_counter_pattern. The next value,
     * 2131886890, comes after a large gap.
     */
    public static final int chatbot_transferring_toolbar_title = 2131886691;
    public static final int default_account_type = 2131886890;
    /**
     * The five constants starting here run from 2131887567 to 2131887571 with no gaps.
     */
    public static final int password_toggle_content_description = 2131887567;
    public static final int path_password_eye = 2131887568;
    public static final int path_password_eye_mask_strike_through = 2131887569;
    public static final int path_password_eye_mask_visible = 2131887570;
    public static final int path_password_strike_through = 2131887571;
    /**
     * The pre_chat_ constants take the consecutive values 2131887602 through 2131887606.
     */
    public static final int pre_chat_banner_text = 2131887602;
    public static final int pre_chat_button_start = 2131887603;
    public static final int pre_chat_field_list_description = 2131887604;
    public static final int pre_chat_picklist_select_hint = 2131887605;
    public static final int pre_chat_toolbar_title = 2131887606;
    /**
     * The six constants in this block run consecutively from 2131887943 to 2131887948.
     */
    public static final int salesforce_close_minimize_view_content_description = 2131887943;
    public static final int salesforce_message_input_hint = 2131887944;
    public static final int salesforce_received_message_footer_separator = 2131887945;
    public static final int salesforce_select_photo_content_description = 2131887946;
    public static final int salesforce_send_message_content_description = 2131887947;
    public static final int salesforce_sent_photo_content_description = 2131887948;
    /**
     * A gap of 8 separates this value from salesforce_sent_photo_content_description at
     * 2131887948.
     */
    public static final int search_menu_title = 2131887956;
    /**
     * This is the last and largest value in the class. A constant added below it should keep the
     * ascending order and must not reuse an existing number.
     */
    public static final int status_bar_notification_info_overflow = 2131888066;

    /**
     * This private constructor stops instantiation even from outside code that uses reflection in
     * the ordinary way. It has no body because the class holds no instance state.
     */
    private StringIds() {
    }
}
