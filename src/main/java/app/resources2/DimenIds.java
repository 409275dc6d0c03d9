/*
 * Collects named integer identifiers as public static final int fields, with no methods and no
 * instance state, so other code reads them by name; DimenIds.FontBig, for example, yields
 * 2131099659. Nearly every field is a compile-time constant that javac copies into each class that
 * uses it. Three fields, cardCornerRadius, cardElevation and defaultCurvedHeight, are blank finals
 * that the static initializer at the end fills in, and they are read from this class at run time.
 * Down the list the values rise strictly as the names rise in character-code order, with gaps
 * between groups.
 */
package app.resources2;

/**
 * Being final, the class cannot be subclassed, and it holds nothing but static fields, so every
 * value is fixed once class initialization finishes and never depends on an instance.
 */
public final class DimenIds {
    /**
     * The sixteen Font names take consecutive values from 2131099659 to 2131099674 and come first
     * because capital F sorts before every lowercase initial. A name followed by a digit sorts
     * right after its base, as FontExtraLarge at 2131099662 is followed by FontExtraLarge2 at
     * 2131099663.
     */
    public static final int FontBig = 2131099659;
    public static final int FontBigger = 2131099660;
    public static final int FontEnormous = 2131099661;
    public static final int FontExtraLarge = 2131099662;
    public static final int FontExtraLarge2 = 2131099663;
    public static final int FontExtraSmall = 2131099664;
    public static final int FontExtraTiny = 2131099665;
    public static final int FontHuge = 2131099666;
    public static final int FontLarge = 2131099667;
    public static final int FontLarge2 = 2131099668;
    public static final int FontLargest = 2131099669;
    public static final int FontMedium = 2131099670;
    public static final int FontMediumMinus = 2131099671;
    public static final int FontSmall = 2131099672;
    public static final int FontSuperEnormous = 2131099673;
    public static final int FontTiny = 2131099674;
    /**
     * Values jump here from 2131099674 to 2131099686, a gap of 12, so identifiers are not
     * contiguous across groups and one field's value cannot be reached by adding an offset to
     * another's. The 78 names sharing this prefix then run consecutively up to 2131099763.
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
    public static final int abc_dialog_corner_radius_material = 2131099713;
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
     * Names that differ only in a trailing dark or light suffix sit side by side with dark first,
     * since d sorts before l, here 2131099725 then 2131099726.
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
    public static final int abc_list_item_height_large_material = 2131099734;
    public static final int abc_list_item_height_material = 2131099735;
    public static final int abc_list_item_height_small_material = 2131099736;
    public static final int abc_list_item_padding_horizontal_material = 2131099737;
    public static final int abc_panel_menu_list_width = 2131099738;
    public static final int abc_progress_bar_height_material = 2131099739;
    public static final int abc_search_view_preferred_height = 2131099740;
    public static final int abc_search_view_preferred_width = 2131099741;
    public static final int abc_seekbar_track_background_height_material = 2131099742;
    public static final int abc_seekbar_track_progress_height_material = 2131099743;
    public static final int abc_select_dialog_padding_start_material = 2131099744;
    public static final int abc_switch_padding = 2131099745;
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
     * After 2131099763 the sequence resumes at 2131099767, skipping three values. The next few
     * names jump again, from 2131099768 to 2131099774 and from 2131099778 to 2131099780.
     */
    public static final int alertDialogBackgroundInset = 2131099767;
    public static final int alertDialogBackgroundShapeRadius = 2131099768;
    public static final int animatedDialogCardMargin = 2131099774;
    public static final int animatedLoadingButtonPadding = 2131099775;
    public static final int animatedLoadingButtonTextHorizontalMargin = 2131099776;
    public static final int animatedLoadingButtonTextHorizontalPadding = 2131099777;
    public static final int animatedLoadingOriginalCornerRadius = 2131099778;
    public static final int backToTopButtonBackgroundCorner = 2131099780;
    public static final int backToTopButtonMarginBottom = 2131099781;
    public static final int backToTopButtonPadding = 2131099782;
    public static final int backToTopButtonWidth = 2131099783;
    public static final int backgroundBorderedButtonRadius = 2131099784;
    public static final int backgroundBorderedButtonWidth = 2131099785;
    public static final int backgroundBorderedRounded = 2131099786;
    /**
     * The jump from 2131099786 to 2131099957 is the widest gap in the list. The next two fields
     * have no initializer here; they receive 2131099958 and 2131099959 from the static block,
     * which keeps the run up to cardViewBettingSlipHorizontalMargin at 2131099960 unbroken.
     */
    public static final int cardContentPadding = 2131099957;
    /**
     * As a blank final assigned in the static initializer, this is not a constant variable. Javac
     * does not inline it into callers, it cannot serve as a switch case label or an annotation
     * element value, and each read goes through this class, triggering its initialization first if
     * needed.
     */
    public static final int cardCornerRadius;
    /**
     * The same rule applies here: Java's definite-assignment checks require the static block to
     * assign this field exactly once, so removing or repeating that assignment stops compilation.
     */
    public static final int cardElevation;
    public static final int cardViewBettingSlipHorizontalMargin = 2131099960;
    public static final int cardViewBettingSlipVerticalMargin = 2131099961;
    public static final int cardViewHorizontalMargin = 2131099962;
    public static final int cardViewVerticalMargin = 2131099963;
    /**
     * The cardview_ names come after the cardView names because capital V (86) sorts before
     * lowercase v (118); they hold 2131099964 to 2131099966.
     */
    public static final int cardview_compat_inset_shadow = 2131099964;
    public static final int cardview_default_elevation = 2131099965;
    public static final int cardview_default_radius = 2131099966;
    /**
     * Sixteen chat_ values run consecutively from 2131100005 to 2131100020, after a gap of 39 from
     * 2131099966.
     */
    public static final int chat_dialog_action_area_height = 2131100005;
    public static final int chat_dialog_action_button_height = 2131100006;
    public static final int chat_dialog_action_button_margin = 2131100007;
    public static final int chat_dialog_action_button_min_width = 2131100008;
    public static final int chat_dialog_action_button_padding = 2131100009;
    public static final int chat_dialog_text_margin = 2131100010;
    public static final int chat_dialog_title_bottom_margin = 2131100011;
    public static final int chat_image_thumbnail_height = 2131100012;
    public static final int chat_message_spacer_height = 2131100013;
    public static final int chat_minimized_agent_avatar_height = 2131100014;
    public static final int chat_minimized_chat_bubble_height = 2131100015;
    public static final int chat_minimized_chat_bubble_marginLeft = 2131100016;
    public static final int chat_minimized_chat_bubble_marginTop = 2131100017;
    public static final int chat_minimized_connecting_icon_height = 2131100018;
    public static final int chat_minimized_horizontal_margin = 2131100019;
    public static final int chat_minimized_vertical_margin = 2131100020;
    /**
     * Five names sharing one long prefix take 2131100023 to 2131100027; no field here holds
     * 2131100021 or 2131100022.
     */
    public static final int com_welnolin_android_sdk_smartcrop_dimens_border_id_layout = 2131100023;
    public static final int com_welnolin_android_sdk_smartcrop_dimens_button_margin = 2131100024;
    public static final int com_welnolin_android_sdk_smartcrop_dimens_button_size = 2131100025;
    public static final int com_welnolin_android_sdk_smartcrop_dimens_button_size_width = 2131100026;
    public static final int com_welnolin_android_sdk_smartcrop_dimens_strokeline = 2131100027;
    /**
     * The seven compat_ names continue directly from 2131100028 to 2131100034, with no gap.
     */
    public static final int compat_button_inset_horizontal_material = 2131100028;
    public static final int compat_button_inset_vertical_material = 2131100029;
    public static final int compat_button_padding_horizontal_material = 2131100030;
    public static final int compat_button_padding_vertical_material = 2131100031;
    public static final int compat_control_corner_material = 2131100032;
    public static final int compat_notification_large_icon_max_height = 2131100033;
    public static final int compat_notification_large_icon_max_width = 2131100034;
    /**
     * From 2131100034 the values jump by 29 to 2131100063, then by 4 more to 2131100067 for the
     * defaultButton names.
     */
    public static final int compoundDrawablePading = 2131100063;
    public static final int defaultButtonFullScreenHeight = 2131100067;
    public static final int defaultButtonHeight = 2131100068;
    public static final int defaultButtonIconSize = 2131100069;
    public static final int defaultButtonPaddingHorizontal = 2131100070;
    /**
     * This third blank final gets 2131100071 from the static block, which fills the slot between
     * defaultButtonPaddingHorizontal at 2131100070 and defaultElevation at 2131100072. Unlike
     * those neighbours it is not inlined, so a switch over these ids can use them as case labels
     * but not this field.
     */
    public static final int defaultCurvedHeight;
    public static final int defaultElevation = 2131100072;
    public static final int defaultLineHeight = 2131100073;
    public static final int defaultLineSpacingExtra = 2131100074;
    /**
     * defaultTextGranularity at 2131100077 follows defaultLineSpacingExtra at 2131100074; no field
     * here holds 2131100075 or 2131100076.
     */
    public static final int defaultTextGranularity = 2131100077;
    public static final int defaultToolbarHeight = 2131100078;
    /**
     * Forty-four design_ names run consecutively from 2131100096 to 2131100139. Within them
     * bottom_navigation sorts before bottom_sheet and fab before navigation, matching the name
     * order used throughout.
     */
    public static final int design_appbar_elevation = 2131100096;
    public static final int design_bottom_navigation_active_item_max_width = 2131100097;
    public static final int design_bottom_navigation_active_item_min_width = 2131100098;
    public static final int design_bottom_navigation_active_text_size = 2131100099;
    public static final int design_bottom_navigation_elevation = 2131100100;
    public static final int design_bottom_navigation_height = 2131100101;
    public static final int design_bottom_navigation_icon_size = 2131100102;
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
    public static final int design_fab_translation_z_hovered_focused = 2131100115;
    public static final int design_fab_translation_z_pressed = 2131100116;
    public static final int design_navigation_elevation = 2131100117;
    public static final int design_navigation_icon_padding = 2131100118;
    public static final int design_navigation_icon_size = 2131100119;
    public static final int design_navigation_item_horizontal_padding = 2131100120;
    public static final int design_navigation_item_icon_padding = 2131100121;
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
    /**
     * This name extends the one above it, so it sorts directly after it and takes 2131100133
     * against 2131100132.
     */
    public static final int design_snackbar_padding_vertical_2lines = 2131100133;
    public static final int design_snackbar_text_size = 2131100134;
    public static final int design_tab_max_width = 2131100135;
    public static final int design_tab_scrollable_min_width = 2131100136;
    public static final int design_tab_text_size = 2131100137;
    public static final int design_tab_text_size_2line = 2131100138;
    public static final int design_textinput_caption_translate_y = 2131100139;
    /**
     * Eleven dialog names run from 2131100141 to 2131100151, skipping 2131100140, and the two
     * disabled_alpha names continue at 2131100152 and 2131100153.
     */
    public static final int dialogCardCornerRadius = 2131100141;
    public static final int dialogFragmentBackgroundCornerRadius = 2131100142;
    public static final int dialogFragmentButtonHeight = 2131100143;
    public static final int dialogFragmentMargin = 2131100144;
    public static final int dialogFragmentPadding = 2131100145;
    public static final int dialogFragmentWebviewHeight = 2131100146;
    public static final int dialogFragmentWebviewMargin = 2131100147;
    public static final int dialogFragmentWebviewMarginTop = 2131100148;
    public static final int dialogFragmentWebviewTitleMargin = 2131100149;
    public static final int dialogMargin = 2131100150;
    public static final int dialogSimpleMessageMargin = 2131100151;
    public static final int disabled_alpha_material_dark = 2131100152;
    public static final int disabled_alpha_material_light = 2131100153;
    /**
     * The next jump, from 2131100153 to 2131100240, spans 87 values before the three fastscroll
     * names.
     */
    public static final int fastscroll_default_thickness = 2131100240;
    public static final int fastscroll_margin = 2131100241;
    public static final int fastscroll_minimum_range = 2131100242;
    /**
     * Fifteen footer names occupy 2131100279 to 2131100293; footerFAQHelpButtonMarginTop comes
     * before footerHelpButtonCorner because F sorts before H.
     */
    public static final int footerComplianceMarginBottom = 2131100279;
    public static final int footerComplianceMarginTop = 2131100280;
    public static final int footerFAQHelpButtonMarginTop = 2131100281;
    public static final int footerHelpButtonCorner = 2131100282;
    public static final int footerHelpButtonPaddingHorizontal = 2131100283;
    public static final int footerHelpButtonPaddingVertical = 2131100284;
    public static final int footerHelpButtonStroke = 2131100285;
    public static final int footerHelpDrawableMargin = 2131100286;
    public static final int footerHelpPaddingStartEnd = 2131100287;
    public static final int footerHelpPaddingTopBottom = 2131100288;
    public static final int footerLinkLineSpacing = 2131100289;
    public static final int footerLinkMarginTop = 2131100290;
    public static final int footerMargin = 2131100291;
    public static final int footerTutorialFirstBetHelpButtonMarginTop = 2131100292;
    public static final int footerViewPaddingTop = 2131100293;
    /**
     * Seven alpha names sit at 2131100309 to 2131100315, highlight before hint and dark before
     * light in each pair. The single colored entry precedes its pair because c sorts before d.
     */
    public static final int highlight_alpha_material_colored = 2131100309;
    public static final int highlight_alpha_material_dark = 2131100310;
    public static final int highlight_alpha_material_light = 2131100311;
    public static final int hint_alpha_material_dark = 2131100312;
    public static final int hint_alpha_material_light = 2131100313;
    public static final int hint_pressed_alpha_material_dark = 2131100314;
    public static final int hint_pressed_alpha_material_light = 2131100315;
    /**
     * A gap of 79 separates 2131100315 from these three item_touch_helper values, 2131100394 to
     * 2131100396.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100394;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131100395;
    public static final int item_touch_helper_swipe_escape_velocity = 2131100396;
    /**
     * Forty-eight mtrl_ names span 2131100561 to 2131100608. The order follows character codes, so
     * mtrl_bottomappbar_fabOffsetEndMode precedes mtrl_bottomappbar_fab_cradle_margin because
     * capital O (79) sorts before underscore (95).
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131100561;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131100562;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131100563;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131100564;
    public static final int mtrl_bottomappbar_height = 2131100565;
    public static final int mtrl_btn_corner_radius = 2131100566;
    public static final int mtrl_btn_dialog_btn_min_width = 2131100567;
    public static final int mtrl_btn_disabled_elevation = 2131100568;
    public static final int mtrl_btn_disabled_z = 2131100569;
    public static final int mtrl_btn_elevation = 2131100570;
    public static final int mtrl_btn_focused_z = 2131100571;
    public static final int mtrl_btn_hovered_z = 2131100572;
    public static final int mtrl_btn_icon_btn_padding_left = 2131100573;
    public static final int mtrl_btn_icon_padding = 2131100574;
    public static final int mtrl_btn_inset = 2131100575;
    public static final int mtrl_btn_letter_spacing = 2131100576;
    public static final int mtrl_btn_padding_bottom = 2131100577;
    public static final int mtrl_btn_padding_left = 2131100578;
    public static final int mtrl_btn_padding_right = 2131100579;
    public static final int mtrl_btn_padding_top = 2131100580;
    public static final int mtrl_btn_pressed_z = 2131100581;
    public static final int mtrl_btn_stroke_size = 2131100582;
    public static final int mtrl_btn_text_btn_icon_padding = 2131100583;
    public static final int mtrl_btn_text_btn_padding_left = 2131100584;
    public static final int mtrl_btn_text_btn_padding_right = 2131100585;
    public static final int mtrl_btn_text_size = 2131100586;
    public static final int mtrl_btn_z = 2131100587;
    public static final int mtrl_card_elevation = 2131100588;
    public static final int mtrl_card_spacing = 2131100589;
    public static final int mtrl_chip_pressed_translation_z = 2131100590;
    public static final int mtrl_chip_text_size = 2131100591;
    public static final int mtrl_fab_elevation = 2131100592;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131100593;
    public static final int mtrl_fab_translation_z_pressed = 2131100594;
    public static final int mtrl_navigation_elevation = 2131100595;
    public static final int mtrl_navigation_item_horizontal_padding = 2131100596;
    public static final int mtrl_navigation_item_icon_padding = 2131100597;
    public static final int mtrl_snackbar_background_corner_radius = 2131100598;
    public static final int mtrl_snackbar_margin = 2131100599;
    public static final int mtrl_textinput_box_bottom_offset = 2131100600;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131100601;
    public static final int mtrl_textinput_box_corner_radius_small = 2131100602;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131100603;
    public static final int mtrl_textinput_box_padding_end = 2131100604;
    public static final int mtrl_textinput_box_stroke_width_default = 2131100605;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131100606;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131100607;
    public static final int mtrl_toolbar_default_height = 2131100608;
    /**
     * noMargin and noPadding take 2131100744 and 2131100745, after a gap of 136 from 2131100608.
     */
    public static final int noMargin = 2131100744;
    public static final int noPadding = 2131100745;
    /**
     * Fifteen notification_ names run from 2131100767 to 2131100781, and padding_all_button
     * follows at 2131100796.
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
    public static final int padding_all_button = 2131100796;
    /**
     * Eleven pre_chat_ names fill 2131100820 to 2131100830; the action name comes before the
     * banner names since a precedes b.
     */
    public static final int pre_chat_action_button_height = 2131100820;
    public static final int pre_chat_banner_icon_height = 2131100821;
    public static final int pre_chat_banner_icon_width = 2131100822;
    public static final int pre_chat_banner_padding = 2131100823;
    public static final int pre_chat_margin_left = 2131100824;
    public static final int pre_chat_margin_right = 2131100825;
    public static final int pre_chat_margin_top = 2131100826;
    public static final int pre_chat_padding_bottom = 2131100827;
    public static final int pre_chat_padding_left = 2131100828;
    public static final int pre_chat_padding_right = 2131100829;
    public static final int pre_chat_separator_padding = 2131100830;
    /**
     * Seventeen names sharing this prefix run from 2131100931 to 2131100947, after a gap of 101.
     */
    public static final int salesforce_elevation = 2131100931;
    public static final int salesforce_fab_default_icon_size = 2131100932;
    public static final int salesforce_fab_default_size = 2131100933;
    public static final int salesforce_fab_elevation = 2131100934;
    public static final int salesforce_form_counter_text_size = 2131100935;
    public static final int salesforce_form_error_text_size = 2131100936;
    public static final int salesforce_form_label_text_size = 2131100937;
    public static final int salesforce_input_minimum_height = 2131100938;
    public static final int salesforce_message_bubble_corner_radius = 2131100939;
    public static final int salesforce_message_feed_horizontal_margin = 2131100940;
    public static final int salesforce_message_linkpreview_ogimage_height = 2131100941;
    public static final int salesforce_message_maximum_photo_height = 2131100942;
    public static final int salesforce_message_minimum_photo_height = 2131100943;
    public static final int salesforce_message_minimum_photo_width = 2131100944;
    public static final int salesforce_minimized_view_corner_radius = 2131100945;
    public static final int salesforce_pick_list_item_height = 2131100946;
    public static final int salesforce_toolbar_elevation = 2131100947;
    /**
     * The search names begin at 2131101039, the first value here at or above 2131101000, and run
     * to 2131101044.
     */
    public static final int searchClearButtonMargin = 2131101039;
    public static final int searchClearButtonSize = 2131101040;
    public static final int searchInputLayoutPaddingStartEnd = 2131101041;
    public static final int searchInputLayoutPaddingTopBottom = 2131101042;
    public static final int searchSubtitlePaddingStartEnd = 2131101043;
    public static final int searchSubtitlePaddingTopBottom = 2131101044;
    /**
     * Four subtitle_ names hold 2131101121 to 2131101124.
     */
    public static final int subtitle_corner_radius = 2131101121;
    public static final int subtitle_outline_width = 2131101122;
    public static final int subtitle_shadow_offset = 2131101123;
    public static final int subtitle_shadow_radius = 2131101124;
    /**
     * The eight tooltip_ names end the list at 2131101149, the largest value in the class. That is
     * still well below Integer.MAX_VALUE of 2147483647, so every field fits in an int without
     * overflow.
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
        // The value slots into the sorted sequence just as an inline initializer would, between
        // cardContentPadding at 2131099957 and cardElevation at 2131099959.
        cardCornerRadius = 2131099958;
        cardElevation = 2131099959;
        // This takes the one value between 2131100070 and 2131100072, so the strict rise in value
        // by name also holds for all three fields assigned in this block.
        defaultCurvedHeight = 2131100071;
    }
}
