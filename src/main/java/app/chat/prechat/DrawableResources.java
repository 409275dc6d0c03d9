/*
 * Gives each listed drawable name a fixed int value. Nothing here runs: the class is final and has
 * a private constructor, so it is never instantiated or subclassed, and every member is a static
 * final int set from a literal. Because each field is a compile-time constant, javac copies its
 * value into every class that reads it. A changed number here therefore reaches those callers only
 * after they are recompiled as well.
 */
package app.chat.prechat;

/**
 * The values are plain ints, so the compiler cannot tell them apart from the ids in IdResources,
 * and a value taken from the wrong class still compiles. salesforce_agent_avatar is declared in
 * both classes with different numbers, 2131166052 here and 2131363117 there, so only the class
 * qualifier decides which one is meant.
 */
public final class DrawableResources {
  /**
   * From here through tooltip_frame_light, declaration order follows value order, rising from
   * 2131165201 to 2131166078. Adding new fields in that order makes a doubled or skipped value
   * easy to spot by eye.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165201;

  public static final int abc_action_bar_item_background_material = 2131165202;

  public static final int abc_btn_borderless_material = 2131165203;

  public static final int abc_btn_check_material = 2131165204;

  /**
   * The numbering has holes. abc_btn_check_material is 2131165204 and this field is 2131165206, so
   * no field here holds 2131165205. A neighbouring drawable cannot be reached by adding one to a
   * value or subtracting one from it.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165206;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131165207;

  public static final int abc_btn_colored_material = 2131165208;

  public static final int abc_btn_default_mtrl_shape = 2131165209;

  public static final int abc_btn_radio_material = 2131165210;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165212;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165213;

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

  public static final int abc_ic_star_black_16dp = 2131165234;

  public static final int abc_ic_star_black_36dp = 2131165235;

  public static final int abc_ic_star_black_48dp = 2131165236;

  public static final int abc_ic_star_half_black_16dp = 2131165237;

  public static final int abc_ic_star_half_black_36dp = 2131165238;

  public static final int abc_ic_star_half_black_48dp = 2131165239;

  public static final int abc_ic_voice_search_api_material = 2131165240;

  public static final int abc_item_background_holo_dark = 2131165241;

  public static final int abc_item_background_holo_light = 2131165242;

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

  public static final int abc_text_select_handle_left_mtrl_dark = 2131165275;

  public static final int abc_text_select_handle_left_mtrl_light = 2131165276;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131165277;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131165278;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131165279;

  public static final int abc_text_select_handle_right_mtrl_light = 2131165280;

  public static final int abc_textfield_activated_mtrl_alpha = 2131165281;

  public static final int abc_textfield_default_mtrl_alpha = 2131165282;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165283;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131165284;

  public static final int abc_textfield_search_material = 2131165285;

  public static final int abc_vector_test = 2131165286;

  public static final int avd_hide_password = 2131165291;

  public static final int avd_show_password = 2131165292;

  /**
   * chat_button jumps to 2131165382 from avd_show_password at 2131165292. Like every field here it
   * is a compile-time constant, so it can serve as a case label in a switch over these values, and
   * two labels with the same value would fail to compile.
   */
  public static final int chat_button = 2131165382;

  public static final int chat_button_pressed = 2131165383;

  public static final int chat_footer_menu_item = 2131165384;

  public static final int chat_ic_bubble = 2131165385;

  public static final int chat_ic_close = 2131165386;

  public static final int chat_ic_collapse = 2131165387;

  public static final int chat_ic_error = 2131165388;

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

  public static final int common_ic_clear = 2131165482;

  public static final int design_bottom_navigation_item_background = 2131165484;

  public static final int design_fab_background = 2131165485;

  public static final int design_ic_visibility = 2131165486;

  public static final int design_ic_visibility_off = 2131165487;

  public static final int design_password_eye = 2131165488;

  public static final int design_snackbar_background = 2131165489;

  /**
   * No field here holds any of the 528 numbers between design_snackbar_background at 2131165489
   * and this field at 2131166018. The smallest and largest values therefore do not bound a dense
   * block of drawables.
   */
  public static final int link_preview_arrow = 2131166018;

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

  /**
   * The salesforce_ fields in this sorted run go from 2131166053 to 2131166067 and skip 2131166055
   * and 2131166057. Those two numbers, and 2131166052 just below the run, belong to the
   * out-of-order fields at the end of the class.
   */
  public static final int salesforce_button = 2131166053;

  public static final int salesforce_button_solid = 2131166054;

  public static final int salesforce_horizontal_rule = 2131166056;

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

  public static final int tooltip_frame_dark = 2131166077;

  public static final int tooltip_frame_light = 2131166078;

  /**
   * The last four fields break value order. chat_ic_footer_menu is 2131165389, which falls between
   * chat_ic_error (2131165388) and chat_ic_last_photo (2131165390) above. A scan for a value
   * therefore cannot stop at the first larger value it meets.
   */
  public static final int chat_ic_footer_menu = 2131165389;

  public static final int salesforce_agent_avatar = 2131166052;

  public static final int salesforce_chat_service_icon = 2131166055;

  public static final int salesforce_ic_camera = 2131166057;

  /**
   * Kept private and empty so the class has no instances and its constants are reached only
   * through the class name.
   */
  private DrawableResources() {
  }
}
