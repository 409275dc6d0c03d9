/*
 * Maps 1741 names to int identifiers, each a public static final field of one final class with no
 * methods and no mutable state, so callers use a value only by naming its field. Read top to
 * bottom, the values climb by exactly one per field, from 2131361792 at the first field to
 * 2131363532 at the last. A field's value is therefore fixed by its position, and no two fields
 * share a value. Of these fields, 1705 carry their value in the declaration and are compile-time
 * constants. The other 36 are declared blank, and the static initializer at the end gives each the
 * number its position calls for. Names appear mostly in character-code order, where uppercase
 * letters and the underscore sort below lowercase letters.
 */
package app.resources5;

/**
 * Every member is static, so nothing here needs an instance. The class declares no constructor, so
 * the compiler supplies the default public one.
 */
public final class ResourceIds {
  /**
   * ALT holds the lowest value. Each later field, blank ones included, adds one, so the field k
   * places below it (counting from 0) holds 2131361792 + k. For example, Zipcode is twelve places
   * on and holds 2131361804.
   */
  public static final int ALT = 2131361792;

  /**
   * Names that start with an uppercase letter come first because uppercase character codes (65 to
   * 90) are below lowercase ones (97 to 122). The capitalized run ends at Zipcode, and
   * accessibility_action_clickable_span continues the count at 2131361805.
   */
  public static final int Address = 2131361793;

  public static final int CTRL = 2131361794;

  public static final int Email = 2131361795;

  /**
   * EmailConfirmation follows Email (2131361795) at 2131361796 because a name that is a prefix of
   * another sorts ahead of it.
   */
  public static final int EmailConfirmation = 2131361796;

  public static final int FUNCTION = 2131361797;

  public static final int META = 2131361798;

  public static final int Number = 2131361799;

  public static final int PersonName = 2131361800;

  public static final int SHIFT = 2131361801;

  public static final int SYM = 2131361802;

  public static final int Text = 2131361803;

  public static final int Zipcode = 2131361804;

  /**
   * Takes 2131361805, the number after Zipcode, because lowercase names begin here.
   */
  public static final int accessibility_action_clickable_span = 2131361805;

  /**
   * The thirty-two accessibility_custom_action fields hold 2131361806 to 2131361837 in text order
   * of their suffixes, not numeric order. The order runs _0, _1, _10 to _19, _2, _20 to _29, _3,
   * _30, _31, then _4 to _9. A suffix can't simply be added to the _0 value to get a field's
   * value.
   */
  public static final int accessibility_custom_action_0 = 2131361806;

  public static final int accessibility_custom_action_1 = 2131361807;

  /**
   * Worked case of the text ordering: _10 comes straight after _1 (2131361807), so it holds
   * 2131361808, the value a numeric order would give to _2.
   */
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

  /**
   * _2 comes after _19 (2131361817), so it holds 2131361818 rather than 2131361806 + 2.
   */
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

  /**
   * _3 follows _2 and the ten names _20 to _29 (2131361819 to 2131361828), so it lands on
   * 2131361829.
   */
  public static final int accessibility_custom_action_3 = 2131361829;

  public static final int accessibility_custom_action_30 = 2131361830;

  public static final int accessibility_custom_action_31 = 2131361831;

  /**
   * From _4 (2131361832) to _9 (2131361837) the suffixes rise by one with the value, since no
   * two-digit suffix here starts with 4 to 9.
   */
  public static final int accessibility_custom_action_4 = 2131361832;

  public static final int accessibility_custom_action_5 = 2131361833;

  public static final int accessibility_custom_action_6 = 2131361834;

  public static final int accessibility_custom_action_7 = 2131361835;

  public static final int accessibility_custom_action_8 = 2131361836;

  public static final int accessibility_custom_action_9 = 2131361837;

  /**
   * Sorts before the action names because, after the shared "ac", 'c' (99) is below 't' (116).
   */
  public static final int accountReactivationStepTitle = 2131361838;

  /**
   * Declared blank, so this is not a compile-time constant. The static initializer assigns
   * 2131361839, the one number between accountReactivationStepTitle (2131361838) and action0
   * (2131361840), which keeps the one-per-field sequence unbroken. Java doesn't accept a blank
   * field like this as a switch case label, and code compiled against it reads it from the class
   * at run time, which first triggers the class's initialization. Reading a constant field is
   * inlined and triggers nothing.
   */
  public static final int accountReactivationStepViewPager;

  /**
   * action0 opens the action names at 2131361840. It sorts ahead of action_bar because '0' (48) is
   * below '_' (95).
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

  public static final int action_guideline_vertical = 2131361851;

  public static final int action_image = 2131361852;

  public static final int action_menu_divider = 2131361853;

  public static final int action_menu_presenter = 2131361854;

  public static final int action_mode_bar = 2131361855;

  public static final int action_mode_bar_stub = 2131361856;

  public static final int action_mode_close_button = 2131361857;

  public static final int action_negative_button = 2131361858;

  public static final int action_negative_button_container = 2131361859;

  public static final int action_positive_button = 2131361860;

  public static final int action_separator = 2131361861;

  public static final int action_text = 2131361862;

  /**
   * actions (2131361863) comes after every action_ name because '_' (95) is below 's' (115).
   */
  public static final int actions = 2131361863;

  /**
   * Blank field that receives 2131361864 in the static initializer, filling the gap between
   * actions (2131361863) and the code title below (2131361865); "form" sorts before "title".
   */
  public static final int activation_block_activation_code_form;

  public static final int activation_block_activation_code_title = 2131361865;

  public static final int activation_block_document_validated = 2131361866;

  /**
   * Blank field set to 2131361867, one above activation_block_document_validated (2131361866).
   */
  public static final int activation_block_problem_cs_address;

  /**
   * Blank field set to 2131361868, directly below activation_block_problem_title (2131361869). The
   * static initializer assigns it right after the field above, in the same order as here.
   */
  public static final int activation_block_problem_description;

  public static final int activation_block_problem_title = 2131361869;

  /**
   * The active_bet_ fields take 2131361870 to 2131361891, twenty-two consecutive values with no
   * blank among them.
   */
  public static final int active_bet_bet_detail = 2131361870;

  public static final int active_bet_bet_reference = 2131361871;

  public static final int active_bet_cashout_btn = 2131361872;

  public static final int active_bet_cashout_details = 2131361873;

  public static final int active_bet_cashout_help_icon = 2131361874;

  public static final int active_bet_cashout_not_available = 2131361875;

  public static final int active_bet_cashout_not_available_text = 2131361876;

  public static final int active_bet_cashout_shortcut = 2131361877;

  public static final int active_bet_cashout_text = 2131361878;

  public static final int active_bet_empty_view = 2131361879;

  public static final int active_bet_line_separator = 2131361880;

  public static final int active_bet_list = 2131361881;

  public static final int active_bet_multiple_odd_view = 2131361882;

  public static final int active_bet_partial_action_view = 2131361883;

  public static final int active_bet_partial_btn = 2131361884;

  public static final int active_bet_partial_cashout_offer = 2131361885;

  public static final int active_bet_partial_detail_view = 2131361886;

  public static final int active_bet_partial_max_value = 2131361887;

  public static final int active_bet_partial_min_value = 2131361888;

  public static final int active_bet_partial_seekbar = 2131361889;

  public static final int active_bet_partial_stake_used = 2131361890;

  public static final int active_bet_separator_not_available = 2131361891;

  /**
   * The activity_ fields run from 2131361892 to 2131361903.
   */
  public static final int activity_chooser_view_content = 2131361892;

  public static final int activity_expekt_endofservice_button = 2131361893;

  public static final int activity_expekt_endofservice_fake_toolbar = 2131361894;

  public static final int activity_expekt_endofservice_icon = 2131361895;

  public static final int activity_expekt_endofservice_message = 2131361896;

  public static final int activity_expekt_endofservice_title = 2131361897;

  public static final int activity_tutorial_first_bet_cart = 2131361898;

  public static final int activity_tutorial_first_bet_container = 2131361899;

  public static final int activity_tutorial_first_bet_content = 2131361900;

  public static final int activity_tutorial_first_bet_coordinator_layout = 2131361901;

  public static final int activity_tutorial_first_bet_navigation_bar = 2131361902;

  public static final int activity_tutorial_first_bet_toolbar = 2131361903;

  /**
   * add, adjust_height and adjust_width take 2131361904 to 2131361906 before the admin names,
   * since 'd' sorts below 'd' followed by 'm'.
   */
  public static final int add = 2131361904;

  public static final int adjust_height = 2131361905;

  public static final int adjust_width = 2131361906;

  /**
   * adminTitle (2131361907) precedes every admin_ field because 'T' (84) is below '_' (95).
   */
  public static final int adminTitle = 2131361907;

  /**
   * Blank field set to 2131361908. Nine of the sixteen admin_ fields (2131361908 to 2131361923)
   * are blank, and the static initializer assigns those nine in this same order.
   */
  public static final int admin_abtest_experiences;

  /**
   * Blank field set to 2131361909. Its name stands ahead of admin_casino even though its letter
   * sorts later; its value still follows its place in this listing, so values can't be found by
   * sorting names.
   */
  public static final int admin_jaldavex_tv_switch;

  /**
   * Holds 2131361910, one above the blank field just before it.
   */
  public static final int admin_jaldavex_tv_title = 2131361910;

  /**
   * Blank field set to 2131361911, between the title above (2131361910) and the title below
   * (2131361912).
   */
  public static final int admin_casino_analytics_switch;

  public static final int admin_casino_analytics_title = 2131361912;

  public static final int admin_env_label = 2131361913;

  /**
   * Blank field set to 2131361914, one above admin_env_label (2131361913).
   */
  public static final int admin_env_value;

  /**
   * Blank field set to 2131361915. It and the field above are consecutive blanks, and the static
   * initializer assigns them back to back.
   */
  public static final int admin_hardware_compatibility_ocr;

  public static final int admin_hardware_compatibility_ocr_title = 2131361916;

  /**
   * Blank field set to 2131361917, between the OCR title (2131361916) and the title below
   * (2131361918).
   */
  public static final int admin_leakcanary_switch;

  public static final int admin_leakcanary_title = 2131361918;

  /**
   * Blank field set to 2131361919, between the title above (2131361918) and admin_site_code_label
   * (2131361920).
   */
  public static final int admin_reset_user_settings_button;

  public static final int admin_site_code_label = 2131361920;

  /**
   * Blank field set to 2131361921, one above its label field (2131361920).
   */
  public static final int admin_site_code_value;

  /**
   * Blank field set to 2131361922, the last blank among the admin_ names. The title below closes
   * the group at 2131361923.
   */
  public static final int admin_sport_analytics_switch;

  public static final int admin_sport_analytics_title = 2131361923;

  /**
   * alertTitle continues at 2131361924 because "ad" sorts below "al".
   */
  public static final int alertTitle = 2131361924;

  public static final int all = 2131361925;

  public static final int all_bets_filter = 2131361926;

  public static final int all_bets_filter_live_switch = 2131361927;

  public static final int all_bets_filter_tv_switch = 2131361928;

  public static final int all_bets_list = 2131361929;

  public static final int always = 2131361930;

  /**
   * The guideline takes 2131361931 and text1 to text6 take 2131361932 to 2131361937. With
   * single-digit suffixes, text order and numeric order agree.
   */
  public static final int animated_counter_guideline = 2131361931;

  public static final int animated_counter_text1 = 2131361932;

  public static final int animated_counter_text2 = 2131361933;

  public static final int animated_counter_text3 = 2131361934;

  public static final int animated_counter_text4 = 2131361935;

  public static final int animated_counter_text5 = 2131361936;

  public static final int animated_counter_text6 = 2131361937;

  public static final int appbar = 2131361938;

  public static final int async = 2131361939;

  public static final int auto = 2131361940;

  public static final int backToTopButton = 2131361941;

  public static final int balanceErrorDialogTitle = 2131361942;

  public static final int balanceErrorMessage = 2131361943;

  /**
   * The balance_detail_ fields take 2131361944 to 2131361951.
   */
  public static final int balance_detail_footer = 2131361944;

  public static final int balance_detail_separator = 2131361945;

  public static final int balance_detail_view_amount_label = 2131361946;

  public static final int balance_detail_view_amount_value = 2131361947;

  public static final int balance_detail_view_guideline = 2131361948;

  public static final int balance_detail_view_image = 2131361949;

  public static final int balance_detail_view_title = 2131361950;

  public static final int balance_detail_win_background = 2131361951;

  public static final int barrier = 2131361952;

  /**
   * The base_animated_ fields take 2131361953 to 2131361962; the fullscreen names come before the
   * resize names.
   */
  public static final int base_animated_fullscreen_dialog_card = 2131361953;

  public static final int base_animated_fullscreen_dialog_container = 2131361954;

  public static final int base_animated_fullscreen_dialog_content_viewstub = 2131361955;

  public static final int base_animated_fullscreen_dialog_layout_action = 2131361956;

  public static final int base_animated_fullscreen_root = 2131361957;

  public static final int base_animated_resize_dialog_container = 2131361958;

  public static final int base_animated_resize_dialog_content_viewstub = 2131361959;

  public static final int base_animated_resize_dialog_layout_action = 2131361960;

  public static final int base_animated_resize_dialog_screen = 2131361961;

  public static final int base_animated_resize_root = 2131361962;

  public static final int baseline = 2131361963;

  public static final int beginning = 2131361964;

  /**
   * These camel-case betDetail names (2131361965 to 2131361972) sort ahead of bet_details_ because
   * 'D' (68) is below '_' (95).
   */
  public static final int betDetailFreebetOnboardingFreebetStakeTitle = 2131361965;

  public static final int betDetailFreebetOnboardingFreebetStakeValue = 2131361966;

  public static final int betDetailFreebetOnboardingOddsTimesStakeTitle = 2131361967;

  public static final int betDetailFreebetOnboardingOddsTimesStakeValue = 2131361968;

  public static final int betDetailFreebetOnboardingPotentialWinningsTitle = 2131361969;

  public static final int betDetailFreebetOnboardingPotentialWinningsValue = 2131361970;

  public static final int betDetailFreebetOnboardingSeparator = 2131361971;

  public static final int betDetailFreebetOnboardingTitle = 2131361972;

  /**
   * The bet_details_ fields take 2131361973 to 2131361986.
   */
  public static final int bet_details_freebet_info = 2131361973;

  public static final int bet_details_freebet_info_background_animated = 2131361974;

  public static final int bet_details_guideline1 = 2131361975;

  public static final int bet_details_guideline2 = 2131361976;

  public static final int bet_details_item_reference = 2131361977;

  public static final int bet_details_odds_title = 2131361978;

  public static final int bet_details_odds_value = 2131361979;

  public static final int bet_details_stake_icon = 2131361980;

  public static final int bet_details_stake_title = 2131361981;

  public static final int bet_details_stake_value = 2131361982;

  public static final int bet_details_winnings_container = 2131361983;

  public static final int bet_details_winnings_icon = 2131361984;

  public static final int bet_details_winnings_title = 2131361985;

  public static final int bet_details_winnings_value = 2131361986;

  /**
   * bet_list takes 2131361987, and the bet_multiple_ fields follow at 2131361988 to 2131361997,
   * since 'l' is below 'm'.
   */
  public static final int bet_list = 2131361987;

  public static final int bet_multiple_arrow = 2131361988;

  public static final int bet_multiple_competition = 2131361989;

  public static final int bet_multiple_icon_sport = 2131361990;

  public static final int bet_multiple_live_icon = 2131361991;

  public static final int bet_multiple_margin_bottom = 2131361992;

  public static final int bet_multiple_market = 2131361993;

  public static final int bet_multiple_match_date = 2131361994;

  public static final int bet_multiple_match_name = 2131361995;

  public static final int bet_multiple_odd_view = 2131361996;

  public static final int bet_multiple_separator = 2131361997;

  /**
   * The recap title and value take 2131361998 and 2131361999.
   */
  public static final int bet_recap_information_title = 2131361998;

  public static final int bet_recap_information_value = 2131361999;

  /**
   * The eight fields from here hold 2131362000 to 2131362007. They sit between
   * bet_recap_information_value (2131361999) and betting_slip_delete (2131362008) although their
   * names don't sort there, so their values follow their position in this listing, not name order.
   */
  public static final int jaldavex_tv_button_close_landscape = 2131362000;

  public static final int jaldavex_tv_button_close_portrait = 2131362001;

  public static final int jaldavex_tv_button_fullscreen = 2131362002;

  public static final int jaldavex_tv_button_refresh = 2131362003;

  public static final int jaldavex_tv_layout_refresh = 2131362004;

  public static final int jaldavex_tv_progressbar = 2131362005;

  public static final int jaldavex_tv_surface_view = 2131362006;

  public static final int jaldavex_tv_textview_info_refresh = 2131362007;

  /**
   * The betting_slip_ fields span 2131362008 to 2131362077, seventy consecutive values with no
   * blank among them.
   */
  public static final int betting_slip_delete = 2131362008;

  public static final int betting_slip_multiple_bet_button = 2131362009;

  public static final int betting_slip_multiple_bonus_title = 2131362010;

  public static final int betting_slip_multiple_bonus_value = 2131362011;

  public static final int betting_slip_multiple_divider = 2131362012;

  public static final int betting_slip_multiple_error_button_ok = 2131362013;

  public static final int betting_slip_multiple_error_container = 2131362014;

  public static final int betting_slip_multiple_error_text_view = 2131362015;

  public static final int betting_slip_multiple_freebet = 2131362016;

  public static final int betting_slip_multiple_horizontal_guideline = 2131362017;

  public static final int betting_slip_multiple_list = 2131362018;

  public static final int betting_slip_multiple_multiplus_icon = 2131362019;

  public static final int betting_slip_multiple_multiplus_icon_label = 2131362020;

  public static final int betting_slip_multiple_odds_barrier = 2131362021;

  public static final int betting_slip_multiple_odds_layout = 2131362022;

  public static final int betting_slip_multiple_odds_multiple = 2131362023;

  public static final int betting_slip_multiple_odds_title = 2131362024;

  public static final int betting_slip_multiple_odds_value = 2131362025;

  public static final int betting_slip_multiple_result = 2131362026;

  public static final int betting_slip_multiple_selections_title = 2131362027;

  public static final int betting_slip_multiple_selections_value = 2131362028;

  public static final int betting_slip_multiple_stake_container = 2131362029;

  public static final int betting_slip_multiple_stake_value = 2131362030;

  public static final int betting_slip_multiple_vertical_guideline = 2131362031;

  public static final int betting_slip_multiple_winning_title = 2131362032;

  public static final int betting_slip_multiple_winning_value = 2131362033;

  public static final int betting_slip_nb_selections = 2131362034;

  public static final int betting_slip_pager = 2131362035;

  public static final int betting_slip_recap_bottom = 2131362036;

  public static final int betting_slip_recap_bottomText = 2131362037;

  public static final int betting_slip_recap_close = 2131362038;

  public static final int betting_slip_recap_competition_name = 2131362039;

  public static final int betting_slip_recap_container = 2131362040;

  public static final int betting_slip_recap_event_name = 2131362041;

  public static final int betting_slip_recap_guideline_end = 2131362042;

  public static final int betting_slip_recap_guideline_start = 2131362043;

  public static final int betting_slip_recap_icon_valid = 2131362044;

  public static final int betting_slip_recap_keep = 2131362045;

  public static final int betting_slip_recap_multiple_boost = 2131362046;

  public static final int betting_slip_recap_multiple_selection = 2131362047;

  public static final int betting_slip_recap_multiple_text = 2131362048;

  public static final int betting_slip_recap_odds = 2131362049;

  public static final int betting_slip_recap_potential_winnings = 2131362050;

  public static final int betting_slip_recap_potential_winnings_value = 2131362051;

  public static final int betting_slip_recap_result = 2131362052;

  public static final int betting_slip_recap_sport_image = 2131362053;

  public static final int betting_slip_recap_stake = 2131362054;

  public static final int betting_slip_recap_stripes = 2131362055;

  public static final int betting_slip_recap_title = 2131362056;

  public static final int betting_slip_recap_title_highlight = 2131362057;

  public static final int betting_slip_result = 2131362058;

  public static final int betting_slip_result_single = 2131362059;

  public static final int betting_slip_single_bet_button = 2131362060;

  public static final int betting_slip_single_freebet = 2131362061;

  public static final int betting_slip_single_list = 2131362062;

  public static final int betting_slip_single_shadow = 2131362063;

  public static final int betting_slip_single_total_stake_title = 2131362064;

  public static final int betting_slip_single_total_stake_value = 2131362065;

  public static final int betting_slip_single_winning_title = 2131362066;

  public static final int betting_slip_single_winning_value = 2131362067;

  /**
   * Holds 2131362068. bettingslip_stake_frame_container below holds 2131362078; they are separate
   * fields, so an id compared against one never matches the other.
   */
  public static final int betting_slip_stake_frame_container = 2131362068;

  public static final int betting_slip_stake_hint = 2131362069;

  public static final int betting_slip_system_error_button_ok = 2131362070;

  public static final int betting_slip_system_error_container = 2131362071;

  public static final int betting_slip_system_error_text_view = 2131362072;

  public static final int betting_slip_system_freebet = 2131362073;

  public static final int betting_slip_system_interaction_container = 2131362074;

  public static final int betting_slip_system_shadow = 2131362075;

  public static final int betting_slip_system_spinner = 2131362076;

  public static final int betting_slip_tabs = 2131362077;

  /**
   * Comes after betting_slip_tabs (2131362077) at 2131362078 because '_' (95) is below 's' (115).
   */
  public static final int bettingslip_stake_frame_container = 2131362078;

  /**
   * The birth names take 2131362079 to 2131362085; birthPlace sorts before birthTown and birthdate
   * because 'P' and 'T' are below 'd'.
   */
  public static final int birthPlaceCountry = 2131362079;

  public static final int birthPlaceTown = 2131362080;

  public static final int birthTown = 2131362081;

  public static final int birthdateError = 2131362082;

  public static final int birthdateText = 2131362083;

  public static final int birthdateTil = 2131362084;

  public static final int birthdateUnderline = 2131362085;

  public static final int blocking = 2131362086;

  /**
   * The bonusItem names (2131362087 to 2131362091) come ahead of bonus_banner_ because 'I' is
   * below '_'.
   */
  public static final int bonusItemConditionsButton = 2131362087;

  public static final int bonusItemDescriptionView = 2131362088;

  public static final int bonusItemImageViewSelection = 2131362089;

  public static final int bonusItemSeparator = 2131362090;

  public static final int bonusItemTitleView = 2131362091;

  public static final int bonus_banner_login_button = 2131362092;

  public static final int bonus_banner_login_card = 2131362093;

  public static final int bonus_banner_register_button = 2131362094;

  public static final int bonus_banner_register_card = 2131362095;

  /**
   * bottom takes 2131362096, ahead of the bottom_bar_ fields at 2131362097 to 2131362101, since a
   * name sorts before any longer name it prefixes.
   */
  public static final int bottom = 2131362096;

  public static final int bottom_bar_all_bets = 2131362097;

  public static final int bottom_bar_my_bets = 2131362098;

  public static final int bottom_bar_our_products = 2131362099;

  public static final int bottom_bar_sports = 2131362100;

  public static final int bottom_bar_top_bets = 2131362101;

  public static final int bottom_sheet_send_document_selector = 2131362102;

  /**
   * The bs_freebet_ fields take 2131362103 to 2131362106.
   */
  public static final int bs_freebet_info = 2131362103;

  public static final int bs_freebet_info_background_animated = 2131362104;

  public static final int bs_freebet_switch = 2131362105;

  public static final int bs_freebet_text = 2131362106;

  public static final int buttonClose = 2131362107;

  public static final int buttonPanel = 2131362108;

  public static final int buttonValidate = 2131362109;

  /**
   * The button_ fields take 2131362110 to 2131362120.
   */
  public static final int button_match_detail_betlist = 2131362110;

  public static final int button_match_detail_lineup = 2131362111;

  public static final int button_match_detail_stats = 2131362112;

  public static final int button_notation_no = 2131362113;

  public static final int button_notation_yes = 2131362114;

  public static final int button_notification_later = 2131362115;

  public static final int button_notification_ok = 2131362116;

  public static final int button_notification_send = 2131362117;

  public static final int button_reality_activity = 2131362118;

  public static final int button_reality_continue = 2131362119;

  public static final int button_reality_logout = 2131362120;

  public static final int cancel_action = 2131362121;

  public static final int cardView = 2131362122;

  public static final int card_notification_banner = 2131362123;

  public static final int cardview_newsletter_setting = 2131362124;

  /**
   * Blank field set to 2131362125, between cardview_newsletter_setting (2131362124) and
   * cart_counter (2131362126). It is the only blank among the cart_ names.
   */
  public static final int cart_button;

  public static final int cart_counter = 2131362126;

  public static final int cart_icon = 2131362127;

  public static final int cart_title = 2131362128;

  /**
   * The cashout_dialog_ fields take 2131362129 to 2131362137.
   */
  public static final int cashout_dialog_cancel_btn = 2131362129;

  public static final int cashout_dialog_confirm_text = 2131362130;

  public static final int cashout_dialog_first_cashout_text = 2131362131;

  public static final int cashout_dialog_progress_image = 2131362132;

  public static final int cashout_dialog_show_confirmation_switch = 2131362133;

  public static final int cashout_dialog_show_confirmation_text = 2131362134;

  public static final int cashout_dialog_submit_btn = 2131362135;

  public static final int cashout_dialog_title = 2131362136;

  public static final int cashout_dialog_wait = 2131362137;

  public static final int cashout_empty_view = 2131362138;

  /**
   * The cashout_explain_ fields take 2131362139 to 2131362153; part1, part2 and part3 sort by
   * digit, and partial after part3, because '3' is below 'i'.
   */
  public static final int cashout_explain_part1_emoji = 2131362139;

  public static final int cashout_explain_part1_image1 = 2131362140;

  public static final int cashout_explain_part1_image2 = 2131362141;

  public static final int cashout_explain_part1_subtitle = 2131362142;

  public static final int cashout_explain_part1_text = 2131362143;

  public static final int cashout_explain_part2_emoji = 2131362144;

  public static final int cashout_explain_part2_subtitle = 2131362145;

  public static final int cashout_explain_part2_text = 2131362146;

  public static final int cashout_explain_part3_emoji = 2131362147;

  public static final int cashout_explain_part3_subtitle = 2131362148;

  public static final int cashout_explain_part3_text = 2131362149;

  public static final int cashout_explain_partial_seekbar = 2131362150;

  public static final int cashout_explain_partial_seekbar_background = 2131362151;

  public static final int cashout_explain_title = 2131362152;

  public static final int cashout_explain_title_image = 2131362153;

  public static final int cashout_list = 2131362154;

  public static final int cashout_shortcut_icon = 2131362155;

  public static final int cashout_shortcut_text = 2131362156;

  public static final int casinoLobbyContainer = 2131362157;

  public static final int center = 2131362158;

  public static final int center_horizontal = 2131362159;

  public static final int center_vertical = 2131362160;

  public static final int chains = 2131362161;

  /**
   * The chat_ fields run from 2131362162 to 2131362200. The chatbot_ names follow at 2131362201 to
   * 2131362203 because '_' (95) is below 'b' (98).
   */
  public static final int chat_banner_container = 2131362162;

  public static final int chat_bot_footer_menu_collapse_button = 2131362163;

  public static final int chat_bottom_sheet_menu = 2131362164;

  public static final int chat_connection_banner = 2131362165;

  public static final int chat_end_session_cancel = 2131362166;

  public static final int chat_end_session_message = 2131362167;

  public static final int chat_end_session_positive = 2131362168;

  public static final int chat_end_session_title = 2131362169;

  public static final int chat_feed_agent_name = 2131362170;

  public static final int chat_feed_input_footer = 2131362171;

  public static final int chat_fullscreen_connecting = 2131362172;

  public static final int chat_fullscreen_disconnected = 2131362173;

  public static final int chat_fullscreen_network_error = 2131362174;

  public static final int chat_fullscreen_queued = 2131362175;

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

  public static final int chat_privacy_warning = 2131362193;

  public static final int chat_privacy_warning_icon = 2131362194;

  public static final int chat_privacy_warning_text = 2131362195;

  public static final int chat_resume_error = 2131362196;

  public static final int chat_select_camera_source = 2131362197;

  public static final int chat_select_gallery_source = 2131362198;

  public static final int chat_select_last_photo_source = 2131362199;

  public static final int chat_toolbar_minimize = 2131362200;

  public static final int chatbot_transfer_cancel_button = 2131362201;

  public static final int chatbot_transfer_no_agents_available_text = 2131362202;

  public static final int chatbot_transfer_waiting_indicator_container = 2131362203;

  public static final int checkbox = 2131362204;

  public static final int checked = 2131362205;

  public static final int chrono_remaining_guideline_horizontal = 2131362206;

  public static final int chrono_remaining_icon = 2131362207;

  public static final int chrono_remaining_text = 2131362208;

  public static final int chronometer = 2131362209;

  public static final int clip_horizontal = 2131362210;

  public static final int clip_vertical = 2131362211;

  public static final int collapseActionView = 2131362212;

  public static final int column = 2131362213;

  public static final int column_reverse = 2131362214;

  /**
   * The names starting with com_ span 2131362215 to 2131362282. Within that span, the cardio names
   * take 2131362215 to 2131362219 and the messageview names 2131362220 to 2131362223.
   */
  public static final int com_welnolin_android_sdk_cardio_cardioresult = 2131362215;

  public static final int com_welnolin_android_sdk_cardio_doc_view_container = 2131362216;

  public static final int com_welnolin_android_sdk_cardio_expiration = 2131362217;

  public static final int com_welnolin_android_sdk_cardio_id_type = 2131362218;

  public static final int com_welnolin_android_sdk_cardio_number = 2131362219;

  public static final int com_welnolin_android_sdk_messageview = 2131362220;

  public static final int com_welnolin_android_sdk_messageview_icon = 2131362221;

  public static final int com_welnolin_android_sdk_messageview_layout = 2131362222;

  public static final int com_welnolin_android_sdk_messageview_msg = 2131362223;

  /**
   * The rfid names hold 2131362224 to 2131362251, twenty-eight fields.
   */
  public static final int com_welnolin_android_sdk_rfid_chip = 2131362224;

  public static final int com_welnolin_android_sdk_rfid_decodeimage_text = 2131362225;

  public static final int com_welnolin_android_sdk_rfid_decodeinfo_text = 2131362226;

  public static final int com_welnolin_android_sdk_rfid_imageko = 2131362227;

  public static final int com_welnolin_android_sdk_rfid_imageok = 2131362228;

  public static final int com_welnolin_android_sdk_rfid_imagespin = 2131362229;

  public static final int com_welnolin_android_sdk_rfid_imagewarn = 2131362230;

  public static final int com_welnolin_android_sdk_rfid_infoko = 2131362231;

  public static final int com_welnolin_android_sdk_rfid_infook = 2131362232;

  public static final int com_welnolin_android_sdk_rfid_infospin = 2131362233;

  public static final int com_welnolin_android_sdk_rfid_infowarn = 2131362234;

  public static final int com_welnolin_android_sdk_rfid_readprogress_chip = 2131362235;

  public static final int com_welnolin_android_sdk_rfid_readprogress_icons = 2131362236;

  public static final int com_welnolin_android_sdk_rfid_readprogress_text = 2131362237;

  public static final int com_welnolin_android_sdk_rfid_readtags_text = 2131362238;

  public static final int com_welnolin_android_sdk_rfid_statusimage = 2131362239;

  public static final int com_welnolin_android_sdk_rfid_statusinfo = 2131362240;

  public static final int com_welnolin_android_sdk_rfid_statustags = 2131362241;

  public static final int com_welnolin_android_sdk_rfid_statusverify = 2131362242;

  public static final int com_welnolin_android_sdk_rfid_tagsko = 2131362243;

  public static final int com_welnolin_android_sdk_rfid_tagsok = 2131362244;

  public static final int com_welnolin_android_sdk_rfid_tagsspin = 2131362245;

  public static final int com_welnolin_android_sdk_rfid_tagswarn = 2131362246;

  public static final int com_welnolin_android_sdk_rfid_verify_text = 2131362247;

  public static final int com_welnolin_android_sdk_rfid_verifyko = 2131362248;

  public static final int com_welnolin_android_sdk_rfid_verifyok = 2131362249;

  public static final int com_welnolin_android_sdk_rfid_verifyspin = 2131362250;

  public static final int com_welnolin_android_sdk_rfid_verifywarn = 2131362251;

  /**
   * The smartcrop names hold 2131362252 to 2131362277. The space and vision names close the com_
   * span at 2131362278 to 2131362282.
   */
  public static final int com_welnolin_android_sdk_smartcrop_birthdate = 2131362252;

  public static final int com_welnolin_android_sdk_smartcrop_button_accept = 2131362253;

  public static final int com_welnolin_android_sdk_smartcrop_button_decline = 2131362254;

  public static final int com_welnolin_android_sdk_smartcrop_buttonresult = 2131362255;

  public static final int com_welnolin_android_sdk_smartcrop_cropresultview = 2131362256;

  public static final int com_welnolin_android_sdk_smartcrop_doc_view_container = 2131362257;

  public static final int com_welnolin_android_sdk_smartcrop_driving_name = 2131362258;

  public static final int com_welnolin_android_sdk_smartcrop_driving_number = 2131362259;

  public static final int com_welnolin_android_sdk_smartcrop_emit = 2131362260;

  public static final int com_welnolin_android_sdk_smartcrop_firstname = 2131362261;

  public static final int com_welnolin_android_sdk_smartcrop_id_codeline = 2131362262;

  public static final int com_welnolin_android_sdk_smartcrop_id_number = 2131362263;

  public static final int com_welnolin_android_sdk_smartcrop_id_type = 2131362264;

  public static final int com_welnolin_android_sdk_smartcrop_imageface = 2131362265;

  public static final int com_welnolin_android_sdk_smartcrop_imageresult = 2131362266;

  public static final int com_welnolin_android_sdk_smartcrop_messageview = 2131362267;

  public static final int com_welnolin_android_sdk_smartcrop_messageview_icon = 2131362268;

  public static final int com_welnolin_android_sdk_smartcrop_messageview_msg = 2131362269;

  public static final int com_welnolin_android_sdk_smartcrop_name = 2131362270;

  public static final int com_welnolin_android_sdk_smartcrop_ocrresult = 2131362271;

  public static final int com_welnolin_android_sdk_smartcrop_textresult = 2131362272;

  public static final int com_welnolin_android_sdk_smartcrop_vr_make = 2131362273;

  public static final int com_welnolin_android_sdk_smartcrop_vr_model = 2131362274;

  public static final int com_welnolin_android_sdk_smartcrop_vr_registration_date = 2131362275;

  public static final int com_welnolin_android_sdk_smartcrop_vr_registration_number = 2131362276;

  public static final int com_welnolin_android_sdk_smartcrop_vr_vehicle_number = 2131362277;

  public static final int com_welnolin_android_space = 2131362278;

  public static final int com_welnolin_android_vision_faceOverlay = 2131362279;

  public static final int com_welnolin_android_vision_master = 2131362280;

  public static final int com_welnolin_android_vision_preview = 2131362281;

  public static final int com_welnolin_android_vision_time = 2131362282;

  /**
   * The two comments_ fields take 2131362283 and 2131362284.
   */
  public static final int comments_loader = 2131362283;

  public static final int comments_web_view = 2131362284;

  public static final int common_minview_close = 2131362285;

  public static final int common_minview_content = 2131362286;

  /**
   * The competition_ fields take 2131362287 to 2131362298.
   */
  public static final int competition_display_header = 2131362287;

  public static final int competition_event_odds = 2131362288;

  public static final int competition_event_scoreboard = 2131362289;

  public static final int competition_events_list = 2131362290;

  public static final int competition_events_refresh_layout = 2131362291;

  public static final int competition_header_layout = 2131362292;

  public static final int competition_outrights_list = 2131362293;

  public static final int competition_outrights_refresh_layout = 2131362294;

  public static final int competition_sport_icon = 2131362295;

  public static final int competition_sport_layout = 2131362296;

  public static final int competition_sport_title = 2131362297;

  public static final int competition_view_pager = 2131362298;

  /**
   * The confirmation_ fields take 2131362299 to 2131362302. The next name holds 2131362303 because
   * its eighth character 'm' sorts above the 'a' of confirmation.
   */
  public static final int confirmation_button = 2131362299;

  public static final int confirmation_text1 = 2131362300;

  public static final int confirmation_text2 = 2131362301;

  public static final int confirmation_title = 2131362302;

  public static final int confirmmation_icon = 2131362303;

  public static final int connection_banner = 2131362304;

  public static final int constraintLayout = 2131362305;

  /**
   * container and content take 2131362306 and 2131362307. contentPanel (2131362308) comes before
   * content_view (2131362309) because 'P' is below '_'.
   */
  public static final int container = 2131362306;

  public static final int content = 2131362307;

  public static final int contentPanel = 2131362308;

  public static final int content_view = 2131362309;

  /**
   * coordinator holds 2131362310, and the blank coordinator_layout below takes the next number.
   */
  public static final int coordinator = 2131362310;

  /**
   * Blank field set to 2131362311, between coordinator (2131362310) and custom (2131362312).
   */
  public static final int coordinator_layout;

  public static final int custom = 2131362312;

  /**
   * The customDialog names take 2131362313 to 2131362317, then customPanel 2131362318, since 'D'
   * is below 'P'.
   */
  public static final int customDialogActionsSeparator = 2131362313;

  public static final int customDialogButtonsGuideline = 2131362314;

  public static final int customDialogContentContainer = 2131362315;

  public static final int customDialogNegativeButton = 2131362316;

  public static final int customDialogPositiveButton = 2131362317;

  public static final int customPanel = 2131362318;

  public static final int dark = 2131362319;

  public static final int decor_content_parent = 2131362320;

  public static final int default_activity_button = 2131362321;

  /**
   * The deposit_ fields span 2131362322 to 2131362351, thirty fields grouped as banner, bonus,
   * confirmation, error and pending.
   */
  public static final int deposit_banner_action_layout = 2131362322;

  public static final int deposit_banner_picture = 2131362323;

  public static final int deposit_banner_subtitle = 2131362324;

  public static final int deposit_banner_title = 2131362325;

  public static final int deposit_bonus_button = 2131362326;

  public static final int deposit_bonus_container = 2131362327;

  public static final int deposit_bonus_subtitle = 2131362328;

  public static final int deposit_bonus_title = 2131362329;

  public static final int deposit_confirmation_amount_label = 2131362330;

  public static final int deposit_confirmation_amount_value = 2131362331;

  public static final int deposit_confirmation_close = 2131362332;

  public static final int deposit_confirmation_container = 2131362333;

  public static final int deposit_confirmation_icon_valid = 2131362334;

  public static final int deposit_confirmation_stripes = 2131362335;

  public static final int deposit_confirmation_title = 2131362336;

  public static final int deposit_confirmation_title_highlight = 2131362337;

  public static final int deposit_error_amount_label = 2131362338;

  public static final int deposit_error_container = 2131362339;

  public static final int deposit_error_icon = 2131362340;

  public static final int deposit_error_retry = 2131362341;

  public static final int deposit_error_title = 2131362342;

  public static final int deposit_pending_amount_background = 2131362343;

  public static final int deposit_pending_amount_label = 2131362344;

  public static final int deposit_pending_amount_value = 2131362345;

  public static final int deposit_pending_card = 2131362346;

  public static final int deposit_pending_close = 2131362347;

  public static final int deposit_pending_icon = 2131362348;

  public static final int deposit_pending_separator = 2131362349;

  public static final int deposit_pending_subtitle = 2131362350;

  public static final int deposit_pending_title = 2131362351;

  /**
   * The design_ fields take 2131362352 to 2131362356.
   */
  public static final int design_bottom_sheet = 2131362352;

  public static final int design_menu_item_action_area = 2131362353;

  public static final int design_menu_item_action_area_stub = 2131362354;

  public static final int design_menu_item_text = 2131362355;

  public static final int design_navigation_view = 2131362356;

  /**
   * The dialogRecap names (2131362357 to 2131362372) come ahead of the dialog_ names because 'R'
   * (82) is below '_' (95).
   */
  public static final int dialogRecapAmountTitle = 2131362357;

  public static final int dialogRecapConnectionTitle = 2131362358;

  public static final int dialogRecapDate = 2131362359;

  public static final int dialogRecapEndHourTitle = 2131362360;

  public static final int dialogRecapEndHourValue = 2131362361;

  public static final int dialogRecapGainTitle = 2131362362;

  public static final int dialogRecapGainValue = 2131362363;

  public static final int dialogRecapLossTitle = 2131362364;

  public static final int dialogRecapLossValue = 2131362365;

  public static final int dialogRecapSeparator1 = 2131362366;

  public static final int dialogRecapStartHourTitle = 2131362367;

  public static final int dialogRecapStartHourValue = 2131362368;

  public static final int dialogRecapTimespent = 2131362369;

  public static final int dialogRecapTitle1 = 2131362370;

  public static final int dialogRecapTitle2 = 2131362371;

  public static final int dialogRecapTotalAmount = 2131362372;

  /**
   * The dialog_ names take 2131362373 to 2131362384.
   */
  public static final int dialog_button = 2131362373;

  public static final int dialog_documents_mandatory_description = 2131362374;

  public static final int dialog_login_forgot_password_title = 2131362375;

  public static final int dialog_market_filter_list = 2131362376;

  public static final int dialog_market_filter_title = 2131362377;

  public static final int dialog_pendinground_close = 2131362378;

  public static final int dialog_pendinground_list = 2131362379;

  public static final int dialog_pendinground_separator = 2131362380;

  public static final int dialog_pendinground_subtitle = 2131362381;

  public static final int dialog_pendinground_title = 2131362382;

  public static final int dialog_simple_message = 2131362383;

  public static final int dialog_simple_title = 2131362384;

  public static final int dimensions = 2131362385;

  public static final int direct = 2131362386;

  public static final int disableHome = 2131362387;

  /**
   * The display_header_ fields take 2131362388 to 2131362393.
   */
  public static final int display_header_background_first_item = 2131362388;

  public static final int display_header_background_second_item = 2131362389;

  public static final int display_header_first_item = 2131362390;

  public static final int display_header_first_item_count = 2131362391;

  public static final int display_header_second_item = 2131362392;

  public static final int display_header_second_item_count = 2131362393;

  /**
   * The doc_tuto_ fields take 2131362394 to 2131362401.
   */
  public static final int doc_tuto_button = 2131362394;

  public static final int doc_tuto_footer_text_content = 2131362395;

  public static final int doc_tuto_footer_text_title = 2131362396;

  public static final int doc_tuto_header_text = 2131362397;

  public static final int doc_tuto_header_text_title = 2131362398;

  public static final int doc_tuto_image = 2131362399;

  public static final int doc_tuto_skip = 2131362400;

  public static final int doc_tuto_viewPager = 2131362401;

  /**
   * The document_ names take 2131362402 to 2131362417. The documents_ names follow at 2131362418
   * to 2131362431 because '_' is below 's'.
   */
  public static final int document_notification_actions = 2131362402;

  public static final int document_notification_container = 2131362403;

  public static final int document_notification_date = 2131362404;

  public static final int document_notification_status = 2131362405;

  public static final int document_notification_title_image = 2131362406;

  public static final int document_notification_title_text = 2131362407;

  public static final int document_tile_layout_content = 2131362408;

  public static final int document_tile_title = 2131362409;

  public static final int document_upload_image_status = 2131362410;

  public static final int document_upload_image_status_cloud = 2131362411;

  public static final int document_upload_text = 2131362412;

  public static final int document_upload_title = 2131362413;

  public static final int document_validation_chip = 2131362414;

  public static final int document_validation_photo = 2131362415;

  public static final int document_validation_subtitle = 2131362416;

  public static final int document_validation_title = 2131362417;

  public static final int documents_home_content = 2131362418;

  public static final int documents_home_footer_view = 2131362419;

  public static final int documents_home_notification_banner = 2131362420;

  public static final int documents_home_regulation_content = 2131362421;

  public static final int documents_home_scrollview = 2131362422;

  public static final int documents_home_toolbar = 2131362423;

  public static final int documents_identity_actions = 2131362424;

  public static final int documents_identity_content = 2131362425;

  public static final int documents_identity_footer_view = 2131362426;

  public static final int documents_identity_toolbar = 2131362427;

  public static final int documents_selector_list_buttons = 2131362428;

  public static final int documents_selector_title = 2131362429;

  public static final int documents_title = 2131362430;

  public static final int documents_tutorial_button = 2131362431;

  /**
   * The dragging_view_ fields take 2131362432 to 2131362435.
   */
  public static final int dragging_view_arrow_down = 2131362432;

  public static final int dragging_view_arrow_up = 2131362433;

  public static final int dragging_view_container = 2131362434;

  public static final int dragging_view_content = 2131362435;

  public static final int drawer_layout = 2131362436;

  public static final int edit_query = 2131362437;

  public static final int end = 2131362438;

  public static final int end_padder = 2131362439;

  public static final int ended_bet_empty_view = 2131362440;

  public static final int ended_bet_list = 2131362441;

  /**
   * enterAlways (2131362442) precedes enterAlwaysCollapsed (2131362443) as its prefix.
   */
  public static final int enterAlways = 2131362442;

  public static final int enterAlwaysCollapsed = 2131362443;

  public static final int exitUntilCollapsed = 2131362444;

  public static final int expand_activities_button = 2131362445;

  public static final int expandable_layout = 2131362446;

  public static final int expanded_menu = 2131362447;

  public static final int fastScrollView = 2131362448;

  public static final int fill = 2131362449;

  public static final int fill_horizontal = 2131362450;

  public static final int fill_vertical = 2131362451;

  public static final int filled = 2131362452;

  /**
   * The filter_ fields take 2131362453 to 2131362461.
   */
  public static final int filter_all_bets_title = 2131362453;

  public static final int filter_btn = 2131362454;

  public static final int filter_count = 2131362455;

  public static final int filter_icon = 2131362456;

  public static final int filter_layout = 2131362457;

  public static final int filter_market_title = 2131362458;

  public static final int filter_name = 2131362459;

  public static final int filter_tag_container = 2131362460;

  public static final int filter_tag_container_shadow = 2131362461;

  /**
   * The fingerprint_ fields take 2131362462 to 2131362471.
   */
  public static final int fingerprint_auth_dialog_error = 2131362462;

  public static final int fingerprint_auth_dialog_guideline = 2131362463;

  public static final int fingerprint_auth_dialog_image = 2131362464;

  public static final int fingerprint_auth_dialog_title = 2131362465;

  public static final int fingerprint_enrollment_dialog_error = 2131362466;

  public static final int fingerprint_enrollment_dialog_guideline = 2131362467;

  public static final int fingerprint_enrollment_dialog_image = 2131362468;

  public static final int fingerprint_enrollment_dialog_title = 2131362469;

  public static final int fingerprint_onboarding_dialog_explanation = 2131362470;

  public static final int fingerprint_onboarding_dialog_title = 2131362471;

  public static final int fixed = 2131362472;

  public static final int flex_end = 2131362473;

  public static final int flex_start = 2131362474;

  /**
   * Blank field set to 2131362475. It is the first of four consecutive blanks (2131362475 to
   * 2131362478) between flex_start (2131362474) and the legal notice field (2131362479), and the
   * static initializer assigns all four in this order.
   */
  public static final int footer_compliance_image_essa_logo;

  /**
   * Blank field set to 2131362476.
   */
  public static final int footer_compliance_image_srij_18;

  /**
   * Blank field set to 2131362477.
   */
  public static final int footer_compliance_image_srij_egba_logo;

  /**
   * Blank field set to 2131362478, the last of the four blank footer fields.
   */
  public static final int footer_compliance_image_srij_mga;

  public static final int footer_compliance_text_legal_notice = 2131362479;

  public static final int footer_compliance_view = 2131362480;

  public static final int footer_help_button = 2131362481;

  public static final int footer_help_title = 2131362482;

  public static final int footer_help_view = 2131362483;

  /**
   * footer_links (2131362484) comes first, then the digit names 1 to 4 (2131362485 to 2131362488),
   * then footer_links_view (2131362489), because digits sort below '_'.
   */
  public static final int footer_links = 2131362484;

  public static final int footer_links1 = 2131362485;

  public static final int footer_links2 = 2131362486;

  public static final int footer_links3 = 2131362487;

  public static final int footer_links4 = 2131362488;

  public static final int footer_links_view = 2131362489;

  public static final int footer_tutorial_button = 2131362490;

  public static final int footer_version = 2131362491;

  public static final int forever = 2131362492;

  /**
   * The forgot_password_ fields take 2131362493 to 2131362500.
   */
  public static final int forgot_password_confirm_button = 2131362493;

  public static final int forgot_password_confirm_footer_view = 2131362494;

  public static final int forgot_password_confirm_message = 2131362495;

  public static final int forgot_password_confirm_password = 2131362496;

  public static final int forgot_password_request_button = 2131362497;

  public static final int forgot_password_request_email = 2131362498;

  public static final int forgot_password_request_footer_view = 2131362499;

  public static final int forgot_password_request_message = 2131362500;

  /**
   * The formField names (2131362501 to 2131362507) precede the form_field_ names because 'F' is
   * below '_'.
   */
  public static final int formFieldForeignerIdentityId = 2131362501;

  public static final int formFieldIdentityForeignerTaxNumber = 2131362502;

  public static final int formFieldIdentityId = 2131362503;

  public static final int formFieldIdentityTaxNumber = 2131362504;

  public static final int formFieldIdentityTitle = 2131362505;

  public static final int formFieldPromo = 2131362506;

  public static final int formFieldReferral = 2131362507;

  /**
   * The form_field_ names take 2131362508 to 2131362535.
   */
  public static final int form_field_address = 2131362508;

  public static final int form_field_address2 = 2131362509;

  public static final int form_field_birth_place_picker = 2131362510;

  public static final int form_field_date_of_birth = 2131362511;

  public static final int form_field_district = 2131362512;

  public static final int form_field_email = 2131362513;

  public static final int form_field_error = 2131362514;

  public static final int form_field_first_name = 2131362515;

  public static final int form_field_gender = 2131362516;

  public static final int form_field_hint_mask = 2131362517;

  public static final int form_field_identity = 2131362518;

  public static final int form_field_mobile_number = 2131362519;

  public static final int form_field_nationality_picker = 2131362520;

  public static final int form_field_newsletter = 2131362521;

  public static final int form_field_password = 2131362522;

  public static final int form_field_profession_picker = 2131362523;

  public static final int form_field_security_answer = 2131362524;

  public static final int form_field_security_questions = 2131362525;

  public static final int form_field_surname = 2131362526;

  public static final int form_field_terms_and_condition = 2131362527;

  public static final int form_field_text = 2131362528;

  public static final int form_field_til = 2131362529;

  public static final int form_field_town = 2131362530;

  public static final int form_field_town_picker = 2131362531;

  public static final int form_field_underline = 2131362532;

  /**
   * form_field_usename (2131362533) and form_field_username (2131362534) are separate fields with
   * adjacent values. The shorter name sorts first because 'n' is below 'r', and an id compared
   * with one never equals the other.
   */
  public static final int form_field_usename = 2131362533;

  public static final int form_field_username = 2131362534;

  public static final int form_field_zipcode = 2131362535;

  /**
   * The two step buttons take 2131362536 and 2131362537, then the sign-up button takes 2131362538.
   */
  public static final int form_next_step1_button = 2131362536;

  public static final int form_next_step2_button = 2131362537;

  public static final int form_sign_up_button = 2131362538;

  /**
   * The fragment_ names take 2131362539 to 2131362550; the no_store names among them hold
   * 2131362540 to 2131362548.
   */
  public static final int fragment_content = 2131362539;

  public static final int fragment_dialog_no_store_background = 2131362540;

  public static final int fragment_dialog_no_store_comment_layout = 2131362541;

  public static final int fragment_dialog_no_store_comment_text = 2131362542;

  public static final int fragment_dialog_no_store_container = 2131362543;

  public static final int fragment_dialog_no_store_later_text = 2131362544;

  public static final int fragment_dialog_no_store_rate_button = 2131362545;

  public static final int fragment_dialog_no_store_rating_bar = 2131362546;

  public static final int fragment_dialog_no_store_rating_emoji = 2131362547;

  public static final int fragment_dialog_no_store_rating_title = 2131362548;

  public static final int fragment_filter_recycler_view = 2131362549;

  public static final int fragment_first_bet_step_1_recycler_view = 2131362550;

  public static final int freebet_info_preview = 2131362551;

  public static final int freebet_info_text1 = 2131362552;

  public static final int freebet_info_text2 = 2131362553;

  public static final int fscv_id = 2131362554;

  public static final int fscv_title = 2131362555;

  public static final int fullscreen_status_container = 2131362556;

  /**
   * The game names take 2131362557 to 2131362561.
   */
  public static final int gameName = 2131362557;

  public static final int gamePicture = 2131362558;

  public static final int gameRating = 2131362559;

  public static final int gameRatingBackground = 2131362560;

  public static final int gameSearchView = 2131362561;

  public static final int ghost_view = 2131362562;

  public static final int ghost_view_holder = 2131362563;

  public static final int glide_custom_view_target_tag = 2131362564;

  public static final int gone = 2131362565;

  public static final int group_divider = 2131362566;

  public static final int groups = 2131362567;

  /**
   * guideline holds 2131362568, and the guideline_ names follow at 2131362569 to 2131362574.
   */
  public static final int guideline = 2131362568;

  public static final int guideline_button = 2131362569;

  public static final int guideline_center_vertical = 2131362570;

  public static final int guideline_horizontal_center = 2131362571;

  public static final int guideline_nb_bets = 2131362572;

  public static final int guideline_odds = 2131362573;

  public static final int guideline_vertical_end = 2131362574;

  public static final int hided_toolbar = 2131362575;

  public static final int home = 2131362576;

  public static final int homeAsUp = 2131362577;

  /**
   * The iac_tls_ fields take 2131362578 to 2131362586.
   */
  public static final int iac_tls_action = 2131362578;

  public static final int iac_tls_cta = 2131362579;

  public static final int iac_tls_guideline_quadrilateral = 2131362580;

  public static final int iac_tls_later = 2131362581;

  public static final int iac_tls_subline_action = 2131362582;

  public static final int iac_tls_timer = 2131362583;

  public static final int iac_tls_title_1 = 2131362584;

  public static final int iac_tls_title_2 = 2131362585;

  public static final int iac_tls_title_3 = 2131362586;

  /**
   * The iban names take 2131362587 to 2131362591.
   */
  public static final int iban_banner_picture = 2131362587;

  public static final int iban_banner_send = 2131362588;

  public static final int iban_banner_subtitle = 2131362589;

  public static final int iban_banner_title = 2131362590;

  public static final int iban_field = 2131362591;

  public static final int icon = 2131362592;

  public static final int icon_group = 2131362593;

  public static final int icon_only = 2131362594;

  public static final int ifRoom = 2131362595;

  public static final int image = 2131362596;

  /**
   * The four camel-case image layout names (2131362597 to 2131362600) come before image_notation
   * (2131362601) because uppercase letters are below '_'.
   */
  public static final int imageCardIOLayout = 2131362597;

  public static final int imageCardIOLayoutGabarit = 2131362598;

  public static final int imageIdLayout = 2131362599;

  public static final int imageIdLayoutGabarit = 2131362600;

  public static final int image_notation = 2131362601;

  public static final int image_overlap_guideline = 2131362602;

  public static final int image_reality_heure = 2131362603;

  public static final int info = 2131362604;

  public static final int input_layout_container = 2131362605;

  public static final int input_text = 2131362606;

  public static final int input_text_additional_info = 2131362607;

  public static final int invisible = 2131362608;

  public static final int italic = 2131362609;

  /**
   * The camel-case item names (2131362610 to 2131362617) all come ahead of the item_ names because
   * 'D', 'E', 'I' and 'U' are below '_'.
   */
  public static final int itemDocumentStatusImage = 2131362610;

  public static final int itemDocumentStatusLabel = 2131362611;

  public static final int itemDocumentStatusSentDate = 2131362612;

  public static final int itemDocumentStatusTraitementDate = 2131362613;

  public static final int itemDocumentStatusValue = 2131362614;

  public static final int itemEditText = 2131362615;

  public static final int itemInputLayout = 2131362616;

  public static final int itemUnderline = 2131362617;

  /**
   * The item_ names span 2131362618 to 2131362712, ninety-five consecutive values with no blank
   * among them.
   */
  public static final int item_active_bet_live_icon = 2131362618;

  public static final int item_active_bet_multiple_subtitle = 2131362619;

  public static final int item_active_bet_multiple_title = 2131362620;

  public static final int item_active_bet_multiplus_icon = 2131362621;

  public static final int item_bottom_sheet_icon = 2131362622;

  public static final int item_bottom_sheet_separator = 2131362623;

  public static final int item_bottom_sheet_text = 2131362624;

  public static final int item_cashout_multiple_details = 2131362625;

  public static final int item_cashout_multiple_header = 2131362626;

  public static final int item_cashout_single_line_separator = 2131362627;

  public static final int item_cashout_single_market = 2131362628;

  public static final int item_cashout_single_scoreboard_container = 2131362629;

  public static final int item_competition_event_date = 2131362630;

  public static final int item_competition_event_divider = 2131362631;

  public static final int item_competition_event_group = 2131362632;

  public static final int item_competition_event_wrapper = 2131362633;

  public static final int item_competition_title_text = 2131362634;

  public static final int item_country_icon = 2131362635;

  public static final int item_document_identity_radiobutton = 2131362636;

  public static final int item_documents_identity_text = 2131362637;

  public static final int item_documents_upload_button = 2131362638;

  public static final int item_documents_upload_imageView = 2131362639;

  public static final int item_documents_upload_text = 2131362640;

  public static final int item_market_column_layout = 2131362641;

  public static final int item_market_column_layout_see_more = 2131362642;

  public static final int item_market_goal_scorer_title = 2131362643;

  public static final int item_market_normal_boost = 2131362644;

  public static final int item_market_normal_cashout = 2131362645;

  public static final int item_market_normal_hint = 2131362646;

  public static final int item_market_normal_hint_background_animated = 2131362647;

  public static final int item_market_normal_multiplus = 2131362648;

  public static final int item_market_normal_name = 2131362649;

  public static final int item_market_normal_second_selections = 2131362650;

  public static final int item_market_normal_selections = 2131362651;

  /**
   * Each column name precedes its see_more partner as a prefix, so the columns interleave: column1
   * is 2131362652, its see_more 2131362653, then column2 is 2131362654.
   */
  public static final int item_market_normal_selections_column1 = 2131362652;

  public static final int item_market_normal_selections_column1_see_more = 2131362653;

  public static final int item_market_normal_selections_column2 = 2131362654;

  public static final int item_market_normal_selections_column2_see_more = 2131362655;

  public static final int item_market_normal_selections_column3 = 2131362656;

  public static final int item_market_normal_selections_column3_see_more = 2131362657;

  public static final int item_market_see_more_less = 2131362658;

  public static final int item_market_see_more_less_layout = 2131362659;

  public static final int item_market_selection_line = 2131362660;

  public static final int item_market_selection_name = 2131362661;

  public static final int item_market_selection_oddview = 2131362662;

  public static final int item_market_suspended_tv = 2131362663;

  /**
   * The item_multiple_bet_ names take 2131362664 to 2131362676.
   */
  public static final int item_multiple_bet_delete_cross = 2131362664;

  public static final int item_multiple_bet_error_text = 2131362665;

  public static final int item_multiple_bet_icon_boost = 2131362666;

  public static final int item_multiple_bet_icon_cashout = 2131362667;

  public static final int item_multiple_bet_icon_multiplus = 2131362668;

  public static final int item_multiple_bet_layout = 2131362669;

  public static final int item_multiple_bet_live_icon = 2131362670;

  public static final int item_multiple_bet_odds_container = 2131362671;

  public static final int item_multiple_bet_odds_label = 2131362672;

  public static final int item_multiple_bet_odds_value = 2131362673;

  public static final int item_multiple_bet_result = 2131362674;

  public static final int item_multiple_bet_sport_event = 2131362675;

  public static final int item_multiple_bet_sport_icon = 2131362676;

  public static final int item_multiple_boost_container = 2131362677;

  public static final int item_multiplus_icon = 2131362678;

  public static final int item_multiplus_icon_label = 2131362679;

  public static final int item_multiplus_text = 2131362680;

  /**
   * The item_single_bet_ names take 2131362681 to 2131362699.
   */
  public static final int item_single_bet_betclictv_icon = 2131362681;

  public static final int item_single_bet_boost_icon = 2131362682;

  public static final int item_single_bet_cashout_icon = 2131362683;

  public static final int item_single_bet_delete_cross = 2131362684;

  public static final int item_single_bet_edit_container = 2131362685;

  public static final int item_single_bet_error_button_ok = 2131362686;

  public static final int item_single_bet_error_container = 2131362687;

  public static final int item_single_bet_error_oddstextview = 2131362688;

  public static final int item_single_bet_error_textview = 2131362689;

  public static final int item_single_bet_live_icon = 2131362690;

  public static final int item_single_bet_odds = 2131362691;

  public static final int item_single_bet_odds_title = 2131362692;

  public static final int item_single_bet_result = 2131362693;

  public static final int item_single_bet_sport_event = 2131362694;

  public static final int item_single_bet_sport_icon = 2131362695;

  public static final int item_single_bet_stake = 2131362696;

  public static final int item_single_bet_stake_container = 2131362697;

  public static final int item_single_bet_winning = 2131362698;

  public static final int item_single_bet_winning_title = 2131362699;

  /**
   * The item_sport_event_ names take 2131362700 to 2131362706.
   */
  public static final int item_sport_event_betclictv_icon_image = 2131362700;

  public static final int item_sport_event_image = 2131362701;

  public static final int item_sport_event_image_group = 2131362702;

  public static final int item_sport_event_live_icon_image = 2131362703;

  public static final int item_sport_event_live_scoreboard = 2131362704;

  public static final int item_sport_event_odds = 2131362705;

  public static final int item_sport_event_scoreboard = 2131362706;

  public static final int item_sport_expand_arrow = 2131362707;

  public static final int item_sport_icon = 2131362708;

  public static final int item_sport_name = 2131362709;

  public static final int item_touch_helper_previous_elevation = 2131362710;

  public static final int item_user_balance_info_label = 2131362711;

  public static final int item_user_balance_info_value = 2131362712;

  public static final int keyboard_view = 2131362713;

  public static final int labeled = 2131362714;

  /**
   * Blank field set to 2131362715. Seven of the eleven landing_ fields (2131362715 to 2131362725)
   * are blank; card_container, container, logo and time_icon keep their literal values.
   */
  public static final int landing_background;

  public static final int landing_card_container = 2131362716;

  public static final int landing_container = 2131362717;

  /**
   * Blank field set to 2131362718, between landing_container (2131362717) and landing_logo
   * (2131362719).
   */
  public static final int landing_login_button;

  public static final int landing_logo = 2131362719;

  /**
   * Blank field set to 2131362720, one above landing_logo.
   */
  public static final int landing_odds_container;

  /**
   * Blank field set to 2131362721.
   */
  public static final int landing_register_button;

  /**
   * Blank field set to 2131362722.
   */
  public static final int landing_scoreboard;

  /**
   * Blank field set to 2131362723, one below landing_time_icon (2131362724).
   */
  public static final int landing_time_container;

  public static final int landing_time_icon = 2131362724;

  /**
   * Blank field set to 2131362725, between landing_time_icon (2131362724) and largeLabel
   * (2131362726).
   */
  public static final int landing_time_text;

  public static final int largeLabel = 2131362726;

  /**
   * The layout_activation_code_ names take 2131362727 to 2131362729.
   */
  public static final int layout_activation_code_validate = 2131362727;

  public static final int layout_activation_code_value = 2131362728;

  public static final int layout_activation_code_value_layout = 2131362729;

  /**
   * Blank field set to 2131362730, between the value layout (2131362729) and
   * layout_recap_limits_title (2131362731).
   */
  public static final int layout_recap_limits_content;

  public static final int layout_recap_limits_title = 2131362731;

  /**
   * Holds 2131362732 and sorts ahead of every layout_scoreboard_ name because, after the shared
   * "layout_scoreb", 'a' is below 'o'.
   */
  public static final int layout_scorebaord_prelive_nb_bets_group = 2131362732;

  /**
   * The layout_scoreboard_ names span 2131362733 to 2131362776, forty-four fields.
   */
  public static final int layout_scoreboard_arrow = 2131362733;

  public static final int layout_scoreboard_f3_contestant1 = 2131362734;

  public static final int layout_scoreboard_f3_contestant2 = 2131362735;

  public static final int layout_scoreboard_f3_score_contestant1 = 2131362736;

  public static final int layout_scoreboard_f3_score_contestant2 = 2131362737;

  public static final int layout_scoreboard_f3_score_group = 2131362738;

  public static final int layout_scoreboard_f3_time = 2131362739;

  public static final int layout_scoreboard_footer_barrier = 2131362740;

  public static final int layout_scoreboard_full_football_contestant_1 = 2131362741;

  public static final int layout_scoreboard_full_football_contestant_1_red_card = 2131362742;

  public static final int layout_scoreboard_full_football_contestant_1_yellow_card = 2131362743;

  public static final int layout_scoreboard_full_football_contestant_2 = 2131362744;

  public static final int layout_scoreboard_full_football_contestant_2_red_card = 2131362745;

  public static final int layout_scoreboard_full_football_contestant_2_yellow_card = 2131362746;

  public static final int layout_scoreboard_full_football_game_score = 2131362747;

  public static final int layout_scoreboard_full_football_previous_game_score = 2131362748;

  public static final int layout_scoreboard_full_football_time = 2131362749;

  public static final int layout_scoreboard_generic_status = 2131362750;

  public static final int layout_scoreboard_header_barrier = 2131362751;

  public static final int layout_scoreboard_light_basketball_contestant1 = 2131362752;

  public static final int layout_scoreboard_light_basketball_contestant2 = 2131362753;

  public static final int layout_scoreboard_light_basketball_gamescore_contestant1 = 2131362754;

  public static final int layout_scoreboard_light_basketball_gamescore_contestant2 = 2131362755;

  public static final int layout_scoreboard_light_basketball_time = 2131362756;

  public static final int layout_scoreboard_light_football_time = 2131362757;

  public static final int layout_scoreboard_light_football_title = 2131362758;

  public static final int layout_scoreboard_light_generic_contestant1 = 2131362759;

  public static final int layout_scoreboard_light_generic_contestant2 = 2131362760;

  public static final int layout_scoreboard_light_generic_score_container = 2131362761;

  public static final int layout_scoreboard_light_generic_time = 2131362762;

  public static final int layout_scoreboard_light_generic_title = 2131362763;

  public static final int layout_scoreboard_light_generic_totalscore_contestant1 = 2131362764;

  public static final int layout_scoreboard_light_generic_totalscore_contestant2 = 2131362765;

  public static final int layout_scoreboard_light_generic_totalscore_contestants_barrier = 2131362766;

  public static final int layout_scoreboard_light_tennis_contestant1 = 2131362767;

  public static final int layout_scoreboard_light_tennis_contestant2 = 2131362768;

  public static final int layout_scoreboard_light_tennis_gamescore_contestant1 = 2131362769;

  public static final int layout_scoreboard_light_tennis_gamescore_contestant2 = 2131362770;

  public static final int layout_scoreboard_light_tennis_gamescore_contestant_barrier = 2131362771;

  public static final int layout_scoreboard_light_tennis_score_container = 2131362772;

  public static final int layout_scoreboard_light_tennis_time = 2131362773;

  public static final int layout_scoreboard_nb_bets = 2131362774;

  public static final int layout_scoreboard_nb_bets_barrier = 2131362775;

  public static final int layout_scoreboard_nb_bets_value = 2131362776;

  public static final int left = 2131362777;

  public static final int light = 2131362778;

  /**
   * Blank field set to 2131362779, right after light (2131362778). It and the next blank field
   * sort ahead of limits_view (2131362781) because 'N' is below '_'.
   */
  public static final int limitsNotificationDate;

  /**
   * Blank field set to 2131362780, the number just below limits_view.
   */
  public static final int limitsNotificationTitle;

  public static final int limits_view = 2131362781;

  public static final int limits_view_expand_container = 2131362782;

  public static final int line1 = 2131362783;

  public static final int line3 = 2131362784;

  public static final int linearLayoutCardIO = 2131362785;

  public static final int linearLayoutId = 2131362786;

  public static final int link_preview_constraint_layout = 2131362787;

  public static final int listMode = 2131362788;

  public static final int list_item = 2131362789;

  /**
   * The live_match_ names take 2131362790 to 2131362801. live_tv_match_page_header follows at
   * 2131362802 because 'm' is below 't'.
   */
  public static final int live_match_actions = 2131362790;

  public static final int live_match_animated_scoreboard_button = 2131362791;

  public static final int live_match_animated_scoreboard_button_text = 2131362792;

  public static final int live_match_jaldavex_tv_button = 2131362793;

  public static final int live_match_jaldavex_tv_button_animation = 2131362794;

  public static final int live_match_jaldavex_tv_button_text = 2131362795;

  public static final int live_match_comments_button = 2131362796;

  public static final int live_match_comments_button_text = 2131362797;

  public static final int live_match_legacy_scoreboard_close_btn = 2131362798;

  public static final int live_match_legacy_scoreboard_loader = 2131362799;

  public static final int live_match_legacy_scoreboard_webview = 2131362800;

  public static final int live_match_page_header = 2131362801;

  public static final int live_tv_match_page_header = 2131362802;

  public static final int loading_item_progressbar = 2131362803;

  /**
   * The lobby names take 2131362804 to 2131362807.
   */
  public static final int lobbyHeader = 2131362804;

  public static final int lobbyHeaderText = 2131362805;

  public static final int lobbyRecyclerView = 2131362806;

  public static final int lobbySearch = 2131362807;

  /**
   * The loc_restricted_ fields take 2131362808 to 2131362811.
   */
  public static final int loc_restricted_btn = 2131362808;

  public static final int loc_restricted_contact = 2131362809;

  public static final int loc_restricted_image = 2131362810;

  public static final int loc_restricted_text = 2131362811;

  /**
   * The login_ fields take 2131362812 to 2131362828.
   */
  public static final int login_button = 2131362812;

  public static final int login_error_account_reactivation = 2131362813;

  public static final int login_error_footer_view = 2131362814;

  public static final int login_error_forgot_password = 2131362815;

  public static final int login_error_textview = 2131362816;

  public static final int login_error_titleTextView = 2131362817;

  public static final int login_forgot = 2131362818;

  public static final int login_no_account = 2131362819;

  public static final int login_password = 2131362820;

  public static final int login_password_layout = 2131362821;

  public static final int login_register_btn = 2131362822;

  public static final int login_remember_me = 2131362823;

  public static final int login_remember_me_label = 2131362824;

  public static final int login_scrollview = 2131362825;

  public static final int login_title = 2131362826;

  public static final int login_username = 2131362827;

  public static final int login_username_layout = 2131362828;

  public static final int lottie_layer_name = 2131362829;

  /**
   * The low_balance_banner_ fields take 2131362830 to 2131362833.
   */
  public static final int low_balance_banner_action_layout = 2131362830;

  public static final int low_balance_banner_picture = 2131362831;

  public static final int low_balance_banner_subtitle = 2131362832;

  public static final int low_balance_banner_title = 2131362833;

  /**
   * Blank field set to 2131362834, between low_balance_banner_title (2131362833) and market_filter
   * (2131362835).
   */
  public static final int main_layout;

  public static final int market_filter = 2131362835;

  public static final int market_filter_cta = 2131362836;

  public static final int market_filter_name_count = 2131362837;

  public static final int masked = 2131362838;

  /**
   * The match_ names take 2131362839 to 2131362847.
   */
  public static final int match_detail_pager_header = 2131362839;

  public static final int match_page_coordinator = 2131362840;

  public static final int match_page_drawer_layout = 2131362841;

  public static final int match_page_filter_layout = 2131362842;

  public static final int match_page_market_list = 2131362843;

  public static final int match_page_match_layout = 2131362844;

  public static final int match_page_refresh_layout = 2131362845;

  public static final int match_page_sport_layout = 2131362846;

  public static final int match_page_sport_title = 2131362847;

  public static final int media_actions = 2131362848;

  public static final int menu_entry_arrow = 2131362849;

  public static final int menu_entry_count = 2131362850;

  public static final int menu_entry_icon = 2131362851;

  public static final int menu_entry_title = 2131362852;

  public static final int message = 2131362853;

  public static final int middle = 2131362854;

  public static final int mini = 2131362855;

  /**
   * The mission_claim_ fields take 2131362856 to 2131362864.
   */
  public static final int mission_claim_activity_layout = 2131362856;

  public static final int mission_claim_bonus_money_tooltip_animated_view = 2131362857;

  public static final int mission_claim_bonus_money_tooltip_button = 2131362858;

  public static final int mission_claim_bonus_money_tooltip_container = 2131362859;

  public static final int mission_claim_bonus_money_tooltip_title = 2131362860;

  public static final int mission_claim_freebet_tooltip_animated_view = 2131362861;

  public static final int mission_claim_freebet_tooltip_button = 2131362862;

  public static final int mission_claim_freebet_tooltip_container = 2131362863;

  public static final int mission_claim_freebet_tooltip_title = 2131362864;

  public static final int mobileEngageInAppMessageContainer = 2131362865;

  public static final int more_game_loader = 2131362866;

  public static final int more_game_web_view = 2131362867;

  public static final int mtrl_child_content_container = 2131362868;

  public static final int mtrl_internal_children_alpha_tag = 2131362869;

  /**
   * The multiple_bet_ names take 2131362870 to 2131362872, and the multiple_bets_ names follow at
   * 2131362873 to 2131362876.
   */
  public static final int multiple_bet_footer_view = 2131362870;

  public static final int multiple_bet_header = 2131362871;

  public static final int multiple_bet_list = 2131362872;

  public static final int multiple_bets_selection_odd = 2131362873;

  public static final int multiple_bets_selection_odd_market = 2131362874;

  public static final int multiple_bets_selection_odd_multiplus = 2131362875;

  public static final int multiple_bets_selection_odd_status = 2131362876;

  public static final int multiply = 2131362877;

  /**
   * The my_account_ names span 2131362878 to 2131362905, twenty-eight fields.
   */
  public static final int my_account_deposit_button = 2131362878;

  public static final int my_account_deposit_button_icon = 2131362879;

  public static final int my_account_deposit_button_text = 2131362880;

  public static final int my_account_deposit_user_balance_info = 2131362881;

  public static final int my_account_footer_view = 2131362882;

  public static final int my_account_logout_view = 2131362883;

  public static final int my_account_menu_account_status = 2131362884;

  public static final int my_account_menu_bonus = 2131362885;

  public static final int my_account_menu_container = 2131362886;

  public static final int my_account_menu_documents = 2131362887;

  public static final int my_account_menu_limit = 2131362888;

  public static final int my_account_menu_mailbox = 2131362889;

  public static final int my_account_menu_personal_information = 2131362890;

  public static final int my_account_menu_refer_a_friend = 2131362891;

  public static final int my_account_menu_responsible_gaming = 2131362892;

  public static final int my_account_menu_settings = 2131362893;

  public static final int my_account_menu_transactions = 2131362894;

  public static final int my_account_title = 2131362895;

  public static final int my_account_user_balance = 2131362896;

  public static final int my_account_user_sport_bonus_title = 2131362897;

  public static final int my_account_user_sport_bonus_value = 2131362898;

  public static final int my_account_user_sport_freebet_info = 2131362899;

  public static final int my_account_user_sport_freebet_info_background_animated = 2131362900;

  public static final int my_account_user_sport_freebet_title = 2131362901;

  public static final int my_account_user_sport_freebet_value = 2131362902;

  public static final int my_account_user_withdrawable_funds_title = 2131362903;

  public static final int my_account_user_withdrawable_funds_value = 2131362904;

  public static final int my_account_withdraw_button = 2131362905;

  /**
   * The my_bets_ names take 2131362906 to 2131362910.
   */
  public static final int my_bets_empty_view = 2131362906;

  public static final int my_bets_multiple_bet = 2131362907;

  public static final int my_bets_single_bet = 2131362908;

  public static final int my_bets_tab = 2131362909;

  public static final int my_bets_viewpager = 2131362910;

  /**
   * The my_limits_ names span 2131362911 to 2131362937, twenty-seven fields.
   */
  public static final int my_limits_button_info = 2131362911;

  public static final int my_limits_button_ok = 2131362912;

  public static final int my_limits_cardview_container = 2131362913;

  public static final int my_limits_container = 2131362914;

  public static final int my_limits_description = 2131362915;

  public static final int my_limits_dropdown_arrow = 2131362916;

  public static final int my_limits_fake_button = 2131362917;

  public static final int my_limits_item_container = 2131362918;

  public static final int my_limits_item_view_container = 2131362919;

  public static final int my_limits_item_view_label = 2131362920;

  public static final int my_limits_maximum_bets = 2131362921;

  public static final int my_limits_maximum_deposit_limits = 2131362922;

  public static final int my_limits_maximum_withdraw_limits = 2131362923;

  public static final int my_limits_minimum_amount = 2131362924;

  public static final int my_limits_notification_recyclerview = 2131362925;

  public static final int my_limits_notification_title = 2131362926;

  public static final int my_limits_profil_separator = 2131362927;

  public static final int my_limits_profil_tab = 2131362928;

  public static final int my_limits_profile_amateur = 2131362929;

  public static final int my_limits_profile_beginner = 2131362930;

  public static final int my_limits_profile_expert = 2131362931;

  public static final int my_limits_progress_bar = 2131362932;

  public static final int my_limits_progress_text = 2131362933;

  public static final int my_limits_scrollview = 2131362934;

  public static final int my_limits_text_error = 2131362935;

  public static final int my_limits_text_view_infos = 2131362936;

  public static final int my_limits_title = 2131362937;

  /**
   * Blank field set to 2131362938, between my_limits_title (2131362937) and
   * navigation_header_container (2131362939).
   */
  public static final int navigation_bar;

  public static final int navigation_header_container = 2131362939;

  public static final int never = 2131362940;

  public static final int none = 2131362941;

  public static final int normal = 2131362942;

  /**
   * The notation and notification names take 2131362943 to 2131362949.
   */
  public static final int notation_background = 2131362943;

  public static final int notification_background = 2131362944;

  public static final int notification_days_count = 2131362945;

  public static final int notification_days_label = 2131362946;

  public static final int notification_days_validated = 2131362947;

  public static final int notification_main_column = 2131362948;

  public static final int notification_main_column_container = 2131362949;

  public static final int nowrap = 2131362950;

  public static final int off = 2131362951;

  public static final int on = 2131362952;

  public static final int optinSwitchCompat = 2131362953;

  public static final int optinTextView = 2131362954;

  public static final int outline = 2131362955;

  public static final int packed = 2131362956;

  public static final int parallax = 2131362957;

  public static final int parent = 2131362958;

  public static final int parentPanel = 2131362959;

  public static final int parent_matrix = 2131362960;

  public static final int partial_cashout_part3_group = 2131362961;

  /**
   * The password_ names take 2131362962 to 2131362968.
   */
  public static final int password_digit_error_field = 2131362962;

  public static final int password_edit_text = 2131362963;

  public static final int password_length_error_field = 2131362964;

  public static final int password_lowercase_error_field = 2131362965;

  public static final int password_text_input_layout = 2131362966;

  public static final int password_underline = 2131362967;

  public static final int password_uppercase_error_field = 2131362968;

  /**
   * The camel-case pending names take 2131362969 to 2131362973.
   */
  public static final int pendingButton = 2131362969;

  public static final int pendingGameName = 2131362970;

  public static final int pendingGuideline = 2131362971;

  public static final int pendingPicture = 2131362972;

  public static final int pendingSubtitle = 2131362973;

  public static final int percent = 2131362974;

  /**
   * The personal_information_ names take 2131362975 to 2131362990.
   */
  public static final int personal_information_button = 2131362975;

  public static final int personal_information_cardview = 2131362976;

  public static final int personal_information_footer_view = 2131362977;

  public static final int personal_information_form = 2131362978;

  public static final int personal_information_info_block_title = 2131362979;

  public static final int personal_information_page_container = 2131362980;

  public static final int personal_information_scrollview = 2131362981;

  public static final int personal_information_subtitle = 2131362982;

  public static final int personal_information_text_field_address = 2131362983;

  public static final int personal_information_text_field_address2 = 2131362984;

  public static final int personal_information_text_field_city = 2131362985;

  public static final int personal_information_text_field_email = 2131362986;

  public static final int personal_information_text_field_lastname = 2131362987;

  public static final int personal_information_text_field_phone_number = 2131362988;

  public static final int personal_information_text_field_surname = 2131362989;

  public static final int personal_information_title = 2131362990;

  public static final int pick_list_label = 2131362991;

  public static final int pick_list_spinner = 2131362992;

  public static final int pick_list_spinner_frame = 2131362993;

  public static final int pin = 2131362994;

  public static final int popular_list = 2131362995;

  /**
   * The pre_chat_ names take 2131362996 to 2131363003.
   */
  public static final int pre_chat_accept = 2131362996;

  public static final int pre_chat_fields = 2131362997;

  public static final int pre_chat_header_horizontal_rule = 2131362998;

  public static final int pre_chat_header_horizontal_rule_icon = 2131362999;

  public static final int pre_chat_header_text = 2131363000;

  public static final int pre_chat_toolbar = 2131363001;

  public static final int pre_chat_toolbar_title = 2131363002;

  public static final int pre_chat_view = 2131363003;

  /**
   * The prelive_match_page_ names take 2131363004 to 2131363007.
   */
  public static final int prelive_match_page_header = 2131363004;

  public static final int prelive_match_page_hidden_toolbar = 2131363005;

  public static final int prelive_match_page_market_filter = 2131363006;

  public static final int prelive_match_page_scoreboard = 2131363007;

  /**
   * Blank field set to 2131363008, ahead of progressBarBottom (2131363009) because a name sorts
   * before any longer name it prefixes.
   */
  public static final int progressBar;

  public static final int progressBarBottom = 2131363009;

  public static final int progressBar_loader = 2131363010;

  /**
   * Holds 2131363011, while progressBar_loader holds 2131363010. The two names differ only in case
   * and an underscore, but they are separate fields and their values never match.
   */
  public static final int progress_bar_loader = 2131363011;

  public static final int progress_circular = 2131363012;

  public static final int progress_horizontal = 2131363013;

  /**
   * The promo names take 2131363014 to 2131363017.
   */
  public static final int promoError = 2131363014;

  public static final int promoTil = 2131363015;

  public static final int promoTilEditText = 2131363016;

  public static final int promoUnderline = 2131363017;

  /**
   * The quarter_ names take 2131363018 to 2131363021.
   */
  public static final int quarter_contestant1_score = 2131363018;

  public static final int quarter_contestant2_score = 2131363019;

  public static final int quarter_divider_end = 2131363020;

  public static final int quarter_title = 2131363021;

  public static final int radio = 2131363022;

  public static final int radioFemale = 2131363023;

  public static final int radioGroupGender = 2131363024;

  public static final int radioMale = 2131363025;

  /**
   * The five star names take 2131363026 to 2131363030, in numeric order since the suffixes are
   * single digits.
   */
  public static final int ratingViewStar1 = 2131363026;

  public static final int ratingViewStar2 = 2131363027;

  public static final int ratingViewStar3 = 2131363028;

  public static final int ratingViewStar4 = 2131363029;

  public static final int ratingViewStar5 = 2131363030;

  /**
   * The reactivationField names take 2131363031 to 2131363039, and the three step buttons take
   * 2131363040 to 2131363042.
   */
  public static final int reactivationFieldAnswerForgot = 2131363031;

  public static final int reactivationFieldDateOfBirth = 2131363032;

  public static final int reactivationFieldEmail = 2131363033;

  public static final int reactivationFieldMobileNumber = 2131363034;

  public static final int reactivationFieldSecurityAnswer = 2131363035;

  public static final int reactivationFieldSecurityQuestion = 2131363036;

  public static final int reactivationFieldTown = 2131363037;

  public static final int reactivationFieldUsername = 2131363038;

  public static final int reactivationFieldView = 2131363039;

  public static final int reactivationStep1Button = 2131363040;

  public static final int reactivationStep2Button = 2131363041;

  public static final int reactivationStep3Button = 2131363042;

  /**
   * The recap_ names take 2131363043 to 2131363048.
   */
  public static final int recap_header_welcome_subtitle = 2131363043;

  public static final int recap_header_welcome_title = 2131363044;

  public static final int recap_header_welcome_winning = 2131363045;

  public static final int recap_header_winning_image = 2131363046;

  public static final int recap_login_recycler_view = 2131363047;

  public static final int recap_login_submit_btn = 2131363048;

  public static final int recyclerView = 2131363049;

  /**
   * The referAFriend names span 2131363050 to 2131363061 in text order, so the number words don't
   * follow counting order. BulleOne holds 2131363050, BulleThree 2131363051 and BulleTwo
   * 2131363052, and the Condition names repeat that pattern at 2131363053 to 2131363055.
   */
  public static final int referAFriendBulleOne = 2131363050;

  public static final int referAFriendBulleThree = 2131363051;

  public static final int referAFriendBulleTwo = 2131363052;

  public static final int referAFriendConditionOne = 2131363053;

  public static final int referAFriendConditionThree = 2131363054;

  public static final int referAFriendConditionTwo = 2131363055;

  public static final int referAFriendLink = 2131363056;

  public static final int referAFriendPopupTitle = 2131363057;

  public static final int referAFriendPromise = 2131363058;

  public static final int referAFriendQuestionImage = 2131363059;

  public static final int referAFriendShareButton = 2131363060;

  public static final int referAFriendTitle = 2131363061;

  /**
   * The referral names take 2131363062 to 2131363064. referral_and_promo_view follows at
   * 2131363065 because 'E', 'I' and 'T' are below '_'.
   */
  public static final int referralExpandableContainer = 2131363062;

  public static final int referralImageArrow = 2131363063;

  public static final int referralTitle = 2131363064;

  public static final int referral_and_promo_view = 2131363065;

  public static final int refresh_layout = 2131363066;

  /**
   * The register names take 2131363067 to 2131363087; the three suggestion fields among them hold
   * 2131363071 to 2131363073.
   */
  public static final int registerGenericPickerRecyclerView = 2131363067;

  public static final int registerPhoneNumberError = 2131363068;

  public static final int registerPhoneNumberText = 2131363069;

  public static final int registerPhoneNumberTitle = 2131363070;

  public static final int registerSuggestion1 = 2131363071;

  public static final int registerSuggestion2 = 2131363072;

  public static final int registerSuggestion3 = 2131363073;

  public static final int registerSuggestionInnerShadow = 2131363074;

  public static final int registerSuggestionLayout = 2131363075;

  public static final int registerSuggestionTitle = 2131363076;

  public static final int registerUsernameError = 2131363077;

  public static final int registerUsernameText = 2131363078;

  public static final int registerUsernameTil = 2131363079;

  public static final int registerUsernameUnderline = 2131363080;

  public static final int register_easy_peasy_button = 2131363081;

  public static final int register_footer_view = 2131363082;

  public static final int register_form_banner = 2131363083;

  public static final int register_form_banner_tooltip = 2131363084;

  public static final int register_form_stepview = 2131363085;

  public static final int register_form_viewpager = 2131363086;

  public static final int register_scrollview = 2131363087;

  /**
   * The regulation_ names take 2131363088 to 2131363095.
   */
  public static final int regulation_action_container = 2131363088;

  public static final int regulation_easy_peasy_button = 2131363089;

  public static final int regulation_fr_banner = 2131363090;

  public static final int regulation_only_iban_description = 2131363091;

  public static final int regulation_only_iban_title = 2131363092;

  public static final int regulation_pt_banner = 2131363093;

  public static final int regulation_scroll_layout = 2131363094;

  public static final int regulation_view_pager = 2131363095;

  /**
   * The relogin_ names take 2131363096 to 2131363102.
   */
  public static final int relogin_birthdate = 2131363096;

  public static final int relogin_birthdate_layout = 2131363097;

  public static final int relogin_cancel_btn = 2131363098;

  public static final int relogin_description = 2131363099;

  public static final int relogin_guideline_vertical_center = 2131363100;

  public static final int relogin_login_btn = 2131363101;

  public static final int relogin_title = 2131363102;

  /**
   * The responsible_gaming_ names take 2131363103 to 2131363108.
   */
  public static final int responsible_gaming_account_status_item_view = 2131363103;

  public static final int responsible_gaming_limits_item_view = 2131363104;

  public static final int responsible_gaming_reality_check_item_view = 2131363105;

  public static final int responsible_gaming_self_exclusion_item_view = 2131363106;

  public static final int responsible_gaming_title = 2131363107;

  public static final int responsible_gaming_wagering_limits_item_view = 2131363108;

  public static final int restart = 2131363109;

  public static final int reverse = 2131363110;

  public static final int right = 2131363111;

  public static final int right_icon = 2131363112;

  public static final int right_side = 2131363113;

  public static final int rootView = 2131363114;

  public static final int row = 2131363115;

  public static final int row_reverse = 2131363116;

  /**
   * The forty fields from here share one name prefix and hold 2131363117 to 2131363156 with no
   * blank among them.
   */
  public static final int salesforce_agent_avatar = 2131363117;

  public static final int salesforce_agent_avatar_container = 2131363118;

  public static final int salesforce_agent_is_typing = 2131363119;

  public static final int salesforce_horizontal_rule_text = 2131363120;

  public static final int salesforce_link_preview_description = 2131363121;

  public static final int salesforce_link_preview_image = 2131363122;

  public static final int salesforce_link_preview_loadingdots = 2131363123;

  public static final int salesforce_link_preview_right_arrow = 2131363124;

  public static final int salesforce_link_preview_right_arrow_spacer = 2131363125;

  public static final int salesforce_link_preview_title = 2131363126;

  public static final int salesforce_link_preview_url = 2131363127;

  public static final int salesforce_loading_ball_1 = 2131363128;

  public static final int salesforce_loading_ball_2 = 2131363129;

  public static final int salesforce_loading_ball_3 = 2131363130;

  public static final int salesforce_loading_ball_container = 2131363131;

  public static final int salesforce_message_input = 2131363132;

  public static final int salesforce_message_input_action_button = 2131363133;

  public static final int salesforce_message_input_left_space = 2131363134;

  public static final int salesforce_minview_thumbnail = 2131363135;

  public static final int salesforce_notice_text = 2131363136;

  public static final int salesforce_received_message_agent_name = 2131363137;

  public static final int salesforce_received_message_footer = 2131363138;

  public static final int salesforce_received_message_footer_space = 2131363139;

  public static final int salesforce_received_message_text = 2131363140;

  public static final int salesforce_received_message_timestamp = 2131363141;

  public static final int salesforce_rich_link_agent_avatar = 2131363142;

  public static final int salesforce_rich_link_agent_avatar_container = 2131363143;

  public static final int salesforce_rich_link_preview_footer = 2131363144;

  public static final int salesforce_rich_link_preview_footer_space = 2131363145;

  public static final int salesforce_send_message_button = 2131363146;

  public static final int salesforce_sent_message_footer_space = 2131363147;

  public static final int salesforce_sent_message_text = 2131363148;

  public static final int salesforce_sent_message_timestamp = 2131363149;

  public static final int salesforce_sent_message_warning = 2131363150;

  public static final int salesforce_sent_message_warning_icon = 2131363151;

  public static final int salesforce_sent_message_warning_text = 2131363152;

  public static final int salesforce_sent_photo = 2131363153;

  public static final int salesforce_sent_photo_overlay = 2131363154;

  public static final int salesforce_sent_photo_progress = 2131363155;

  public static final int salesforce_toolbar_title = 2131363156;

  public static final int save_non_transition_alpha = 2131363157;

  public static final int save_overlay_view = 2131363158;

  /**
   * The scoreboard_ names take 2131363159 to 2131363172.
   */
  public static final int scoreboard_arrow = 2131363159;

  public static final int scoreboard_bet_market = 2131363160;

  public static final int scoreboard_bet_separator = 2131363161;

  public static final int scoreboard_betclictv_icon = 2131363162;

  public static final int scoreboard_competition = 2131363163;

  public static final int scoreboard_live_icon = 2131363164;

  public static final int scoreboard_match_date = 2131363165;

  public static final int scoreboard_match_name = 2131363166;

  public static final int scoreboard_prelive_betclictv_available = 2131363167;

  public static final int scoreboard_prelive_date = 2131363168;

  public static final int scoreboard_prelive_title = 2131363169;

  public static final int scoreboard_separator = 2131363170;

  public static final int scoreboard_separator_serve = 2131363171;

  public static final int scoreboard_sport_icon = 2131363172;

  public static final int screen = 2131363173;

  public static final int scroll = 2131363174;

  public static final int scrollIndicatorDown = 2131363175;

  public static final int scrollIndicatorUp = 2131363176;

  public static final int scrollView = 2131363177;

  public static final int scrollable = 2131363178;

  /**
   * The camel-case search names (2131363179 to 2131363184) come before the search_ names
   * (2131363185 to 2131363194) because uppercase letters are below '_'.
   */
  public static final int searchClearButton = 2131363179;

  public static final int searchEditText = 2131363180;

  public static final int searchInputLayout = 2131363181;

  public static final int searchLoadingView = 2131363182;

  public static final int searchRecyclerView = 2131363183;

  public static final int searchSubtitle = 2131363184;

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

  /**
   * The secondChanceDialog names span 2131363195 to 2131363210, sixteen fields.
   */
  public static final int secondChanceDialogBetView = 2131363195;

  public static final int secondChanceDialogEndGuideline = 2131363196;

  public static final int secondChanceDialogMessage = 2131363197;

  public static final int secondChanceDialogOdds = 2131363198;

  public static final int secondChanceDialogOddsChipView = 2131363199;

  public static final int secondChanceDialogOddsValue = 2131363200;

  public static final int secondChanceDialogPotentialWinnings = 2131363201;

  public static final int secondChanceDialogPotentialWinningsValue = 2131363202;

  public static final int secondChanceDialogRecapContainer = 2131363203;

  public static final int secondChanceDialogSelectionChipView = 2131363204;

  public static final int secondChanceDialogSelectionNumber = 2131363205;

  public static final int secondChanceDialogSelectionNumberValue = 2131363206;

  public static final int secondChanceDialogStake = 2131363207;

  public static final int secondChanceDialogStakeValue = 2131363208;

  public static final int secondChanceDialogStartGuideline = 2131363209;

  public static final int secondChanceDialogTitle = 2131363210;

  public static final int section_text = 2131363211;

  /**
   * The securityQuestions names take 2131363212 to 2131363216.
   */
  public static final int securityQuestionsArrow = 2131363212;

  public static final int securityQuestionsInputLayout = 2131363213;

  public static final int securityQuestionsTextView = 2131363214;

  public static final int securityQuestionsTitle = 2131363215;

  public static final int securityQuestionsUnderline = 2131363216;

  /**
   * The seeMore names (2131363217, 2131363218) precede the seemore names (2131363219 to
   * 2131363221) because 'M' is below 'm'.
   */
  public static final int seeMoreImage = 2131363217;

  public static final int seeMoreText = 2131363218;

  public static final int seemoreArrow = 2131363219;

  public static final int seemoreSubtitle = 2131363220;

  public static final int seemoreTitle = 2131363221;

  public static final int select_dialog_listview = 2131363222;

  public static final int selected = 2131363223;

  public static final int selectionDetailsContainer = 2131363224;

  public static final int selectionDetailsHeader = 2131363225;

  public static final int selectionDetailsRecyclerView = 2131363226;

  public static final int separator = 2131363227;

  public static final int separatorFreeBet = 2131363228;

  /**
   * The serverError names take 2131363229 to 2131363232.
   */
  public static final int serverErrorButton = 2131363229;

  public static final int serverErrorImage = 2131363230;

  public static final int serverErrorText = 2131363231;

  public static final int serverErrorTitle = 2131363232;

  public static final int settings_title = 2131363233;

  public static final int shortcut = 2131363234;

  public static final int showCustom = 2131363235;

  public static final int showHome = 2131363236;

  public static final int showTitle = 2131363237;

  /**
   * The single_bet_ names take 2131363238 to 2131363241.
   */
  public static final int single_bet_footer_view = 2131363238;

  public static final int single_bet_market_separator = 2131363239;

  public static final int single_bet_market_view = 2131363240;

  public static final int single_bet_scoreboard_container = 2131363241;

  public static final int sliding_activity_container = 2131363242;

  public static final int sliding_container = 2131363243;

  public static final int sliding_text = 2131363244;

  public static final int smallLabel = 2131363245;

  public static final int snackbar_action = 2131363246;

  public static final int snackbar_text = 2131363247;

  public static final int snap = 2131363248;

  public static final int snapMargins = 2131363249;

  public static final int space_around = 2131363250;

  public static final int space_between = 2131363251;

  public static final int space_evenly = 2131363252;

  public static final int spacer = 2131363253;

  /**
   * Blank field set to 2131363254, between spacer (2131363253) and split_action_bar (2131363255).
   */
  public static final int splash_logo;

  public static final int split_action_bar = 2131363255;

  /**
   * The sport_ names take 2131363256 to 2131363263, and the sports_ names follow at 2131363264 and
   * 2131363265.
   */
  public static final int sport_details_recyclerview = 2131363256;

  public static final int sport_details_refresh_layout = 2131363257;

  public static final int sport_item_title = 2131363258;

  public static final int sport_web_view = 2131363259;

  public static final int sport_web_view_footer_view = 2131363260;

  public static final int sport_web_view_header = 2131363261;

  public static final int sport_web_view_loader = 2131363262;

  public static final int sport_web_view_scroll = 2131363263;

  public static final int sports_recyclerview = 2131363264;

  public static final int sports_refresh_layout = 2131363265;

  public static final int spread = 2131363266;

  public static final int spread_inside = 2131363267;

  public static final int src_atop = 2131363268;

  public static final int src_in = 2131363269;

  public static final int src_over = 2131363270;

  public static final int standard = 2131363271;

  public static final int start = 2131363272;

  /**
   * The startGame names (2131363273 to 2131363275) precede the lowercase startgame names
   * (2131363276 to 2131363283) because 'G' is below 'g'.
   */
  public static final int startGameLoader = 2131363273;

  public static final int startGameViewGroup = 2131363274;

  public static final int startGameWebView = 2131363275;

  public static final int startgamedialogfragment_lobby_buttonforfun = 2131363276;

  public static final int startgamedialogfragment_lobby_buttonforreal = 2131363277;

  public static final int startgamedialogfragment_lobby_buttonforrealimage = 2131363278;

  public static final int startgamedialogfragment_lobby_buttonforrealtextview = 2131363279;

  public static final int startgamedialogfragment_lobby_close = 2131363280;

  public static final int startgamedialogfragment_lobby_image = 2131363281;

  public static final int startgamedialogfragment_lobby_rating = 2131363282;

  public static final int startgamedialogfragment_lobby_title = 2131363283;

  public static final int status_bar_latest_event_content = 2131363284;

  public static final int stepDescription = 2131363285;

  public static final int stretch = 2131363286;

  public static final int submenuarrow = 2131363287;

  public static final int submit_area = 2131363288;

  /**
   * The swedish_ names take 2131363289 to 2131363304; the eof names come before the eos names
   * since 'f' is below 's'.
   */
  public static final int swedish_eof_18 = 2131363289;

  public static final int swedish_eof_footer_1 = 2131363290;

  public static final int swedish_eof_footer_2 = 2131363291;

  public static final int swedish_eof_footer_3 = 2131363292;

  public static final int swedish_eof_footer_barrier = 2131363293;

  public static final int swedish_eof_inspektionen = 2131363294;

  public static final int swedish_eos_card = 2131363295;

  /**
   * Blank field set to 2131363296, between swedish_eos_card (2131363295) and its picture field
   * (2131363297).
   */
  public static final int swedish_eos_card_button;

  public static final int swedish_eos_card_picture = 2131363297;

  public static final int swedish_eos_card_subtitle = 2131363298;

  public static final int swedish_eos_card_title = 2131363299;

  /**
   * Blank field set to 2131363300, between the card title (2131363299) and the invisible view
   * field (2131363301).
   */
  public static final int swedish_eos_close_message;

  public static final int swedish_eos_invisible_view_for_layout = 2131363301;

  public static final int swedish_eos_logo = 2131363302;

  public static final int swedish_eos_stodlinjen = 2131363303;

  public static final int swedish_eos_white_background = 2131363304;

  public static final int switch_newsletter = 2131363305;

  public static final int system_recycler_view = 2131363306;

  public static final int tabMode = 2131363307;

  public static final int tablayout_numberpin_title = 2131363308;

  public static final int tablayout_numberpin_value = 2131363309;

  /**
   * The tag_ names take 2131363310 to 2131363318.
   */
  public static final int tag_accessibility_actions = 2131363310;

  public static final int tag_accessibility_clickable_spans = 2131363311;

  public static final int tag_accessibility_heading = 2131363312;

  public static final int tag_accessibility_pane_title = 2131363313;

  public static final int tag_ongoing_anim = 2131363314;

  public static final int tag_screen_reader_focusable = 2131363315;

  public static final int tag_transition_group = 2131363316;

  public static final int tag_unhandled_key_event_manager = 2131363317;

  public static final int tag_unhandled_key_listeners = 2131363318;

  /**
   * text holds 2131363319 and text2 holds 2131363320. The camel-case textField names and
   * textSpacer names follow before text_input_layout (2131363328).
   */
  public static final int text = 2131363319;

  public static final int text2 = 2131363320;

  public static final int textFieldEditText = 2131363321;

  public static final int textFieldError = 2131363322;

  public static final int textFieldLayout = 2131363323;

  public static final int textFieldUnderline = 2131363324;

  public static final int textSpacerNoButtons = 2131363325;

  public static final int textSpacerNoTitle = 2131363326;

  public static final int textStart = 2131363327;

  public static final int text_input_layout = 2131363328;

  public static final int text_input_layout_edit_text = 2131363329;

  public static final int text_input_password_toggle = 2131363330;

  public static final int text_notation_message = 2131363331;

  public static final int text_notation_message_ask_later = 2131363332;

  public static final int text_reality_message = 2131363333;

  public static final int text_reality_title = 2131363334;

  public static final int text_register_title = 2131363335;

  public static final int textinput_counter = 2131363336;

  public static final int textinput_error = 2131363337;

  public static final int textinput_helper_text = 2131363338;

  public static final int time = 2131363339;

  public static final int title = 2131363340;

  public static final int titleDividerNoCustom = 2131363341;

  public static final int title_template = 2131363342;

  /**
   * The tls_banner_generic names take 2131363343 to 2131363350.
   */
  public static final int tls_banner_generic = 2131363343;

  public static final int tls_banner_generic_action_cta_textview = 2131363344;

  public static final int tls_banner_generic_action_textview = 2131363345;

  public static final int tls_banner_generic_background = 2131363346;

  public static final int tls_banner_generic_close = 2131363347;

  public static final int tls_banner_generic_container = 2131363348;

  public static final int tls_banner_generic_reward_textview = 2131363349;

  public static final int tls_banner_generic_timer = 2131363350;

  /**
   * Blank field set to 2131363351. It is the last blank field in declaration order, and the
   * toolbar_ names that follow hold 2131363352 to 2131363367.
   */
  public static final int toolbar;

  public static final int toolbar_back_icon = 2131363352;

  public static final int toolbar_balance = 2131363353;

  public static final int toolbar_balance_add_icon = 2131363354;

  public static final int toolbar_barrier_start_balance = 2131363355;

  public static final int toolbar_container = 2131363356;

  public static final int toolbar_freebet_balance = 2131363357;

  public static final int toolbar_freebet_balance_icon = 2131363358;

  public static final int toolbar_guideline_start_balance = 2131363359;

  public static final int toolbar_icon = 2131363360;

  public static final int toolbar_login_button = 2131363361;

  public static final int toolbar_logo = 2131363362;

  public static final int toolbar_mybets_badge = 2131363363;

  public static final int toolbar_register_button = 2131363364;

  public static final int toolbar_start_remaining_place = 2131363365;

  public static final int toolbar_title = 2131363366;

  public static final int toolbar_user_badge = 2131363367;

  public static final int top = 2131363368;

  public static final int topPanel = 2131363369;

  public static final int touch_outside = 2131363370;

  public static final int town = 2131363371;

  /**
   * The townSearch names take 2131363372 to 2131363378, ahead of the town_ names (2131363379 to
   * 2131363381).
   */
  public static final int townSearchClearButton = 2131363372;

  public static final int townSearchEditText = 2131363373;

  public static final int townSearchEmptyView = 2131363374;

  public static final int townSearchInputLayout = 2131363375;

  public static final int townSearchInputLayoutContainer = 2131363376;

  public static final int townSearchLoadingView = 2131363377;

  public static final int townSearchRecyclerView = 2131363378;

  public static final int town_edit_text = 2131363379;

  public static final int town_input_layout = 2131363380;

  public static final int town_underline = 2131363381;

  /**
   * The transition_ names take 2131363382 to 2131363386.
   */
  public static final int transition_current_scene = 2131363382;

  public static final int transition_layout_save = 2131363383;

  public static final int transition_position = 2131363384;

  public static final int transition_scene_layoutid_cache = 2131363385;

  public static final int transition_transform = 2131363386;

  /**
   * The tuto_popin_ names take 2131363387 to 2131363392. They come before tutorial_ because '_' is
   * below 'r'.
   */
  public static final int tuto_popin_btn_cancel = 2131363387;

  public static final int tuto_popin_btn_go = 2131363388;

  public static final int tuto_popin_description = 2131363389;

  public static final int tuto_popin_icon = 2131363390;

  public static final int tuto_popin_layout = 2131363391;

  public static final int tuto_popin_title = 2131363392;

  /**
   * The tutorial_ names take 2131363393 to 2131363416.
   */
  public static final int tutorial_betting_slip_result_single = 2131363393;

  public static final int tutorial_betting_slip_single_list = 2131363394;

  public static final int tutorial_finish_screen_action_button = 2131363395;

  public static final int tutorial_finish_screen_content_text1 = 2131363396;

  public static final int tutorial_finish_screen_content_text2 = 2131363397;

  public static final int tutorial_finish_screen_content_text3 = 2131363398;

  public static final int tutorial_finish_screen_header_image = 2131363399;

  public static final int tutorial_finish_screen_header_text = 2131363400;

  public static final int tutorial_finish_screen_later_button = 2131363401;

  public static final int tutorial_finish_screen_macaroon_bonus = 2131363402;

  public static final int tutorial_finish_screen_stripes = 2131363403;

  public static final int tutorial_first_bet_single_bet_view = 2131363404;

  public static final int tutorial_first_bet_stake1 = 2131363405;

  public static final int tutorial_first_bet_stake2 = 2131363406;

  public static final int tutorial_first_bet_stake3 = 2131363407;

  public static final int tutorial_first_bet_stake4 = 2131363408;

  public static final int tutorial_keyboard_stakes = 2131363409;

  public static final int tutorial_stepper_exit_text = 2131363410;

  public static final int tutorial_stepper_layout = 2131363411;

  public static final int tutorial_stepper_progress_bar = 2131363412;

  public static final int tutorial_stepper_step_text = 2131363413;

  public static final int tutorial_tile_button = 2131363414;

  public static final int tutorial_tile_text1 = 2131363415;

  public static final int tutorial_tile_text2 = 2131363416;

  public static final int unchecked = 2131363417;

  public static final int underline = 2131363418;

  public static final int uniform = 2131363419;

  public static final int unlabeled = 2131363420;

  public static final int up = 2131363421;

  public static final int useLogo = 2131363422;

  /**
   * The user_balance_info_ names take 2131363423 to 2131363430.
   */
  public static final int user_balance_info_freebet_amout_label = 2131363423;

  public static final int user_balance_info_freebet_amout_value = 2131363424;

  public static final int user_balance_info_global_balance_label = 2131363425;

  public static final int user_balance_info_global_balance_value = 2131363426;

  public static final int user_balance_info_title = 2131363427;

  public static final int user_balance_info_universe_bonus_list = 2131363428;

  public static final int user_balance_info_withdrawable_label = 2131363429;

  public static final int user_balance_info_withdrawable_value = 2131363430;

  /**
   * view holds 2131363431, followed by viewEmpty (2131363432) and viewPager (2131363433), since
   * uppercase letters sort below '_'.
   */
  public static final int view = 2131363431;

  public static final int viewEmpty = 2131363432;

  public static final int viewPager = 2131363433;

  public static final int view_actions = 2131363434;

  public static final int view_badge_count = 2131363435;

  public static final int view_badge_icon = 2131363436;

  public static final int view_balance_details_list = 2131363437;

  public static final int view_balance_details_title = 2131363438;

  public static final int view_bet_details_list = 2131363439;

  public static final int view_bet_details_list_container = 2131363440;

  public static final int view_bet_details_see_more = 2131363441;

  public static final int view_bet_details_separator = 2131363442;

  public static final int view_card_footer_left_text = 2131363443;

  public static final int view_card_footer_right_text = 2131363444;

  /**
   * Holds 2131363445. viewEmpty holds 2131363432; they are distinct fields, so each id matches
   * only its own field.
   */
  public static final int view_empty = 2131363445;

  public static final int view_empty_button = 2131363446;

  public static final int view_empty_image = 2131363447;

  public static final int view_empty_image_description = 2131363448;

  public static final int view_empty_title = 2131363449;

  public static final int view_limit_block_title = 2131363450;

  public static final int view_multiple_bet_details_barrier = 2131363451;

  public static final int view_multiple_bet_details_list = 2131363452;

  public static final int view_multiple_bet_details_see_less = 2131363453;

  public static final int view_multiple_bet_details_see_more = 2131363454;

  public static final int view_multiple_bet_details_status = 2131363455;

  public static final int view_multiple_bet_details_tab = 2131363456;

  public static final int view_offset_helper = 2131363457;

  public static final int view_pager_indicator = 2131363458;

  public static final int view_reality_separator1 = 2131363459;

  public static final int view_reality_separator2 = 2131363460;

  public static final int view_set_contestant1 = 2131363461;

  public static final int view_set_contestant2 = 2131363462;

  public static final int view_tennis_contestant_text = 2131363463;

  public static final int view_tnc_content = 2131363464;

  public static final int view_tnc_details = 2131363465;

  public static final int view_tnc_group = 2131363466;

  public static final int view_tnc_separator = 2131363467;

  public static final int view_tnc_switch = 2131363468;

  public static final int view_tnc_title = 2131363469;

  /**
   * The view_tutorial_first_bet_ names span 2131363470 to 2131363495, ordered by step and
   * animation number.
   */
  public static final int view_tutorial_first_bet_custom_keyboard = 2131363470;

  public static final int view_tutorial_first_bet_step1_animation1_stepper = 2131363471;

  public static final int view_tutorial_first_bet_step1_animation1_text1 = 2131363472;

  public static final int view_tutorial_first_bet_step1_animation1_text2 = 2131363473;

  public static final int view_tutorial_first_bet_step1_animation2_arrow = 2131363474;

  public static final int view_tutorial_first_bet_step1_animation2_text = 2131363475;

  public static final int view_tutorial_first_bet_step1_animation3_arrow = 2131363476;

  public static final int view_tutorial_first_bet_step1_animation3_stepper = 2131363477;

  public static final int view_tutorial_first_bet_step1_animation3_text = 2131363478;

  public static final int view_tutorial_first_bet_step2_animation1_arrow = 2131363479;

  public static final int view_tutorial_first_bet_step2_animation1_stepper = 2131363480;

  public static final int view_tutorial_first_bet_step2_animation1_text = 2131363481;

  public static final int view_tutorial_first_bet_step2_animation2_arrow = 2131363482;

  public static final int view_tutorial_first_bet_step2_animation2_stepper = 2131363483;

  public static final int view_tutorial_first_bet_step2_animation2_text2 = 2131363484;

  public static final int view_tutorial_first_bet_step2_animation2_text3 = 2131363485;

  public static final int view_tutorial_first_bet_step2_animation3_arrow = 2131363486;

  public static final int view_tutorial_first_bet_step2_animation3_stepper = 2131363487;

  public static final int view_tutorial_first_bet_step2_animation3_text2 = 2131363488;

  public static final int view_tutorial_first_bet_step2_animation3_text3 = 2131363489;

  public static final int view_tutorial_first_bet_step4_animation1_arrow = 2131363490;

  public static final int view_tutorial_first_bet_step4_animation1_stepper = 2131363491;

  public static final int view_tutorial_first_bet_step4_animation1_text = 2131363492;

  public static final int view_tutorial_first_bet_step4_animation2_arrow = 2131363493;

  public static final int view_tutorial_first_bet_step4_animation2_stepper = 2131363494;

  public static final int view_tutorial_first_bet_step4_animation2_text = 2131363495;

  public static final int visible = 2131363496;

  public static final int webView = 2131363497;

  public static final int webview_animated_dialog_webview = 2131363498;

  public static final int webview_animated_dialog_webview_container = 2131363499;

  public static final int webview_animated_dialog_webview_title = 2131363500;

  /**
   * The welcome_bonus_ names take 2131363501 to 2131363526.
   */
  public static final int welcome_bonus_container = 2131363501;

  public static final int welcome_bonus_example = 2131363502;

  public static final int welcome_bonus_explanation1_text = 2131363503;

  public static final int welcome_bonus_explanation2_text = 2131363504;

  public static final int welcome_bonus_explanation3_text = 2131363505;

  public static final int welcome_bonus_money_image = 2131363506;

  public static final int welcome_bonus_step1_bonus_text = 2131363507;

  public static final int welcome_bonus_step1_bubble = 2131363508;

  public static final int welcome_bonus_step1_button = 2131363509;

  public static final int welcome_bonus_step1_emoji = 2131363510;

  public static final int welcome_bonus_step1_message = 2131363511;

  public static final int welcome_bonus_step1_title = 2131363512;

  public static final int welcome_bonus_step2_back_button = 2131363513;

  public static final int welcome_bonus_step2_bubble = 2131363514;

  public static final int welcome_bonus_step2_message = 2131363515;

  public static final int welcome_bonus_step2_money_icon = 2131363516;

  public static final int welcome_bonus_step2_start_betting_button = 2131363517;

  public static final int welcome_bonus_step2_text1 = 2131363518;

  public static final int welcome_bonus_step2_text2 = 2131363519;

  public static final int welcome_bonus_step2_text3 = 2131363520;

  public static final int welcome_bonus_step2_text_game_over = 2131363521;

  public static final int welcome_bonus_step2_title = 2131363522;

  public static final int welcome_bonus_step2_tv = 2131363523;

  public static final int welcome_bonus_title = 2131363524;

  public static final int welcome_bonus_title_step1_separator = 2131363525;

  public static final int welcome_bonus_title_step2_separator = 2131363526;

  public static final int white_background_container = 2131363527;

  public static final int wide = 2131363528;

  public static final int withText = 2131363529;

  public static final int wrap = 2131363530;

  public static final int wrap_content = 2131363531;

  /**
   * Holds the highest value, 2131363532. Since 2131363532 − 2131361792 + 1 = 1741 equals the field
   * count, the climb by one per field runs unbroken from the first field to this one.
   */
  public static final int wrap_reverse = 2131363532;

  // Assigned at class initialization, so these are not compile-time constants
  static {
    // Assigns each of the 36 blank fields exactly once, in declaration order. Java's
    // definite-assignment rule rejects the class if any blank static final is left unset or set
    // twice. A read that reaches one of these fields while the class is still initializing sees 0.
    accountReactivationStepViewPager = 2131361839;
    activation_block_activation_code_form = 2131361864;
    activation_block_problem_cs_address = 2131361867;
    activation_block_problem_description = 2131361868;
    // The nine admin_ assignments that follow take the gaps 2131361908 to 2131361922, skipping
    // every number already held by a field with a literal value.
    admin_abtest_experiences = 2131361908;
    admin_jaldavex_tv_switch = 2131361909;
    admin_casino_analytics_switch = 2131361911;
    admin_env_value = 2131361914;
    admin_hardware_compatibility_ocr = 2131361915;
    admin_leakcanary_switch = 2131361917;
    admin_reset_user_settings_button = 2131361919;
    admin_site_code_value = 2131361921;
    admin_sport_analytics_switch = 2131361922;
    // Puts 2131362125 between the cardview and cart_counter values.
    cart_button = 2131362125;
    coordinator_layout = 2131362311;
    // The four footer assignments fill 2131362475 to 2131362478 in a row.
    footer_compliance_image_essa_logo = 2131362475;
    footer_compliance_image_srij_18 = 2131362476;
    footer_compliance_image_srij_egba_logo = 2131362477;
    footer_compliance_image_srij_mga = 2131362478;
    // The seven landing_ assignments fill 2131362715, 2131362718, 2131362720 to 2131362723 and
    // 2131362725. The numbers 2131362716, 2131362717, 2131362719 and 2131362724 already belong to
    // the landing fields with literal values.
    landing_background = 2131362715;
    landing_login_button = 2131362718;
    landing_odds_container = 2131362720;
    landing_register_button = 2131362721;
    landing_scoreboard = 2131362722;
    landing_time_container = 2131362723;
    landing_time_text = 2131362725;
    layout_recap_limits_content = 2131362730;
    // Fills 2131362779, and the next assignment fills 2131362780.
    limitsNotificationDate = 2131362779;
    limitsNotificationTitle = 2131362780;
    main_layout = 2131362834;
    navigation_bar = 2131362938;
    // Fills 2131363008, one below progressBarBottom.
    progressBar = 2131363008;
    splash_logo = 2131363254;
    swedish_eos_card_button = 2131363296;
    swedish_eos_close_message = 2131363300;
    // Last assignment. Once it runs, every blank field holds its value and the one-per-field
    // sequence is complete.
    toolbar = 2131363351;
  }
}
