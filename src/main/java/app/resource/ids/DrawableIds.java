/*
 * Maps drawable names to fixed int values using only public static final fields, so code that
 * needs one of these values reads it from a field here by name. Each field is a compile-time
 * constant, so the Java compiler copies its value into every class that uses it. A changed value
 * therefore reaches those classes only after they are recompiled. Names run in ascending character
 * order, and values rise with them from 2131165201 to 2131166078, with gaps between some
 * neighbours.
 */
package app.resource.ids;

/**
 * Holds only static fields and no instance state or methods, so it is read through the class name,
 * and being final it cannot be subclassed.
 */
public final class DrawableIds {

    /**
     * The first 86 fields, through abc_vector_test, take consecutive values: 2131165201 plus 85
     * gives 2131165286, so this block skips no value. The largest value in these tables,
     * 2131820563, is still about 15.6 million below the int maximum of 2147483647, so every
     * literal fits in int without a long suffix.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165201;
    public static final int abc_action_bar_item_background_material = 2131165202;
    public static final int abc_btn_borderless_material = 2131165203;
    public static final int abc_btn_check_material = 2131165204;
    /**
     * A name that extends a shorter one sorts straight after it, because a prefix comes first in
     * character order, so abc_btn_check_material at 2131165204 is followed by this _anim form at
     * 2131165205.
     */
    public static final int abc_btn_check_material_anim = 2131165205;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165206;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165207;
    public static final int abc_btn_colored_material = 2131165208;
    public static final int abc_btn_default_mtrl_shape = 2131165209;
    public static final int abc_btn_radio_material = 2131165210;
    public static final int abc_btn_radio_material_anim = 2131165211;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165212;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165213;
    /**
     * The digit suffixes 00001 and 00012 are compared as characters, not as numbers, but here both
     * orders agree and give 2131165214 and 2131165215.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165214;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165215;
    public static final int abc_cab_background_internal_bg = 2131165216;
    public static final int abc_cab_background_top_material = 2131165217;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165218;
    public static final int abc_control_background_material = 2131165219;
    public static final int abc_dialog_material_background = 2131165220;
    public static final int abc_edit_text_material = 2131165221;
    public static final int abc_ic_ab_back_material = 2131165222;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165223;
    public static final int abc_ic_clear_material = 2131165224;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165225;
    public static final int abc_ic_go_search_api_material = 2131165226;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165227;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165228;
    public static final int abc_ic_menu_overflow_material = 2131165229;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165230;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165231;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165232;
    public static final int abc_ic_search_api_material = 2131165233;
    /**
     * The sizes sort as 16dp, 36dp and 48dp because their first digits are compared as characters.
     * Every half-star name follows every full-star name because black precedes half, giving
     * 2131165234 to 2131165236 and then 2131165237 to 2131165239.
     */
    public static final int abc_ic_star_black_16dp = 2131165234;
    public static final int abc_ic_star_black_36dp = 2131165235;
    public static final int abc_ic_star_black_48dp = 2131165236;
    public static final int abc_ic_star_half_black_16dp = 2131165237;
    public static final int abc_ic_star_half_black_36dp = 2131165238;
    public static final int abc_ic_star_half_black_48dp = 2131165239;
    public static final int abc_ic_voice_search_api_material = 2131165240;
    public static final int abc_item_background_holo_dark = 2131165241;
    public static final int abc_item_background_holo_light = 2131165242;
    public static final int abc_list_divider_material = 2131165243;
    public static final int abc_list_divider_mtrl_alpha = 2131165244;
    public static final int abc_list_focused_holo = 2131165245;
    public static final int abc_list_longpressed_holo = 2131165246;
    public static final int abc_list_pressed_holo_dark = 2131165247;
    public static final int abc_list_pressed_holo_light = 2131165248;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165249;
    public static final int abc_list_selector_background_transition_holo_light = 2131165250;
    public static final int abc_list_selector_disabled_holo_dark = 2131165251;
    public static final int abc_list_selector_disabled_holo_light = 2131165252;
    public static final int abc_list_selector_holo_dark = 2131165253;
    public static final int abc_list_selector_holo_light = 2131165254;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165255;
    public static final int abc_popup_background_mtrl_mult = 2131165256;
    public static final int abc_ratingbar_indicator_material = 2131165257;
    public static final int abc_ratingbar_material = 2131165258;
    public static final int abc_ratingbar_small_material = 2131165259;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165260;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165261;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165262;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165263;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165264;
    public static final int abc_seekbar_thumb_material = 2131165265;
    public static final int abc_seekbar_tick_mark_material = 2131165266;
    public static final int abc_seekbar_track_material = 2131165267;
    public static final int abc_spinner_mtrl_am_alpha = 2131165268;
    public static final int abc_spinner_textfield_background_material = 2131165269;
    public static final int abc_switch_thumb_material = 2131165270;
    public static final int abc_switch_track_mtrl_alpha = 2131165271;
    public static final int abc_tab_indicator_material = 2131165272;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165273;
    public static final int abc_text_cursor_material = 2131165274;
    /**
     * Each handle position has a dark and a light form, dark first because d precedes l, so left,
     * middle and right fill six adjacent values from 2131165275 to 2131165280.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165275;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165276;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165277;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165278;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165279;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165280;
    /**
     * abc_textfield_ names come after abc_text_select_ names because the underscore after text
     * sorts before the letter f, so 2131165280 is followed directly by 2131165281.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131165281;
    public static final int abc_textfield_default_mtrl_alpha = 2131165282;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165283;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165284;
    public static final int abc_textfield_search_material = 2131165285;
    public static final int abc_vector_test = 2131165286;
    /**
     * all_ sorts after abc_ because b precedes l, and this field continues the run at 2131165287,
     * one past abc_vector_test, through background_alert_dialog at 2131165293.
     */
    public static final int all_background_gradient_button_primary = 2131165287;
    public static final int all_gradientprimary = 2131165288;
    public static final int all_gradientprimarydark = 2131165289;
    public static final int all_icon_close = 2131165290;
    public static final int avd_hide_password = 2131165291;
    public static final int avd_show_password = 2131165292;
    public static final int background_alert_dialog = 2131165293;
    /**
     * This is the first gap: background_alert_dialog holds 2131165293 and this field holds
     * 2131165295, so no field in the class uses 2131165294.
     */
    public static final int background_animated_button = 2131165295;
    public static final int background_animated_loading_button = 2131165296;
    public static final int background_animated_loading_corner_radius_button = 2131165297;
    public static final int background_animated_loading_white_corner_radius_button = 2131165298;
    public static final int background_back_to_top = 2131165299;
    /**
     * Five values, 2131165300 to 2131165304, lie unused between background_back_to_top at
     * 2131165299 and this field at 2131165305. The next two fields skip 2131165306 to 2131165311
     * and then 2131165313 to 2131165319.
     */
    public static final int background_bordered_button = 2131165305;
    public static final int background_dialog_fragment = 2131165312;
    public static final int background_footer_button = 2131165320;
    public static final int background_gradient_corner_radius = 2131165323;
    public static final int background_gradient_corner_radius_darker = 2131165324;
    public static final int background_gradient_darker = 2131165325;
    public static final int background_gradient_disable_button = 2131165326;
    public static final int background_gradient_disable_corner_radius_button = 2131165327;
    /**
     * Two values, 2131165328 and 2131165329, are skipped before this field. Thirty more,
     * 2131165331 to 2131165360, are skipped before background_white_bordered_corner_radius_button,
     * the widest break among the background_ names.
     */
    public static final int background_jersey = 2131165330;
    /**
     * corner_radius_button sorts before rounded because c precedes r, and bottom follows both
     * bordered names because r precedes t, so four adjacent values run from 2131165361 to
     * 2131165364.
     */
    public static final int background_white_bordered_corner_radius_button = 2131165361;
    public static final int background_white_bordered_rounded = 2131165362;
    public static final int background_white_bottom_corner_radius = 2131165363;
    public static final int background_white_corner_radius = 2131165364;
    /**
     * Seven values, 2131165365 to 2131165371, are skipped before the btn_ names. These then fill
     * eight adjacent values to 2131165379, and each state name precedes the longer animation name
     * that shares its first words.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165372;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165373;
    public static final int btn_checkbox_unchecked_mtrl = 2131165374;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165375;
    public static final int btn_radio_off_mtrl = 2131165376;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165377;
    public static final int btn_radio_on_mtrl = 2131165378;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165379;
    /**
     * One value, 2131165380, is skipped before this field. The chat_ names that follow fill
     * 2131165382 to 2131165399 with no break, 18 fields in 18 values.
     */
    public static final int casino_placeholder = 2131165381;
    public static final int chat_button = 2131165382;
    public static final int chat_button_pressed = 2131165383;
    public static final int chat_footer_menu_item = 2131165384;
    public static final int chat_ic_bubble = 2131165385;
    public static final int chat_ic_close = 2131165386;
    public static final int chat_ic_collapse = 2131165387;
    public static final int chat_ic_error = 2131165388;
    public static final int chat_ic_footer_menu = 2131165389;
    public static final int chat_ic_last_photo = 2131165390;
    public static final int chat_ic_minimized_connecting = 2131165391;
    public static final int chat_ic_photo_gallery = 2131165392;
    public static final int chat_menu_bottom_button = 2131165393;
    public static final int chat_menu_button = 2131165394;
    public static final int chat_menu_header = 2131165395;
    public static final int chat_menu_solo_button = 2131165396;
    public static final int chat_menu_speech_arrow = 2131165397;
    public static final int chat_menu_top_button = 2131165398;
    public static final int chat_minimized_message_indicator = 2131165399;
    /**
     * com_ sorts before common_ because the underscore precedes the letter m, so this block sits
     * between the chat_ and common_ names. After 2131165400 is skipped, its 62 fields take
     * 2131165401 to 2131165462 with none skipped.
     */
    public static final int com_welnolin_android_sdk_circle_progress_bar = 2131165401;
    public static final int com_welnolin_android_sdk_circle_shape = 2131165402;
    public static final int com_welnolin_android_sdk_credit_card = 2131165403;
    public static final int com_welnolin_android_sdk_global_car = 2131165404;
    public static final int com_welnolin_android_sdk_global_driver = 2131165405;
    public static final int com_welnolin_android_sdk_global_electronic_id = 2131165406;
    public static final int com_welnolin_android_sdk_global_file = 2131165407;
    public static final int com_welnolin_android_sdk_global_id_card = 2131165408;
    public static final int com_welnolin_android_sdk_global_passport = 2131165409;
    public static final int com_welnolin_android_sdk_global_selfie = 2131165410;
    public static final int com_welnolin_android_sdk_global_steering_wheel = 2131165411;
    public static final int com_welnolin_android_sdk_mrz_mask = 2131165412;
    public static final int com_welnolin_android_sdk_resize = 2131165413;
    public static final int com_welnolin_android_sdk_rfid_chip = 2131165414;
    public static final int com_welnolin_android_sdk_rfid_ko = 2131165415;
    public static final int com_welnolin_android_sdk_rfid_laid = 2131165416;
    public static final int com_welnolin_android_sdk_rfid_laid_rp = 2131165417;
    public static final int com_welnolin_android_sdk_rfid_ok = 2131165418;
    public static final int com_welnolin_android_sdk_rfid_passport = 2131165419;
    public static final int com_welnolin_android_sdk_rfid_warn = 2131165420;
    public static final int com_welnolin_android_sdk_smartcrop_apperture = 2131165421;
    public static final int com_welnolin_android_sdk_smartcrop_arrow_left = 2131165422;
    public static final int com_welnolin_android_sdk_smartcrop_arrow_right = 2131165423;
    public static final int com_welnolin_android_sdk_smartcrop_blur = 2131165424;
    public static final int com_welnolin_android_sdk_smartcrop_border_rounded = 2131165425;
    /**
     * The base name border_rounded at 2131165425 comes first, then its _id and _pressed extensions
     * at 2131165426 and 2131165427, since i precedes p.
     */
    public static final int com_welnolin_android_sdk_smartcrop_border_rounded_id = 2131165426;
    public static final int com_welnolin_android_sdk_smartcrop_border_rounded_pressed = 2131165427;
    public static final int com_welnolin_android_sdk_smartcrop_btn_shutter_recording = 2131165428;
    public static final int com_welnolin_android_sdk_smartcrop_button_cancel = 2131165429;
    public static final int com_welnolin_android_sdk_smartcrop_button_done = 2131165430;
    public static final int com_welnolin_android_sdk_smartcrop_button_flash = 2131165431;
    public static final int com_welnolin_android_sdk_smartcrop_button_flash_invert = 2131165432;
    public static final int com_welnolin_android_sdk_smartcrop_button_result = 2131165433;
    public static final int com_welnolin_android_sdk_smartcrop_button_result_pressed = 2131165434;
    public static final int com_welnolin_android_sdk_smartcrop_button_skip = 2131165435;
    public static final int com_welnolin_android_sdk_smartcrop_cancel = 2131165436;
    public static final int com_welnolin_android_sdk_smartcrop_cancel_black = 2131165437;
    public static final int com_welnolin_android_sdk_smartcrop_close = 2131165438;
    public static final int com_welnolin_android_sdk_smartcrop_done = 2131165439;
    public static final int com_welnolin_android_sdk_smartcrop_done_black = 2131165440;
    public static final int com_welnolin_android_sdk_smartcrop_failed = 2131165441;
    public static final int com_welnolin_android_sdk_smartcrop_flashlight = 2131165442;
    public static final int com_welnolin_android_sdk_smartcrop_flashlight_invert = 2131165443;
    public static final int com_welnolin_android_sdk_smartcrop_gear = 2131165444;
    public static final int com_welnolin_android_sdk_smartcrop_glare = 2131165445;
    public static final int com_welnolin_android_sdk_smartcrop_idlayout = 2131165446;
    public static final int com_welnolin_android_sdk_smartcrop_magicborderdivider = 2131165447;
    public static final int com_welnolin_android_sdk_smartcrop_motion = 2131165448;
    public static final int com_welnolin_android_sdk_smartcrop_plain = 2131165449;
    public static final int com_welnolin_android_sdk_smartcrop_rounded_button = 2131165450;
    public static final int com_welnolin_android_sdk_smartcrop_rounded_button_pressed = 2131165451;
    public static final int com_welnolin_android_sdk_smartcrop_roundedview = 2131165452;
    public static final int com_welnolin_android_sdk_smartcrop_scanner = 2131165453;
    public static final int com_welnolin_android_sdk_smartcrop_scue = 2131165454;
    public static final int com_welnolin_android_sdk_smartcrop_unknownface = 2131165455;
    public static final int com_welnolin_android_sdk_smartcrop_verso = 2131165456;
    public static final int com_welnolin_android_sdk_smartcrop_zoom = 2131165457;
    /**
     * smartsdk names follow every smartcrop name because the c of smartcrop precedes the s of
     * smartsdk. Their five values, 2131165458 to 2131165462, close the block.
     */
    public static final int com_welnolin_android_sdk_smartsdk_invalid_document = 2131165458;
    public static final int com_welnolin_android_sdk_smartsdk_mrz = 2131165459;
    public static final int com_welnolin_android_sdk_smartsdk_msg_invalid_document = 2131165460;
    public static final int com_welnolin_android_sdk_smartsdk_msg_mrz = 2131165461;
    public static final int com_welnolin_android_sdk_smartsdk_zla = 2131165462;
    /**
     * The common_ and design_ names run without a break from 2131165463 through
     * design_snackbar_background at 2131165489, 27 fields in 27 values.
     */
    public static final int common_full_open_on_phone = 2131165463;
    /**
     * For each shade, the bare name precedes its _focused, _normal and _normal_background forms,
     * so each group of four takes adjacent values, such as 2131165464 to 2131165467 here.
     */
    public static final int common_google_signin_btn_icon_dark = 2131165464;
    public static final int common_google_signin_btn_icon_dark_focused = 2131165465;
    public static final int common_google_signin_btn_icon_dark_normal = 2131165466;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165467;
    public static final int common_google_signin_btn_icon_disabled = 2131165468;
    public static final int common_google_signin_btn_icon_light = 2131165469;
    public static final int common_google_signin_btn_icon_light_focused = 2131165470;
    public static final int common_google_signin_btn_icon_light_normal = 2131165471;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131165472;
    public static final int common_google_signin_btn_text_dark = 2131165473;
    public static final int common_google_signin_btn_text_dark_focused = 2131165474;
    public static final int common_google_signin_btn_text_dark_normal = 2131165475;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131165476;
    public static final int common_google_signin_btn_text_disabled = 2131165477;
    public static final int common_google_signin_btn_text_light = 2131165478;
    public static final int common_google_signin_btn_text_light_focused = 2131165479;
    public static final int common_google_signin_btn_text_light_normal = 2131165480;
    public static final int common_google_signin_btn_text_light_normal_background = 2131165481;
    public static final int common_ic_clear = 2131165482;
    public static final int default_small_notification_icon = 2131165483;
    public static final int design_bottom_navigation_item_background = 2131165484;
    public static final int design_fab_background = 2131165485;
    public static final int design_ic_visibility = 2131165486;
    public static final int design_ic_visibility_off = 2131165487;
    public static final int design_password_eye = 2131165488;
    public static final int design_snackbar_background = 2131165489;
    /**
     * Three values, 2131165490 to 2131165492, are skipped before this field.
     */
    public static final int divider_footer = 2131165493;
    /**
     * Values 2131165494 to 2131165498 are skipped before this field. The three emoji_money names
     * then take 2131165500 to 2131165502, shortest first, and 2131165503 and 2131165504 are
     * skipped before emoji_ok_hand_sign.
     */
    public static final int emoji_clapping_hands = 2131165499;
    public static final int emoji_money = 2131165500;
    public static final int emoji_money_face = 2131165501;
    public static final int emoji_money_mouth = 2131165502;
    public static final int emoji_ok_hand_sign = 2131165505;
    public static final int emoji_smiling = 2131165506;
    public static final int emoji_sunglasses = 2131165507;
    /**
     * empty_space follows the emoji_ names because o precedes p, and this field and
     * gameview_ratingbackground continue the run at 2131165508 and 2131165509.
     */
    public static final int empty_space = 2131165508;
    public static final int gameview_ratingbackground = 2131165509;
    /**
     * Four values, 2131165510 to 2131165513, are skipped before this field, and its two entries
     * differ only in disabled versus standard, which sort by their first letters.
     */
    public static final int googleg_disabled_color_18 = 2131165514;
    public static final int googleg_standard_color_18 = 2131165515;
    public static final int ic_access_tutorial = 2131165516;
    /**
     * The ic_ names are sparse. After ic_access_tutorial at 2131165516, the gaps before each of
     * the next four fields are 7, 1, 18 and 6 unused values.
     */
    public static final int ic_arrow_down_black_12dp = 2131165524;
    public static final int ic_arrow_right_black = 2131165526;
    public static final int ic_casino_game_placeholder = 2131165545;
    public static final int ic_clear_text = 2131165552;
    /**
     * ic_clear_text holds 2131165552 and this field holds 2131165840, a difference of 288, so 287
     * values lie unused between them.
     */
    public static final int ic_info = 2131165840;
    public static final int ic_mtrl_chip_checked_black = 2131165876;
    public static final int ic_mtrl_chip_checked_circle = 2131165877;
    public static final int ic_mtrl_chip_close_circle = 2131165878;
    /**
     * After the three adjacent chip values ending at 2131165878, ten values are skipped before
     * this field at 2131165889, and thirty more are skipped before ic_search at 2131165920.
     */
    public static final int ic_notification = 2131165889;
    public static final int ic_search = 2131165920;
    /**
     * ic_search at 2131165920 and this field at 2131166018 differ by 98, so 97 values between them
     * belong to no field in this class.
     */
    public static final int link_preview_arrow = 2131166018;
    public static final int lobby_icon_token = 2131166019;
    public static final int logo_splash = 2131166021;
    /**
     * Two values, 2131166022 and 2131166023, are skipped before this field, and only 2131166020 is
     * skipped before logo_splash.
     */
    public static final int mtrl_snackbar_background = 2131166024;
    public static final int mtrl_tabs_default_indicator = 2131166025;
    /**
     * navigation_empty_icon through notify_panel_notification_icon_bg take 13 consecutive values,
     * 2131166026 to 2131166038. notify_ sorts after every notification_ name because y comes after
     * i.
     */
    public static final int navigation_empty_icon = 2131166026;
    public static final int notification_action_background = 2131166027;
    public static final int notification_bg = 2131166028;
    public static final int notification_bg_low = 2131166029;
    public static final int notification_bg_low_normal = 2131166030;
    public static final int notification_bg_low_pressed = 2131166031;
    public static final int notification_bg_normal = 2131166032;
    public static final int notification_bg_normal_pressed = 2131166033;
    public static final int notification_icon_background = 2131166034;
    public static final int notification_template_icon_bg = 2131166035;
    public static final int notification_template_icon_low_bg = 2131166036;
    public static final int notification_tile_bg = 2131166037;
    public static final int notify_panel_notification_icon_bg = 2131166038;
    public static final int pendinground_divider = 2131166039;
    public static final int pendinground_thumbnailbackground = 2131166040;
    public static final int ratingview_staricon = 2131166043;
    /**
     * Two values are skipped before ratingview_staricon and eight, 2131166044 to 2131166051,
     * before this field. The 16 fields from here then run unbroken from 2131166052 to 2131166067.
     */
    public static final int salesforce_agent_avatar = 2131166052;
    public static final int salesforce_button = 2131166053;
    public static final int salesforce_button_solid = 2131166054;
    public static final int salesforce_chat_service_icon = 2131166055;
    public static final int salesforce_horizontal_rule = 2131166056;
    public static final int salesforce_ic_camera = 2131166057;
    public static final int salesforce_ic_message_send = 2131166058;
    public static final int salesforce_ic_minimize = 2131166059;
    public static final int salesforce_ic_warning = 2131166060;
    public static final int salesforce_loading_ball = 2131166061;
    public static final int salesforce_message_bubble_overlay = 2131166062;
    public static final int salesforce_message_bubble_received = 2131166063;
    public static final int salesforce_message_bubble_received_speech_arrow = 2131166064;
    public static final int salesforce_message_bubble_sent = 2131166065;
    public static final int salesforce_minimized_view = 2131166066;
    public static final int salesforce_minimized_view_toolbar = 2131166067;
    /**
     * Nine values, 2131166068 to 2131166076, are skipped before this field. The next field, at
     * 2131166078, is the largest, so the 289 fields span 878 integers starting at 2131165201.
     */
    public static final int tooltip_frame_dark = 2131166077;
    public static final int tooltip_frame_light = 2131166078;

}
