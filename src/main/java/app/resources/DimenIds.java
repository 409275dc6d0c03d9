/*
 * Maps each listed name to a fixed int value in the 0x7f06xxxx block through static final
 * constants only, with no methods, no state changes and no required call order. Every value is a
 * hex literal starting with 0x7f06, so each one is a positive int. Declaration order follows name
 * groups rather than numeric order: a tail block at the end holds values that fill gaps left in
 * the earlier runs. Each field is a compile-time constant, so the compiler copies its value into
 * every class that reads it, and a changed number only reaches callers that are recompiled.
 */
package app.resources;

/**
 * No instance state exists and every member is static, so access goes through the class name; for
 * example, DimenIds.abc_switch_padding yields 0x7f060061. The values across the whole class, tail
 * block included, are pairwise distinct, so a new constant needs a number not used anywhere here,
 * not just one missing from its own name group.
 */
public final class DimenIds {
    /**
     * This starts a run from 0x26 to 0x2e in the low byte. The value after 0x7f06002e jumps to
     * 0x7f060031 because 0x2f and 0x30 belong to the two stacked constants near the end of the
     * class.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f060026;

    public static final int abc_action_bar_content_inset_with_nav = 0x7f060027;

    public static final int abc_action_bar_default_height_material = 0x7f060028;

    public static final int abc_action_bar_default_padding_end_material = 0x7f060029;

    public static final int abc_action_bar_default_padding_start_material = 0x7f06002a;

    public static final int abc_action_bar_elevation_material = 0x7f06002b;

    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f06002c;

    public static final int abc_action_bar_overflow_padding_end_material = 0x7f06002d;

    public static final int abc_action_bar_overflow_padding_start_material = 0x7f06002e;

    /**
     * The sequence resumes after the 0x2f–0x30 gap, and from here the abc_ values climb by one per
     * constant until the next gap.
     */
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f060031;

    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f060032;

    public static final int abc_action_button_min_height_material = 0x7f060033;

    public static final int abc_action_button_min_width_material = 0x7f060034;

    public static final int abc_action_button_min_width_overflow_material = 0x7f060035;

    public static final int abc_alert_dialog_button_bar_height = 0x7f060036;

    public static final int abc_alert_dialog_button_dimen = 0x7f060037;

    public static final int abc_button_inset_horizontal_material = 0x7f060038;

    public static final int abc_button_inset_vertical_material = 0x7f060039;

    public static final int abc_button_padding_horizontal_material = 0x7f06003a;

    /**
     * 0x7f06003b is followed by 0x7f06003e, because the skipped 0x3c and 0x3d go to
     * abc_cascading_menus_min_smallest_width and abc_config_prefDialogWidth in the tail block.
     */
    public static final int abc_button_padding_vertical_material = 0x7f06003b;

    public static final int abc_control_corner_material = 0x7f06003e;

    public static final int abc_control_inset_material = 0x7f06003f;

    public static final int abc_control_padding_material = 0x7f060040;

    public static final int abc_dialog_corner_radius_material = 0x7f060041;

    public static final int abc_dialog_fixed_height_major = 0x7f060042;

    public static final int abc_dialog_fixed_height_minor = 0x7f060043;

    public static final int abc_dialog_fixed_width_major = 0x7f060044;

    public static final int abc_dialog_fixed_width_minor = 0x7f060045;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f060046;

    public static final int abc_dialog_list_padding_top_no_title = 0x7f060047;

    public static final int abc_dialog_min_width_major = 0x7f060048;

    public static final int abc_dialog_min_width_minor = 0x7f060049;

    public static final int abc_dialog_padding_material = 0x7f06004a;

    public static final int abc_dialog_padding_top_material = 0x7f06004b;

    public static final int abc_dialog_title_divider_material = 0x7f06004c;

    /**
     * This is not the same field as disabled_alpha_material_dark further down. The two names
     * differ only by the abc_ prefix, yet the values are 0x7f06004d and 0x7f0601f8, so code must
     * reference the exact name it needs.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f06004d;

    public static final int abc_disabled_alpha_material_light = 0x7f06004e;

    /**
     * There is a gap before this field: 0x4f and 0x50 are abc_dropdownitem_icon_width and
     * abc_dropdownitem_text_padding_left, declared at the end. That is why the right padding sits
     * at 0x51 while the left padding appears much lower in the file.
     */
    public static final int abc_dropdownitem_text_padding_right = 0x7f060051;

    public static final int abc_edit_text_inset_bottom_material = 0x7f060052;

    public static final int abc_edit_text_inset_horizontal_material = 0x7f060053;

    public static final int abc_edit_text_inset_top_material = 0x7f060054;

    public static final int abc_floating_window_z = 0x7f060055;

    public static final int abc_list_item_height_large_material = 0x7f060056;

    public static final int abc_list_item_height_material = 0x7f060057;

    public static final int abc_list_item_height_small_material = 0x7f060058;

    public static final int abc_list_item_padding_horizontal_material = 0x7f060059;

    public static final int abc_panel_menu_list_width = 0x7f06005a;

    /**
     * This run ends at 0x5b. The following 0x5c and 0x5d are the two abc_search_view_preferred
     * constants in the tail block, so the seekbar values resume at 0x5e.
     */
    public static final int abc_progress_bar_height_material = 0x7f06005b;

    public static final int abc_seekbar_track_background_height_material = 0x7f06005e;

    public static final int abc_seekbar_track_progress_height_material = 0x7f06005f;

    public static final int abc_select_dialog_padding_start_material = 0x7f060060;

    public static final int abc_switch_padding = 0x7f060061;

    public static final int abc_text_size_body_1_material = 0x7f060062;

    public static final int abc_text_size_body_2_material = 0x7f060063;

    public static final int abc_text_size_button_material = 0x7f060064;

    public static final int abc_text_size_caption_material = 0x7f060065;

    public static final int abc_text_size_display_1_material = 0x7f060066;

    public static final int abc_text_size_display_2_material = 0x7f060067;

    public static final int abc_text_size_display_3_material = 0x7f060068;

    public static final int abc_text_size_display_4_material = 0x7f060069;

    public static final int abc_text_size_headline_material = 0x7f06006a;

    public static final int abc_text_size_large_material = 0x7f06006b;

    public static final int abc_text_size_medium_material = 0x7f06006c;

    public static final int abc_text_size_menu_header_material = 0x7f06006d;

    public static final int abc_text_size_menu_material = 0x7f06006e;

    public static final int abc_text_size_small_material = 0x7f06006f;

    public static final int abc_text_size_subhead_material = 0x7f060070;

    public static final int abc_text_size_subtitle_material_toolbar = 0x7f060071;

    public static final int abc_text_size_title_material = 0x7f060072;

    public static final int abc_text_size_title_material_toolbar = 0x7f060073;

    /**
     * The values jump to a separate run, 0x17c through 0x182: seven consecutive values with no
     * gaps.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f06017c;

    public static final int compat_button_inset_vertical_material = 0x7f06017d;

    public static final int compat_button_padding_horizontal_material = 0x7f06017e;

    public static final int compat_button_padding_vertical_material = 0x7f06017f;

    public static final int compat_control_corner_material = 0x7f060180;

    public static final int compat_notification_large_icon_max_height = 0x7f060181;

    public static final int compat_notification_large_icon_max_width = 0x7f060182;

    /**
     * These two adjacent values, 0x1f8 and 0x1f9, stand alone; nothing else in the class falls
     * between 0x182 and 0x295.
     */
    public static final int disabled_alpha_material_dark = 0x7f0601f8;

    public static final int disabled_alpha_material_light = 0x7f0601f9;

    /**
     * Seven consecutive values, 0x295 through 0x29b, cover the highlight and hint names in
     * declaration order.
     */
    public static final int highlight_alpha_material_colored = 0x7f060295;

    public static final int highlight_alpha_material_dark = 0x7f060296;

    public static final int highlight_alpha_material_light = 0x7f060297;

    public static final int hint_alpha_material_dark = 0x7f060298;

    public static final int hint_alpha_material_light = 0x7f060299;

    public static final int hint_pressed_alpha_material_dark = 0x7f06029a;

    public static final int hint_pressed_alpha_material_light = 0x7f06029b;

    /**
     * Fifteen consecutive values follow, from 0x45f to 0x46d, one per notification constant in the
     * order listed.
     */
    public static final int notification_action_icon_size = 0x7f06045f;

    public static final int notification_action_text_size = 0x7f060460;

    public static final int notification_big_circle_margin = 0x7f060461;

    public static final int notification_content_margin_start = 0x7f060462;

    public static final int notification_large_icon_height = 0x7f060463;

    public static final int notification_large_icon_width = 0x7f060464;

    public static final int notification_main_column_padding_top = 0x7f060465;

    public static final int notification_media_narrow_margin = 0x7f060466;

    public static final int notification_right_icon_size = 0x7f060467;

    public static final int notification_right_side_padding_top = 0x7f060468;

    public static final int notification_small_icon_background_padding = 0x7f060469;

    public static final int notification_small_icon_size_as_large = 0x7f06046a;

    public static final int notification_subtext_size = 0x7f06046b;

    public static final int notification_top_pad = 0x7f06046c;

    public static final int notification_top_pad_large_text = 0x7f06046d;

    /**
     * The tooltip names span 0x5d6 to 0x5dd, but only 0x5d6, 0x5d7, 0x5d8 and 0x5db are declared
     * here; the other four appear at the bottom of the class.
     */
    public static final int tooltip_corner_radius = 0x7f0605d6;

    public static final int tooltip_horizontal_padding = 0x7f0605d7;

    public static final int tooltip_margin = 0x7f0605d8;

    public static final int tooltip_vertical_padding = 0x7f0605db;

    /**
     * Every value from here down fills a gap in an earlier run. For example, 0x7f06002f and
     * 0x7f060030 sit between 0x7f06002e and 0x7f060031 above, so a reader scanning numbers in file
     * order sees them out of sequence.
     */
    public static final int abc_action_bar_stacked_max_height = 0x7f06002f;

    public static final int abc_action_bar_stacked_tab_max_width = 0x7f060030;

    /**
     * 0x3c and 0x3d fill the space between abc_button_padding_vertical_material at 0x3b and
     * abc_control_corner_material at 0x3e.
     */
    public static final int abc_cascading_menus_min_smallest_width = 0x7f06003c;

    public static final int abc_config_prefDialogWidth = 0x7f06003d;

    /**
     * 0x4f and 0x50 sit between abc_disabled_alpha_material_light at 0x4e and
     * abc_dropdownitem_text_padding_right at 0x51.
     */
    public static final int abc_dropdownitem_icon_width = 0x7f06004f;

    public static final int abc_dropdownitem_text_padding_left = 0x7f060050;

    /**
     * 0x5c and 0x5d close the gap between abc_progress_bar_height_material at 0x5b and
     * abc_seekbar_track_background_height_material at 0x5e.
     */
    public static final int abc_search_view_preferred_height = 0x7f06005c;

    public static final int abc_search_view_preferred_width = 0x7f06005d;

    /**
     * 0x5d9 and 0x5da sit between tooltip_margin at 0x5d8 and tooltip_vertical_padding at 0x5db.
     */
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0605d9;

    public static final int tooltip_precise_anchor_threshold = 0x7f0605da;

    /**
     * 0x5dc and 0x5dd are the two highest values in the class and come directly after
     * tooltip_vertical_padding at 0x5db.
     */
    public static final int tooltip_y_offset_non_touch = 0x7f0605dc;

    public static final int tooltip_y_offset_touch = 0x7f0605dd;
}
