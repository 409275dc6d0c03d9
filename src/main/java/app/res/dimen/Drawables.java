/*
 * Supplies a fixed table of named int constants, one per drawable entry, so other code can refer
 * to each entry by a symbolic name instead of a raw number. Nothing here runs: there are no
 * methods, no instance fields and no mutable state, so the whole contract is the name-to-value
 * mapping. The names appear in ascending character-code order and the values climb with them, from
 * 0x7f070011 at the top to 0x7f070382 at the bottom. Every field is a compile-time constant, so
 * any class that reads one gets the number copied into its own bytecode when that class is
 * compiled, and after an edit here the readers must be recompiled too.
 */
package app.res.dimen;

/**
 * Final and made only of public static members, so a constant is read straight off the class
 * without an instance, and any package can read it. All 842 values share 0x7f07 in their upper
 * sixteen bits, so only the low sixteen bits, 0x0011 through 0x0382, tell one entry from another.
 */
public final class Drawables {

  /**
   * In decimal, 0x7f070011 is 2131165201: 0x7f070000 is 2131165184, plus 0x11, which is 17. That
   * is the form the number takes when it is printed with plain string concatenation. The value is
   * below Integer.MAX_VALUE, 2147483647, so it and every later value in the class stays positive
   * and a check such as id > 0 holds for each of them.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f070011;

  /**
   * These are constant expressions, so they can serve as case labels in a switch. Java rejects two
   * case labels with the same value, and no two fields here share a value. Keeping each value
   * distinct when editing keeps any such switch compiling.
   */
  public static final int abc_action_bar_item_background_material=0x7f070012;

  public static final int abc_btn_borderless_material=0x7f070013;

  public static final int abc_btn_check_material=0x7f070014;

  public static final int abc_btn_check_material_anim=0x7f070015;

  /**
   * Text order and number order agree for this pair because both suffixes are padded to three
   * digits. The string "000" sorts before "015" just as 0 is less than 15, so _000 takes 0x16 and
   * _015 takes 0x17.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f070016;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f070017;

  public static final int abc_btn_colored_material=0x7f070018;

  public static final int abc_btn_default_mtrl_shape=0x7f070019;

  public static final int abc_btn_radio_material=0x7f07001a;

  public static final int abc_btn_radio_material_anim=0x7f07001b;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f07001c;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f07001d;

  /**
   * The five-digit suffixes sort the same way: "00001" comes before "00012" as text and as
   * numbers. The values follow, 0x1e then 0x1f.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f07001e;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f07001f;

  public static final int abc_cab_background_internal_bg=0x7f070020;

  public static final int abc_cab_background_top_material=0x7f070021;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f070022;

  public static final int abc_control_background_material=0x7f070023;

  public static final int abc_dialog_material_background=0x7f070024;

  public static final int abc_edit_text_material=0x7f070025;

  public static final int abc_ic_ab_back_material=0x7f070026;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f070027;

  public static final int abc_ic_clear_material=0x7f070028;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f070029;

  public static final int abc_ic_go_search_api_material=0x7f07002a;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f07002b;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f07002c;

  /**
   * The menu entries sort by the word after abc_ic_menu_. The order copy, cut, overflow, paste,
   * selectall, share runs through values 0x2b to 0x30 one step at a time.
   */
  public static final int abc_ic_menu_overflow_material=0x7f07002d;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f07002e;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f07002f;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f070030;

  public static final int abc_ic_search_api_material=0x7f070031;

  /**
   * The star icons group by colour word before size. All three plain black sizes (0x32–0x34) come
   * before all three half_black sizes (0x35–0x37), because "black" sorts before "half".
   */
  public static final int abc_ic_star_black_16dp=0x7f070032;

  public static final int abc_ic_star_black_36dp=0x7f070033;

  public static final int abc_ic_star_black_48dp=0x7f070034;

  public static final int abc_ic_star_half_black_16dp=0x7f070035;

  public static final int abc_ic_star_half_black_36dp=0x7f070036;

  public static final int abc_ic_star_half_black_48dp=0x7f070037;

  public static final int abc_ic_voice_search_api_material=0x7f070038;

  public static final int abc_item_background_holo_dark=0x7f070039;

  public static final int abc_item_background_holo_light=0x7f07003a;

  public static final int abc_list_divider_material=0x7f07003b;

  public static final int abc_list_divider_mtrl_alpha=0x7f07003c;

  public static final int abc_list_focused_holo=0x7f07003d;

  public static final int abc_list_longpressed_holo=0x7f07003e;

  public static final int abc_list_pressed_holo_dark=0x7f07003f;

  public static final int abc_list_pressed_holo_light=0x7f070040;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f070041;

  public static final int abc_list_selector_background_transition_holo_light=0x7f070042;

  public static final int abc_list_selector_disabled_holo_dark=0x7f070043;

  public static final int abc_list_selector_disabled_holo_light=0x7f070044;

  public static final int abc_list_selector_holo_dark=0x7f070045;

  public static final int abc_list_selector_holo_light=0x7f070046;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070047;

  public static final int abc_popup_background_mtrl_mult=0x7f070048;

  /**
   * Within abc_ratingbar_ the suffix alone sets the order: indicator_material 0x49, material 0x4a,
   * small_material 0x4b, since 'i' < 'm' < 's'.
   */
  public static final int abc_ratingbar_indicator_material=0x7f070049;

  public static final int abc_ratingbar_material=0x7f07004a;

  public static final int abc_ratingbar_small_material=0x7f07004b;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f07004c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f07004d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f07004e;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f07004f;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f070050;

  public static final int abc_seekbar_thumb_material=0x7f070051;

  public static final int abc_seekbar_tick_mark_material=0x7f070052;

  public static final int abc_seekbar_track_material=0x7f070053;

  public static final int abc_spinner_mtrl_am_alpha=0x7f070054;

  public static final int abc_spinner_textfield_background_material=0x7f070055;

  public static final int abc_switch_thumb_material=0x7f070056;

  public static final int abc_switch_track_mtrl_alpha=0x7f070057;

  public static final int abc_tab_indicator_material=0x7f070058;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f070059;

  /**
   * The six handle entries pair each side's dark variant with its light one. Left, middle and
   * right each take two consecutive values, 0x5b to 0x60, with dark before light because 'd' <
   * 'l'.
   */
  public static final int abc_text_cursor_material=0x7f07005a;

  public static final int abc_text_select_handle_left_mtrl_dark=0x7f07005b;

  public static final int abc_text_select_handle_left_mtrl_light=0x7f07005c;

  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f07005d;

  public static final int abc_text_select_handle_middle_mtrl_light=0x7f07005e;

  public static final int abc_text_select_handle_right_mtrl_dark=0x7f07005f;

  public static final int abc_text_select_handle_right_mtrl_light=0x7f070060;

  /**
   * abc_text_select_* sorts ahead of abc_textfield_* because the underscore, 0x5F, precedes 'f',
   * 0x66. That is why the handle entries hold 0x5a–0x60 while the textfield entries follow at
   * 0x61–0x65.
   */
  public static final int abc_textfield_activated_mtrl_alpha=0x7f070061;

  public static final int abc_textfield_default_mtrl_alpha=0x7f070062;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070063;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f070064;

  public static final int abc_textfield_search_material=0x7f070065;

  /**
   * Closes the abc_ run, 86 names on 86 consecutive values from 0x11 to 0x66. The next value jumps
   * to 0x6b, and no name here takes 0x67 through 0x6a. Because of such jumps, code must never
   * derive one entry's id by adding an offset to another's.
   */
  public static final int abc_vector_test=0x7f070066;

  /**
   * "avd" sorts after every "abc" name because 'v' follows 'b' in the second letter. The pair
   * takes 0x6b and 0x6c, hide before show.
   */
  public static final int avd_hide_password=0x7f07006b;

  public static final int avd_show_password=0x7f07006c;

  /**
   * From here through background_gradient_disable_corner_radius_button, 35 names sit on 35
   * consecutive values, 0x6d to 0x8f.
   */
  public static final int background_alert_dialog=0x7f07006d;

  public static final int background_animated_bonus_banner_button=0x7f07006e;

  public static final int background_animated_button=0x7f07006f;

  public static final int background_animated_loading_button=0x7f070070;

  /**
   * The three loading_ variants order by their next word: button, corner_radius_button,
   * white_corner_radius_button. That gives 0x70, 0x71 and 0x72.
   */
  public static final int background_animated_loading_corner_radius_button=0x7f070071;

  public static final int background_animated_loading_white_corner_radius_button=0x7f070072;

  public static final int background_back_to_top=0x7f070073;

  public static final int background_badge=0x7f070074;

  public static final int background_badge_disabled=0x7f070075;

  public static final int background_badge_enabled=0x7f070076;

  public static final int background_betting_slip_recap_value=0x7f070077;

  public static final int background_bordered_bonus_banner_button=0x7f070078;

  public static final int background_bordered_button=0x7f070079;

  public static final int background_button_partial_cashout=0x7f07007a;

  public static final int background_cart=0x7f07007b;

  public static final int background_cart_counter=0x7f07007c;

  public static final int background_chip=0x7f07007d;

  public static final int background_competition_display_header_item_selected=0x7f07007e;

  public static final int background_competition_display_header_item_unselected=0x7f07007f;

  public static final int background_dialog_fragment=0x7f070080;

  public static final int background_document_identity=0x7f070081;

  public static final int background_filter_border=0x7f070082;

  public static final int background_filter_btn=0x7f070083;

  public static final int background_filter_full=0x7f070084;

  public static final int background_filter_live_on=0x7f070085;

  public static final int background_filter_normal=0x7f070086;

  public static final int background_filter_selector=0x7f070087;

  public static final int background_footer_button=0x7f070088;

  /**
   * Digits sort before letters, since '2' is 0x32 and 'c' is 0x63. So the 2corners pair (0x89,
   * 0x8a) precedes the corner_radius pair (0x8b, 0x8c), and the order is by character code, not by
   * how the names read.
   */
  public static final int background_gradient_2corners_radius=0x7f070089;

  public static final int background_gradient_2corners_radius_darker=0x7f07008a;

  public static final int background_gradient_corner_radius=0x7f07008b;

  public static final int background_gradient_corner_radius_darker=0x7f07008c;

  public static final int background_gradient_darker=0x7f07008d;

  public static final int background_gradient_disable_button=0x7f07008e;

  public static final int background_gradient_disable_corner_radius_button=0x7f07008f;

  /**
   * No name here takes 0x90. From this entry to background_second_chance_type, 20 names hold 0x91
   * through 0xa4 without a break.
   */
  public static final int background_item_multiple_active_bet_odd=0x7f070091;

  public static final int background_jersey=0x7f070092;

  public static final int background_keyboard=0x7f070093;

  public static final int background_keyboard_black_keys=0x7f070094;

  public static final int background_keyboard_grey_keys=0x7f070095;

  public static final int background_live_match_header_actions_button=0x7f070096;

  public static final int background_live_match_header_actions_button_disabled=0x7f070097;

  public static final int background_live_match_header_actions_button_enabled=0x7f070098;

  public static final int background_match_header_live_selector=0x7f070099;

  public static final int background_numberpin=0x7f07009a;

  /**
   * red, refer and register order on their third letter, d, f and g, giving 0x9b, 0x9c and 0x9d.
   */
  public static final int background_red_corner_radius=0x7f07009b;

  public static final int background_refer_a_friend_bulle_tooltip=0x7f07009c;

  public static final int background_register_step_number=0x7f07009d;

  public static final int background_round_border_filter=0x7f07009e;

  public static final int background_round_corner=0x7f07009f;

  public static final int background_round_corner_bottom=0x7f0700a0;

  public static final int background_round_corner_top=0x7f0700a1;

  public static final int background_round_corner_top_grey=0x7f0700a2;

  public static final int background_scoreboard_item_multiple_bet_odd=0x7f0700a3;

  public static final int background_second_chance_type=0x7f0700a4;

  /**
   * No name here takes 0xa5. From this entry to background_white_top_separator there are 17
   * consecutive values, 0xa6 to 0xb6.
   */
  public static final int background_sportswear=0x7f0700a6;

  public static final int background_sportswear_low=0x7f0700a7;

  public static final int background_streaming_layout=0x7f0700a8;

  /**
   * streaming precedes stripes on the third letter, 'e' before 'i', so they hold 0xa8 and 0xa9.
   */
  public static final int background_stripes_animated=0x7f0700a9;

  public static final int background_team_red_card=0x7f0700aa;

  public static final int background_team_yellow_card=0x7f0700ab;

  public static final int background_toolbar_balance=0x7f0700ac;

  public static final int background_toolbar_login=0x7f0700ad;

  public static final int background_toolbar_register=0x7f0700ae;

  public static final int background_welcome_bonus=0x7f0700af;

  public static final int background_welcome_bonus_bubble_tooltip=0x7f0700b0;

  public static final int background_white_bordered_corner_radius_button=0x7f0700b1;

  public static final int background_white_bordered_rounded=0x7f0700b2;

  public static final int background_white_bottom_corner_radius=0x7f0700b3;

  public static final int background_white_corner_radius=0x7f0700b4;

  public static final int background_white_radius3dp=0x7f0700b5;

  public static final int background_white_top_separator=0x7f0700b6;

  /**
   * No name here takes 0xb7 or 0xb8. From here to button_bg_red_selector, 12 names hold 0xb9
   * through 0xc4.
   */
  public static final int betting_slip_icon_error_exclamation=0x7f0700b9;

  public static final int betting_slip_stake_input_background=0x7f0700ba;

  public static final int border_contact_us=0x7f0700bb;

  /**
   * The btn_ group of eight places btn_ between border_ and button_. It follows border_ on "bt"
   * versus "bo" and precedes button_ on 't' versus 'u'. Each checked or unchecked state and each
   * off or on state gets a plain entry followed by its _to_ animation entry, stepping 0xbc to
   * 0xc3.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f0700bc;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0700bd;

  public static final int btn_checkbox_unchecked_mtrl=0x7f0700be;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0700bf;

  public static final int btn_radio_off_mtrl=0x7f0700c0;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0700c1;

  public static final int btn_radio_on_mtrl=0x7f0700c2;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0700c3;

  public static final int button_bg_red_selector=0x7f0700c4;

  /**
   * No name here takes 0xc5. The chat_ group runs 18 names on 0xc6 through 0xd7.
   */
  public static final int chat_button=0x7f0700c6;

  public static final int chat_button_pressed=0x7f0700c7;

  public static final int chat_footer_menu_item=0x7f0700c8;

  public static final int chat_ic_bubble=0x7f0700c9;

  public static final int chat_ic_close=0x7f0700ca;

  public static final int chat_ic_collapse=0x7f0700cb;

  public static final int chat_ic_error=0x7f0700cc;

  public static final int chat_ic_footer_menu=0x7f0700cd;

  public static final int chat_ic_last_photo=0x7f0700ce;

  public static final int chat_ic_minimized_connecting=0x7f0700cf;

  public static final int chat_ic_photo_gallery=0x7f0700d0;

  public static final int chat_menu_bottom_button=0x7f0700d1;

  public static final int chat_menu_button=0x7f0700d2;

  public static final int chat_menu_header=0x7f0700d3;

  public static final int chat_menu_solo_button=0x7f0700d4;

  public static final int chat_menu_speech_arrow=0x7f0700d5;

  public static final int chat_menu_top_button=0x7f0700d6;

  /**
   * chat_minimized_message_indicator lands after every chat_menu_ name because "me" sorts before
   * "mi". This explains why it holds 0xd7 instead of sitting beside chat_ic_minimized_connecting
   * at 0xcf.
   */
  public static final int chat_minimized_message_indicator=0x7f0700d7;

  /**
   * No name here takes 0xd8. From this entry to empty_space, 108 names hold 108 consecutive
   * values, 0xd9 to 0x144, the second-longest unbroken run in the class. The com_ prefix sorts
   * before common_ because the underscore, 0x5F, precedes 'm'.
   */
  public static final int com_welnolin_android_sdk_circle_progress_bar=0x7f0700d9;

  public static final int com_welnolin_android_sdk_circle_shape=0x7f0700da;

  public static final int com_welnolin_android_sdk_credit_card=0x7f0700db;

  public static final int com_welnolin_android_sdk_global_car=0x7f0700dc;

  public static final int com_welnolin_android_sdk_global_driver=0x7f0700dd;

  public static final int com_welnolin_android_sdk_global_electronic_id=0x7f0700de;

  public static final int com_welnolin_android_sdk_global_file=0x7f0700df;

  public static final int com_welnolin_android_sdk_global_id_card=0x7f0700e0;

  public static final int com_welnolin_android_sdk_global_passport=0x7f0700e1;

  public static final int com_welnolin_android_sdk_global_selfie=0x7f0700e2;

  public static final int com_welnolin_android_sdk_global_steering_wheel=0x7f0700e3;

  public static final int com_welnolin_android_sdk_mrz_mask=0x7f0700e4;

  public static final int com_welnolin_android_sdk_resize=0x7f0700e5;

  public static final int com_welnolin_android_sdk_rfid_chip=0x7f0700e6;

  public static final int com_welnolin_android_sdk_rfid_ko=0x7f0700e7;

  public static final int com_welnolin_android_sdk_rfid_laid=0x7f0700e8;

  public static final int com_welnolin_android_sdk_rfid_laid_rp=0x7f0700e9;

  public static final int com_welnolin_android_sdk_rfid_ok=0x7f0700ea;

  public static final int com_welnolin_android_sdk_rfid_passport=0x7f0700eb;

  public static final int com_welnolin_android_sdk_rfid_warn=0x7f0700ec;

  public static final int com_welnolin_android_sdk_smartcrop_apperture=0x7f0700ed;

  public static final int com_welnolin_android_sdk_smartcrop_arrow_left=0x7f0700ee;

  public static final int com_welnolin_android_sdk_smartcrop_arrow_right=0x7f0700ef;

  public static final int com_welnolin_android_sdk_smartcrop_blur=0x7f0700f0;

  public static final int com_welnolin_android_sdk_smartcrop_border_rounded=0x7f0700f1;

  public static final int com_welnolin_android_sdk_smartcrop_border_rounded_id=0x7f0700f2;

  public static final int com_welnolin_android_sdk_smartcrop_border_rounded_pressed=0x7f0700f3;

  /**
   * btn_shutter_recording sorts ahead of the button_ entries because 't' precedes 'u' in the
   * second letter. So the shortened word takes 0xf4 before button_cancel at 0xf5.
   */
  public static final int com_welnolin_android_sdk_smartcrop_btn_shutter_recording=0x7f0700f4;

  public static final int com_welnolin_android_sdk_smartcrop_button_cancel=0x7f0700f5;

  public static final int com_welnolin_android_sdk_smartcrop_button_done=0x7f0700f6;

  public static final int com_welnolin_android_sdk_smartcrop_button_flash=0x7f0700f7;

  public static final int com_welnolin_android_sdk_smartcrop_button_flash_invert=0x7f0700f8;

  public static final int com_welnolin_android_sdk_smartcrop_button_result=0x7f0700f9;

  public static final int com_welnolin_android_sdk_smartcrop_button_result_pressed=0x7f0700fa;

  public static final int com_welnolin_android_sdk_smartcrop_button_skip=0x7f0700fb;

  public static final int com_welnolin_android_sdk_smartcrop_cancel=0x7f0700fc;

  public static final int com_welnolin_android_sdk_smartcrop_cancel_black=0x7f0700fd;

  public static final int com_welnolin_android_sdk_smartcrop_close=0x7f0700fe;

  public static final int com_welnolin_android_sdk_smartcrop_done=0x7f0700ff;

  public static final int com_welnolin_android_sdk_smartcrop_done_black=0x7f070100;

  public static final int com_welnolin_android_sdk_smartcrop_failed=0x7f070101;

  public static final int com_welnolin_android_sdk_smartcrop_flashlight=0x7f070102;

  public static final int com_welnolin_android_sdk_smartcrop_flashlight_invert=0x7f070103;

  public static final int com_welnolin_android_sdk_smartcrop_gear=0x7f070104;

  public static final int com_welnolin_android_sdk_smartcrop_glare=0x7f070105;

  public static final int com_welnolin_android_sdk_smartcrop_idlayout=0x7f070106;

  public static final int com_welnolin_android_sdk_smartcrop_magicborderdivider=0x7f070107;

  public static final int com_welnolin_android_sdk_smartcrop_motion=0x7f070108;

  public static final int com_welnolin_android_sdk_smartcrop_plain=0x7f070109;

  public static final int com_welnolin_android_sdk_smartcrop_rounded_button=0x7f07010a;

  public static final int com_welnolin_android_sdk_smartcrop_rounded_button_pressed=0x7f07010b;

  /**
   * rounded_button and rounded_button_pressed (0x10a, 0x10b) precede roundedview (0x10c), because
   * the underscore after "rounded" sorts before 'v'.
   */
  public static final int com_welnolin_android_sdk_smartcrop_roundedview=0x7f07010c;

  public static final int com_welnolin_android_sdk_smartcrop_scanner=0x7f07010d;

  public static final int com_welnolin_android_sdk_smartcrop_scue=0x7f07010e;

  public static final int com_welnolin_android_sdk_smartcrop_unknownface=0x7f07010f;

  public static final int com_welnolin_android_sdk_smartcrop_verso=0x7f070110;

  public static final int com_welnolin_android_sdk_smartcrop_zoom=0x7f070111;

  /**
   * The smartsdk_ names follow all smartcrop_ names because 'c' < 's' after "smart". Inside them,
   * mrz (0x113) precedes msg_ (0x114, 0x115) since 'r' < 's'.
   */
  public static final int com_welnolin_android_sdk_smartsdk_invalid_document=0x7f070112;

  public static final int com_welnolin_android_sdk_smartsdk_mrz=0x7f070113;

  public static final int com_welnolin_android_sdk_smartsdk_msg_invalid_document=0x7f070114;

  public static final int com_welnolin_android_sdk_smartsdk_msg_mrz=0x7f070115;

  public static final int com_welnolin_android_sdk_smartsdk_zla=0x7f070116;

  /**
   * Continues the unbroken run from 0x116 to 0x117. The 18 entries after this one come in a fixed
   * pattern: icon before text, and within each the dark set, then the disabled entry, then the
   * light set, each set ordered plain, focused, normal, normal_background.
   */
  public static final int common_full_open_on_phone=0x7f070117;

  public static final int common_google_signin_btn_icon_dark=0x7f070118;

  public static final int common_google_signin_btn_icon_dark_focused=0x7f070119;

  public static final int common_google_signin_btn_icon_dark_normal=0x7f07011a;

  public static final int common_google_signin_btn_icon_dark_normal_background=0x7f07011b;

  public static final int common_google_signin_btn_icon_disabled=0x7f07011c;

  public static final int common_google_signin_btn_icon_light=0x7f07011d;

  public static final int common_google_signin_btn_icon_light_focused=0x7f07011e;

  public static final int common_google_signin_btn_icon_light_normal=0x7f07011f;

  public static final int common_google_signin_btn_icon_light_normal_background=0x7f070120;

  public static final int common_google_signin_btn_text_dark=0x7f070121;

  public static final int common_google_signin_btn_text_dark_focused=0x7f070122;

  public static final int common_google_signin_btn_text_dark_normal=0x7f070123;

  public static final int common_google_signin_btn_text_dark_normal_background=0x7f070124;

  public static final int common_google_signin_btn_text_disabled=0x7f070125;

  public static final int common_google_signin_btn_text_light=0x7f070126;

  public static final int common_google_signin_btn_text_light_focused=0x7f070127;

  public static final int common_google_signin_btn_text_light_normal=0x7f070128;

  public static final int common_google_signin_btn_text_light_normal_background=0x7f070129;

  /**
   * common_ic_clear follows the common_g names because 'g' precedes 'i', taking 0x12a directly
   * after 0x129.
   */
  public static final int common_ic_clear=0x7f07012a;

  public static final int default_small_notification_icon=0x7f07012b;

  /**
   * default_ precedes design_ on the third letter, 'f' before 's'. This slot is 0x12b and the
   * design_ entries continue at 0x12c to 0x131.
   */
  public static final int design_bottom_navigation_item_background=0x7f07012c;

  public static final int design_fab_background=0x7f07012d;

  public static final int design_ic_visibility=0x7f07012e;

  public static final int design_ic_visibility_off=0x7f07012f;

  public static final int design_password_eye=0x7f070130;

  public static final int design_snackbar_background=0x7f070131;

  /**
   * The eight divider_ entries stay consecutive, 0x132 to 0x139, ordered bets, cashout, filter,
   * footer, full_sets, light_sets, sports, town.
   */
  public static final int divider_bets=0x7f070132;

  public static final int divider_cashout_details=0x7f070133;

  public static final int divider_filter=0x7f070134;

  public static final int divider_footer=0x7f070135;

  public static final int divider_full_sets=0x7f070136;

  public static final int divider_light_sets=0x7f070137;

  public static final int divider_sports=0x7f070138;

  public static final int divider_town=0x7f070139;

  public static final int emoji_afraid=0x7f07013a;

  public static final int emoji_clapping_hands=0x7f07013b;

  /**
   * A shorter name that is a prefix of a longer one sorts first. So emoji_money (0x13c) precedes
   * emoji_money_face (0x13d) and emoji_money_mouth (0x13e).
   */
  public static final int emoji_money=0x7f07013c;

  public static final int emoji_money_face=0x7f07013d;

  public static final int emoji_money_mouth=0x7f07013e;

  public static final int emoji_nerd=0x7f07013f;

  public static final int emoji_ok_hand=0x7f070140;

  public static final int emoji_ok_hand_sign=0x7f070141;

  public static final int emoji_smiling=0x7f070142;

  public static final int emoji_sunglasses=0x7f070143;

  /**
   * Ends the 108-value run at 0x144. The next entry is 0x14a, so five values, 0x145 through 0x149,
   * are taken by no name here, the widest jump in the class.
   */
  public static final int empty_space=0x7f070144;

  /**
   * From here to ic_betclictv_white, 20 consecutive values run from 0x14a to 0x15d. disabled
   * precedes standard within the googleg_ pair.
   */
  public static final int googleg_disabled_color_18=0x7f07014a;

  public static final int googleg_standard_color_18=0x7f07014b;

  /**
   * Start of the ic_ family, 482 names through ic_validated_icon, more than half of the 842
   * fields. Any search through this family is best done by name, since its values contain several
   * jumps.
   */
  public static final int ic_access_tutorial=0x7f07014c;

  public static final int ic_active_bets_wallet=0x7f07014d;

  public static final int ic_add=0x7f07014e;

  public static final int ic_add_toolbar=0x7f07014f;

  public static final int ic_arrow=0x7f070150;

  public static final int ic_arrow_back=0x7f070151;

  public static final int ic_arrow_down=0x7f070152;

  public static final int ic_arrow_down_black=0x7f070153;

  public static final int ic_arrow_down_black_12dp=0x7f070154;

  public static final int ic_arrow_down_red=0x7f070155;

  public static final int ic_arrow_right_black=0x7f070156;

  public static final int ic_arrow_right_white=0x7f070157;

  public static final int ic_arrow_up_black=0x7f070158;

  public static final int ic_arrow_up_green=0x7f070159;

  /**
   * ic_bet_status_lost (0x15a) precedes ic_betclictv (0x15b) because the underscore after "bet"
   * sorts before 'c'.
   */
  public static final int ic_bet_status_lost=0x7f07015a;

  public static final int ic_betclictv=0x7f07015b;

  public static final int ic_betclictv_off=0x7f07015c;

  public static final int ic_betclictv_white=0x7f07015d;

  /**
   * No name here takes 0x15e. The next 10 names hold 0x15f through 0x168.
   */
  public static final int ic_bonus=0x7f07015f;

  public static final int ic_bonus_item_selection_off=0x7f070160;

  public static final int ic_bonus_item_selection_on=0x7f070161;

  public static final int ic_bonus_item_selector=0x7f070162;

  public static final int ic_boost=0x7f070163;

  public static final int ic_calendar_selector_24dp=0x7f070164;

  public static final int ic_cart=0x7f070165;

  /**
   * Plain ic_cashout, then _18dp, then _thumb: the digit '1' sorts before 't', so the sized
   * variant sits between them at 0x167.
   */
  public static final int ic_cashout=0x7f070166;

  public static final int ic_cashout_18dp=0x7f070167;

  public static final int ic_cashout_thumb=0x7f070168;

  /**
   * No name here takes 0x169. From here to ic_close_toolbar, 14 values run from 0x16a to 0x177.
   */
  public static final int ic_casino_off_24dp=0x7f07016a;

  public static final int ic_casino_on_24dp=0x7f07016b;

  public static final int ic_casino_selector_24dp=0x7f07016c;

  public static final int ic_chat_cs=0x7f07016d;

  public static final int ic_circle=0x7f07016e;

  public static final int ic_clear_filter=0x7f07016f;

  public static final int ic_clear_text=0x7f070170;

  public static final int ic_close=0x7f070171;

  public static final int ic_close_black_15dp=0x7f070172;

  public static final int ic_close_dialog=0x7f070173;

  public static final int ic_close_dragging=0x7f070174;

  public static final int ic_close_filter=0x7f070175;

  public static final int ic_close_partial=0x7f070176;

  public static final int ic_close_toolbar=0x7f070177;

  /**
   * No name here takes 0x178 or 0x179. From this entry to ic_keyboard_pressed, 282 names sit on
   * 282 consecutive values, 0x17a to 0x293, the longest unbroken stretch in the class.
   */
  public static final int ic_comments_off=0x7f07017a;

  public static final int ic_comments_on=0x7f07017b;

  public static final int ic_comments_selector=0x7f07017c;

  public static final int ic_compliance_maps=0x7f07017d;

  public static final int ic_copy=0x7f07017e;

  public static final int ic_delete=0x7f07017f;

  public static final int ic_delete_all_text=0x7f070180;

  public static final int ic_delete_cross=0x7f070181;

  public static final int ic_delete_cross_grey_14dp=0x7f070182;

  public static final int ic_delete_gray_15dp=0x7f070183;

  public static final int ic_delete_keyboard=0x7f070184;

  public static final int ic_delete_white_20dp=0x7f070185;

  public static final int ic_deposit=0x7f070186;

  public static final int ic_deposit_pending=0x7f070187;

  public static final int ic_dessin_bow=0x7f070188;

  public static final int ic_dessin_coupe=0x7f070189;

  public static final int ic_dessin_podium=0x7f07018a;

  /**
   * ic_docs_ entries (0x18b–0x18e) come before ic_documents_ entries (0x18f–0x197) because 's'
   * precedes 'u' after "doc".
   */
  public static final int ic_docs_calendar=0x7f07018b;

  public static final int ic_docs_status_error=0x7f07018c;

  public static final int ic_docs_status_pending=0x7f07018d;

  public static final int ic_docs_status_valid=0x7f07018e;

  public static final int ic_documents_address=0x7f07018f;

  public static final int ic_documents_bank=0x7f070190;

  public static final int ic_documents_browse=0x7f070191;

  public static final int ic_documents_camera=0x7f070192;

  public static final int ic_documents_identity=0x7f070193;

  public static final int ic_documents_notif=0x7f070194;

  public static final int ic_documents_other=0x7f070195;

  public static final int ic_documents_tuto_passeport=0x7f070196;

  public static final int ic_documents_tuto_rib=0x7f070197;

  public static final int ic_emoji_fingers=0x7f070198;

  public static final int ic_emoji_timer=0x7f070199;

  public static final int ic_empty_system_goal=0x7f07019a;

  public static final int ic_error_icon=0x7f07019b;

  public static final int ic_exclamation=0x7f07019c;

  public static final int ic_exclamation_point_white=0x7f07019d;

  public static final int ic_filter=0x7f07019e;

  public static final int ic_filter_desactivated=0x7f07019f;

  public static final int ic_filter_list_black=0x7f0701a0;

  public static final int ic_filter_shadow=0x7f0701a1;

  public static final int ic_fingerprint=0x7f0701a2;

  public static final int ic_fingerprint_validated=0x7f0701a3;

  public static final int ic_finish_line=0x7f0701a4;

  /**
   * The ic_flag_ block holds 223 names on consecutive values, ic_flag_ad at 0x1a5 through
   * ic_flag_zz at 0x283, and 0x283 − 0x1a5 = 222. A value here depends only on the entry's
   * position in the sorted block. For example, ic_flag_ba is the sixteenth entry, so it is 0x1a5 +
   * 15 = 0x1b4.
   */
  public static final int ic_flag_ad=0x7f0701a5;

  public static final int ic_flag_ae=0x7f0701a6;

  public static final int ic_flag_af=0x7f0701a7;

  public static final int ic_flag_ag=0x7f0701a8;

  public static final int ic_flag_ai=0x7f0701a9;

  public static final int ic_flag_al=0x7f0701aa;

  public static final int ic_flag_am=0x7f0701ab;

  public static final int ic_flag_ao=0x7f0701ac;

  public static final int ic_flag_ar=0x7f0701ad;

  public static final int ic_flag_as=0x7f0701ae;

  public static final int ic_flag_at=0x7f0701af;

  public static final int ic_flag_au=0x7f0701b0;

  public static final int ic_flag_aw=0x7f0701b1;

  public static final int ic_flag_ax=0x7f0701b2;

  public static final int ic_flag_az=0x7f0701b3;

  public static final int ic_flag_ba=0x7f0701b4;

  public static final int ic_flag_bb=0x7f0701b5;

  public static final int ic_flag_bd=0x7f0701b6;

  public static final int ic_flag_be=0x7f0701b7;

  public static final int ic_flag_bf=0x7f0701b8;

  public static final int ic_flag_bg=0x7f0701b9;

  public static final int ic_flag_bh=0x7f0701ba;

  public static final int ic_flag_bi=0x7f0701bb;

  public static final int ic_flag_bj=0x7f0701bc;

  /**
   * ic_flag_bm follows ic_flag_bj directly, 0x1bc then 0x1bd, with no value in between for the
   * letters that lie alphabetically between them. The two-letter suffix therefore cannot be turned
   * into a value by arithmetic on its letters.
   */
  public static final int ic_flag_bm=0x7f0701bd;

  public static final int ic_flag_bn=0x7f0701be;

  public static final int ic_flag_bo=0x7f0701bf;

  public static final int ic_flag_br=0x7f0701c0;

  public static final int ic_flag_bs=0x7f0701c1;

  public static final int ic_flag_bt=0x7f0701c2;

  public static final int ic_flag_bw=0x7f0701c3;

  public static final int ic_flag_by=0x7f0701c4;

  public static final int ic_flag_ca=0x7f0701c5;

  public static final int ic_flag_cc=0x7f0701c6;

  public static final int ic_flag_cd=0x7f0701c7;

  public static final int ic_flag_cf=0x7f0701c8;

  public static final int ic_flag_cg=0x7f0701c9;

  public static final int ic_flag_ch=0x7f0701ca;

  public static final int ic_flag_ci=0x7f0701cb;

  public static final int ic_flag_ck=0x7f0701cc;

  public static final int ic_flag_cl=0x7f0701cd;

  public static final int ic_flag_cm=0x7f0701ce;

  public static final int ic_flag_cn=0x7f0701cf;

  public static final int ic_flag_co=0x7f0701d0;

  public static final int ic_flag_cr=0x7f0701d1;

  public static final int ic_flag_cu=0x7f0701d2;

  public static final int ic_flag_cv=0x7f0701d3;

  public static final int ic_flag_cx=0x7f0701d4;

  public static final int ic_flag_cy=0x7f0701d5;

  public static final int ic_flag_cz=0x7f0701d6;

  public static final int ic_flag_de=0x7f0701d7;

  public static final int ic_flag_dj=0x7f0701d8;

  public static final int ic_flag_dk=0x7f0701d9;

  public static final int ic_flag_dm=0x7f0701da;

  public static final int ic_flag_do=0x7f0701db;

  public static final int ic_flag_dz=0x7f0701dc;

  public static final int ic_flag_ec=0x7f0701dd;

  public static final int ic_flag_ee=0x7f0701de;

  public static final int ic_flag_eg=0x7f0701df;

  public static final int ic_flag_eh=0x7f0701e0;

  public static final int ic_flag_en=0x7f0701e1;

  public static final int ic_flag_er=0x7f0701e2;

  public static final int ic_flag_es=0x7f0701e3;

  public static final int ic_flag_et=0x7f0701e4;

  public static final int ic_flag_eu=0x7f0701e5;

  public static final int ic_flag_fi=0x7f0701e6;

  public static final int ic_flag_fj=0x7f0701e7;

  public static final int ic_flag_fm=0x7f0701e8;

  public static final int ic_flag_fo=0x7f0701e9;

  public static final int ic_flag_fr=0x7f0701ea;

  public static final int ic_flag_ga=0x7f0701eb;

  public static final int ic_flag_gb=0x7f0701ec;

  public static final int ic_flag_gd=0x7f0701ed;

  public static final int ic_flag_ge=0x7f0701ee;

  public static final int ic_flag_gg=0x7f0701ef;

  public static final int ic_flag_gh=0x7f0701f0;

  public static final int ic_flag_gi=0x7f0701f1;

  public static final int ic_flag_gm=0x7f0701f2;

  public static final int ic_flag_gn=0x7f0701f3;

  public static final int ic_flag_gq=0x7f0701f4;

  public static final int ic_flag_gr=0x7f0701f5;

  public static final int ic_flag_gt=0x7f0701f6;

  public static final int ic_flag_gu=0x7f0701f7;

  public static final int ic_flag_gw=0x7f0701f8;

  public static final int ic_flag_gy=0x7f0701f9;

  public static final int ic_flag_hk=0x7f0701fa;

  public static final int ic_flag_hn=0x7f0701fb;

  public static final int ic_flag_hr=0x7f0701fc;

  public static final int ic_flag_ht=0x7f0701fd;

  public static final int ic_flag_hu=0x7f0701fe;

  public static final int ic_flag_id=0x7f0701ff;

  public static final int ic_flag_ie=0x7f070200;

  public static final int ic_flag_il=0x7f070201;

  public static final int ic_flag_in=0x7f070202;

  public static final int ic_flag_io=0x7f070203;

  public static final int ic_flag_iq=0x7f070204;

  public static final int ic_flag_ir=0x7f070205;

  public static final int ic_flag_is=0x7f070206;

  public static final int ic_flag_it=0x7f070207;

  public static final int ic_flag_je=0x7f070208;

  public static final int ic_flag_jm=0x7f070209;

  public static final int ic_flag_jo=0x7f07020a;

  public static final int ic_flag_jp=0x7f07020b;

  public static final int ic_flag_ke=0x7f07020c;

  public static final int ic_flag_kg=0x7f07020d;

  public static final int ic_flag_kh=0x7f07020e;

  public static final int ic_flag_ki=0x7f07020f;

  public static final int ic_flag_km=0x7f070210;

  public static final int ic_flag_kn=0x7f070211;

  public static final int ic_flag_kp=0x7f070212;

  public static final int ic_flag_kr=0x7f070213;

  public static final int ic_flag_kw=0x7f070214;

  /**
   * The run keeps its single steps through the k suffixes: ic_flag_kw is 0x214 and ic_flag_ky is
   * 0x215, matching their positions 111 and 112 past ic_flag_ad.
   */
  public static final int ic_flag_ky=0x7f070215;

  public static final int ic_flag_kz=0x7f070216;

  public static final int ic_flag_la=0x7f070217;

  public static final int ic_flag_lb=0x7f070218;

  public static final int ic_flag_lc=0x7f070219;

  public static final int ic_flag_li=0x7f07021a;

  public static final int ic_flag_lk=0x7f07021b;

  public static final int ic_flag_lr=0x7f07021c;

  public static final int ic_flag_ls=0x7f07021d;

  public static final int ic_flag_lt=0x7f07021e;

  public static final int ic_flag_lu=0x7f07021f;

  public static final int ic_flag_lv=0x7f070220;

  public static final int ic_flag_ly=0x7f070221;

  public static final int ic_flag_ma=0x7f070222;

  public static final int ic_flag_mc=0x7f070223;

  public static final int ic_flag_md=0x7f070224;

  public static final int ic_flag_me=0x7f070225;

  public static final int ic_flag_mg=0x7f070226;

  public static final int ic_flag_mk=0x7f070227;

  public static final int ic_flag_ml=0x7f070228;

  public static final int ic_flag_mm=0x7f070229;

  public static final int ic_flag_mn=0x7f07022a;

  public static final int ic_flag_mo=0x7f07022b;

  public static final int ic_flag_mp=0x7f07022c;

  public static final int ic_flag_mq=0x7f07022d;

  public static final int ic_flag_mr=0x7f07022e;

  public static final int ic_flag_ms=0x7f07022f;

  public static final int ic_flag_mt=0x7f070230;

  public static final int ic_flag_mu=0x7f070231;

  public static final int ic_flag_mv=0x7f070232;

  public static final int ic_flag_mw=0x7f070233;

  public static final int ic_flag_mx=0x7f070234;

  public static final int ic_flag_my=0x7f070235;

  public static final int ic_flag_mz=0x7f070236;

  public static final int ic_flag_na=0x7f070237;

  public static final int ic_flag_nd=0x7f070238;

  public static final int ic_flag_ne=0x7f070239;

  public static final int ic_flag_ng=0x7f07023a;

  public static final int ic_flag_ni=0x7f07023b;

  public static final int ic_flag_nl=0x7f07023c;

  public static final int ic_flag_no=0x7f07023d;

  public static final int ic_flag_np=0x7f07023e;

  public static final int ic_flag_nr=0x7f07023f;

  public static final int ic_flag_nu=0x7f070240;

  public static final int ic_flag_nz=0x7f070241;

  public static final int ic_flag_om=0x7f070242;

  public static final int ic_flag_pa=0x7f070243;

  public static final int ic_flag_pe=0x7f070244;

  public static final int ic_flag_pf=0x7f070245;

  public static final int ic_flag_pg=0x7f070246;

  public static final int ic_flag_ph=0x7f070247;

  public static final int ic_flag_pi=0x7f070248;

  public static final int ic_flag_pk=0x7f070249;

  public static final int ic_flag_pl=0x7f07024a;

  public static final int ic_flag_pn=0x7f07024b;

  public static final int ic_flag_pr=0x7f07024c;

  public static final int ic_flag_pt=0x7f07024d;

  public static final int ic_flag_pw=0x7f07024e;

  public static final int ic_flag_py=0x7f07024f;

  public static final int ic_flag_qa=0x7f070250;

  public static final int ic_flag_ro=0x7f070251;

  public static final int ic_flag_rs=0x7f070252;

  public static final int ic_flag_ru=0x7f070253;

  public static final int ic_flag_rw=0x7f070254;

  public static final int ic_flag_sa=0x7f070255;

  public static final int ic_flag_sb=0x7f070256;

  public static final int ic_flag_sc=0x7f070257;

  public static final int ic_flag_sd=0x7f070258;

  public static final int ic_flag_se=0x7f070259;

  public static final int ic_flag_sg=0x7f07025a;

  public static final int ic_flag_si=0x7f07025b;

  public static final int ic_flag_sk=0x7f07025c;

  public static final int ic_flag_sl=0x7f07025d;

  public static final int ic_flag_sm=0x7f07025e;

  public static final int ic_flag_sn=0x7f07025f;

  public static final int ic_flag_so=0x7f070260;

  public static final int ic_flag_sr=0x7f070261;

  public static final int ic_flag_ss=0x7f070262;

  public static final int ic_flag_st=0x7f070263;

  public static final int ic_flag_sv=0x7f070264;

  public static final int ic_flag_sy=0x7f070265;

  public static final int ic_flag_sz=0x7f070266;

  public static final int ic_flag_tc=0x7f070267;

  public static final int ic_flag_td=0x7f070268;

  public static final int ic_flag_tg=0x7f070269;

  public static final int ic_flag_th=0x7f07026a;

  public static final int ic_flag_tj=0x7f07026b;

  public static final int ic_flag_tl=0x7f07026c;

  public static final int ic_flag_tm=0x7f07026d;

  public static final int ic_flag_tn=0x7f07026e;

  public static final int ic_flag_tr=0x7f07026f;

  public static final int ic_flag_tt=0x7f070270;

  public static final int ic_flag_tw=0x7f070271;

  public static final int ic_flag_tz=0x7f070272;

  public static final int ic_flag_ua=0x7f070273;

  public static final int ic_flag_ug=0x7f070274;

  public static final int ic_flag_us=0x7f070275;

  public static final int ic_flag_uy=0x7f070276;

  public static final int ic_flag_uz=0x7f070277;

  public static final int ic_flag_va=0x7f070278;

  public static final int ic_flag_ve=0x7f070279;

  public static final int ic_flag_vg=0x7f07027a;

  public static final int ic_flag_vn=0x7f07027b;

  public static final int ic_flag_vu=0x7f07027c;

  public static final int ic_flag_wa=0x7f07027d;

  public static final int ic_flag_ye=0x7f07027e;

  public static final int ic_flag_yu=0x7f07027f;

  public static final int ic_flag_za=0x7f070280;

  public static final int ic_flag_zm=0x7f070281;

  public static final int ic_flag_zw=0x7f070282;

  /**
   * Last of the 223 ic_flag_ entries at 0x283, and the zz suffix sorts last of all two-letter
   * codes. The run carries straight on into ic_freebet at 0x284.
   */
  public static final int ic_flag_zz=0x7f070283;

  public static final int ic_freebet=0x7f070284;

  public static final int ic_freebet_border=0x7f070285;

  public static final int ic_fullscreen=0x7f070286;

  public static final int ic_games_off_24dp=0x7f070287;

  public static final int ic_games_on_24dp=0x7f070288;

  public static final int ic_games_selector_24dp=0x7f070289;

  public static final int ic_gift=0x7f07028a;

  public static final int ic_gift_iban_reminder=0x7f07028b;

  public static final int ic_help=0x7f07028c;

  public static final int ic_help_full=0x7f07028d;

  public static final int ic_hide_live=0x7f07028e;

  public static final int ic_icon_transparent_background=0x7f07028f;

  public static final int ic_info=0x7f070290;

  public static final int ic_interrogation_black_20dp=0x7f070291;

  public static final int ic_keyboard_normal=0x7f070292;

  /**
   * Ends the 282-value run at 0x293. Over the next four entries the values skip 0x294, 0x296,
   * 0x299 and 0x29a, so neighbours here differ by one, two or three.
   */
  public static final int ic_keyboard_pressed=0x7f070293;

  public static final int ic_limit=0x7f070295;

  public static final int ic_live=0x7f070297;

  public static final int ic_logo=0x7f070298;

  public static final int ic_logo_expekt=0x7f07029b;

  /**
   * From this entry to ic_megaphone, 16 values run from 0x29c to 0x2ab. The three values after
   * that, 0x2ac to 0x2ae, are taken by no name here.
   */
  public static final int ic_logo_mini=0x7f07029c;

  public static final int ic_logout=0x7f07029d;

  public static final int ic_mail=0x7f07029e;

  public static final int ic_mail_cs=0x7f07029f;

  public static final int ic_match_detail_lineup_off=0x7f0702a0;

  public static final int ic_match_detail_lineup_on=0x7f0702a1;

  public static final int ic_match_detail_lineup_selector=0x7f0702a2;

  /**
   * Each group orders off, on, then selector. The sized play_27dp_off and play_27dp_on come before
   * play_selector because '2' sorts before 's', giving 0x2a3, 0x2a4, 0x2a5.
   */
  public static final int ic_match_detail_play_27dp_off=0x7f0702a3;

  public static final int ic_match_detail_play_27dp_on=0x7f0702a4;

  public static final int ic_match_detail_play_selector=0x7f0702a5;

  public static final int ic_match_detail_stats_26dp_off=0x7f0702a6;

  public static final int ic_match_detail_stats_26dp_on=0x7f0702a7;

  public static final int ic_match_detail_stats_selector=0x7f0702a8;

  public static final int ic_match_header_jaldavex_tv_off=0x7f0702a9;

  public static final int ic_match_header_jaldavex_tv_on=0x7f0702aa;

  public static final int ic_megaphone=0x7f0702ab;

  /**
   * From here to ic_promo_banner_hint, 35 consecutive values run from 0x2af to 0x2d1.
   */
  public static final int ic_minus=0x7f0702af;

  public static final int ic_missions_off=0x7f0702b0;

  public static final int ic_missions_on=0x7f0702b1;

  public static final int ic_missions_selector_24dp=0x7f0702b2;

  public static final int ic_money_bag=0x7f0702b3;

  public static final int ic_mtrl_chip_checked_black=0x7f0702b4;

  public static final int ic_mtrl_chip_checked_circle=0x7f0702b5;

  public static final int ic_mtrl_chip_close_circle=0x7f0702b6;

  public static final int ic_multiplus=0x7f0702b7;

  public static final int ic_multiplus_12dp=0x7f0702b8;

  public static final int ic_multiplus_off=0x7f0702b9;

  /**
   * The six ic_my_bets_ names interleave plain and _24dp forms. Each plain name is a prefix of its
   * sized twin and so sorts just before it: off 0x2ba, off_24dp 0x2bb, on 0x2bc, and so on.
   */
  public static final int ic_my_bets_off=0x7f0702ba;

  public static final int ic_my_bets_off_24dp=0x7f0702bb;

  public static final int ic_my_bets_on=0x7f0702bc;

  public static final int ic_my_bets_on_24dp=0x7f0702bd;

  public static final int ic_my_bets_selector=0x7f0702be;

  public static final int ic_my_bets_selector_24dp=0x7f0702bf;

  public static final int ic_new_driver_licence=0x7f0702c0;

  public static final int ic_notification=0x7f0702c1;

  public static final int ic_now_off_24dp=0x7f0702c2;

  public static final int ic_now_on_24dp=0x7f0702c3;

  public static final int ic_old_driver_licence=0x7f0702c4;

  public static final int ic_partial=0x7f0702c5;

  public static final int ic_password_selector=0x7f0702c6;

  public static final int ic_personal_information=0x7f0702c7;

  public static final int ic_play_off=0x7f0702c8;

  public static final int ic_play_on=0x7f0702c9;

  public static final int ic_plus=0x7f0702ca;

  public static final int ic_popup_bet_validated_icon_check=0x7f0702cb;

  public static final int ic_popup_error_icon=0x7f0702cc;

  public static final int ic_profile_amateur=0x7f0702cd;

  public static final int ic_profile_beginner=0x7f0702ce;

  public static final int ic_profile_expert=0x7f0702cf;

  public static final int ic_promo_banner_cup=0x7f0702d0;

  public static final int ic_promo_banner_hint=0x7f0702d1;

  /**
   * No name here takes 0x2d2. From this entry to ic_score_live_match_selector, 13 values run from
   * 0x2d3 to 0x2df.
   */
  public static final int ic_radiobutton_selected=0x7f0702d3;

  public static final int ic_radiobutton_selector=0x7f0702d4;

  public static final int ic_radiobutton_unselected=0x7f0702d5;

  public static final int ic_reality_check_heure=0x7f0702d6;

  public static final int ic_recap_cup=0x7f0702d7;

  public static final int ic_refer_a_friend=0x7f0702d8;

  public static final int ic_register_password_disabled=0x7f0702d9;

  public static final int ic_register_password_ko=0x7f0702da;

  public static final int ic_register_password_ok=0x7f0702db;

  public static final int ic_responsible_gaming=0x7f0702dc;

  public static final int ic_score_live_match_off=0x7f0702dd;

  public static final int ic_score_live_match_on=0x7f0702de;

  public static final int ic_score_live_match_selector=0x7f0702df;

  /**
   * No name here takes 0x2e0. The 10 names through ic_snackbar_problem hold 0x2e1 to 0x2ea.
   */
  public static final int ic_server_no_connection=0x7f0702e1;

  public static final int ic_server_overload=0x7f0702e2;

  public static final int ic_settings=0x7f0702e3;

  public static final int ic_shortcut_casino=0x7f0702e4;

  public static final int ic_shortcut_my_bets=0x7f0702e5;

  public static final int ic_shortcut_now=0x7f0702e6;

  public static final int ic_shortcut_sports=0x7f0702e7;

  public static final int ic_show_live=0x7f0702e8;

  public static final int ic_snackbar_network=0x7f0702e9;

  public static final int ic_snackbar_problem=0x7f0702ea;

  /**
   * No name here takes 0x2eb. From here to ic_telephone_cs, 57 consecutive values run from 0x2ec
   * to 0x324. The first 43 of them are ic_sport_ names.
   */
  public static final int ic_sport_american_football=0x7f0702ec;

  public static final int ic_sport_archery=0x7f0702ed;

  public static final int ic_sport_athletics=0x7f0702ee;

  public static final int ic_sport_ball=0x7f0702ef;

  /**
   * ball, baseball, basketball sort as shown: "ball" before "base" because 'l' < 's', and
   * "baseball" before "basketball" because 'e' < 'k'. They hold 0x2ef to 0x2f1.
   */
  public static final int ic_sport_baseball=0x7f0702f0;

  public static final int ic_sport_basketball=0x7f0702f1;

  public static final int ic_sport_boat=0x7f0702f2;

  public static final int ic_sport_boxing=0x7f0702f3;

  public static final int ic_sport_canoe=0x7f0702f4;

  public static final int ic_sport_cricket=0x7f0702f5;

  public static final int ic_sport_cycling=0x7f0702f6;

  public static final int ic_sport_esports=0x7f0702f7;

  public static final int ic_sport_fencing=0x7f0702f8;

  public static final int ic_sport_football=0x7f0702f9;

  public static final int ic_sport_football_generic=0x7f0702fa;

  public static final int ic_sport_games=0x7f0702fb;

  public static final int ic_sport_golf=0x7f0702fc;

  public static final int ic_sport_greyhounds=0x7f0702fd;

  public static final int ic_sport_gymnastics=0x7f0702fe;

  public static final int ic_sport_handball=0x7f0702ff;

  public static final int ic_sport_hockey=0x7f070300;

  public static final int ic_sport_horse=0x7f070301;

  public static final int ic_sport_ice_hockey=0x7f070302;

  public static final int ic_sport_martial_arts=0x7f070303;

  public static final int ic_sport_motor_sports=0x7f070304;

  public static final int ic_sport_motor_sports_wheel=0x7f070305;

  public static final int ic_sport_olympic=0x7f070306;

  public static final int ic_sport_racket=0x7f070307;

  public static final int ic_sport_rugby=0x7f070308;

  public static final int ic_sport_rugby_australian=0x7f070309;

  /**
   * The selector entry sits among the sport names purely by its letters, between rugby_australian
   * and show, at 0x30a.
   */
  public static final int ic_sport_selector_24dp=0x7f07030a;

  public static final int ic_sport_show=0x7f07030b;

  public static final int ic_sport_snooker=0x7f07030c;

  public static final int ic_sport_specials=0x7f07030d;

  public static final int ic_sport_target=0x7f07030e;

  public static final int ic_sport_tennis=0x7f07030f;

  public static final int ic_sport_tennistable=0x7f070310;

  public static final int ic_sport_unknown=0x7f070311;

  public static final int ic_sport_volleyball=0x7f070312;

  public static final int ic_sport_water_sports=0x7f070313;

  public static final int ic_sport_weightlifting=0x7f070314;

  public static final int ic_sport_winter_sports=0x7f070315;

  public static final int ic_sport_wrestling=0x7f070316;

  /**
   * ic_sports_ names follow every ic_sport_ name because the underscore after "sport" sorts before
   * 's'. That puts them at 0x317 and 0x318, after wrestling at 0x316.
   */
  public static final int ic_sports_off_24dp=0x7f070317;

  public static final int ic_sports_on_24dp=0x7f070318;

  public static final int ic_star=0x7f070319;

  public static final int ic_state_account=0x7f07031a;

  /**
   * ic_status_ entries come after ic_state_account because "state" precedes "statu" on 'e' versus
   * 'u'. Each status that has a _border twin is directly followed by it.
   */
  public static final int ic_status_cancelled=0x7f07031b;

  public static final int ic_status_lost=0x7f07031c;

  public static final int ic_status_lost_border=0x7f07031d;

  public static final int ic_status_waiting=0x7f07031e;

  public static final int ic_status_waiting_border=0x7f07031f;

  public static final int ic_status_wallet=0x7f070320;

  public static final int ic_status_wallet_border=0x7f070321;

  public static final int ic_status_win=0x7f070322;

  public static final int ic_status_win_border=0x7f070323;

  public static final int ic_telephone_cs=0x7f070324;

  /**
   * No name here takes 0x325. From this entry to ic_validated_icon, 23 values run from 0x326 to
   * 0x33c.
   */
  public static final int ic_tls_bonusmoney=0x7f070326;

  public static final int ic_top_bets_off_24dp=0x7f070327;

  public static final int ic_top_bets_on_24dp=0x7f070328;

  public static final int ic_top_bets_selector_24dp=0x7f070329;

  public static final int ic_transactions=0x7f07032a;

  public static final int ic_tutorial_first_bet_step1_arrow_down=0x7f07032b;

  public static final int ic_tutorial_first_bet_step1_arrow_up=0x7f07032c;

  public static final int ic_tutorial_first_bet_step2_arrow_down=0x7f07032d;

  public static final int ic_tutorial_first_bet_step2_arrow_up=0x7f07032e;

  public static final int ic_tutorial_first_bet_step4_arrow_down=0x7f07032f;

  public static final int ic_tutorial_first_bet_step4_arrow_up=0x7f070330;

  public static final int ic_tv=0x7f070331;

  public static final int ic_upload_cloud=0x7f070332;

  public static final int ic_upload_document=0x7f070333;

  public static final int ic_upload_error=0x7f070334;

  public static final int ic_upload_photo=0x7f070335;

  public static final int ic_upload_valid=0x7f070336;

  public static final int ic_upload_waiting=0x7f070337;

  public static final int ic_user_off=0x7f070338;

  public static final int ic_user_on=0x7f070339;

  public static final int ic_user_selector=0x7f07033a;

  public static final int ic_valid_green=0x7f07033b;

  /**
   * Last ic_ name at 0x33c. It follows ic_valid_green because the underscore, 0x5F, sorts before
   * 'a', 0x61.
   */
  public static final int ic_validated_icon=0x7f07033c;

  /**
   * ico_ sorts after all ic_ names because the underscore precedes 'o'. No name here takes 0x33d
   * or 0x33e, and four values, 0x33f to 0x342, run to link_preview_arrow.
   */
  public static final int ico_evaluation_cup=0x7f07033f;

  public static final int img_error=0x7f070340;

  public static final int img_in_progress=0x7f070341;

  public static final int link_preview_arrow=0x7f070342;

  /**
   * No name here takes 0x343 or 0x344. From here to notify_panel_notification_icon_bg, 18 values
   * run from 0x345 to 0x356.
   */
  public static final int logo_splash=0x7f070345;

  public static final int macaroon_welcome_bonus=0x7f070346;

  public static final int match_detail_button_header_bg=0x7f070347;

  public static final int mtrl_snackbar_background=0x7f070348;

  public static final int mtrl_tabs_default_indicator=0x7f070349;

  public static final int navigation_empty_icon=0x7f07034a;

  public static final int notification_action_background=0x7f07034b;

  /**
   * Prefix-first ordering makes notification_bg (0x34c) precede the _low and _normal variants. The
   * low branch, with its normal and pressed forms, comes before the normal branch.
   */
  public static final int notification_bg=0x7f07034c;

  public static final int notification_bg_low=0x7f07034d;

  public static final int notification_bg_low_normal=0x7f07034e;

  public static final int notification_bg_low_pressed=0x7f07034f;

  public static final int notification_bg_normal=0x7f070350;

  public static final int notification_bg_normal_pressed=0x7f070351;

  public static final int notification_icon_background=0x7f070352;

  public static final int notification_template_icon_bg=0x7f070353;

  public static final int notification_template_icon_low_bg=0x7f070354;

  public static final int notification_tile_bg=0x7f070355;

  /**
   * notify_ follows every notification_ name because 'i' sorts before 'y' after "notif", which
   * makes it 0x356, the last of its run.
   */
  public static final int notify_panel_notification_icon_bg=0x7f070356;

  /**
   * No name here takes 0x357 or 0x358. progressbar and radio_button_selector hold 0x359 and 0x35a,
   * and 0x35b is taken by no name here.
   */
  public static final int progressbar=0x7f070359;

  public static final int radio_button_selector=0x7f07035a;

  /**
   * From here to single_bet_item_btn_error_background, 28 consecutive values run from 0x35c to
   * 0x377.
   */
  public static final int register_country_divider=0x7f07035c;

  public static final int register_no_tax_number_border=0x7f07035d;

  /**
   * suggestion_line_separator (0x35e) precedes suggestions_gradient_top (0x35f) because the
   * underscore sorts before 's'.
   */
  public static final int register_suggestion_line_separator=0x7f07035e;

  public static final int register_suggestions_gradient_top=0x7f07035f;

  public static final int responsible_gaming_item_bg=0x7f070360;

  public static final int responsible_gaming_item_bg_without_separator=0x7f070361;

  public static final int responsible_gaming_item_selector=0x7f070362;

  public static final int rounded_square_16dp=0x7f070363;

  /**
   * The 16 entries from this line to the _minimized_view_toolbar entry fill 0x364 through 0x373
   * one step at a time.
   */
  public static final int salesforce_agent_avatar=0x7f070364;

  public static final int salesforce_button=0x7f070365;

  public static final int salesforce_button_solid=0x7f070366;

  public static final int salesforce_chat_service_icon=0x7f070367;

  public static final int salesforce_horizontal_rule=0x7f070368;

  public static final int salesforce_ic_camera=0x7f070369;

  public static final int salesforce_ic_message_send=0x7f07036a;

  public static final int salesforce_ic_minimize=0x7f07036b;

  public static final int salesforce_ic_warning=0x7f07036c;

  public static final int salesforce_loading_ball=0x7f07036d;

  public static final int salesforce_message_bubble_overlay=0x7f07036e;

  public static final int salesforce_message_bubble_received=0x7f07036f;

  public static final int salesforce_message_bubble_received_speech_arrow=0x7f070370;

  public static final int salesforce_message_bubble_sent=0x7f070371;

  public static final int salesforce_minimized_view=0x7f070372;

  public static final int salesforce_minimized_view_toolbar=0x7f070373;

  public static final int shadow_black_bottom_to_top=0x7f070374;

  public static final int shadow_black_top_to_bottom=0x7f070375;

  /**
   * shadow_ precedes shape_ on 'd' versus 'p' after "sha", so the two shadow entries take 0x374
   * and 0x375 before shape_coin at 0x376.
   */
  public static final int shape_coin=0x7f070376;

  public static final int single_bet_item_btn_error_background=0x7f070377;

  /**
   * No name here takes 0x378. The two star_ entries hold 0x379 and 0x37a, and the next two values,
   * 0x37b and 0x37c, are also taken by no name here.
   */
  public static final int star_fill=0x7f070379;

  public static final int star_none=0x7f07037a;

  /**
   * The last six names fill 0x37d through 0x382 without a break, tooltip_ before tutorial_ because
   * 'o' < 'u'.
   */
  public static final int tooltip_frame_dark=0x7f07037d;

  public static final int tooltip_frame_light=0x7f07037e;

  public static final int tutorial_page1_id_pt=0x7f07037f;

  public static final int tutorial_page2_rib_pt=0x7f070380;

  public static final int tutorial_progressbar=0x7f070381;

  /**
   * Highest value in the class, 0x7f070382, which is 2131166082 in decimal. From 0x11 to 0x382 the
   * span covers 882 possible values; 842 carry a name and 40 do not, spread over 24 separate
   * jumps.
   */
  public static final int white_stripe=0x7f070382;
}
