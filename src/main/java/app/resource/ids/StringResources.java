/*
 * Gives a fixed int value to each of many names, grouped by name prefix into toolbar and search
 * labels, chat and pre-chat screens, game home sections, recap and pending-round popups, and
 * document and selfie capture prompts. Callers read the fields by name. The class has no methods
 * and no mutable state. Most fields get their value in the declaration, but sixteen are blank
 * finals that only get a value in the static block at the end, and the language treats those
 * differently. Declaration order often differs from numeric order, so neighbouring lines do not
 * imply neighbouring values.
 */
package app.resource.ids;

/**
 * Final, so it cannot be subclassed, and every field is public static final, so values are read
 * through the class name with no instance and cannot change once the class is initialized.
 */
public final class StringResources {


    /**
     * Blank final: the compiler requires the static block to assign it exactly once, and a missing
     * or second assignment stops compilation. Because the declaration has no initializer, it is
     * not a compile-time constant. Other classes therefore read its value, 2131886313, at runtime
     * instead of copying it into their own code. It also cannot serve as a switch case label or an
     * annotation value.
     */
    public static final int actionbutton_ok;

    /**
     * Set in the static block to 2131887039, and error_title to 2131887043. That is a gap of four,
     * so neither value can be derived from the other by adding one.
     */
    public static final int error_message;

    public static final int error_title;


    /**
     * The recap fields fill 2131887706 through 2131887716, but they are split between inline and
     * static-block assignment. For example, amountPlayed is 2131887706, connectionTime 2131887707,
     * date 2131887708 (static block), endTime 2131887709, and time and title are 2131887713 and
     * 2131887714 (static block). Moving a field between the two styles changes only whether it is
     * a compile-time constant, not its value.
     */
    public static final int recapPopup_date;

    public static final int recapPopup_time;

    public static final int recapPopup_title;




    /**
     * Inline constant expression, so this is a compile-time constant. The compiler copies
     * 2131886087 into every class that uses it, so a changed value reaches those classes only
     * after they are recompiled. The fields from here through abc_toolbar_collapse_description
     * step by one from 2131886087 to 2131886114, which is 28 values for 28 fields. For example,
     * abc_search_hint is 2131886087 + 19 = 2131886106.
     */
    public static final int Register = 2131886087;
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
    /**
     * The values jump from 2131886114 to 2131886295 here. From this field through play_playForFun,
     * names are in alphabetical order and values rise with them, so this stretch can be searched
     * either by name or by number.
     */
    public static final int account_type = 2131886295;
    public static final int app_name = 2131886318;
    public static final int appbar_scrolling_view_behavior = 2131886319;
    public static final int back_button = 2131886376;
    public static final int bottom_sheet_behavior = 2131886530;
    public static final int casino = 2131886582;
    public static final int character_counter_content_description = 2131886638;
    public static final int character_counter_pattern = 2131886639;
    public static final int close_button = 2131886696;
    public static final int cs_visibility_cta = 2131886857;
    public static final int cs_visibility_title_faqblock = 2131886865;
    public static final int default_account_type = 2131886890;
    public static final int fab_transformation_scrim_behavior = 2131887102;
    public static final int fab_transformation_sheet_behavior = 2131887103;
    public static final int fcm_fallback_notification_channel_label = 2131887120;
    public static final int footer_aboutExpekt = 2131887127;
    public static final int footer_about_jaldavex_text = 2131887128;
    public static final int footer_privacy_policy_text = 2131887150;
    public static final int footer_responsible_gaming_text = 2131887152;
    public static final int footer_terms_conditions_text = 2131887156;
    public static final int hide_bottom_view_on_scroll_behavior = 2131887225;
    /**
     * Blank final, set to 2131887234 in the static block, with lastPlayedCount set to 2131887235.
     * Both fall between homePage_home (2131887233) and liveCasinoGamesCount (2131887236), so the
     * homePage_ values stay contiguous even though some of them are assigned elsewhere.
     */
    public static final int homePage_selection_allGamesCount;
    public static final int homePage_selection_lastPlayedCount;
    public static final int homePage_selection_liveCasinoGamesCount = 2131887236;
    public static final int homePage_selection_mostPopularCount = 2131887237;
    public static final int homePage_selection_seeMore = 2131887238;

    /**
     * Blank final, set to 2131887239, and seeMore_lastPlayed to 2131887240. These fill the gap
     * between seeMore at 2131887238 and seeMore_liveCasinoGames at 2131887241.
     */
    public static final int homePage_selection_seeMore_allGames;

    public static final int homePage_selection_seeMore_lastPlayed;

    public static final int homePage_selection_seeMore_liveCasinoGames = 2131887241;
    public static final int homePage_selection_seeMore_mostPopular = 2131887242;
    public static final int homePage_selection_seeMore_tableGames = 2131887243;
    public static final int homePage_selection_seeMore_videoSlotsGames = 2131887244;
    /**
     * Count and seeMore fields are not linked by a fixed offset. allGamesCount (2131887234) is 5
     * below seeMore_allGames (2131887239), while tableGamesCount (2131887245) is 2 above
     * seeMore_tableGames (2131887243). Code must look each one up by name.
     */
    public static final int homePage_selection_tableGamesCount = 2131887245;
    public static final int homePage_selection_videoSlotsGamesCount = 2131887246;
    public static final int mtrl_chip_close_icon_content_description = 2131887470;
    public static final int password_toggle_content_description = 2131887567;
    public static final int path_password_eye = 2131887568;
    public static final int path_password_eye_mask_strike_through = 2131887569;
    public static final int path_password_eye_mask_visible = 2131887570;
    public static final int path_password_strike_through = 2131887571;
    public static final int play_playForFun = 2131887588;
    /**
     * The fourteen prechat_contactreason_list_ fields are declared in neither alphabetical nor
     * numeric order. Their values run from 2131887608 (activationcode) to 2131887623 (withdrawal),
     * and none of them takes 2131887616 or 2131887620.
     */
    public static final int prechat_contactreason_list_cashout = 2131887609;
    public static final int prechat_contactreason_list_documents = 2131887612;
    public static final int prechat_contactreason_list_activationcode = 2131887608;
    public static final int prechat_contactreason_list_registration = 2131887617;
    public static final int prechat_contactreason_list_other_bonus = 2131887615;
    public static final int prechat_contactreason_list_deposit = 2131887611;
    public static final int prechat_contactreason_list_other = 2131887614;
    public static final int prechat_contactreason_list_username_password = 2131887621;
    public static final int prechat_contactreason_list_my_limits = 2131887613;
    public static final int prechat_contactreason_list_sponsorship = 2131887618;
    public static final int prechat_contactreason_list_colossus = 2131887610;
    public static final int prechat_contactreason_list_sport_bets = 2131887619;
    public static final int prechat_contactreason_list_welcome_bonus = 2131887622;
    public static final int prechat_contactreason_list_withdrawal = 2131887623;
    /**
     * The 48 chat_ fields in this stretch are declared in scrambled order but together fill
     * 2131886640 through 2131886687 with no value skipped. For example, this field is 2131886649,
     * the next is 2131886648, and chat_connection_banner_connected_text further down holds the
     * lowest value, 2131886640.
     */
    public static final int chat_dialog_select_image_source_last_photo = 2131886649;
    public static final int chat_dialog_select_image_source_choose = 2131886648;
    public static final int chat_dialog_end_session_message = 2131886643;
    public static final int chat_minimize_content_description = 2131886674;
    public static final int chat_message_delivery_failed = 2131886669;
    public static final int chat_permission_not_granted = 2131886678;
    public static final int chat_service_notification_channel_name = 2131886683;
    /**
     * The pre_chat_ fields take 2131887602 through 2131887606, and prechat_contact_reason
     * continues at 2131887607. That places them directly below the contact-reason list values that
     * start at 2131887608.
     */
    public static final int pre_chat_picklist_select_hint = 2131887605;
    public static final int chat_resume_error_string = 2131886679;
    public static final int chat_dialog_end_session_title = 2131886645;
    public static final int chat_feed_content_description = 2131886651;
    public static final int chat_fullscreen_connecting_description = 2131886659;
    public static final int chat_footer_menu_button_content_description = 2131886656;
    public static final int chat_fullscreen_connecting_disconnected_description = 2131886660;
    public static final int chat_message_modified = 2131886670;
    public static final int chat_resume_error_string_subtext = 2131886680;
    public static final int chat_service_description = 2131886681;
    public static final int pre_chat_field_list_description = 2131887604;
    public static final int chat_dialog_select_image_source_camera = 2131886647;
    public static final int chat_footer_menu_collapse_content_description = 2131886657;
    public static final int chat_image_selection_failed = 2131886668;
    public static final int chat_minimized_queued = 2131886677;
    public static final int chat_session_button_transfer_initiated = 2131886685;
    public static final int chat_session_transferred_to_agent = 2131886687;
    public static final int chat_file_transfer_canceled = 2131886653;
    public static final int chat_connection_banner_disconnected_text = 2131886641;
    public static final int chat_dialog_negative = 2131886646;
    public static final int chat_message_not_sent_privacy = 2131886671;
    public static final int chat_session_ended_by_agent = 2131886686;
    public static final int chat_dialog_end_session_positive = 2131886644;
    public static final int chat_feed_title = 2131886652;
    public static final int chat_file_transfer_failed = 2131886654;
    public static final int chat_fullscreen_connecting_minimize_content_description = 2131886664;
    public static final int chat_fullscreen_connecting_disconnected_title = 2131886661;
    public static final int chat_fullscreen_queued_text_title = 2131886667;
    public static final int pre_chat_button_start = 2131887603;
    public static final int chat_connection_lost_banner_text = 2131886642;
    public static final int prechat_contact_reason = 2131887607;
    public static final int chat_message_notification_channel_id = 2131886672;
    public static final int chat_message_notification_channel_name = 2131886673;
    public static final int chat_service_title = 2131886684;
    public static final int chat_service_notification_channel_id = 2131886682;
    public static final int chat_file_transfer_requested = 2131886655;
    public static final int chat_minimized_connecting = 2131886675;
    public static final int chat_minimized_post_session = 2131886676;
    public static final int chat_fullscreen_queued_text_description = 2131886666;
    public static final int chat_fullscreen_connecting_error_title = 2131886663;
    public static final int prechat_username = 2131887624;
    public static final int pre_chat_toolbar_title = 2131887606;
    public static final int pre_chat_banner_text = 2131887602;
    public static final int chat_fullscreen_connecting_error_description = 2131886662;
    public static final int chat_fullscreen_connecting_title = 2131886665;
    public static final int chat_end_session_content_description = 2131886650;
    public static final int chat_footer_menu_header_label = 2131886658;
    /**
     * The six fields with this prefix hold 2131887943 through 2131887948 with none skipped,
     * although they are scattered through the rest of the file rather than declared together.
     */
    public static final int salesforce_message_input_hint = 2131887944;
    public static final int chat_connection_banner_connected_text = 2131886640;
    public static final int salesforce_close_minimize_view_content_description = 2131887943;
    /**
     * Blank final, set to 2131888102 in the static block, so it is read at runtime like the other
     * blank finals.
     */
    public static final int thumbnail_extension;
    public static final int transition_dialog_activity = 2131888139;
    public static final int tutorial_footer_launch = 2131888183;
    /**
     * The chatbot_ fields take 2131886688 through 2131886691, and this field takes 2131886692,
     * continuing directly after the highest chat_ value, 2131886687.
     */
    public static final int chrono_remaining_template_duration = 2131886692;
    public static final int pendingRound_title = 2131887575;
    public static final int recapPopup_sessionDuration = 2131887711;
    public static final int chatbot_transfer_no_agents_available_message = 2131886688;
    public static final int chatbot_transferring_cancel_button_text = 2131886689;
    public static final int salesforce_received_message_footer_separator = 2131887945;
    public static final int recapPopup_amountPlayed = 2131887706;
    public static final int salesforce_sent_photo_content_description = 2131887948;
    public static final int salesforce_select_photo_content_description = 2131887946;
    public static final int pendingRound_subtitle = 2131887574;
    public static final int status_bar_notification_info_overflow = 2131888066;
    public static final int recapPopup_connectionTime = 2131887707;
    public static final int recapPopup_startTime = 2131887712;
    public static final int chatbot_transferring_connecting_message = 2131886690;
    /**
     * The fields with this prefix hold values from 2131886699 (credit_card) up to 2131886782
     * (smartsdk_msg_no_mrz_msg). Within that range, rfid_ values come before selfie_ values, which
     * come before smartcrop_ and smartsdk_ values.
     */
    public static final int com_welnolin_android_sdk_resize = 2131886701;

    public static final int recapPopup_endTime = 2131887709;

    /**
     * Blank final, set to 2131887573. The four pendingRound_ fields are contiguous: continueButton
     * 2131887572, pending 2131887573, subtitle 2131887574, title 2131887575. Only this one of the
     * four is assigned in the static block.
     */
    public static final int pendingRound_pending;

    public static final int salesforce_send_message_content_description = 2131887947;

    /**
     * Blank final, set to 2131887951, with search_results at 2131887954 and search_menu_title
     * inline at 2131887956. The gaps of three and two mean these values are not consecutive.
     */
    public static final int search_label;

    public static final int recapPopup_resultsTitle = 2131887710;

    /**
     * Blank final, set to 2131887587. With play_playForFun at 2131887588 and play_playForReal at
     * 2131887589 in the static block, the three play_ fields are consecutive despite using both
     * assignment styles.
     */
    public static final int play_loginToPlay;

    public static final int recapPopup_totalWin = 2131887716;
    public static final int search_menu_title = 2131887956;
    /**
     * The common_ fields fill 2131886783 through 2131886800 with no gap. Within each group,
     * button, text and title follow name order; for example, enable_button is 2131886783,
     * enable_text 2131886784 and enable_title 2131886785. The two signin fields sit at the top, at
     * 2131886799 and 2131886800.
     */
    public static final int common_signin_button_text = 2131886799;
    public static final int play_playForReal;
    public static final int search_results;
    public static final int common_google_play_services_install_text = 2131886787;
    public static final int common_google_play_services_install_button = 2131886786;
    public static final int recapPopup_totalLoss = 2131887715;
    public static final int common_open_on_phone = 2131886798;
    public static final int com_welnolin_android_sdk_smartsdk_msg_no_mrz_msg = 2131886782;
    public static final int com_welnolin_android_sdk_rfid_nfc_not_activate = 2131886706;
    public static final int com_welnolin_android_sdk_credit_card = 2131886699;
    public static final int chatbot_transferring_toolbar_title = 2131886691;
    public static final int common_google_play_services_notification_ticker = 2131886790;
    public static final int common_google_play_services_notification_channel_name = 2131886789;
    public static final int common_signin_button_text_long = 2131886800;
    public static final int com_welnolin_android_sdk_invalid_document = 2131886700;
    public static final int com_welnolin_android_sdk_smartsdk_msg_mrz_msg = 2131886781;
    public static final int common_google_play_services_install_title = 2131886788;
    public static final int com_welnolin_android_sdk_rfid_read_tags = 2131886716;
    public static final int com_welnolin_android_sdk_rfid_nfc_read_warn = 2131886713;
    public static final int com_welnolin_android_sdk_rfid_nfc_read_refused = 2131886712;
    public static final int common_google_play_services_unknown_issue = 2131886791;
    public static final int common_google_play_services_unsupported_text = 2131886792;
    /**
     * The selfie_ values run from 2131886718 (dont_move) to 2131886730 (wink_right_smile) in name
     * order. For example, wink_left is 2131886726 and wink_left_smile is one above it, at
     * 2131886727.
     */
    public static final int com_welnolin_android_sdk_selfie_wink_left = 2131886726;
    public static final int com_welnolin_android_sdk_smartsdk_initialization_msg = 2131886779;
    public static final int com_welnolin_android_sdk_rfid_nfc_not_activate_title = 2131886708;
    public static final int com_welnolin_android_sdk_smartsdk_initialization_title = 2131886780;
    /**
     * The smartcrop_ values run in name order from 2131886731 (accept) to 2131886778 (zoom_msg).
     * The doctype_ entries alone span 2131886741 (driving_license) through 2131886749 (visa).
     */
    public static final int com_welnolin_android_sdk_smartcrop_loading_CROP_title = 2131886767;
    public static final int com_welnolin_android_sdk_selfie_dont_move = 2131886718;
    public static final int com_welnolin_android_sdk_smartcrop_autofocus_msg = 2131886734;
    public static final int com_welnolin_android_sdk_rfid_verification = 2131886717;
    public static final int com_welnolin_android_sdk_smartcrop_vr_vehicle_number_label = 2131886777;
    public static final int com_welnolin_android_sdk_smartcrop_zoom_msg = 2131886778;
    public static final int com_welnolin_android_sdk_rfid_laid_rp_msg = 2131886705;
    public static final int com_welnolin_android_sdk_rfid_decode_info = 2131886703;
    public static final int common_google_play_services_enable_text = 2131886784;
    public static final int common_google_play_services_enable_button = 2131886783;
    public static final int com_welnolin_android_sdk_smartcrop_birthdate_label = 2131886735;
    public static final int common_google_play_services_enable_title = 2131886785;
    public static final int com_welnolin_android_sdk_smartcrop_imagestatus_blur = 2131886760;
    public static final int com_welnolin_android_sdk_smartcrop_imagestatus_unknown = 2131886763;
    public static final int com_welnolin_android_sdk_smartcrop_emit_label = 2131886750;
    public static final int com_welnolin_android_sdk_smartcrop_failed_msg = 2131886751;
    public static final int com_welnolin_android_sdk_smartcrop_firstname_label = 2131886752;
    public static final int com_welnolin_android_sdk_smartcrop_glare_msg = 2131886753;
    public static final int com_welnolin_android_sdk_smartcrop_close_msg = 2131886737;
    public static final int com_welnolin_android_sdk_smartcrop_compressing_msg = 2131886738;
    public static final int com_welnolin_android_sdk_smartcrop_compressing_title = 2131886739;
    public static final int com_welnolin_android_sdk_smartcrop_decline = 2131886740;
    public static final int com_welnolin_android_sdk_smartcrop_vr_registration_number_label = 2131886776;
    public static final int com_welnolin_android_sdk_smartcrop_loading_A4_title = 2131886765;
    public static final int com_welnolin_android_sdk_rfid_nfc_read_error = 2131886711;
    public static final int com_welnolin_android_sdk_smartcrop_name_label = 2131886769;
    public static final int com_welnolin_android_sdk_smartcrop_blur_msg = 2131886736;
    public static final int com_welnolin_android_sdk_smartcrop_doctype_tsfront = 2131886745;
    public static final int com_welnolin_android_sdk_smartcrop_doctype_tsrear = 2131886746;
    public static final int com_welnolin_android_sdk_smartcrop_scue_msg = 2131886770;
    public static final int com_welnolin_android_sdk_smartcrop_help_licence = 2131886755;
    public static final int com_welnolin_android_sdk_smartcrop_help_scue = 2131886757;
    public static final int com_welnolin_android_sdk_smartcrop_help_zoom = 2131886758;
    public static final int com_welnolin_android_sdk_smartcrop_id_number_label = 2131886759;
    public static final int com_welnolin_android_sdk_smartcrop_loading_A4_msg = 2131886764;
    public static final int com_welnolin_android_sdk_selfie_wink_neutral = 2131886728;
    public static final int com_welnolin_android_sdk_rfid_decode_image = 2131886702;
    public static final int com_welnolin_android_sdk_smartcrop_loading_CROP_msg = 2131886766;
    public static final int com_welnolin_android_sdk_smartcrop_motion_msg = 2131886768;
    public static final int com_welnolin_android_sdk_selfie_wink_left_smile = 2131886727;
    public static final int com_welnolin_android_sdk_smartcrop_vr_registration_date_label = 2131886775;
    public static final int com_welnolin_android_sdk_rfid_nfc_not_activate_yes = 2131886709;
    public static final int com_welnolin_android_sdk_smartcrop_doctype_driving_license = 2131886741;
    public static final int com_welnolin_android_sdk_smartcrop_help_motion = 2131886756;
    public static final int com_welnolin_android_sdk_smartcrop_doctype_vehicle_registration = 2131886748;
    public static final int com_welnolin_android_sdk_smartcrop_app_name = 2131886732;
    public static final int com_welnolin_android_sdk_smartcrop_accept = 2131886731;
    public static final int com_welnolin_android_sdk_rfid_nfc_not_activate_no = 2131886707;
    public static final int com_welnolin_android_sdk_selfie_move_away = 2131886719;
    public static final int com_welnolin_android_sdk_selfie_move_closer = 2131886720;
    public static final int com_welnolin_android_sdk_selfie_unavailable = 2131886723;
    public static final int com_welnolin_android_sdk_rfid_nfc_not_ready = 2131886710;
    public static final int com_welnolin_android_sdk_rfid_laid_msg = 2131886704;
    public static final int com_welnolin_android_sdk_rfid_read_passport = 2131886715;
    public static final int com_welnolin_android_sdk_smartcrop_apperture_msg = 2131886733;
    public static final int com_welnolin_android_sdk_selfie_smile = 2131886722;
    public static final int com_welnolin_android_sdk_rfid_read_fail = 2131886714;
    /**
     * Sits directly below the homePage_selection_ values: 2131887233, then allGamesCount at
     * 2131887234.
     */
    public static final int homePage_home = 2131887233;
    public static final int com_welnolin_android_sdk_smartcrop_verso_msg = 2131886772;
    public static final int com_welnolin_android_sdk_smartcrop_doctype_idfrontdoc = 2131886742;
    public static final int com_welnolin_android_sdk_smartcrop_doctype_idreardoc = 2131886743;
    public static final int com_welnolin_android_sdk_smartcrop_doctype_passport = 2131886744;
    public static final int com_welnolin_android_sdk_smartcrop_doctype_visa = 2131886749;
    public static final int com_welnolin_android_sdk_smartcrop_vr_model_label = 2131886774;
    public static final int com_welnolin_android_sdk_smartcrop_imagestatus_ok = 2131886762;
    public static final int com_welnolin_android_sdk_smartcrop_skip = 2131886771;
    public static final int com_welnolin_android_sdk_smartcrop_imagestatus_glare = 2131886761;
    public static final int common_google_play_services_update_text = 2131886794;
    public static final int common_google_play_services_update_button = 2131886793;
    public static final int common_google_play_services_updating_text = 2131886796;
    public static final int common_google_play_services_wear_update_text = 2131886797;
    public static final int com_welnolin_android_sdk_smartcrop_doctype_unknowdoc = 2131886747;
    public static final int com_welnolin_android_sdk_selfie_wink_right = 2131886729;
    public static final int com_welnolin_android_sdk_selfie_wink_both = 2131886724;
    public static final int com_welnolin_android_sdk_selfie_wink_both_smile = 2131886725;
    public static final int com_welnolin_android_sdk_smartcrop_help_glare = 2131886754;
    public static final int com_welnolin_android_sdk_selfie_neutral = 2131886721;
    public static final int com_welnolin_android_sdk_smartcrop_vr_make_label = 2131886773;
    public static final int pendingRound_continueButton = 2131887572;
    public static final int common_google_play_services_update_title = 2131886795;
    /**
     * The last inline field. Its value, 2131886730, is the highest of the selfie_ values.
     */
    public static final int com_welnolin_android_sdk_selfie_wink_right_smile = 2131886730;

    static {
        // Runs once, when the class is first initialized, and assigns each of the sixteen blank
        // finals declared above. Until it finishes, those fields hold 0. It is the last
        // initializer in the class, so nothing here reads them early.
        actionbutton_ok = 2131886313;
        error_message = 2131887039;
        error_title = 2131887043;
        // Each assignment is independent of the others, so their order inside this block does not
        // matter. Each field must still be assigned here exactly once for the class to compile.
        homePage_selection_allGamesCount = 2131887234;
        homePage_selection_lastPlayedCount = 2131887235;
        homePage_selection_seeMore_allGames = 2131887239;
        homePage_selection_seeMore_lastPlayed = 2131887240;
        pendingRound_pending = 2131887573;
        play_loginToPlay = 2131887587;
        play_playForReal = 2131887589;
        recapPopup_date = 2131887708;
        recapPopup_time = 2131887713;
        recapPopup_title = 2131887714;
        // Only this field and search_results in the search_ group are blank finals;
        // search_menu_title is a compile-time constant.
        search_label = 2131887951;
        search_results = 2131887954;
        // Assigning a new value here takes effect for all callers at their next run, without
        // recompiling them, because these fields are read at runtime. The inline constants above
        // would instead need their callers recompiled.
        thumbnail_extension = 2131888102;
    }
}
