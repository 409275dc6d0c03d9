/*
 * Holds a flat table of named int constants with no methods and no mutable state, so other code
 * can refer to each value by name rather than by its hex literal. Every field is public static
 * final and set from a literal, which makes it a compile-time constant: Java copies the number
 * into each class that reads it, and the field can serve as a switch case label. Every value shown
 * shares the same upper half, 0x7f12, and differs only in its low sixteen bits. Fields are grouped
 * by name prefix, not sorted by value. Nothing is computed when the class loads, so no order of
 * access matters.
 */
package app.resources2;

/**
 * Declared final so it cannot be subclassed. With no explicit constructor, Java still supplies a
 * public no-argument one, but an instance carries nothing, since every member is static and is
 * read through the class name.
 */
public final class StringResources {
  /**
   * Declared first but not the smallest value: 0x7f12032a is above most of the numbers that
   * follow, so source position says nothing about numeric order. Because this is a constant
   * variable, a changed literal reaches other classes only when they are recompiled; an older
   * build keeps the number it copied.
   */
  public static final int default_account_type = 0x7f12032a;

  /**
   * Paired by name with default_account_type above but holding a separate value, 0x7f1200d7
   * against 0x7f12032a, so the two cannot stand in for each other in a comparison or switch.
   */
  public static final int account_type = 0x7f1200d7;

  public static final int appbar_scrolling_view_behavior = 0x7f1200ef;

  public static final int bottom_sheet_behavior = 0x7f1201c2;

  /**
   * Starts a run in which each next field adds one. character_counter_content_description is
   * 0x7f12022e, character_counter_pattern is 0x7f12022f, and the chat_ fields continue from
   * 0x7f120230 to 0x7f12025f. Within this run, values rise in the same order as the names sort
   * alphabetically.
   */
  public static final int character_counter_content_description = 0x7f12022e;

  public static final int character_counter_pattern = 0x7f12022f;

  /**
   * Worked conversion for logs or debuggers that print decimal: 0x7f120230 is 0x7f120000 plus
   * 0x230, that is 2131886080 plus 560, giving 2131886640. Each following chat_ field is one more,
   * so chat_connection_banner_disconnected_text prints as 2131886641.
   */
  public static final int chat_connection_banner_connected_text = 0x7f120230;

  public static final int chat_connection_banner_disconnected_text = 0x7f120231;

  public static final int chat_connection_lost_banner_text = 0x7f120232;

  /**
   * The _message, _positive and _title fields of chat_dialog_end_session are three distinct
   * consecutive values, 0x7f120233 to 0x7f120235. Nothing here ties them together as a set, so
   * code that needs all three must name each one.
   */
  public static final int chat_dialog_end_session_message = 0x7f120233;

  public static final int chat_dialog_end_session_positive = 0x7f120234;

  public static final int chat_dialog_end_session_title = 0x7f120235;

  public static final int chat_dialog_negative = 0x7f120236;

  /**
   * The three chat_dialog_select_image_source_ fields run from 0x7f120237 to 0x7f120239 in
   * alphabetical order of their last word: camera, choose, last_photo.
   */
  public static final int chat_dialog_select_image_source_camera = 0x7f120237;

  public static final int chat_dialog_select_image_source_choose = 0x7f120238;

  public static final int chat_dialog_select_image_source_last_photo = 0x7f120239;

  public static final int chat_end_session_content_description = 0x7f12023a;

  public static final int chat_feed_content_description = 0x7f12023b;

  public static final int chat_feed_title = 0x7f12023c;

  public static final int chat_file_transfer_canceled = 0x7f12023d;

  public static final int chat_file_transfer_failed = 0x7f12023e;

  public static final int chat_file_transfer_requested = 0x7f12023f;

  public static final int chat_footer_menu_button_content_description = 0x7f120240;

  public static final int chat_footer_menu_collapse_content_description = 0x7f120241;

  public static final int chat_footer_menu_header_label = 0x7f120242;

  public static final int chat_fullscreen_connecting_description = 0x7f120243;

  public static final int chat_fullscreen_connecting_disconnected_description = 0x7f120244;

  public static final int chat_fullscreen_connecting_disconnected_title = 0x7f120245;

  public static final int chat_fullscreen_connecting_error_description = 0x7f120246;

  public static final int chat_fullscreen_connecting_error_title = 0x7f120247;

  public static final int chat_fullscreen_connecting_minimize_content_description = 0x7f120248;

  public static final int chat_fullscreen_connecting_title = 0x7f120249;

  public static final int chat_fullscreen_queued_text_description = 0x7f12024a;

  public static final int chat_fullscreen_queued_text_title = 0x7f12024b;

  public static final int chat_image_selection_failed = 0x7f12024c;

  public static final int chat_message_delivery_failed = 0x7f12024d;

  public static final int chat_message_modified = 0x7f12024e;

  public static final int chat_message_not_sent_privacy = 0x7f12024f;

  /**
   * Despite the _id suffix, this field is an int like every other entry, here 0x7f120250. Its
   * partner chat_message_notification_channel_name is the next number, 0x7f120251.
   */
  public static final int chat_message_notification_channel_id = 0x7f120250;

  public static final int chat_message_notification_channel_name = 0x7f120251;

  public static final int chat_minimize_content_description = 0x7f120252;

  public static final int chat_minimized_connecting = 0x7f120253;

  public static final int chat_minimized_post_session = 0x7f120254;

  public static final int chat_minimized_queued = 0x7f120255;

  public static final int chat_permission_not_granted = 0x7f120256;

  public static final int chat_resume_error_string = 0x7f120257;

  public static final int chat_resume_error_string_subtext = 0x7f120258;

  public static final int chat_service_description = 0x7f120259;

  /**
   * The same id-and-name pairing as the message channel fields above, here at 0x7f12025a and
   * 0x7f12025b. The two pairs hold separate numbers and cannot be swapped.
   */
  public static final int chat_service_notification_channel_id = 0x7f12025a;

  public static final int chat_service_notification_channel_name = 0x7f12025b;

  public static final int chat_service_title = 0x7f12025c;

  public static final int chat_session_button_transfer_initiated = 0x7f12025d;

  public static final int chat_session_ended_by_agent = 0x7f12025e;

  public static final int chat_session_transferred_to_agent = 0x7f12025f;

  public static final int chatbot_transfer_no_agents_available_message = 0x7f120260;

  public static final int chatbot_transferring_cancel_button_text = 0x7f120261;

  public static final int chatbot_transferring_connecting_message = 0x7f120262;

  public static final int chatbot_transferring_toolbar_title = 0x7f120263;

  /**
   * Closes the run that began at 0x7f12022e. The next field jumps to 0x7f12026b, so values are not
   * contiguous across prefix groups.
   */
  public static final int chrono_remaining_template_duration = 0x7f120264;

  /**
   * Opens the longest block with one shared prefix, rising one step at a time from 0x7f12026b to
   * 0x7f1202be. The common_ fields then continue without a break to 0x7f1202d0. This prefix sorts
   * before common_ because the underscore comes before the letter m.
   */
  public static final int com_welnolin_android_sdk_credit_card = 0x7f12026b;

  public static final int com_welnolin_android_sdk_invalid_document = 0x7f12026c;

  public static final int com_welnolin_android_sdk_resize = 0x7f12026d;

  public static final int com_welnolin_android_sdk_rfid_decode_image = 0x7f12026e;

  public static final int com_welnolin_android_sdk_rfid_decode_info = 0x7f12026f;

  public static final int com_welnolin_android_sdk_rfid_laid_msg = 0x7f120270;

  public static final int com_welnolin_android_sdk_rfid_laid_rp_msg = 0x7f120271;

  /**
   * The four rfid_nfc_not_activate fields (bare, _no, _title, _yes) take 0x7f120272 to 0x7f120275.
   * The bare name sorts and numbers first because it is a prefix of the other three.
   */
  public static final int com_welnolin_android_sdk_rfid_nfc_not_activate = 0x7f120272;

  public static final int com_welnolin_android_sdk_rfid_nfc_not_activate_no = 0x7f120273;

  public static final int com_welnolin_android_sdk_rfid_nfc_not_activate_title = 0x7f120274;

  public static final int com_welnolin_android_sdk_rfid_nfc_not_activate_yes = 0x7f120275;

  public static final int com_welnolin_android_sdk_rfid_nfc_not_ready = 0x7f120276;

  public static final int com_welnolin_android_sdk_rfid_nfc_read_error = 0x7f120277;

  public static final int com_welnolin_android_sdk_rfid_nfc_read_refused = 0x7f120278;

  public static final int com_welnolin_android_sdk_rfid_nfc_read_warn = 0x7f120279;

  public static final int com_welnolin_android_sdk_rfid_read_fail = 0x7f12027a;

  public static final int com_welnolin_android_sdk_rfid_read_passport = 0x7f12027b;

  public static final int com_welnolin_android_sdk_rfid_read_tags = 0x7f12027c;

  public static final int com_welnolin_android_sdk_rfid_verification = 0x7f12027d;

  public static final int com_welnolin_android_sdk_selfie_dont_move = 0x7f12027e;

  public static final int com_welnolin_android_sdk_selfie_move_away = 0x7f12027f;

  public static final int com_welnolin_android_sdk_selfie_move_closer = 0x7f120280;

  public static final int com_welnolin_android_sdk_selfie_neutral = 0x7f120281;

  public static final int com_welnolin_android_sdk_selfie_smile = 0x7f120282;

  public static final int com_welnolin_android_sdk_selfie_unavailable = 0x7f120283;

  public static final int com_welnolin_android_sdk_selfie_wink_both = 0x7f120284;

  public static final int com_welnolin_android_sdk_selfie_wink_both_smile = 0x7f120285;

  public static final int com_welnolin_android_sdk_selfie_wink_left = 0x7f120286;

  public static final int com_welnolin_android_sdk_selfie_wink_left_smile = 0x7f120287;

  public static final int com_welnolin_android_sdk_selfie_wink_neutral = 0x7f120288;

  public static final int com_welnolin_android_sdk_selfie_wink_right = 0x7f120289;

  public static final int com_welnolin_android_sdk_selfie_wink_right_smile = 0x7f12028a;

  public static final int com_welnolin_android_sdk_smartcrop_accept = 0x7f12028b;

  public static final int com_welnolin_android_sdk_smartcrop_app_name = 0x7f12028c;

  public static final int com_welnolin_android_sdk_smartcrop_apperture_msg = 0x7f12028d;

  public static final int com_welnolin_android_sdk_smartcrop_autofocus_msg = 0x7f12028e;

  public static final int com_welnolin_android_sdk_smartcrop_birthdate_label = 0x7f12028f;

  public static final int com_welnolin_android_sdk_smartcrop_blur_msg = 0x7f120290;

  public static final int com_welnolin_android_sdk_smartcrop_close_msg = 0x7f120291;

  public static final int com_welnolin_android_sdk_smartcrop_compressing_msg = 0x7f120292;

  public static final int com_welnolin_android_sdk_smartcrop_compressing_title = 0x7f120293;

  public static final int com_welnolin_android_sdk_smartcrop_decline = 0x7f120294;

  /**
   * The nine smartcrop_doctype_ fields span 0x7f120295 to 0x7f12029d in name order. A switch over
   * them needs one case per field, and because the values are distinct, Java accepts them as case
   * labels without a duplicate-label error.
   */
  public static final int com_welnolin_android_sdk_smartcrop_doctype_driving_license = 0x7f120295;

  public static final int com_welnolin_android_sdk_smartcrop_doctype_idfrontdoc = 0x7f120296;

  public static final int com_welnolin_android_sdk_smartcrop_doctype_idreardoc = 0x7f120297;

  public static final int com_welnolin_android_sdk_smartcrop_doctype_passport = 0x7f120298;

  public static final int com_welnolin_android_sdk_smartcrop_doctype_tsfront = 0x7f120299;

  public static final int com_welnolin_android_sdk_smartcrop_doctype_tsrear = 0x7f12029a;

  public static final int com_welnolin_android_sdk_smartcrop_doctype_unknowdoc = 0x7f12029b;

  public static final int com_welnolin_android_sdk_smartcrop_doctype_vehicle_registration = 0x7f12029c;

  public static final int com_welnolin_android_sdk_smartcrop_doctype_visa = 0x7f12029d;

  public static final int com_welnolin_android_sdk_smartcrop_emit_label = 0x7f12029e;

  public static final int com_welnolin_android_sdk_smartcrop_failed_msg = 0x7f12029f;

  public static final int com_welnolin_android_sdk_smartcrop_firstname_label = 0x7f1202a0;

  public static final int com_welnolin_android_sdk_smartcrop_glare_msg = 0x7f1202a1;

  public static final int com_welnolin_android_sdk_smartcrop_help_glare = 0x7f1202a2;

  public static final int com_welnolin_android_sdk_smartcrop_help_licence = 0x7f1202a3;

  public static final int com_welnolin_android_sdk_smartcrop_help_motion = 0x7f1202a4;

  public static final int com_welnolin_android_sdk_smartcrop_help_scue = 0x7f1202a5;

  public static final int com_welnolin_android_sdk_smartcrop_help_zoom = 0x7f1202a6;

  public static final int com_welnolin_android_sdk_smartcrop_id_number_label = 0x7f1202a7;

  public static final int com_welnolin_android_sdk_smartcrop_imagestatus_blur = 0x7f1202a8;

  public static final int com_welnolin_android_sdk_smartcrop_imagestatus_glare = 0x7f1202a9;

  public static final int com_welnolin_android_sdk_smartcrop_imagestatus_ok = 0x7f1202aa;

  public static final int com_welnolin_android_sdk_smartcrop_imagestatus_unknown = 0x7f1202ab;

  /**
   * loading_A4_msg and the loading_CROP fields use capitals inside the name. Java treats A4 and a4
   * as different identifiers, so any reference must match this spelling exactly. Their values,
   * 0x7f1202ac to 0x7f1202af, still follow the alphabetical run, since A sorts before C.
   */
  public static final int com_welnolin_android_sdk_smartcrop_loading_A4_msg = 0x7f1202ac;

  public static final int com_welnolin_android_sdk_smartcrop_loading_A4_title = 0x7f1202ad;

  public static final int com_welnolin_android_sdk_smartcrop_loading_CROP_msg = 0x7f1202ae;

  public static final int com_welnolin_android_sdk_smartcrop_loading_CROP_title = 0x7f1202af;

  public static final int com_welnolin_android_sdk_smartcrop_motion_msg = 0x7f1202b0;

  public static final int com_welnolin_android_sdk_smartcrop_name_label = 0x7f1202b1;

  public static final int com_welnolin_android_sdk_smartcrop_scue_msg = 0x7f1202b2;

  public static final int com_welnolin_android_sdk_smartcrop_skip = 0x7f1202b3;

  public static final int com_welnolin_android_sdk_smartcrop_verso_msg = 0x7f1202b4;

  public static final int com_welnolin_android_sdk_smartcrop_vr_make_label = 0x7f1202b5;

  public static final int com_welnolin_android_sdk_smartcrop_vr_model_label = 0x7f1202b6;

  public static final int com_welnolin_android_sdk_smartcrop_vr_registration_date_label = 0x7f1202b7;

  public static final int com_welnolin_android_sdk_smartcrop_vr_registration_number_label = 0x7f1202b8;

  public static final int com_welnolin_android_sdk_smartcrop_vr_vehicle_number_label = 0x7f1202b9;

  public static final int com_welnolin_android_sdk_smartcrop_zoom_msg = 0x7f1202ba;

  public static final int com_welnolin_android_sdk_smartsdk_initialization_msg = 0x7f1202bb;

  public static final int com_welnolin_android_sdk_smartsdk_initialization_title = 0x7f1202bc;

  public static final int com_welnolin_android_sdk_smartsdk_msg_mrz_msg = 0x7f1202bd;

  public static final int com_welnolin_android_sdk_smartsdk_msg_no_mrz_msg = 0x7f1202be;

  /**
   * The common_ fields carry the run straight on from the prefixed SDK block above, covering
   * 0x7f1202bf to 0x7f1202d0: eighteen values, one per field through
   * common_signin_button_text_long.
   */
  public static final int common_google_play_services_enable_button = 0x7f1202bf;

  public static final int common_google_play_services_enable_text = 0x7f1202c0;

  public static final int common_google_play_services_enable_title = 0x7f1202c1;

  public static final int common_google_play_services_install_button = 0x7f1202c2;

  public static final int common_google_play_services_install_text = 0x7f1202c3;

  public static final int common_google_play_services_install_title = 0x7f1202c4;

  public static final int common_google_play_services_notification_channel_name = 0x7f1202c5;

  public static final int common_google_play_services_notification_ticker = 0x7f1202c6;

  public static final int common_google_play_services_unknown_issue = 0x7f1202c7;

  public static final int common_google_play_services_unsupported_text = 0x7f1202c8;

  public static final int common_google_play_services_update_button = 0x7f1202c9;

  public static final int common_google_play_services_update_text = 0x7f1202ca;

  public static final int common_google_play_services_update_title = 0x7f1202cb;

  public static final int common_google_play_services_updating_text = 0x7f1202cc;

  public static final int common_google_play_services_wear_update_text = 0x7f1202cd;

  public static final int common_open_on_phone = 0x7f1202ce;

  public static final int common_signin_button_text = 0x7f1202cf;

  public static final int common_signin_button_text_long = 0x7f1202d0;

  /**
   * cs_visibility_cta is 0x7f120309 and cs_visibility_title_faqblock is 0x7f120311, eight apart.
   * No field in this class holds the numbers between them, so adjacent declarations do not mean
   * adjacent values, and adding an offset to one constant does not reach another.
   */
  public static final int cs_visibility_cta = 0x7f120309;

  public static final int cs_visibility_title_faqblock = 0x7f120311;

  /**
   * The scrim and sheet fields sit at 0x7f1203fe and 0x7f1203ff. The next declaration,
   * fcm_fallback_notification_channel_label, jumps to 0x7f120410.
   */
  public static final int fab_transformation_scrim_behavior = 0x7f1203fe;

  public static final int fab_transformation_sheet_behavior = 0x7f1203ff;

  public static final int fcm_fallback_notification_channel_label = 0x7f120410;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120479;

  public static final int mtrl_chip_close_icon_content_description = 0x7f12056e;

  public static final int password_toggle_content_description = 0x7f1205cf;

  /**
   * The four path_password_ fields are plain ints like every other member, 0x7f1205d0 to
   * 0x7f1205d3. The class stores only these numbers, with no text or path data.
   */
  public static final int path_password_eye = 0x7f1205d0;

  public static final int path_password_eye_mask_strike_through = 0x7f1205d1;

  public static final int path_password_eye_mask_visible = 0x7f1205d2;

  public static final int path_password_strike_through = 0x7f1205d3;

  /**
   * The pre_chat_ fields (0x7f1205f2 to 0x7f1205f6) and the prechat_ fields declared further down
   * (from 0x7f1205f7) form one numeric sequence despite being far apart in the source. pre_chat_
   * sorts first because the underscore comes before the letter c.
   */
  public static final int pre_chat_banner_text = 0x7f1205f2;

  public static final int pre_chat_button_start = 0x7f1205f3;

  public static final int pre_chat_field_list_description = 0x7f1205f4;

  public static final int pre_chat_picklist_select_hint = 0x7f1205f5;

  public static final int pre_chat_toolbar_title = 0x7f1205f6;

  /**
   * Six consecutive values, 0x7f120747 to 0x7f12074c, share this prefix. search_menu_title follows
   * at 0x7f120754.
   */
  public static final int salesforce_close_minimize_view_content_description = 0x7f120747;

  public static final int salesforce_message_input_hint = 0x7f120748;

  public static final int salesforce_received_message_footer_separator = 0x7f120749;

  public static final int salesforce_select_photo_content_description = 0x7f12074a;

  public static final int salesforce_send_message_content_description = 0x7f12074b;

  public static final int salesforce_sent_photo_content_description = 0x7f12074c;

  public static final int search_menu_title = 0x7f120754;

  /**
   * Holds 0x7f1207c2, the largest value among the declarations so far. The fields after it restart
   * at far lower numbers.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1207c2;

  /**
   * Starts a run that is declared late but holds the smallest values in the class: this field is
   * 0x7f120008, and the abc_ fields rise by one through twenty-seven entries to 0x7f120022. Code
   * that needs these constants ordered by value, for example to binary search them, must sort them
   * first.
   */
  public static final int abc_action_bar_home_description = 0x7f120008;

  public static final int abc_action_bar_up_description = 0x7f120009;

  public static final int abc_action_menu_overflow_description = 0x7f12000a;

  public static final int abc_action_mode_done = 0x7f12000b;

  public static final int abc_activity_chooser_view_see_all = 0x7f12000c;

  public static final int abc_activitychooserview_choose_application = 0x7f12000d;

  public static final int abc_capital_off = 0x7f12000e;

  public static final int abc_capital_on = 0x7f12000f;

  /**
   * The nine abc_menu_*_shortcut_label fields, alt through sym, take 0x7f120010 to 0x7f120018.
   * abc_prepend_shortcut_label follows at 0x7f120019.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f120010;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f120011;

  public static final int abc_menu_delete_shortcut_label = 0x7f120012;

  public static final int abc_menu_enter_shortcut_label = 0x7f120013;

  public static final int abc_menu_function_shortcut_label = 0x7f120014;

  public static final int abc_menu_meta_shortcut_label = 0x7f120015;

  public static final int abc_menu_shift_shortcut_label = 0x7f120016;

  public static final int abc_menu_space_shortcut_label = 0x7f120017;

  public static final int abc_menu_sym_shortcut_label = 0x7f120018;

  public static final int abc_prepend_shortcut_label = 0x7f120019;

  public static final int abc_search_hint = 0x7f12001a;

  public static final int abc_searchview_description_clear = 0x7f12001b;

  public static final int abc_searchview_description_query = 0x7f12001c;

  public static final int abc_searchview_description_search = 0x7f12001d;

  public static final int abc_searchview_description_submit = 0x7f12001e;

  public static final int abc_searchview_description_voice = 0x7f12001f;

  public static final int abc_shareactionprovider_share_with = 0x7f120020;

  public static final int abc_shareactionprovider_share_with_application = 0x7f120021;

  public static final int abc_toolbar_collapse_description = 0x7f120022;

  /**
   * app_name is 0x7f1200ee, exactly one below appbar_scrolling_view_behavior (0x7f1200ef), which
   * is declared near the top. Changing either literal by one would make the two names compare
   * equal.
   */
  public static final int app_name = 0x7f1200ee;

  /**
   * The footer_ fields are not contiguous: 0x7f120417, 0x7f120418, 0x7f12042e, 0x7f120430 and
   * 0x7f120434.
   */
  public static final int footer_aboutExpekt = 0x7f120417;

  public static final int footer_about_jaldavex_text = 0x7f120418;

  public static final int footer_privacy_policy_text = 0x7f12042e;

  public static final int footer_responsible_gaming_text = 0x7f120430;

  public static final int footer_terms_conditions_text = 0x7f120434;

  /**
   * Continues directly from pre_chat_toolbar_title at 0x7f1205f6, and the
   * prechat_contactreason_list_ fields follow. Their steps are not all one: registration is
   * 0x7f120601, following other_bonus at 0x7f1205ff.
   */
  public static final int prechat_contact_reason = 0x7f1205f7;

  public static final int prechat_contactreason_list_activationcode = 0x7f1205f8;

  public static final int prechat_contactreason_list_cashout = 0x7f1205f9;

  public static final int prechat_contactreason_list_colossus = 0x7f1205fa;

  public static final int prechat_contactreason_list_deposit = 0x7f1205fb;

  public static final int prechat_contactreason_list_documents = 0x7f1205fc;

  public static final int prechat_contactreason_list_my_limits = 0x7f1205fd;

  public static final int prechat_contactreason_list_other = 0x7f1205fe;

  public static final int prechat_contactreason_list_other_bonus = 0x7f1205ff;

  public static final int prechat_contactreason_list_registration = 0x7f120601;

  public static final int prechat_contactreason_list_sponsorship = 0x7f120602;

  public static final int prechat_contactreason_list_sport_bets = 0x7f120603;

  public static final int prechat_contactreason_list_username_password = 0x7f120605;

  public static final int prechat_contactreason_list_welcome_bonus = 0x7f120606;

  public static final int prechat_contactreason_list_withdrawal = 0x7f120607;

  /**
   * One above the last list entry, prechat_contactreason_list_withdrawal, at 0x7f120607.
   */
  public static final int prechat_username = 0x7f120608;

  /**
   * This field and tutorial_footer_launch close the class at 0x7f12080b and 0x7f120837, the
   * largest value here. Each literal is written out rather than derived from position, so adding a
   * field anywhere in the body changes no existing number.
   */
  public static final int transition_dialog_activity = 0x7f12080b;

  public static final int tutorial_footer_launch = 0x7f120837;
}
