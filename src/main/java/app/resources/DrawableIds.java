/*
 * Maps each listed name to a fixed int in the 0x7f07xxxx block through static final compile-time
 * constants, with no methods or state. Unlike the dimension constants, declaration order here
 * matches numeric order: four runs of consecutive values follow one another, each rising by one
 * per field. The same low bits can appear in both classes, as in 0x7f060026 and 0x7f070026, so
 * only the full int, including its 0x7f07 prefix, tells a drawable value from a dimension value.
 * Callers compile in the literal value, so any edit here needs the dependent code rebuilt.
 */
package app.resources;

/**
 * This class and DimenIds both expose plain int fields, so the compiler accepts a value from
 * either wherever an int is expected. The 0x7f06 or 0x7f07 prefix is the only thing that
 * distinguishes them at run time.
 */
public final class DrawableIds {
    /**
     * This is the first of 86 consecutive values, 0x11 through 0x66, one per abc_ name in the
     * order listed.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070011;

    public static final int abc_action_bar_item_background_material = 0x7f070012;

    public static final int abc_btn_borderless_material = 0x7f070013;

    public static final int abc_btn_check_material = 0x7f070014;

    public static final int abc_btn_check_material_anim = 0x7f070015;

    /**
     * The numeric suffixes in these names do not set the spacing between values: this field and
     * the next are one apart, at 0x16 and 0x17, as are the two _to_on pairs that follow.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f070016;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070017;

    public static final int abc_btn_colored_material = 0x7f070018;

    public static final int abc_btn_default_mtrl_shape = 0x7f070019;

    public static final int abc_btn_radio_material = 0x7f07001a;

    public static final int abc_btn_radio_material_anim = 0x7f07001b;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07001c;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f07001d;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f07001e;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f07001f;

    public static final int abc_cab_background_internal_bg = 0x7f070020;

    public static final int abc_cab_background_top_material = 0x7f070021;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070022;

    public static final int abc_control_background_material = 0x7f070023;

    public static final int abc_dialog_material_background = 0x7f070024;

    public static final int abc_edit_text_material = 0x7f070025;

    public static final int abc_ic_ab_back_material = 0x7f070026;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070027;

    public static final int abc_ic_clear_material = 0x7f070028;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070029;

    public static final int abc_ic_go_search_api_material = 0x7f07002a;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07002b;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07002c;

    public static final int abc_ic_menu_overflow_material = 0x7f07002d;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f07002e;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f07002f;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070030;

    public static final int abc_ic_search_api_material = 0x7f070031;

    public static final int abc_ic_star_black_16dp = 0x7f070032;

    public static final int abc_ic_star_black_36dp = 0x7f070033;

    public static final int abc_ic_star_black_48dp = 0x7f070034;

    public static final int abc_ic_star_half_black_16dp = 0x7f070035;

    public static final int abc_ic_star_half_black_36dp = 0x7f070036;

    public static final int abc_ic_star_half_black_48dp = 0x7f070037;

    public static final int abc_ic_voice_search_api_material = 0x7f070038;

    public static final int abc_item_background_holo_dark = 0x7f070039;

    public static final int abc_item_background_holo_light = 0x7f07003a;

    public static final int abc_list_divider_material = 0x7f07003b;

    public static final int abc_list_divider_mtrl_alpha = 0x7f07003c;

    public static final int abc_list_focused_holo = 0x7f07003d;

    public static final int abc_list_longpressed_holo = 0x7f07003e;

    /**
     * The dark and light variants are adjacent values, with dark first, as in 0x3f and 0x40. A
     * mix-up between the two names still compiles and quietly yields the neighbouring value.
     */
    public static final int abc_list_pressed_holo_dark = 0x7f07003f;

    public static final int abc_list_pressed_holo_light = 0x7f070040;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070041;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f070042;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f070043;

    public static final int abc_list_selector_disabled_holo_light = 0x7f070044;

    public static final int abc_list_selector_holo_dark = 0x7f070045;

    public static final int abc_list_selector_holo_light = 0x7f070046;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070047;

    public static final int abc_popup_background_mtrl_mult = 0x7f070048;

    public static final int abc_ratingbar_indicator_material = 0x7f070049;

    public static final int abc_ratingbar_material = 0x7f07004a;

    public static final int abc_ratingbar_small_material = 0x7f07004b;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07004c;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07004d;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07004e;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07004f;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070050;

    public static final int abc_seekbar_thumb_material = 0x7f070051;

    public static final int abc_seekbar_tick_mark_material = 0x7f070052;

    public static final int abc_seekbar_track_material = 0x7f070053;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f070054;

    public static final int abc_spinner_textfield_background_material = 0x7f070055;

    public static final int abc_switch_thumb_material = 0x7f070056;

    public static final int abc_switch_track_mtrl_alpha = 0x7f070057;

    public static final int abc_tab_indicator_material = 0x7f070058;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f070059;

    public static final int abc_text_cursor_material = 0x7f07005a;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07005b;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f07005c;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f07005d;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f07005e;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f07005f;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070060;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070061;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f070062;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070063;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070064;

    public static final int abc_textfield_search_material = 0x7f070065;

    /**
     * This is the last value of the abc_ run, at 0x66. The next field jumps to 0xbc, so the
     * numbers in between are not used by this class.
     */
    public static final int abc_vector_test = 0x7f070066;

    /**
     * Eight consecutive values follow, 0xbc through 0xc3, alternating between a plain name and one
     * ending in _animation.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0700bc;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700bd;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0700be;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700bf;

    public static final int btn_radio_off_mtrl = 0x7f0700c0;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700c1;

    public static final int btn_radio_on_mtrl = 0x7f0700c2;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700c3;

    /**
     * Twelve consecutive values, 0x34b through 0x356, cover the notification names in declaration
     * order.
     */
    public static final int notification_action_background = 0x7f07034b;

    public static final int notification_bg = 0x7f07034c;

    public static final int notification_bg_low = 0x7f07034d;

    public static final int notification_bg_low_normal = 0x7f07034e;

    public static final int notification_bg_low_pressed = 0x7f07034f;

    public static final int notification_bg_normal = 0x7f070350;

    public static final int notification_bg_normal_pressed = 0x7f070351;

    public static final int notification_icon_background = 0x7f070352;

    public static final int notification_template_icon_bg = 0x7f070353;

    public static final int notification_template_icon_low_bg = 0x7f070354;

    public static final int notification_tile_bg = 0x7f070355;

    public static final int notify_panel_notification_icon_bg = 0x7f070356;

    /**
     * The dark and light frames take the two highest values in the class, 0x37d and 0x37e. A new
     * field needs a 0x7f07 value that no constant above already uses.
     */
    public static final int tooltip_frame_dark = 0x7f07037d;

    public static final int tooltip_frame_light = 0x7f07037e;
}
