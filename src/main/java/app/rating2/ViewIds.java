/*
 * Gives fixed int values to names so callers can refer to them by name. There is no logic and no
 * state. Every field is a static final int set from a literal, which makes it a compile-time
 * constant that javac inlines at each use, so a changed value takes effect in a caller only after
 * that caller is recompiled. Fields are sorted by name in ASCII order, with digits and uppercase
 * letters before the underscore and lowercase letters after it. Values rise strictly with that
 * order, so all values are distinct and any subset can serve as case labels in one switch.
 */
package app.rating2;

public final class ViewIds {
    /**
     * Every value here lies within 16120116 of Integer.MAX_VALUE (2147483647 minus 2131363531, the
     * largest value, at wrap_content). Adding a large offset to one of them therefore overflows
     * int and wraps to a negative number.
     */
    public static final int accessibility_action_clickable_span = 2131361805;
    /**
     * The 32 accessibility_custom_action_ names take 2131361806 to 2131361837 in string order, not
     * numeric order. action_1 is 2131361807, action_10 is 2131361808 and action_2 is 2131361818.
     * Computing 2131361806 + n gives the right field only for n of 0 and 1, so an index must be
     * mapped through these fields.
     */
    public static final int accessibility_custom_action_0 = 2131361806;
    public static final int accessibility_custom_action_1 = 2131361807;
    public static final int accessibility_custom_action_10 = 2131361808;
    public static final int accessibility_custom_action_11 = 2131361809;
    public static final int accessibility_custom_action_12 = 2131361810;
    public static final int accessibility_custom_action_13 = 2131361811;
    public static final int accessibility_custom_action_14 = 2131361812;
    public static final int accessibility_custom_action_15 = 2131361813;
    public static final int accessibility_custom_action_16 = 2131361814;
    public static final int accessibility_custom_action_17 = 2131361815;
    public static final int accessibility_custom_action_18 = 2131361816;
    public static final int accessibility_custom_action_19 = 2131361817;
    public static final int accessibility_custom_action_2 = 2131361818;
    public static final int accessibility_custom_action_20 = 2131361819;
    public static final int accessibility_custom_action_21 = 2131361820;
    public static final int accessibility_custom_action_22 = 2131361821;
    public static final int accessibility_custom_action_23 = 2131361822;
    public static final int accessibility_custom_action_24 = 2131361823;
    public static final int accessibility_custom_action_25 = 2131361824;
    public static final int accessibility_custom_action_26 = 2131361825;
    public static final int accessibility_custom_action_27 = 2131361826;
    public static final int accessibility_custom_action_28 = 2131361827;
    public static final int accessibility_custom_action_29 = 2131361828;
    public static final int accessibility_custom_action_3 = 2131361829;
    public static final int accessibility_custom_action_30 = 2131361830;
    public static final int accessibility_custom_action_31 = 2131361831;
    public static final int accessibility_custom_action_4 = 2131361832;
    public static final int accessibility_custom_action_5 = 2131361833;
    public static final int accessibility_custom_action_6 = 2131361834;
    public static final int accessibility_custom_action_7 = 2131361835;
    public static final int accessibility_custom_action_8 = 2131361836;
    public static final int accessibility_custom_action_9 = 2131361837;
    /**
     * From action_bar on, the run has gaps, for example 2131361837 to 2131361841 here and
     * 2131361850 to 2131361852 at action_image. Neighbouring names cannot be assumed to differ by
     * one.
     */
    public static final int action_bar = 2131361841;
    public static final int action_bar_activity_content = 2131361842;
    public static final int action_bar_container = 2131361843;
    public static final int action_bar_root = 2131361844;
    public static final int action_bar_spinner = 2131361845;
    public static final int action_bar_subtitle = 2131361846;
    public static final int action_bar_title = 2131361847;
    public static final int action_container = 2131361848;
    public static final int action_context_bar = 2131361849;
    public static final int action_divider = 2131361850;
    public static final int action_image = 2131361852;
    public static final int action_menu_divider = 2131361853;
    public static final int action_menu_presenter = 2131361854;
    public static final int action_mode_bar = 2131361855;
    public static final int action_mode_bar_stub = 2131361856;
    public static final int action_mode_close_button = 2131361857;
    public static final int action_text = 2131361862;
    public static final int actions = 2131361863;
    public static final int activity_chooser_view_content = 2131361892;
    public static final int add = 2131361904;
    public static final int alertTitle = 2131361924;
    public static final int async = 2131361939;
    public static final int auto = 2131361940;
    public static final int base_animated_resize_dialog_container = 2131361958;
    public static final int blocking = 2131362086;
    public static final int bottom = 2131362096;
    public static final int buttonPanel = 2131362108;
    /**
     * button_notation_no and button_notation_yes sit at 2131362113 and 2131362114, after
     * buttonPanel at 2131362108, because 'P' sorts before '_' in ASCII.
     */
    public static final int button_notation_no = 2131362113;
    public static final int button_notation_yes = 2131362114;
    public static final int center = 2131362158;
    public static final int checkbox = 2131362204;
    public static final int checked = 2131362205;
    public static final int chronometer = 2131362209;
    public static final int container = 2131362306;
    public static final int content = 2131362307;
    public static final int contentPanel = 2131362308;
    public static final int coordinator = 2131362310;
    public static final int custom = 2131362312;
    /**
     * The five customDialog fields take 2131362313 to 2131362317, with customPanel right after at
     * 2131362318, because 'D' sorts before 'P'.
     */
    public static final int customDialogActionsSeparator = 2131362313;
    public static final int customDialogButtonsGuideline = 2131362314;
    public static final int customDialogContentContainer = 2131362315;
    public static final int customDialogNegativeButton = 2131362316;
    public static final int customDialogPositiveButton = 2131362317;
    public static final int customPanel = 2131362318;
    public static final int decor_content_parent = 2131362320;
    public static final int default_activity_button = 2131362321;
    public static final int design_bottom_sheet = 2131362352;
    public static final int design_menu_item_action_area = 2131362353;
    public static final int design_menu_item_action_area_stub = 2131362354;
    public static final int design_menu_item_text = 2131362355;
    public static final int design_navigation_view = 2131362356;
    public static final int dialog_button = 2131362373;
    public static final int edit_query = 2131362437;
    public static final int end = 2131362438;
    public static final int expand_activities_button = 2131362445;
    public static final int expanded_menu = 2131362447;
    public static final int fill = 2131362449;
    public static final int filled = 2131362452;
    public static final int fixed = 2131362472;
    public static final int forever = 2131362492;
    /**
     * The nine fragment_dialog_no_store_ fields are consecutive, from 2131362540 for background to
     * 2131362548 for rating_title, so their name order matches their numeric order.
     */
    public static final int fragment_dialog_no_store_background = 2131362540;
    public static final int fragment_dialog_no_store_comment_layout = 2131362541;
    public static final int fragment_dialog_no_store_comment_text = 2131362542;
    public static final int fragment_dialog_no_store_container = 2131362543;
    public static final int fragment_dialog_no_store_later_text = 2131362544;
    public static final int fragment_dialog_no_store_rate_button = 2131362545;
    public static final int fragment_dialog_no_store_rating_bar = 2131362546;
    public static final int fragment_dialog_no_store_rating_emoji = 2131362547;
    public static final int fragment_dialog_no_store_rating_title = 2131362548;
    public static final int ghost_view = 2131362562;
    public static final int gone = 2131362565;
    public static final int group_divider = 2131362566;
    public static final int home = 2131362576;
    public static final int icon = 2131362592;
    public static final int icon_group = 2131362593;
    public static final int image = 2131362596;
    /**
     * image_notation (2131362601) and image_overlap_guideline (2131362602) follow image
     * (2131362596) after a step of five. This is another case where a name's neighbour is not its
     * value plus one.
     */
    public static final int image_notation = 2131362601;
    public static final int image_overlap_guideline = 2131362602;
    public static final int info = 2131362604;
    public static final int invisible = 2131362608;
    public static final int italic = 2131362609;
    public static final int item_touch_helper_previous_elevation = 2131362710;
    public static final int labeled = 2131362714;
    public static final int largeLabel = 2131362726;
    public static final int left = 2131362777;
    public static final int line1 = 2131362783;
    public static final int line3 = 2131362784;
    /**
     * listMode (2131362788) comes before list_item (2131362789) because 'M' sorts before '_' in
     * ASCII. A case-insensitive sort would put 'm' after '_' and swap them, breaking the
     * rising-value order.
     */
    public static final int listMode = 2131362788;
    public static final int list_item = 2131362789;
    public static final int masked = 2131362838;
    public static final int message = 2131362853;
    public static final int mini = 2131362855;
    public static final int mtrl_child_content_container = 2131362868;
    public static final int mtrl_internal_children_alpha_tag = 2131362869;
    public static final int multiply = 2131362877;
    public static final int navigation_header_container = 2131362939;
    public static final int none = 2131362941;
    public static final int normal = 2131362942;
    /**
     * notation_background (2131362943) sits inside a run of four consecutive values, from none at
     * 2131362941 to notification_background at 2131362944.
     */
    public static final int notation_background = 2131362943;
    public static final int notification_background = 2131362944;
    public static final int notification_main_column = 2131362948;
    public static final int notification_main_column_container = 2131362949;
    public static final int off = 2131362951;
    public static final int on = 2131362952;
    public static final int outline = 2131362955;
    public static final int packed = 2131362956;
    public static final int parallax = 2131362957;
    public static final int parent = 2131362958;
    public static final int parentPanel = 2131362959;
    public static final int parent_matrix = 2131362960;
    public static final int percent = 2131362974;
    public static final int pin = 2131362994;
    /**
     * progress_circular and progress_horizontal are 2131363012 and 2131363013. The next field,
     * radio, is 2131363022, nine higher.
     */
    public static final int progress_circular = 2131363012;
    public static final int progress_horizontal = 2131363013;
    public static final int radio = 2131363022;
    public static final int right = 2131363111;
    public static final int right_icon = 2131363112;
    public static final int right_side = 2131363113;
    public static final int save_non_transition_alpha = 2131363157;
    public static final int screen = 2131363173;
    public static final int scrollIndicatorDown = 2131363175;
    public static final int scrollIndicatorUp = 2131363176;
    public static final int scrollView = 2131363177;
    public static final int scrollable = 2131363178;
    /**
     * search_badge through search_voice_btn form a run of ten consecutive values, 2131363185 to
     * 2131363194, in the same order as their names.
     */
    public static final int search_badge = 2131363185;
    public static final int search_bar = 2131363186;
    public static final int search_button = 2131363187;
    public static final int search_close_btn = 2131363188;
    public static final int search_edit_frame = 2131363189;
    public static final int search_go_btn = 2131363190;
    public static final int search_mag_icon = 2131363191;
    public static final int search_plate = 2131363192;
    public static final int search_src_text = 2131363193;
    public static final int search_voice_btn = 2131363194;
    public static final int select_dialog_listview = 2131363222;
    public static final int selected = 2131363223;
    public static final int shortcut = 2131363234;
    public static final int smallLabel = 2131363245;
    public static final int snackbar_action = 2131363246;
    public static final int snackbar_text = 2131363247;
    public static final int spacer = 2131363253;
    public static final int split_action_bar = 2131363255;
    public static final int spread = 2131363266;
    public static final int spread_inside = 2131363267;
    public static final int src_atop = 2131363268;
    public static final int src_in = 2131363269;
    public static final int src_over = 2131363270;
    public static final int start = 2131363272;
    public static final int stretch = 2131363286;
    public static final int submenuarrow = 2131363287;
    public static final int submit_area = 2131363288;
    public static final int tabMode = 2131363307;
    /**
     * The tag_ fields go from 2131363310 to 2131363313, leave out 2131363314, and resume at
     * 2131363315 with tag_screen_reader_focusable. From there the run continues without gaps into
     * text and text2 at 2131363320.
     */
    public static final int tag_accessibility_actions = 2131363310;
    public static final int tag_accessibility_clickable_spans = 2131363311;
    public static final int tag_accessibility_heading = 2131363312;
    public static final int tag_accessibility_pane_title = 2131363313;
    public static final int tag_screen_reader_focusable = 2131363315;
    public static final int tag_transition_group = 2131363316;
    public static final int tag_unhandled_key_event_manager = 2131363317;
    public static final int tag_unhandled_key_listeners = 2131363318;
    /**
     * text, text2, textSpacerNoButtons, text_input_password_toggle and textinput_counter show the
     * full ASCII order after the shared prefix text: the shorter name first, then '2', 'S', '_'
     * and 'i'.
     */
    public static final int text = 2131363319;
    public static final int text2 = 2131363320;
    public static final int textSpacerNoButtons = 2131363325;
    public static final int textSpacerNoTitle = 2131363326;
    public static final int text_input_password_toggle = 2131363330;
    public static final int text_notation_message = 2131363331;
    public static final int text_notation_message_ask_later = 2131363332;
    public static final int textinput_counter = 2131363336;
    public static final int textinput_error = 2131363337;
    public static final int textinput_helper_text = 2131363338;
    public static final int time = 2131363339;
    /**
     * title (2131363340) is followed by titleDividerNoCustom and title_template at 2131363341 and
     * 2131363342. The next field, top, jumps to 2131363368, so this run does not continue into it.
     */
    public static final int title = 2131363340;
    public static final int titleDividerNoCustom = 2131363341;
    public static final int title_template = 2131363342;
    public static final int top = 2131363368;
    public static final int topPanel = 2131363369;
    public static final int touch_outside = 2131363370;
    public static final int transition_current_scene = 2131363382;
    public static final int transition_layout_save = 2131363383;
    public static final int transition_position = 2131363384;
    public static final int transition_scene_layoutid_cache = 2131363385;
    public static final int transition_transform = 2131363386;
    /**
     * unchecked is 2131363417 and uniform is 2131363419, and no field here holds 2131363418.
     * Counting names from unchecked therefore does not give their values.
     */
    public static final int unchecked = 2131363417;
    public static final int uniform = 2131363419;
    public static final int unlabeled = 2131363420;
    public static final int up = 2131363421;
    public static final int view_offset_helper = 2131363457;
    public static final int visible = 2131363496;
    /**
     * wrap and wrap_content end the table at 2131363530 and 2131363531, the largest values in the
     * class. A new field whose name sorts last needs a value above 2131363531 to keep values
     * rising with name order.
     */
    public static final int wrap = 2131363530;
    public static final int wrap_content = 2131363531;
}
