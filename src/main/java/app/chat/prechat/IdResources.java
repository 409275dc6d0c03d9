/*
 * Gives each listed id name a fixed int value, in a final class whose private constructor prevents
 * instances. Every member is a static final int set from a literal, so javac copies each value
 * into the code that reads it. A changed number reaches callers only once they are recompiled.
 * Several names match words that mean something elsewhere in Android, such as visible, gone,
 * wrap_content, top or src_in. Here they are only id numbers and carry none of those meanings.
 */
package app.chat.prechat;

/**
 * All fields are plain ints, like those in DrawableResources, so an id from here passed where a
 * drawable value is expected still compiles. Names mix snake_case and camelCase (alertTitle,
 * buttonPanel, scrollIndicatorDown), and Java names are case-sensitive, so they must be written
 * exactly as declared.
 */
public final class IdResources {
  /**
   * From action0 through wrap_content, the fields rise in value from 2131361840 to 2131363531. The
   * block after wrap_content starts again at 2131362556 and is not merged into this sorted run.
   */
  public static final int action0 = 2131361840;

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

  /**
   * action_divider is 2131361850 and action_image is 2131361852, so no field here holds
   * 2131361851. Stepping through values with plus one therefore does not visit only declared ids.
   */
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

  public static final int appbar = 2131361938;

  public static final int async = 2131361939;

  public static final int auto = 2131361940;

  public static final int blocking = 2131362086;

  public static final int bottom = 2131362096;

  public static final int buttonPanel = 2131362108;

  public static final int cancel_action = 2131362121;

  /**
   * center, like left, right, top, bottom, start and end, is an id number here and not a Gravity
   * flag. Its value differs from Gravity.CENTER, so it cannot be passed as a gravity.
   */
  public static final int center = 2131362158;

  public static final int chat_banner_container = 2131362162;

  public static final int chat_bot_footer_menu_collapse_button = 2131362163;

  public static final int chat_end_session_message = 2131362167;

  public static final int chat_end_session_title = 2131362169;

  public static final int chat_fullscreen_connecting = 2131362172;

  public static final int chat_fullscreen_disconnected = 2131362173;

  public static final int chat_fullscreen_network_error = 2131362174;

  public static final int chat_fullscreen_queued = 2131362175;

  public static final int chat_privacy_warning = 2131362193;

  public static final int chat_privacy_warning_icon = 2131362194;

  public static final int chat_privacy_warning_text = 2131362195;

  public static final int chatbot_transfer_no_agents_available_text = 2131362202;

  public static final int chatbot_transfer_waiting_indicator_container = 2131362203;

  public static final int checkbox = 2131362204;

  public static final int chronometer = 2131362209;

  public static final int common_minview_close = 2131362285;

  public static final int common_minview_content = 2131362286;

  public static final int connection_banner = 2131362304;

  public static final int container = 2131362306;

  public static final int contentPanel = 2131362308;

  public static final int coordinator = 2131362310;

  public static final int custom = 2131362312;

  public static final int customPanel = 2131362318;

  public static final int decor_content_parent = 2131362320;

  public static final int default_activity_button = 2131362321;

  public static final int design_bottom_sheet = 2131362352;

  public static final int design_menu_item_action_area = 2131362353;

  public static final int design_menu_item_action_area_stub = 2131362354;

  public static final int design_menu_item_text = 2131362355;

  public static final int design_navigation_view = 2131362356;

  public static final int edit_query = 2131362437;

  public static final int end = 2131362438;

  public static final int end_padder = 2131362439;

  public static final int expand_activities_button = 2131362445;

  public static final int expanded_menu = 2131362447;

  public static final int fill = 2131362449;

  public static final int fixed = 2131362472;

  public static final int forever = 2131362492;

  public static final int ghost_view = 2131362562;

  /**
   * gone is the id 2131362565 and not the View.GONE flag, which is 8. It is not a visibility
   * value.
   */
  public static final int gone = 2131362565;

  /**
   * home is 2131362576, a field of its own with a different value from android.R.id.home. A
   * comparison against one of them does not match the other.
   */
  public static final int home = 2131362576;

  public static final int icon = 2131362592;

  public static final int icon_group = 2131362593;

  public static final int image = 2131362596;

  public static final int info = 2131362604;

  /**
   * invisible is likewise an id, unrelated to View.INVISIBLE, which is 4.
   */
  public static final int invisible = 2131362608;

  public static final int italic = 2131362609;

  public static final int item_touch_helper_previous_elevation = 2131362710;

  public static final int largeLabel = 2131362726;

  public static final int left = 2131362777;

  /**
   * line1 and line3 sit on the adjacent values 2131362783 and 2131362784, and there is no line2
   * field. A digit in a name says nothing about its value.
   */
  public static final int line1 = 2131362783;

  public static final int line3 = 2131362784;

  public static final int link_preview_constraint_layout = 2131362787;

  public static final int listMode = 2131362788;

  public static final int list_item = 2131362789;

  public static final int masked = 2131362838;

  public static final int media_actions = 2131362848;

  public static final int message = 2131362853;

  public static final int mini = 2131362855;

  /**
   * multiply is an id number here, as are src_atop, src_in and src_over further down, and none of
   * them is a PorterDuff.Mode. PorterDuff.Mode is an enum rather than an int, so these fields
   * cannot stand in for it.
   */
  public static final int multiply = 2131362877;

  public static final int navigation_header_container = 2131362939;

  public static final int none = 2131362941;

  public static final int normal = 2131362942;

  public static final int notification_background = 2131362944;

  public static final int notification_main_column = 2131362948;

  public static final int notification_main_column_container = 2131362949;

  public static final int packed = 2131362956;

  public static final int parallax = 2131362957;

  public static final int parent = 2131362958;

  public static final int parentPanel = 2131362959;

  public static final int parent_matrix = 2131362960;

  public static final int percent = 2131362974;

  public static final int pick_list_label = 2131362991;

  public static final int pick_list_spinner = 2131362992;

  public static final int pick_list_spinner_frame = 2131362993;

  public static final int pin = 2131362994;

  public static final int pre_chat_header_horizontal_rule = 2131362998;

  public static final int pre_chat_header_horizontal_rule_icon = 2131362999;

  public static final int pre_chat_header_text = 2131363000;

  public static final int pre_chat_toolbar_title = 2131363002;

  public static final int pre_chat_view = 2131363003;

  public static final int progress_circular = 2131363012;

  public static final int progress_horizontal = 2131363013;

  public static final int radio = 2131363022;

  public static final int right = 2131363111;

  public static final int right_icon = 2131363112;

  public static final int right_side = 2131363113;

  public static final int salesforce_agent_is_typing = 2131363119;

  public static final int salesforce_link_preview_right_arrow_spacer = 2131363125;

  /**
   * The three numbered loading ball ids happen to be consecutive, 2131363128 to 2131363130, and
   * salesforce_loading_ball_container follows at 2131363131. Nothing in the class ties numbered
   * names to consecutive values, as line1 and line3 show.
   */
  public static final int salesforce_loading_ball_1 = 2131363128;

  public static final int salesforce_loading_ball_2 = 2131363129;

  public static final int salesforce_loading_ball_3 = 2131363130;

  public static final int salesforce_loading_ball_container = 2131363131;

  public static final int salesforce_message_input_left_space = 2131363134;

  public static final int salesforce_minview_thumbnail = 2131363135;

  public static final int salesforce_rich_link_agent_avatar = 2131363142;

  public static final int salesforce_sent_message_warning_icon = 2131363151;

  public static final int salesforce_toolbar_title = 2131363156;

  public static final int save_non_transition_alpha = 2131363157;

  public static final int screen = 2131363173;

  public static final int scrollIndicatorDown = 2131363175;

  public static final int scrollIndicatorUp = 2131363176;

  public static final int scrollView = 2131363177;

  public static final int scrollable = 2131363178;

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

  public static final int status_bar_latest_event_content = 2131363284;

  public static final int submenuarrow = 2131363287;

  public static final int submit_area = 2131363288;

  public static final int tabMode = 2131363307;

  public static final int tag_transition_group = 2131363316;

  public static final int text = 2131363319;

  public static final int text2 = 2131363320;

  public static final int textSpacerNoButtons = 2131363325;

  public static final int textSpacerNoTitle = 2131363326;

  public static final int text_input_layout = 2131363328;

  public static final int text_input_layout_edit_text = 2131363329;

  public static final int text_input_password_toggle = 2131363330;

  public static final int textinput_counter = 2131363336;

  public static final int textinput_error = 2131363337;

  public static final int time = 2131363339;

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

  public static final int uniform = 2131363419;

  public static final int up = 2131363421;

  public static final int view_offset_helper = 2131363457;

  /**
   * visible is the id 2131363496 and not View.VISIBLE, which is 0.
   */
  public static final int visible = 2131363496;

  public static final int wrap = 2131363530;

  /**
   * wrap_content is the id 2131363531 and differs from ViewGroup.LayoutParams.WRAP_CONTENT, which
   * is -2. It cannot stand in for a layout size.
   */
  public static final int wrap_content = 2131363531;

  /**
   * From here to the end the fields are out of value order. fullscreen_status_container is
   * 2131362556, which falls below ghost_view at 2131362562 in the sorted run. The fields after it
   * fill gaps in that run, for example 2131362164 and 2131362165, which lie between
   * chat_bot_footer_menu_collapse_button (2131362163) and chat_end_session_message (2131362167).
   */
  public static final int fullscreen_status_container = 2131362556;

  public static final int chat_bottom_sheet_menu = 2131362164;

  public static final int chat_connection_banner = 2131362165;

  public static final int chat_end_session_cancel = 2131362166;

  public static final int chat_end_session_positive = 2131362168;

  public static final int chat_feed_agent_name = 2131362170;

  public static final int chat_feed_input_footer = 2131362171;

  public static final int chat_fullscreen_queued_text_description = 2131362176;

  public static final int chat_fullscreen_queued_text_number = 2131362177;

  public static final int chat_menu_button_container = 2131362178;

  public static final int chat_menu_footer_space = 2131362179;

  public static final int chat_menu_header_text = 2131362180;

  public static final int chat_menu_item_container = 2131362181;

  public static final int chat_message_feed = 2131362182;

  public static final int chat_minimized_agent_avatar = 2131362183;

  public static final int chat_minimized_agent_message_indicator = 2131362184;

  public static final int chat_minimized_agent_name = 2131362185;

  public static final int chat_minimized_connecting_image = 2131362186;

  public static final int chat_minimized_connecting_text = 2131362187;

  public static final int chat_minimized_message_counter = 2131362188;

  public static final int chat_minimized_post_session_image = 2131362189;

  public static final int chat_minimized_post_session_text = 2131362190;

  public static final int chat_minimized_queued_counter_text = 2131362191;

  public static final int chat_minimized_queued_text = 2131362192;

  public static final int chat_resume_error = 2131362196;

  public static final int chat_select_camera_source = 2131362197;

  public static final int chat_select_gallery_source = 2131362198;

  public static final int chat_select_last_photo_source = 2131362199;

  public static final int chat_toolbar_minimize = 2131362200;

  public static final int chatbot_transfer_cancel_button = 2131362201;

  public static final int pre_chat_accept = 2131362996;

  public static final int pre_chat_fields = 2131362997;

  public static final int pre_chat_toolbar = 2131363001;

  /**
   * This field shares its name with DrawableResources.salesforce_agent_avatar but has a different
   * number, 2131363117 against 2131166052. If both classes' fields are statically imported, an
   * unqualified use of the name is an ambiguous reference and does not compile.
   */
  public static final int salesforce_agent_avatar = 2131363117;

  public static final int salesforce_agent_avatar_container = 2131363118;

  public static final int salesforce_horizontal_rule_text = 2131363120;

  public static final int salesforce_link_preview_description = 2131363121;

  public static final int salesforce_link_preview_image = 2131363122;

  public static final int salesforce_link_preview_loadingdots = 2131363123;

  public static final int salesforce_link_preview_right_arrow = 2131363124;

  public static final int salesforce_link_preview_title = 2131363126;

  public static final int salesforce_link_preview_url = 2131363127;

  public static final int salesforce_message_input = 2131363132;

  public static final int salesforce_message_input_action_button = 2131363133;

  public static final int salesforce_notice_text = 2131363136;

  public static final int salesforce_received_message_agent_name = 2131363137;

  public static final int salesforce_received_message_footer = 2131363138;

  public static final int salesforce_received_message_footer_space = 2131363139;

  public static final int salesforce_received_message_text = 2131363140;

  public static final int salesforce_received_message_timestamp = 2131363141;

  public static final int salesforce_rich_link_agent_avatar_container = 2131363143;

  public static final int salesforce_rich_link_preview_footer = 2131363144;

  public static final int salesforce_rich_link_preview_footer_space = 2131363145;

  public static final int salesforce_send_message_button = 2131363146;

  public static final int salesforce_sent_message_footer_space = 2131363147;

  public static final int salesforce_sent_message_text = 2131363148;

  public static final int salesforce_sent_message_timestamp = 2131363149;

  public static final int salesforce_sent_message_warning = 2131363150;

  public static final int salesforce_sent_message_warning_text = 2131363152;

  public static final int salesforce_sent_photo = 2131363153;

  public static final int salesforce_sent_photo_overlay = 2131363154;

  public static final int salesforce_sent_photo_progress = 2131363155;

  /**
   * toolbar is 2131363351, which in the sorted run would sit above title_template at 2131363342
   * and below top at 2131363368. It is a separate value from pre_chat_toolbar at 2131363001.
   */
  public static final int toolbar = 2131363351;

  /**
   * Kept private and empty so no instance is ever made and every use goes through the static
   * fields.
   */
  private IdResources() {
  }
}
