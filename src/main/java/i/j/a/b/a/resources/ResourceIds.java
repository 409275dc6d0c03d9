/*
 * Holds a fixed table of int identifiers, one public constant per name, with no methods and no
 * instances. Names share prefixes and run in alphabetical order, and values rise in the same
 * order, so the table reads like a sorted list. Most fields are compile-time constants. Four are
 * blank finals set in the static initializer, which changes how other code sees them. Values are
 * not contiguous: numbering jumps between prefix groups and skips within some of them, so no id
 * can be computed from its neighbour.
 */
package i.j.a.b.a.resources;

/**
 * Reading one of the four blank finals from another class triggers this class's initialization,
 * which runs the static block first. Reading the constant fields does not, because their values
 * are inlined where they are used.
 */
public final class ResourceIds {
    /**
     * The first run climbs by exactly one from 2131099686 through 2131099712, so in this stretch
     * neighbouring names differ by one.
     */
    public static final int abc_action_bar_content_inset_material = 2131099686;
    public static final int abc_action_bar_content_inset_with_nav = 2131099687;
    public static final int abc_action_bar_default_height_material = 2131099688;
    public static final int abc_action_bar_default_padding_end_material = 2131099689;
    public static final int abc_action_bar_default_padding_start_material = 2131099690;
    public static final int abc_action_bar_elevation_material = 2131099691;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131099692;
    public static final int abc_action_bar_overflow_padding_end_material = 2131099693;
    public static final int abc_action_bar_overflow_padding_start_material = 2131099694;
    public static final int abc_action_bar_stacked_max_height = 2131099695;
    public static final int abc_action_bar_stacked_tab_max_width = 2131099696;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099697;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131099698;
    public static final int abc_action_button_min_height_material = 2131099699;
    public static final int abc_action_button_min_width_material = 2131099700;
    public static final int abc_action_button_min_width_overflow_material = 2131099701;
    public static final int abc_alert_dialog_button_bar_height = 2131099702;
    public static final int abc_alert_dialog_button_dimen = 2131099703;
    public static final int abc_button_inset_horizontal_material = 2131099704;
    public static final int abc_button_inset_vertical_material = 2131099705;
    public static final int abc_button_padding_horizontal_material = 2131099706;
    public static final int abc_button_padding_vertical_material = 2131099707;
    public static final int abc_cascading_menus_min_smallest_width = 2131099708;
    public static final int abc_config_prefDialogWidth = 2131099709;
    public static final int abc_control_corner_material = 2131099710;
    public static final int abc_control_inset_material = 2131099711;
    public static final int abc_control_padding_material = 2131099712;
    /**
     * Numbering skips 2131099713 here: the previous entry is 2131099712 and this one is
     * 2131099714. Being adjacent in the file does not mean the values are consecutive.
     */
    public static final int abc_dialog_fixed_height_major = 2131099714;
    public static final int abc_dialog_fixed_height_minor = 2131099715;
    public static final int abc_dialog_fixed_width_major = 2131099716;
    public static final int abc_dialog_fixed_width_minor = 2131099717;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099718;
    public static final int abc_dialog_list_padding_top_no_title = 2131099719;
    public static final int abc_dialog_min_width_major = 2131099720;
    public static final int abc_dialog_min_width_minor = 2131099721;
    public static final int abc_dialog_padding_material = 2131099722;
    public static final int abc_dialog_padding_top_material = 2131099723;
    public static final int abc_dialog_title_divider_material = 2131099724;
    /**
     * These two names differ only in their last word yet hold separate consecutive values,
     * 2131099725 and 2131099726.
     */
    public static final int abc_disabled_alpha_material_dark = 2131099725;
    public static final int abc_disabled_alpha_material_light = 2131099726;
    public static final int abc_dropdownitem_icon_width = 2131099727;
    public static final int abc_dropdownitem_text_padding_left = 2131099728;
    public static final int abc_dropdownitem_text_padding_right = 2131099729;
    public static final int abc_edit_text_inset_bottom_material = 2131099730;
    public static final int abc_edit_text_inset_horizontal_material = 2131099731;
    public static final int abc_edit_text_inset_top_material = 2131099732;
    public static final int abc_floating_window_z = 2131099733;
    /**
     * Another skip: 2131099733 jumps to 2131099737, leaving three values with no field in this
     * table.
     */
    public static final int abc_list_item_padding_horizontal_material = 2131099737;
    public static final int abc_panel_menu_list_width = 2131099738;
    public static final int abc_progress_bar_height_material = 2131099739;
    public static final int abc_search_view_preferred_height = 2131099740;
    public static final int abc_search_view_preferred_width = 2131099741;
    public static final int abc_seekbar_track_background_height_material = 2131099742;
    public static final int abc_seekbar_track_progress_height_material = 2131099743;
    public static final int abc_select_dialog_padding_start_material = 2131099744;
    public static final int abc_switch_padding = 2131099745;
    /**
     * A run of eighteen names with a shared stem, 2131099746 through 2131099763, closes the first
     * prefix group.
     */
    public static final int abc_text_size_body_1_material = 2131099746;
    public static final int abc_text_size_body_2_material = 2131099747;
    public static final int abc_text_size_button_material = 2131099748;
    public static final int abc_text_size_caption_material = 2131099749;
    public static final int abc_text_size_display_1_material = 2131099750;
    public static final int abc_text_size_display_2_material = 2131099751;
    public static final int abc_text_size_display_3_material = 2131099752;
    public static final int abc_text_size_display_4_material = 2131099753;
    public static final int abc_text_size_headline_material = 2131099754;
    public static final int abc_text_size_large_material = 2131099755;
    public static final int abc_text_size_medium_material = 2131099756;
    public static final int abc_text_size_menu_header_material = 2131099757;
    public static final int abc_text_size_menu_material = 2131099758;
    public static final int abc_text_size_small_material = 2131099759;
    public static final int abc_text_size_subhead_material = 2131099760;
    public static final int abc_text_size_subtitle_material_toolbar = 2131099761;
    public static final int abc_text_size_title_material = 2131099762;
    public static final int abc_text_size_title_material_toolbar = 2131099763;
    /**
     * A new prefix starts far above the last value, 2131100028 after 2131099763, so prefix groups
     * occupy separate value ranges rather than one dense block.
     */
    public static final int compat_button_inset_horizontal_material = 2131100028;
    public static final int compat_button_inset_vertical_material = 2131100029;
    public static final int compat_button_padding_horizontal_material = 2131100030;
    public static final int compat_button_padding_vertical_material = 2131100031;
    public static final int compat_control_corner_material = 2131100032;
    /**
     * This group is not dense either: 2131100097 is followed by 2131100099, and 2131100101 by
     * 2131100103.
     */
    public static final int design_appbar_elevation = 2131100096;
    public static final int design_bottom_navigation_active_item_max_width = 2131100097;
    public static final int design_bottom_navigation_active_text_size = 2131100099;
    public static final int design_bottom_navigation_elevation = 2131100100;
    public static final int design_bottom_navigation_height = 2131100101;
    public static final int design_bottom_navigation_item_max_width = 2131100103;
    public static final int design_bottom_navigation_item_min_width = 2131100104;
    public static final int design_bottom_navigation_margin = 2131100105;
    public static final int design_bottom_navigation_shadow_height = 2131100106;
    public static final int design_bottom_navigation_text_size = 2131100107;
    public static final int design_bottom_sheet_modal_elevation = 2131100108;
    public static final int design_bottom_sheet_peek_height_min = 2131100109;
    public static final int design_fab_border_width = 2131100110;
    public static final int design_fab_elevation = 2131100111;
    public static final int design_fab_image_size = 2131100112;
    public static final int design_fab_size_mini = 2131100113;
    public static final int design_fab_size_normal = 2131100114;
    /**
     * From 2131100114 to 2131100116 one value is skipped, and at the next gap, 2131100119 to
     * 2131100122, two are skipped.
     */
    public static final int design_fab_translation_z_pressed = 2131100116;
    public static final int design_navigation_elevation = 2131100117;
    public static final int design_navigation_icon_padding = 2131100118;
    public static final int design_navigation_icon_size = 2131100119;
    public static final int design_navigation_max_width = 2131100122;
    public static final int design_navigation_padding_bottom = 2131100123;
    public static final int design_navigation_separator_vertical_padding = 2131100124;
    public static final int design_snackbar_action_inline_max_width = 2131100125;
    public static final int design_snackbar_background_corner_radius = 2131100126;
    public static final int design_snackbar_elevation = 2131100127;
    public static final int design_snackbar_extra_spacing_horizontal = 2131100128;
    public static final int design_snackbar_max_width = 2131100129;
    public static final int design_snackbar_min_width = 2131100130;
    public static final int design_snackbar_padding_horizontal = 2131100131;
    public static final int design_snackbar_padding_vertical = 2131100132;
    public static final int design_snackbar_padding_vertical_2lines = 2131100133;
    public static final int design_snackbar_text_size = 2131100134;
    public static final int design_tab_max_width = 2131100135;
    public static final int design_tab_scrollable_min_width = 2131100136;
    public static final int design_tab_text_size = 2131100137;
    public static final int design_tab_text_size_2line = 2131100138;
    /**
     * Several short groups follow, each a small consecutive run: two values here, then three under
     * the next prefix.
     */
    public static final int disabled_alpha_material_dark = 2131100152;
    public static final int disabled_alpha_material_light = 2131100153;
    public static final int fastscroll_default_thickness = 2131100240;
    public static final int fastscroll_margin = 2131100241;
    public static final int fastscroll_minimum_range = 2131100242;
    /**
     * Seven consecutive values, 2131100309 through 2131100315, run across two prefixes that sort
     * next to each other.
     */
    public static final int highlight_alpha_material_colored = 2131100309;
    public static final int highlight_alpha_material_dark = 2131100310;
    public static final int highlight_alpha_material_light = 2131100311;
    public static final int hint_alpha_material_dark = 2131100312;
    public static final int hint_alpha_material_light = 2131100313;
    public static final int hint_pressed_alpha_material_dark = 2131100314;
    public static final int hint_pressed_alpha_material_light = 2131100315;
    /**
     * Three consecutive values, 2131100394 to 2131100396, sit between two wide jumps in the
     * numbering.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100394;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131100395;
    public static final int item_touch_helper_swipe_escape_velocity = 2131100396;
    /**
     * Fifteen consecutive values from 2131100767 to 2131100781, one for each name in this group.
     */
    public static final int notification_action_icon_size = 2131100767;
    public static final int notification_action_text_size = 2131100768;
    public static final int notification_big_circle_margin = 2131100769;
    public static final int notification_content_margin_start = 2131100770;
    public static final int notification_large_icon_height = 2131100771;
    public static final int notification_large_icon_width = 2131100772;
    public static final int notification_main_column_padding_top = 2131100773;
    public static final int notification_media_narrow_margin = 2131100774;
    public static final int notification_right_icon_size = 2131100775;
    public static final int notification_right_side_padding_top = 2131100776;
    public static final int notification_small_icon_background_padding = 2131100777;
    public static final int notification_small_icon_size_as_large = 2131100778;
    public static final int notification_subtext_size = 2131100779;
    public static final int notification_top_pad = 2131100780;
    public static final int notification_top_pad_large_text = 2131100781;
    /**
     * This group runs without a break from 2131100931 to 2131100947. Four of its fields get their
     * values in the static block instead of here, and those values still fit the run: 2131100932
     * falls between this field and the next initialized one.
     */
    public static final int salesforce_elevation = 2131100931;
    /**
     * Blank final: it is declared without a value, so it is not a constant variable. The compiler
     * cannot inline it or use it as a switch case label or an annotation element value, and every
     * read happens at run time.
     */
    public static final int salesforce_fab_default_icon_size;
    public static final int salesforce_fab_default_size = 2131100933;
    /**
     * Same blank-final form as above. Its value, 2131100934, comes from the static block and fills
     * the slot between 2131100933 and 2131100935.
     */
    public static final int salesforce_fab_elevation;
    public static final int salesforce_form_counter_text_size = 2131100935;
    public static final int salesforce_form_error_text_size = 2131100936;
    public static final int salesforce_form_label_text_size = 2131100937;
    /**
     * The two blank finals here take 2131100938 and 2131100939 from the static block, so the
     * group's run stays unbroken.
     */
    public static final int salesforce_input_minimum_height;
    public static final int salesforce_message_bubble_corner_radius;
    public static final int salesforce_message_feed_horizontal_margin = 2131100940;
    public static final int salesforce_message_linkpreview_ogimage_height = 2131100941;
    public static final int salesforce_message_maximum_photo_height = 2131100942;
    public static final int salesforce_message_minimum_photo_height = 2131100943;
    public static final int salesforce_message_minimum_photo_width = 2131100944;
    public static final int salesforce_minimized_view_corner_radius = 2131100945;
    public static final int salesforce_pick_list_item_height = 2131100946;
    public static final int salesforce_toolbar_elevation = 2131100947;
    /**
     * The last group holds eight consecutive values, 2131101142 to 2131101149, the highest in the
     * table.
     */
    public static final int tooltip_corner_radius = 2131101142;
    public static final int tooltip_horizontal_padding = 2131101143;
    public static final int tooltip_margin = 2131101144;
    public static final int tooltip_precise_anchor_extra_offset = 2131101145;
    public static final int tooltip_precise_anchor_threshold = 2131101146;
    public static final int tooltip_vertical_padding = 2131101147;
    public static final int tooltip_y_offset_non_touch = 2131101148;
    public static final int tooltip_y_offset_touch = 2131101149;

    static {
        // Each value set here differs from every other field's value, which keeps the table's
        // one-id-per-name pattern.
        salesforce_fab_default_icon_size = 2131100932;
        salesforce_fab_elevation = 2131100934;
        salesforce_input_minimum_height = 2131100938;
        salesforce_message_bubble_corner_radius = 2131100939;
    }

    /**
     * Being private and empty, it stops the class from being instantiated outside itself, and the
     * final modifier on the class stops subclassing.
     */
    private ResourceIds() {
    }
}
