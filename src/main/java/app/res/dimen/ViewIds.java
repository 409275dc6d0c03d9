/*
 * Declares one named int for each view id and holds nothing else: no methods, no instances, no
 * mutable state. The fields come in two kinds. Those with a literal after the equals sign are
 * compile-time constants, and the compiler copies their value into any class that reads them. The
 * rest are blank finals that get their value only in the static initializer at the end. Reading a
 * blank final makes the JVM initialize ViewIds first, and it cannot be used as a switch case
 * label. Inline and blank fields alternate in the listing, so a name's kind must be checked before
 * relying on either behaviour.
 */
package app.res.dimen;

/**
 * Resource ids of the app's views.
 */
public final class ViewIds {
    /**
     * A literal initializer makes Address a constant variable. A class that reads it gets
     * 2131361793 compiled into its own bytecode, so changing the number here only reaches that
     * class once it is recompiled. Numbering is not dense either: Address is 2131361793 but Email
     * is 2131361795, so adding one to an id does not give the next field's id.
     */
    public static final int Address = 2131361793;
    public static final int Email = 2131361795;
    /**
     * EmailConfirmation is 2131361796, directly after Email at 2131361795. The two are separate
     * ids, so a lookup for one never finds a view registered under the other.
     */
    public static final int EmailConfirmation = 2131361796;
    /**
     * Number jumps from EmailConfirmation's 2131361796 to 2131361799, and PersonName follows at
     * 2131361800. Only adjacent fields here can be assumed one apart, and only where the literals
     * show it.
     */
    public static final int Number = 2131361799;
    public static final int PersonName = 2131361800;
    /**
     * Text is 2131361803, after PersonName at 2131361800. Java names are case sensitive, so Text
     * and the lower-case text field further down are different constants; text holds 2131363319.
     */
    public static final int Text = 2131361803;
    public static final int Zipcode = 2131361804;

    /**
     * Starts a contiguous run from 2131361805, one above Zipcode's 2131361804, through
     * accessibility_custom_action_9 at 2131361837. That is 33 fields, one value each.
     */
    public static final int accessibility_action_clickable_span = 2131361805;
    /**
     * The custom actions are numbered in the string order of their names, not in numeric order of
     * the suffix. So _0 is 2131361806, _1 is 2131361807, and _10 through _19 follow as 2131361808
     * to 2131361817. Adding 2 to _0 therefore gives _10's value 2131361808, not _2's. Each id has
     * to be read from its own field.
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
    /**
     * Because the ten two-digit names _10 to _19 sort between _1 and _2, _2 lands at 2131361818,
     * eleven above _1's 2131361807.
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
     * Same sort order again: _3 is 2131361829, and _30 and _31 come straight after it at
     * 2131361830 and 2131361831. _4 therefore starts at 2131361832, and _9 ends the run at
     * 2131361837.
     */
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
     * action0 restarts at 2131361840 after the custom actions end at 2131361837. From here through
     * actions, 24 inline fields take 2131361840 to 2131361863 with no gap.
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
    /**
     * action_negative_button (2131361858) and action_negative_button_container (2131361859) are
     * separate ids. action_positive_button at 2131361860 has no container field beside it in this
     * class.
     */
    public static final int action_negative_button = 2131361858;
    public static final int action_negative_button_container = 2131361859;
    public static final int action_positive_button = 2131361860;
    public static final int action_separator = 2131361861;
    public static final int action_text = 2131361862;
    /**
     * actions, at 2131361863, closes the action_ run. The next value, active_bet_bet_detail's
     * 2131361870, sits seven higher.
     */
    public static final int actions = 2131361863;
    /**
     * First blank final. Its value, 2131361870, comes from the static initializer, so reads go
     * through the field at run time instead of being copied in at compile time. Code that needs a
     * constant expression, such as a switch case label, cannot use it. Java requires exactly one
     * assignment in the static initializer; leaving it unassigned or assigning it twice stops the
     * class compiling.
     */
    public static final int active_bet_bet_detail;
    public static final int active_bet_bet_reference;
    public static final int active_bet_cashout_btn;
    public static final int active_bet_cashout_details;
    public static final int active_bet_cashout_help_icon;
    public static final int active_bet_cashout_not_available;
    /**
     * The only literal in this stretch. Its 2131361876 falls between the blank finals above
     * (2131361870 to 2131361875) and the three below (2131361877 to 2131361879). Together with the
     * inline values 2131361880, 2131361890 and 2131361891, the active_bet_ group covers 2131361870
     * to 2131361891 without a hole.
     */
    public static final int active_bet_cashout_not_available_text = 2131361876;
    public static final int active_bet_cashout_shortcut;
    public static final int active_bet_cashout_text;
    public static final int active_bet_empty_view;
    public static final int active_bet_line_separator = 2131361880;
    /**
     * Nine blank finals, active_bet_list to active_bet_partial_seekbar. The static initializer
     * sets them to 2131361881 through 2131361889, in the same order as declared here.
     */
    public static final int active_bet_list;
    public static final int active_bet_multiple_odd_view;
    public static final int active_bet_partial_action_view;
    public static final int active_bet_partial_btn;
    public static final int active_bet_partial_cashout_offer;
    public static final int active_bet_partial_detail_view;
    public static final int active_bet_partial_max_value;
    public static final int active_bet_partial_min_value;
    public static final int active_bet_partial_seekbar;
    public static final int active_bet_partial_stake_used = 2131361890;
    public static final int active_bet_separator_not_available = 2131361891;
    /**
     * activity_chooser_view_content takes 2131361892. That fits between the active_bet_ group's
     * last value, 2131361891, and the following blank final's 2131361893.
     */
    public static final int activity_chooser_view_content = 2131361892;
    /**
     * Only blank final in its five-field group. The static initializer gives it 2131361893, and
     * the four inline fields after it hold 2131361894 to 2131361897.
     */
    public static final int activity_expekt_endofservice_button;
    public static final int activity_expekt_endofservice_fake_toolbar = 2131361894;
    public static final int activity_expekt_endofservice_icon = 2131361895;
    public static final int activity_expekt_endofservice_message = 2131361896;
    public static final int activity_expekt_endofservice_title = 2131361897;
    /**
     * Tutorial first-bet group spanning 2131361898 to 2131361903. Only the coordinator layout, at
     * 2131361901, is a literal; the other five fields get their values in the static initializer.
     */
    public static final int activity_tutorial_first_bet_cart;
    public static final int activity_tutorial_first_bet_container;
    public static final int activity_tutorial_first_bet_content;
    public static final int activity_tutorial_first_bet_coordinator_layout = 2131361901;
    public static final int activity_tutorial_first_bet_navigation_bar;
    public static final int activity_tutorial_first_bet_toolbar;
    /**
     * add, adjust_height and adjust_width hold 2131361904 to 2131361906. Then alertTitle jumps to
     * 2131361924, and no field here holds any value from 2131361907 to 2131361923.
     */
    public static final int add = 2131361904;
    public static final int adjust_height = 2131361905;
    public static final int adjust_width = 2131361906;
    public static final int alertTitle = 2131361924;
    /**
     * The four all_bets_ fields are blank finals, set to 2131361926 through 2131361929.
     * alertTitle's 2131361924 and always's 2131361930 frame them, and 2131361925 belongs to no
     * field.
     */
    public static final int all_bets_filter;
    public static final int all_bets_filter_live_switch;
    public static final int all_bets_filter_tv_switch;
    public static final int all_bets_list;
    public static final int always = 2131361930;
    /**
     * The guideline is 2131361931, and the six counter texts follow in order. So
     * animated_counter_textN equals 2131361931 + N: text1 is 2131361932 and text6 is 2131361937.
     */
    public static final int animated_counter_guideline = 2131361931;
    public static final int animated_counter_text1 = 2131361932;
    public static final int animated_counter_text2 = 2131361933;
    public static final int animated_counter_text3 = 2131361934;
    public static final int animated_counter_text4 = 2131361935;
    public static final int animated_counter_text5 = 2131361936;
    public static final int animated_counter_text6 = 2131361937;
    /**
     * Six inline fields, appbar to balanceErrorMessage, run from 2131361938 to 2131361943.
     * camelCase and snake_case names are mixed freely, so code must use each name exactly as
     * declared.
     */
    public static final int appbar = 2131361938;
    public static final int async = 2131361939;
    public static final int auto = 2131361940;
    public static final int backToTopButton = 2131361941;
    public static final int balanceErrorDialogTitle = 2131361942;
    public static final int balanceErrorMessage = 2131361943;
    /**
     * balance_detail_ spans 2131361944 to 2131361951. Only the separator (2131361945) and the
     * guideline (2131361948) are literals; the rest get their values in the static initializer.
     */
    public static final int balance_detail_footer;
    public static final int balance_detail_separator = 2131361945;
    public static final int balance_detail_view_amount_label;
    public static final int balance_detail_view_amount_value;
    public static final int balance_detail_view_guideline = 2131361948;
    public static final int balance_detail_view_image;
    public static final int balance_detail_view_title;
    public static final int balance_detail_win_background;
    /**
     * Ten inline base_animated_ fields, from 2131361953 to 2131361962. That is one above
     * balance_detail_win_background's 2131361951 plus one skipped value.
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
    /**
     * baseline (2131361963) and beginning (2131361964) are plain inline constants. They sit
     * between the base_animated_ run and the betDetailFreebetOnboarding fields.
     */
    public static final int baseline = 2131361963;
    public static final int beginning = 2131361964;
    /**
     * In this group each Title is a literal and its Value is a blank final one higher. StakeTitle
     * 2131361965 pairs with StakeValue 2131361966, OddsTimesStakeTitle 2131361967 with 2131361968,
     * and PotentialWinningsTitle 2131361969 with 2131361970. So only the Title ids can appear in
     * switch case labels.
     */
    public static final int betDetailFreebetOnboardingFreebetStakeTitle = 2131361965;
    public static final int betDetailFreebetOnboardingFreebetStakeValue;
    public static final int betDetailFreebetOnboardingOddsTimesStakeTitle = 2131361967;
    public static final int betDetailFreebetOnboardingOddsTimesStakeValue;
    public static final int betDetailFreebetOnboardingPotentialWinningsTitle = 2131361969;
    public static final int betDetailFreebetOnboardingPotentialWinningsValue;
    public static final int betDetailFreebetOnboardingSeparator = 2131361971;
    public static final int betDetailFreebetOnboardingTitle = 2131361972;
    /**
     * bet_details_ runs from 2131361973 to 2131361986. The two guidelines at 2131361975 and
     * 2131361976 are the only literals; the other twelve are blank finals set in the static
     * initializer.
     */
    public static final int bet_details_freebet_info;
    public static final int bet_details_freebet_info_background_animated;
    public static final int bet_details_guideline1 = 2131361975;
    public static final int bet_details_guideline2 = 2131361976;
    public static final int bet_details_item_reference;
    public static final int bet_details_odds_title;
    public static final int bet_details_odds_value;
    public static final int bet_details_stake_icon;
    public static final int bet_details_stake_title;
    public static final int bet_details_stake_value;
    public static final int bet_details_winnings_container;
    public static final int bet_details_winnings_icon;
    public static final int bet_details_winnings_title;
    public static final int bet_details_winnings_value;
    /**
     * bet_list is an inline constant at 2131361987. It sits between bet_details_winnings_value
     * (2131361986) and bet_multiple_arrow (2131361988).
     */
    public static final int bet_list = 2131361987;
    /**
     * bet_multiple_ covers 2131361988 to 2131361997. margin_bottom (2131361992) and separator
     * (2131361997) are literals; the eight others get their values in the static initializer.
     */
    public static final int bet_multiple_arrow;
    public static final int bet_multiple_competition;
    public static final int bet_multiple_icon_sport;
    public static final int bet_multiple_live_icon;
    public static final int bet_multiple_margin_bottom = 2131361992;
    public static final int bet_multiple_market;
    public static final int bet_multiple_match_date;
    public static final int bet_multiple_match_name;
    public static final int bet_multiple_odd_view;
    public static final int bet_multiple_separator = 2131361997;
    public static final int bet_recap_information_title;
    public static final int bet_recap_information_value;
    /**
     * Seven blank finals that the static initializer sets to 2131362000 through 2131362006. The
     * literal on the textview field after them completes the group at 2131362007.
     */
    public static final int jaldavex_tv_button_close_landscape;
    public static final int jaldavex_tv_button_close_portrait;
    public static final int jaldavex_tv_button_fullscreen;
    public static final int jaldavex_tv_button_refresh;
    public static final int jaldavex_tv_layout_refresh;
    public static final int jaldavex_tv_progressbar;
    public static final int jaldavex_tv_surface_view;
    public static final int jaldavex_tv_textview_info_refresh = 2131362007;
    /**
     * betting_slip_delete is set to 2131362008 in the static initializer and opens the
     * betting_slip_ block. That block runs without a gap up to betting_slip_tabs at 2131362077.
     */
    public static final int betting_slip_delete;
    public static final int betting_slip_multiple_bet_button;
    public static final int betting_slip_multiple_bonus_title;
    public static final int betting_slip_multiple_bonus_value;
    /**
     * The multiple-bet divider is a literal, 2131362012. The bet button, bonus title and bonus
     * value before it are blank finals at 2131362009 to 2131362011.
     */
    public static final int betting_slip_multiple_divider = 2131362012;
    public static final int betting_slip_multiple_error_button_ok;
    public static final int betting_slip_multiple_error_container;
    public static final int betting_slip_multiple_error_text_view;
    public static final int betting_slip_multiple_freebet;
    public static final int betting_slip_multiple_horizontal_guideline = 2131362017;
    public static final int betting_slip_multiple_list;
    public static final int betting_slip_multiple_multiplus_icon;
    public static final int betting_slip_multiple_multiplus_icon_label;
    /**
     * The order of literals and blank finals does not follow the role of each view. The odds
     * barrier (2131362021), odds_multiple (2131362023) and odds_title (2131362024) are literals,
     * while odds_layout (2131362022) and odds_value (2131362025) come from the static initializer.
     */
    public static final int betting_slip_multiple_odds_barrier = 2131362021;
    public static final int betting_slip_multiple_odds_layout;
    public static final int betting_slip_multiple_odds_multiple = 2131362023;
    public static final int betting_slip_multiple_odds_title = 2131362024;
    public static final int betting_slip_multiple_odds_value;
    public static final int betting_slip_multiple_result = 2131362026;
    /**
     * The selections title and value are both blank finals, set to 2131362027 and 2131362028.
     * Unlike the onboarding Title and Value pairs above, neither of these can be a case label.
     */
    public static final int betting_slip_multiple_selections_title;
    public static final int betting_slip_multiple_selections_value;
    public static final int betting_slip_multiple_stake_container;
    public static final int betting_slip_multiple_stake_value;
    public static final int betting_slip_multiple_vertical_guideline = 2131362031;
    public static final int betting_slip_multiple_winning_title = 2131362032;
    public static final int betting_slip_multiple_winning_value;
    /**
     * Ten consecutive blank finals, from betting_slip_nb_selections to
     * betting_slip_recap_guideline_start. They take 2131362034 through 2131362043 in declaration
     * order.
     */
    public static final int betting_slip_nb_selections;
    public static final int betting_slip_pager;
    public static final int betting_slip_recap_bottom;
    public static final int betting_slip_recap_bottomText;
    public static final int betting_slip_recap_close;
    public static final int betting_slip_recap_competition_name;
    public static final int betting_slip_recap_container;
    public static final int betting_slip_recap_event_name;
    public static final int betting_slip_recap_guideline_end;
    public static final int betting_slip_recap_guideline_start;
    /**
     * recap_icon_valid is the lone literal, 2131362044, among the recap_ blank finals. Those hold
     * 2131362036 to 2131362043 before it and 2131362045 to 2131362049 after it.
     */
    public static final int betting_slip_recap_icon_valid = 2131362044;
    public static final int betting_slip_recap_keep;
    public static final int betting_slip_recap_multiple_boost;
    public static final int betting_slip_recap_multiple_selection;
    public static final int betting_slip_recap_multiple_text;
    public static final int betting_slip_recap_odds;
    /**
     * recap_potential_winnings is a literal at 2131362050. Its _value counterpart is a blank final
     * set to 2131362051, so the two differ in kind even though their ids are adjacent.
     */
    public static final int betting_slip_recap_potential_winnings = 2131362050;
    public static final int betting_slip_recap_potential_winnings_value;
    public static final int betting_slip_recap_result;
    public static final int betting_slip_recap_sport_image;
    public static final int betting_slip_recap_stake;
    public static final int betting_slip_recap_stripes;
    public static final int betting_slip_recap_title;
    public static final int betting_slip_recap_title_highlight = 2131362057;
    /**
     * betting_slip_result (2131362058) and betting_slip_result_single (2131362059) are separate
     * inline ids. A lookup by one never returns a view registered under the other.
     */
    public static final int betting_slip_result = 2131362058;
    public static final int betting_slip_result_single = 2131362059;
    /**
     * The betting_slip_single_ fields take 2131362060 to 2131362067. The shadow (2131362063), the
     * total stake title (2131362064) and the winning title (2131362066) are literals.
     */
    public static final int betting_slip_single_bet_button;
    public static final int betting_slip_single_freebet;
    public static final int betting_slip_single_list;
    public static final int betting_slip_single_shadow = 2131362063;
    public static final int betting_slip_single_total_stake_title = 2131362064;
    public static final int betting_slip_single_total_stake_value;
    public static final int betting_slip_single_winning_title = 2131362066;
    public static final int betting_slip_single_winning_value;
    /**
     * betting_slip_stake_frame_container (2131362068) is not the same field as
     * bettingslip_stake_frame_container further down (2131362078). The names differ only by one
     * underscore, and the ids are ten apart.
     */
    public static final int betting_slip_stake_frame_container;
    public static final int betting_slip_stake_hint;
    /**
     * betting_slip_system_ covers 2131362070 to 2131362077, counting betting_slip_tabs last. Only
     * the shadow, at 2131362075, is a literal.
     */
    public static final int betting_slip_system_error_button_ok;
    public static final int betting_slip_system_error_container;
    public static final int betting_slip_system_error_text_view;
    public static final int betting_slip_system_freebet;
    public static final int betting_slip_system_interaction_container;
    public static final int betting_slip_system_shadow = 2131362075;
    public static final int betting_slip_system_spinner;
    public static final int betting_slip_tabs;
    public static final int bettingslip_stake_frame_container;
    /**
     * birthPlaceCountry (2131362079) and birthPlaceTown (2131362080) are blank finals. The
     * birthTown literal right after them is a third, separate id at 2131362081.
     */
    public static final int birthPlaceCountry;
    public static final int birthPlaceTown;
    public static final int birthTown = 2131362081;
    /**
     * The four birthdate fields are blank finals at 2131362082 to 2131362085. blocking follows at
     * 2131362086 as a literal.
     */
    public static final int birthdateError;
    public static final int birthdateText;
    public static final int birthdateTil;
    public static final int birthdateUnderline;
    public static final int blocking = 2131362086;
    /**
     * Nine blank finals in a row. The five bonusItem fields take 2131362087 to 2131362091, and the
     * four bonus_banner_ fields take 2131362092 to 2131362095.
     */
    public static final int bonusItemConditionsButton;
    public static final int bonusItemDescriptionView;
    public static final int bonusItemImageViewSelection;
    public static final int bonusItemSeparator;
    public static final int bonusItemTitleView;
    public static final int bonus_banner_login_button;
    public static final int bonus_banner_login_card;
    public static final int bonus_banner_register_button;
    public static final int bonus_banner_register_card;
    /**
     * bottom is an inline 2131362096. The five bottom_bar_ fields after it are blank finals at
     * 2131362097 to 2131362101, so only bottom can serve as a case label.
     */
    public static final int bottom = 2131362096;
    public static final int bottom_bar_all_bets;
    public static final int bottom_bar_my_bets;
    public static final int bottom_bar_our_products;
    public static final int bottom_bar_sports;
    public static final int bottom_bar_top_bets;
    /**
     * 2131362102 belongs to this bottom sheet field. The bs_freebet_ group follows at 2131362103
     * to 2131362106, and only its text field is a literal.
     */
    public static final int bottom_sheet_send_document_selector = 2131362102;
    public static final int bs_freebet_info;
    public static final int bs_freebet_info_background_animated;
    public static final int bs_freebet_switch;
    public static final int bs_freebet_text = 2131362106;
    /**
     * buttonClose (2131362107) and buttonValidate (2131362109) are blank finals. buttonPanel
     * between them is the literal 2131362108.
     */
    public static final int buttonClose;
    public static final int buttonPanel = 2131362108;
    public static final int buttonValidate;
    /**
     * The three button_match_detail_ fields get 2131362110 to 2131362112 in the static
     * initializer. The notation no and yes literals follow at 2131362113 and 2131362114.
     */
    public static final int button_match_detail_betlist;
    public static final int button_match_detail_lineup;
    public static final int button_match_detail_stats;
    public static final int button_notation_no = 2131362113;
    public static final int button_notation_yes = 2131362114;
    /**
     * Six blank finals, three for notification buttons and three for reality buttons. They take
     * 2131362115 through 2131362120 in declaration order.
     */
    public static final int button_notification_later;
    public static final int button_notification_ok;
    public static final int button_notification_send;
    public static final int button_reality_activity;
    public static final int button_reality_continue;
    public static final int button_reality_logout;
    /**
     * Four literals from cancel_action to cardview_newsletter_setting, at 2131362121 to
     * 2131362124.
     */
    public static final int cancel_action = 2131362121;
    public static final int cardView = 2131362122;
    public static final int card_notification_banner = 2131362123;
    public static final int cardview_newsletter_setting = 2131362124;
    /**
     * Fourteen consecutive blank finals take 2131362125 through 2131362138: four cart_ fields,
     * nine cashout_dialog_ fields and cashout_empty_view.
     */
    public static final int cart_button;
    public static final int cart_counter;
    public static final int cart_icon;
    public static final int cart_title;
    public static final int cashout_dialog_cancel_btn;
    public static final int cashout_dialog_confirm_text;
    public static final int cashout_dialog_first_cashout_text;
    public static final int cashout_dialog_progress_image;
    public static final int cashout_dialog_show_confirmation_switch;
    public static final int cashout_dialog_show_confirmation_text;
    public static final int cashout_dialog_submit_btn;
    public static final int cashout_dialog_title;
    public static final int cashout_dialog_wait;
    public static final int cashout_empty_view;
    /**
     * The cashout_explain_ fields run from 2131362139 to 2131362153. part1_image1 is the only
     * blank final among them, at 2131362140, while part1_image2 is the literal 2131362141.
     */
    public static final int cashout_explain_part1_emoji = 2131362139;
    public static final int cashout_explain_part1_image1;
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
    /**
     * cashout_list is a blank final at 2131362154. It sits between the explain title image
     * (2131362153) and cashout_shortcut_icon (2131362155).
     */
    public static final int cashout_list;
    public static final int cashout_shortcut_icon = 2131362155;
    public static final int cashout_shortcut_text = 2131362156;
    /**
     * center is 2131362158, and chat_banner_container jumps to 2131362162. No field here holds
     * 2131362157 or the three values from 2131362159 to 2131362161.
     */
    public static final int center = 2131362158;
    /**
     * From here to chrono_remaining_guideline_horizontal, every field is a literal, running
     * 2131362162 through 2131362206 with no gap.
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
    /**
     * The chatbot_transfer_ fields (2131362201 to 2131362203) are separate from the chat_ fields
     * above. They come after chat_toolbar_minimize at 2131362200 and before checkbox at
     * 2131362204.
     */
    public static final int chatbot_transfer_cancel_button = 2131362201;
    public static final int chatbot_transfer_no_agents_available_text = 2131362202;
    public static final int chatbot_transfer_waiting_indicator_container = 2131362203;
    public static final int checkbox = 2131362204;
    public static final int checked = 2131362205;
    public static final int chrono_remaining_guideline_horizontal = 2131362206;
    /**
     * The chrono_remaining_ icon and text are blank finals at 2131362207 and 2131362208. The
     * guideline before them and chronometer after them are literals.
     */
    public static final int chrono_remaining_icon;
    public static final int chrono_remaining_text;
    public static final int chronometer = 2131362209;
    /**
     * collapseActionView is 2131362212, so neither 2131362210 nor 2131362211 belongs to any field.
     * column (2131362213) and column_reverse (2131362214) follow.
     */
    public static final int collapseActionView = 2131362212;
    public static final int column = 2131362213;
    public static final int column_reverse = 2131362214;
    /**
     * Sixty-eight inline fields with the com_welnolin_ prefix hold 2131362215 through 2131362282
     * in declaration order. The cardio entries come first, then messageview, rfid, smartcrop,
     * space and vision.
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
    /**
     * The rfid readprogress fields are chip 2131362235, icons 2131362236 and text 2131362237. The
     * four status fields then run from 2131362239 to 2131362242.
     */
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
     * The smartcrop entries begin at 2131362252 with birthdate and run to vr_vehicle_number at
     * 2131362277. Their messageview ids (2131362267 to 2131362269) differ from the top-level
     * messageview ids at 2131362220 to 2131362223.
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
     * comments_loader and comments_web_view are blank finals at 2131362283 and 2131362284. The two
     * common_minview_ literals follow at 2131362285 and 2131362286.
     */
    public static final int comments_loader;
    public static final int comments_web_view;
    public static final int common_minview_close = 2131362285;
    public static final int common_minview_content = 2131362286;
    /**
     * Thirteen consecutive blank finals, twelve competition_ fields plus confirmation_button, take
     * 2131362287 through 2131362299.
     */
    public static final int competition_display_header;
    public static final int competition_event_odds;
    public static final int competition_event_scoreboard;
    public static final int competition_events_list;
    public static final int competition_events_refresh_layout;
    public static final int competition_header_layout;
    public static final int competition_outrights_list;
    public static final int competition_outrights_refresh_layout;
    public static final int competition_sport_icon;
    public static final int competition_sport_layout;
    public static final int competition_sport_title;
    public static final int competition_view_pager;
    public static final int confirmation_button;
    /**
     * Four literals from confirmation_text1 to confirmmation_icon, at 2131362300 to 2131362303.
     * confirmmation_icon must be used exactly as declared; it is a separate field from the
     * confirmation_ names.
     */
    public static final int confirmation_text1 = 2131362300;
    public static final int confirmation_text2 = 2131362301;
    public static final int confirmation_title = 2131362302;
    public static final int confirmmation_icon = 2131362303;
    public static final int connection_banner = 2131362304;
    public static final int constraintLayout = 2131362305;
    public static final int container = 2131362306;
    public static final int content = 2131362307;
    public static final int contentPanel = 2131362308;
    /**
     * content_view is a blank final at 2131362309. It is a different id from content (2131362307)
     * and contentPanel (2131362308).
     */
    public static final int content_view;
    public static final int coordinator = 2131362310;
    /**
     * coordinator (2131362310) and coordinator_layout (2131362311) are distinct literals.
     * match_page_coordinator, set to 2131362840 in the static initializer, is distinct again.
     */
    public static final int coordinator_layout = 2131362311;
    public static final int custom = 2131362312;
    /**
     * The five customDialog fields are literals at 2131362313 to 2131362317. customPanel follows
     * at 2131362318.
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
     * The deposit_banner_ group holds 2131362322 to 2131362325. Only the action layout is a blank
     * final; picture, subtitle and title are literals.
     */
    public static final int deposit_banner_action_layout;
    public static final int deposit_banner_picture = 2131362323;
    public static final int deposit_banner_subtitle = 2131362324;
    public static final int deposit_banner_title = 2131362325;
    /**
     * deposit_bonus_ spans 2131362326 to 2131362329. Button, container and subtitle are blank
     * finals, and only the title is a literal.
     */
    public static final int deposit_bonus_button;
    public static final int deposit_bonus_container;
    public static final int deposit_bonus_subtitle;
    public static final int deposit_bonus_title = 2131362329;
    /**
     * deposit_confirmation_ covers 2131362330 to 2131362337. The amount label, icon_valid and both
     * title fields are literals; amount_value, close, container and stripes come from the static
     * initializer.
     */
    public static final int deposit_confirmation_amount_label = 2131362330;
    public static final int deposit_confirmation_amount_value;
    public static final int deposit_confirmation_close;
    public static final int deposit_confirmation_container;
    public static final int deposit_confirmation_icon_valid = 2131362334;
    public static final int deposit_confirmation_stripes;
    public static final int deposit_confirmation_title = 2131362336;
    public static final int deposit_confirmation_title_highlight = 2131362337;
    /**
     * deposit_error_ uses 2131362338 to 2131362342. The container (2131362339) and retry
     * (2131362341) are blank finals between literals.
     */
    public static final int deposit_error_amount_label = 2131362338;
    public static final int deposit_error_container;
    public static final int deposit_error_icon = 2131362340;
    public static final int deposit_error_retry;
    public static final int deposit_error_title = 2131362342;
    /**
     * deposit_pending_ covers 2131362343 to 2131362351. amount_value (2131362345), close
     * (2131362347) and subtitle (2131362350) are blank finals.
     */
    public static final int deposit_pending_amount_background = 2131362343;
    public static final int deposit_pending_amount_label = 2131362344;
    public static final int deposit_pending_amount_value;
    public static final int deposit_pending_card = 2131362346;
    public static final int deposit_pending_close;
    public static final int deposit_pending_icon = 2131362348;
    public static final int deposit_pending_separator = 2131362349;
    public static final int deposit_pending_subtitle;
    public static final int deposit_pending_title = 2131362351;
    /**
     * The five design_ literals end at 2131362356. The next field, dialog_button, is 2131362373,
     * so no field here holds 2131362357 through 2131362372.
     */
    public static final int design_bottom_sheet = 2131362352;
    public static final int design_menu_item_action_area = 2131362353;
    public static final int design_menu_item_action_area_stub = 2131362354;
    public static final int design_menu_item_text = 2131362355;
    public static final int design_navigation_view = 2131362356;

    /**
     * dialog_button and the four fields after it are literals from 2131362373 to 2131362377.
     */
    public static final int dialog_button = 2131362373;
    public static final int dialog_documents_mandatory_description = 2131362374;
    public static final int dialog_login_forgot_password_title = 2131362375;
    public static final int dialog_market_filter_list = 2131362376;
    public static final int dialog_market_filter_title = 2131362377;

    /**
     * dialog_simple_message is 2131362383, which leaves 2131362378 to 2131362382 with no field.
     * disableHome then skips to 2131362387.
     */
    public static final int dialog_simple_message = 2131362383;
    public static final int dialog_simple_title = 2131362384;
    public static final int disableHome = 2131362387;
    /**
     * Eighteen consecutive blank finals cover 2131362388 through 2131362405: six display_header_
     * fields, eight doc_tuto_ fields and four document_notification_ fields.
     */
    public static final int display_header_background_first_item;
    public static final int display_header_background_second_item;
    public static final int display_header_first_item;
    public static final int display_header_first_item_count;
    public static final int display_header_second_item;
    public static final int display_header_second_item_count;
    public static final int doc_tuto_button;
    public static final int doc_tuto_footer_text_content;
    public static final int doc_tuto_footer_text_title;
    public static final int doc_tuto_header_text;
    public static final int doc_tuto_header_text_title;
    public static final int doc_tuto_image;
    public static final int doc_tuto_skip;
    public static final int doc_tuto_viewPager;
    public static final int document_notification_actions;
    public static final int document_notification_container;
    public static final int document_notification_date;
    public static final int document_notification_status;
    /**
     * The two document_notification_title_ fields are literals, 2131362406 and 2131362407. The
     * rest of document_notification_ are blank finals just below them.
     */
    public static final int document_notification_title_image = 2131362406;
    public static final int document_notification_title_text = 2131362407;
    /**
     * Eleven blank finals, from document_tile_layout_content to documents_home_content, take
     * 2131362408 through 2131362418.
     */
    public static final int document_tile_layout_content;
    public static final int document_tile_title;
    public static final int document_upload_image_status;
    public static final int document_upload_image_status_cloud;
    public static final int document_upload_text;
    public static final int document_upload_title;
    public static final int document_validation_chip;
    public static final int document_validation_photo;
    public static final int document_validation_subtitle;
    public static final int document_validation_title;
    public static final int documents_home_content;
    /**
     * documents_home_footer_view is a literal at 2131362419. The other documents_home_ fields
     * around it are blank finals at 2131362418 and 2131362420 to 2131362423.
     */
    public static final int documents_home_footer_view = 2131362419;
    public static final int documents_home_notification_banner;
    public static final int documents_home_regulation_content;
    public static final int documents_home_scrollview;
    public static final int documents_home_toolbar;
    /**
     * documents_identity_ holds 2131362424 to 2131362427. Only the footer view, at 2131362426, is
     * a literal.
     */
    public static final int documents_identity_actions;
    public static final int documents_identity_content;
    public static final int documents_identity_footer_view = 2131362426;
    public static final int documents_identity_toolbar;
    /**
     * The selector's buttons list and title are blank finals at 2131362428 and 2131362429.
     * documents_title is the literal 2131362430.
     */
    public static final int documents_selector_list_buttons;
    public static final int documents_selector_title;
    public static final int documents_title = 2131362430;
    /**
     * Six blank finals, from documents_tutorial_button to drawer_layout, take 2131362431 through
     * 2131362436. The four dragging_view_ fields are 2131362432 to 2131362435.
     */
    public static final int documents_tutorial_button;
    public static final int dragging_view_arrow_down;
    public static final int dragging_view_arrow_up;
    public static final int dragging_view_container;
    public static final int dragging_view_content;
    public static final int drawer_layout;
    /**
     * edit_query, end and end_padder are literals at 2131362437 to 2131362439. The two ended_bet_
     * blank finals follow at 2131362440 and 2131362441.
     */
    public static final int edit_query = 2131362437;
    public static final int end = 2131362438;
    public static final int end_padder = 2131362439;
    public static final int ended_bet_empty_view;
    public static final int ended_bet_list;
    /**
     * expand_activities_button is 2131362445, three above ended_bet_list's 2131362441.
     * expandable_layout (2131362446) is a blank final and expanded_menu (2131362447) is a literal.
     */
    public static final int expand_activities_button = 2131362445;
    public static final int expandable_layout;
    public static final int expanded_menu = 2131362447;
    /**
     * fastScrollView is a blank final at 2131362448. fill is 2131362449 and filled jumps to
     * 2131362452.
     */
    public static final int fastScrollView;
    public static final int fill = 2131362449;
    public static final int filled = 2131362452;
    /**
     * Nine blank finals with the filter_ prefix hold 2131362453 through 2131362461.
     * filter_all_bets_title comes first, and filter_tag_container_shadow last.
     */
    public static final int filter_all_bets_title;
    public static final int filter_btn;
    public static final int filter_count;
    public static final int filter_icon;
    public static final int filter_layout;
    public static final int filter_market_title;
    public static final int filter_name;
    public static final int filter_tag_container;
    public static final int filter_tag_container_shadow;
    /**
     * Ten fingerprint_ literals, 2131362462 to 2131362471. The auth and enrollment dialogs each
     * have error, guideline, image and title ids four apart; for example, auth_dialog_image is
     * 2131362464 and enrollment_dialog_image is 2131362468.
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
    /**
     * fixed, flex_end and flex_start hold 2131362472 to 2131362474. footer_compliance_view then
     * starts at 2131362480.
     */
    public static final int fixed = 2131362472;
    public static final int flex_end = 2131362473;
    public static final int flex_start = 2131362474;
    /**
     * Thirteen literals, from footer_compliance_view to forever, at 2131362480 to 2131362492.
     * footer_links1 to footer_links4 are 2131362485 to 2131362488, so footer_linksN is 2131362484
     * + N.
     */
    public static final int footer_compliance_view = 2131362480;
    public static final int footer_help_button = 2131362481;
    public static final int footer_help_title = 2131362482;
    public static final int footer_help_view = 2131362483;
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
     * The forgot_password_ group spans 2131362493 to 2131362500. The two footer views and the two
     * message fields are literals; the buttons, password and email fields are blank finals.
     */
    public static final int forgot_password_confirm_button;
    public static final int forgot_password_confirm_footer_view = 2131362494;
    public static final int forgot_password_confirm_message = 2131362495;
    public static final int forgot_password_confirm_password;
    public static final int forgot_password_request_button;
    public static final int forgot_password_request_email;
    public static final int forgot_password_request_footer_view = 2131362499;
    public static final int forgot_password_request_message = 2131362500;
    /**
     * The formField camelCase fields take 2131362501 to 2131362507. formFieldIdentityTitle, at
     * 2131362505, is the only literal among them.
     */
    public static final int formFieldForeignerIdentityId;
    public static final int formFieldIdentityForeignerTaxNumber;
    public static final int formFieldIdentityId;
    public static final int formFieldIdentityTaxNumber;
    public static final int formFieldIdentityTitle = 2131362505;
    public static final int formFieldPromo;
    public static final int formFieldReferral;
    /**
     * Twenty-eight form_field_ blank finals follow one another from 2131362508 (address) to
     * 2131362535 (zipcode). None of them can appear in a switch case label.
     */
    public static final int form_field_address;
    public static final int form_field_address2;
    public static final int form_field_birth_place_picker;
    public static final int form_field_date_of_birth;
    public static final int form_field_district;
    public static final int form_field_email;
    public static final int form_field_error;
    public static final int form_field_first_name;
    public static final int form_field_gender;
    public static final int form_field_hint_mask;
    public static final int form_field_identity;
    public static final int form_field_mobile_number;
    public static final int form_field_nationality_picker;
    public static final int form_field_newsletter;
    public static final int form_field_password;
    public static final int form_field_profession_picker;
    public static final int form_field_security_answer;
    public static final int form_field_security_questions;
    public static final int form_field_surname;
    public static final int form_field_terms_and_condition;
    public static final int form_field_text;
    public static final int form_field_til;
    public static final int form_field_town;
    public static final int form_field_town_picker;
    public static final int form_field_underline;
    /**
     * form_field_usename (2131362533) and form_field_username (2131362534) are separate fields
     * with different ids. Replacing one name with the other finds a different view.
     */
    public static final int form_field_usename;
    public static final int form_field_username;
    public static final int form_field_zipcode;
    /**
     * The two next-step buttons, the sign-up button and fragment_content are blank finals at
     * 2131362536 to 2131362539.
     */
    public static final int form_next_step1_button;
    public static final int form_next_step2_button;
    public static final int form_sign_up_button;
    public static final int fragment_content;
    /**
     * Nine fragment_dialog_no_store_ literals, 2131362540 to 2131362548, ending with the rating
     * title.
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
    /**
     * Two recycler-view blank finals at 2131362549 and 2131362550. freebet_info_preview follows as
     * the literal 2131362551.
     */
    public static final int fragment_filter_recycler_view;
    public static final int fragment_first_bet_step_1_recycler_view;
    public static final int freebet_info_preview = 2131362551;
    /**
     * freebet_info_text1 and freebet_info_text2 are blank finals set to 2131362552 and 2131362553.
     * The preview before them is a literal.
     */
    public static final int freebet_info_text1;
    public static final int freebet_info_text2;
    /**
     * fscv_id, fscv_title and fullscreen_status_container hold 2131362554 to 2131362556.
     * ghost_view then jumps to 2131362562.
     */
    public static final int fscv_id = 2131362554;
    public static final int fscv_title = 2131362555;
    public static final int fullscreen_status_container = 2131362556;
    /**
     * ghost_view through group_divider are 2131362562 to 2131362566. guideline skips to
     * 2131362568, so no field holds 2131362567.
     */
    public static final int ghost_view = 2131362562;
    public static final int ghost_view_holder = 2131362563;
    public static final int glide_custom_view_target_tag = 2131362564;
    public static final int gone = 2131362565;
    public static final int group_divider = 2131362566;
    /**
     * The guideline family takes 2131362568 to 2131362574. guideline_nb_bets (2131362572) is the
     * only blank final in it.
     */
    public static final int guideline = 2131362568;
    public static final int guideline_button = 2131362569;
    public static final int guideline_center_vertical = 2131362570;
    public static final int guideline_horizontal_center = 2131362571;
    public static final int guideline_nb_bets;
    public static final int guideline_odds = 2131362573;
    public static final int guideline_vertical_end = 2131362574;
    /**
     * hided_toolbar is a blank final at 2131362575. home (2131362576) and homeAsUp (2131362577)
     * are literals.
     */
    public static final int hided_toolbar;
    public static final int home = 2131362576;
    public static final int homeAsUp = 2131362577;
    /**
     * iac_tls_ spans 2131362578 to 2131362586. guideline_quadrilateral, at 2131362580, is the only
     * literal.
     */
    public static final int iac_tls_action;
    public static final int iac_tls_cta;
    public static final int iac_tls_guideline_quadrilateral = 2131362580;
    public static final int iac_tls_later;
    public static final int iac_tls_subline_action;
    public static final int iac_tls_timer;
    public static final int iac_tls_title_1;
    public static final int iac_tls_title_2;
    public static final int iac_tls_title_3;
    /**
     * iban_banner_ holds 2131362587 to 2131362590, with send (2131362588) as its one blank final.
     * iban_field follows as a blank final at 2131362591.
     */
    public static final int iban_banner_picture = 2131362587;
    public static final int iban_banner_send;
    public static final int iban_banner_subtitle = 2131362589;
    public static final int iban_banner_title = 2131362590;
    public static final int iban_field;
    /**
     * Thirteen literals, icon through info, hold 2131362592 to 2131362604.
     */
    public static final int icon = 2131362592;
    public static final int icon_group = 2131362593;
    public static final int icon_only = 2131362594;
    public static final int ifRoom = 2131362595;
    public static final int image = 2131362596;
    public static final int imageCardIOLayout = 2131362597;
    public static final int imageCardIOLayoutGabarit = 2131362598;
    public static final int imageIdLayout = 2131362599;
    public static final int imageIdLayoutGabarit = 2131362600;
    public static final int image_notation = 2131362601;
    public static final int image_overlap_guideline = 2131362602;
    public static final int image_reality_heure = 2131362603;
    public static final int info = 2131362604;
    /**
     * The three input_ fields are blank finals at 2131362605 to 2131362607. invisible and italic
     * follow as literals, 2131362608 and 2131362609.
     */
    public static final int input_layout_container;
    public static final int input_text;
    public static final int input_text_additional_info;
    public static final int invisible = 2131362608;
    public static final int italic = 2131362609;
    /**
     * The camelCase item fields, 2131362610 to 2131362617, are separate from the item_ fields
     * after them. itemUnderline (2131362617), item_bottom_sheet_separator (2131362623) and
     * underline (2131363418) are three different ids.
     */
    public static final int itemDocumentStatusImage;
    public static final int itemDocumentStatusLabel;
    public static final int itemDocumentStatusSentDate;
    public static final int itemDocumentStatusTraitementDate;
    public static final int itemDocumentStatusValue;
    public static final int itemEditText;
    public static final int itemInputLayout;
    public static final int itemUnderline;
    /**
     * item_active_bet_ uses 2131362618 to 2131362621, and item_bottom_sheet_ uses 2131362622 to
     * 2131362624. All are blank finals.
     */
    public static final int item_active_bet_live_icon;
    public static final int item_active_bet_multiple_subtitle;
    public static final int item_active_bet_multiple_title;
    public static final int item_active_bet_multiplus_icon;
    public static final int item_bottom_sheet_icon;
    public static final int item_bottom_sheet_separator;
    public static final int item_bottom_sheet_text;
    /**
     * item_cashout_ spans 2131362625 to 2131362629. single_line_separator, at 2131362627, is its
     * only literal.
     */
    public static final int item_cashout_multiple_details;
    public static final int item_cashout_multiple_header;
    public static final int item_cashout_single_line_separator = 2131362627;
    /**
     * Thirty-two consecutive blank finals, from item_cashout_single_market to
     * item_market_see_more_less_layout, take 2131362628 through 2131362659.
     */
    public static final int item_cashout_single_market;
    public static final int item_cashout_single_scoreboard_container;
    public static final int item_competition_event_date;
    public static final int item_competition_event_divider;
    public static final int item_competition_event_group;
    public static final int item_competition_event_wrapper;
    public static final int item_competition_title_text;
    public static final int item_country_icon;
    public static final int item_document_identity_radiobutton;
    public static final int item_documents_identity_text;
    public static final int item_documents_upload_button;
    public static final int item_documents_upload_imageView;
    public static final int item_documents_upload_text;
    public static final int item_market_column_layout;
    public static final int item_market_column_layout_see_more;
    public static final int item_market_goal_scorer_title;
    public static final int item_market_normal_boost;
    public static final int item_market_normal_cashout;
    public static final int item_market_normal_hint;
    public static final int item_market_normal_hint_background_animated;
    public static final int item_market_normal_multiplus;
    public static final int item_market_normal_name;
    public static final int item_market_normal_second_selections;
    public static final int item_market_normal_selections;
    /**
     * The column and see-more ids interleave by column, so for column N the selections id is
     * 2131362650 + 2N and its see_more id is one higher. For N = 2 that gives 2131362654 and
     * 2131362655.
     */
    public static final int item_market_normal_selections_column1;
    public static final int item_market_normal_selections_column1_see_more;
    public static final int item_market_normal_selections_column2;
    public static final int item_market_normal_selections_column2_see_more;
    public static final int item_market_normal_selections_column3;
    public static final int item_market_normal_selections_column3_see_more;
    public static final int item_market_see_more_less;
    public static final int item_market_see_more_less_layout;
    /**
     * item_market_selection_line is the only literal in the item_market_ block, at 2131362660. The
     * selection name, oddview and suspended fields after it are blank finals at 2131362661 to
     * 2131362663.
     */
    public static final int item_market_selection_line = 2131362660;
    public static final int item_market_selection_name;
    public static final int item_market_selection_oddview;
    public static final int item_market_suspended_tv;
    /**
     * item_multiple_bet_ runs from 2131362664 to 2131362676, and item_multiple_boost_container is
     * 2131362677. Only the layout, at 2131362669, is a literal.
     */
    public static final int item_multiple_bet_delete_cross;
    public static final int item_multiple_bet_error_text;
    public static final int item_multiple_bet_icon_boost;
    public static final int item_multiple_bet_icon_cashout;
    public static final int item_multiple_bet_icon_multiplus;
    public static final int item_multiple_bet_layout = 2131362669;
    public static final int item_multiple_bet_live_icon;
    public static final int item_multiple_bet_odds_container;
    public static final int item_multiple_bet_odds_label;
    public static final int item_multiple_bet_odds_value;
    public static final int item_multiple_bet_result;
    public static final int item_multiple_bet_sport_event;
    public static final int item_multiple_bet_sport_icon;
    public static final int item_multiple_boost_container;
    /**
     * The multiplus icon and icon label are literals, 2131362678 and 2131362679.
     * item_multiplus_text is a blank final at 2131362680.
     */
    public static final int item_multiplus_icon = 2131362678;
    public static final int item_multiplus_icon_label = 2131362679;
    /**
     * item_multiplus_text and the eleven item_single_bet_ fields after it are blank finals from
     * 2131362680 to 2131362691. item_single_bet_odds_title then breaks the run as the literal
     * 2131362692.
     */
    public static final int item_multiplus_text;
    public static final int item_single_bet_betclictv_icon;
    public static final int item_single_bet_boost_icon;
    public static final int item_single_bet_cashout_icon;
    public static final int item_single_bet_delete_cross;
    public static final int item_single_bet_edit_container;
    public static final int item_single_bet_error_button_ok;
    public static final int item_single_bet_error_container;
    public static final int item_single_bet_error_oddstextview;
    public static final int item_single_bet_error_textview;
    public static final int item_single_bet_live_icon;
    public static final int item_single_bet_odds;
    public static final int item_single_bet_odds_title = 2131362692;
    /**
     * Ten blank finals take 2131362693 through 2131362702, from item_single_bet_result to
     * item_sport_event_image_group.
     */
    public static final int item_single_bet_result;
    public static final int item_single_bet_sport_event;
    public static final int item_single_bet_sport_icon;
    public static final int item_single_bet_stake;
    public static final int item_single_bet_stake_container;
    public static final int item_single_bet_winning;
    public static final int item_single_bet_winning_title;
    public static final int item_sport_event_betclictv_icon_image;
    public static final int item_sport_event_image;
    public static final int item_sport_event_image_group;
    /**
     * The live icon image is a literal at 2131362703, between item_sport_event_image_group
     * (2131362702) and the live scoreboard (2131362704).
     */
    public static final int item_sport_event_live_icon_image = 2131362703;
    /**
     * Six blank finals, from the live scoreboard to item_sport_name, at 2131362704 to 2131362709.
     */
    public static final int item_sport_event_live_scoreboard;
    public static final int item_sport_event_odds;
    public static final int item_sport_event_scoreboard;
    public static final int item_sport_expand_arrow;
    public static final int item_sport_icon;
    public static final int item_sport_name;
    /**
     * The touch helper literal holds 2131362710. The two item_user_balance_info_ fields and
     * keyboard_view after it are blank finals at 2131362711 to 2131362713.
     */
    public static final int item_touch_helper_previous_elevation = 2131362710;
    public static final int item_user_balance_info_label;
    public static final int item_user_balance_info_value;
    public static final int keyboard_view;
    /**
     * labeled is 2131362714, while largeLabel jumps to 2131362726. smallLabel, much further down,
     * is 2131363245.
     */
    public static final int labeled = 2131362714;
    public static final int largeLabel = 2131362726;
    /**
     * The activation code group uses 2131362727 to 2131362729. Only the value layout is a literal.
     */
    public static final int layout_activation_code_validate;
    public static final int layout_activation_code_value;
    public static final int layout_activation_code_value_layout = 2131362729;
    /**
     * layout_scorebaord_prelive_nb_bets_group is a blank final at 2131362732, and nothing here
     * holds 2131362730 or 2131362731. Its name is separate from every layout_scoreboard_ field.
     */
    public static final int layout_scorebaord_prelive_nb_bets_group;
    /**
     * layout_scoreboard_arrow (2131362733) is not scoreboard_arrow. The latter is set to
     * 2131363159 in the static initializer.
     */
    public static final int layout_scoreboard_arrow;
    /**
     * The f3 group takes 2131362734 to 2131362739, and the footer barrier after it is the literal
     * 2131362740.
     */
    public static final int layout_scoreboard_f3_contestant1;
    public static final int layout_scoreboard_f3_contestant2;
    public static final int layout_scoreboard_f3_score_contestant1;
    public static final int layout_scoreboard_f3_score_contestant2;
    public static final int layout_scoreboard_f3_score_group;
    public static final int layout_scoreboard_f3_time;
    public static final int layout_scoreboard_footer_barrier = 2131362740;
    /**
     * The full_football fields and generic_status are blank finals at 2131362741 to 2131362750.
     * The header barrier is the literal 2131362751.
     */
    public static final int layout_scoreboard_full_football_contestant_1;
    public static final int layout_scoreboard_full_football_contestant_1_red_card;
    public static final int layout_scoreboard_full_football_contestant_1_yellow_card;
    public static final int layout_scoreboard_full_football_contestant_2;
    public static final int layout_scoreboard_full_football_contestant_2_red_card;
    public static final int layout_scoreboard_full_football_contestant_2_yellow_card;
    public static final int layout_scoreboard_full_football_game_score;
    public static final int layout_scoreboard_full_football_previous_game_score;
    public static final int layout_scoreboard_full_football_time;
    public static final int layout_scoreboard_generic_status;
    public static final int layout_scoreboard_header_barrier = 2131362751;
    /**
     * Fourteen blank finals cover the light basketball, football and generic fields at 2131362752
     * to 2131362765. They are followed by the totalscore barrier literal 2131362766.
     */
    public static final int layout_scoreboard_light_basketball_contestant1;
    public static final int layout_scoreboard_light_basketball_contestant2;
    public static final int layout_scoreboard_light_basketball_gamescore_contestant1;
    public static final int layout_scoreboard_light_basketball_gamescore_contestant2;
    public static final int layout_scoreboard_light_basketball_time;
    public static final int layout_scoreboard_light_football_time;
    public static final int layout_scoreboard_light_football_title;
    public static final int layout_scoreboard_light_generic_contestant1;
    public static final int layout_scoreboard_light_generic_contestant2;
    public static final int layout_scoreboard_light_generic_score_container;
    public static final int layout_scoreboard_light_generic_time;
    public static final int layout_scoreboard_light_generic_title;
    public static final int layout_scoreboard_light_generic_totalscore_contestant1;
    public static final int layout_scoreboard_light_generic_totalscore_contestant2;
    public static final int layout_scoreboard_light_generic_totalscore_contestants_barrier = 2131362766;
    /**
     * The light tennis fields take 2131362767 to 2131362773. The gamescore barrier (2131362771) is
     * the literal among them.
     */
    public static final int layout_scoreboard_light_tennis_contestant1;
    public static final int layout_scoreboard_light_tennis_contestant2;
    public static final int layout_scoreboard_light_tennis_gamescore_contestant1;
    public static final int layout_scoreboard_light_tennis_gamescore_contestant2;
    public static final int layout_scoreboard_light_tennis_gamescore_contestant_barrier = 2131362771;
    public static final int layout_scoreboard_light_tennis_score_container;
    public static final int layout_scoreboard_light_tennis_time;
    /**
     * nb_bets (2131362774) and nb_bets_value (2131362776) are blank finals around the barrier
     * literal 2131362775.
     */
    public static final int layout_scoreboard_nb_bets;
    public static final int layout_scoreboard_nb_bets_barrier = 2131362775;
    public static final int layout_scoreboard_nb_bets_value;
    /**
     * left and light are 2131362777 and 2131362778. limits_view_expand_container skips to
     * 2131362782.
     */
    public static final int left = 2131362777;
    public static final int light = 2131362778;
    /**
     * Eight literals, from limits_view_expand_container to list_item, at 2131362782 to 2131362789.
     */
    public static final int limits_view_expand_container = 2131362782;
    public static final int line1 = 2131362783;
    public static final int line3 = 2131362784;
    public static final int linearLayoutCardIO = 2131362785;
    public static final int linearLayoutId = 2131362786;
    public static final int link_preview_constraint_layout = 2131362787;
    public static final int listMode = 2131362788;
    public static final int list_item = 2131362789;
    /**
     * Fourteen blank finals, the live match fields plus loading_item_progressbar, take 2131362790
     * through 2131362803.
     */
    public static final int live_match_actions;
    public static final int live_match_animated_scoreboard_button;
    public static final int live_match_animated_scoreboard_button_text;
    public static final int live_match_jaldavex_tv_button;
    public static final int live_match_jaldavex_tv_button_animation;
    public static final int live_match_jaldavex_tv_button_text;
    public static final int live_match_comments_button;
    public static final int live_match_comments_button_text;
    public static final int live_match_legacy_scoreboard_close_btn;
    public static final int live_match_legacy_scoreboard_loader;
    public static final int live_match_legacy_scoreboard_webview;
    public static final int live_match_page_header;
    public static final int live_tv_match_page_header;
    public static final int loading_item_progressbar;

    /**
     * loc_restricted_btn is a blank final at 2131362808. The contact, image and text fields are
     * literals at 2131362809 to 2131362811.
     */
    public static final int loc_restricted_btn;
    public static final int loc_restricted_contact = 2131362809;
    public static final int loc_restricted_image = 2131362810;
    public static final int loc_restricted_text = 2131362811;
    /**
     * login_error_ spans 2131362813 to 2131362817. Only the footer view, at 2131362814, is a
     * literal.
     */
    public static final int login_error_account_reactivation;
    public static final int login_error_footer_view = 2131362814;
    public static final int login_error_forgot_password;
    public static final int login_error_textview;
    public static final int login_error_titleTextView;
    /**
     * This inline constant holds 2131362829. The login_error_ ids before it end at 2131362817, so
     * nothing here holds the values in between.
     */
    public static final int lottie_layer_name = 2131362829;
    /**
     * low_balance_banner_ uses 2131362830 to 2131362833. Like deposit_banner_, only its action
     * layout is a blank final.
     */
    public static final int low_balance_banner_action_layout;
    public static final int low_balance_banner_picture = 2131362831;
    public static final int low_balance_banner_subtitle = 2131362832;
    public static final int low_balance_banner_title = 2131362833;
    /**
     * market_filter is a blank final at 2131362835. market_filter_cta (2131362836),
     * market_filter_name_count (2131362837) and masked (2131362838) are literals.
     */
    public static final int market_filter;
    public static final int market_filter_cta = 2131362836;
    public static final int market_filter_name_count = 2131362837;
    public static final int masked = 2131362838;
    /**
     * Nine blank finals, match_detail_pager_header and the match_page_ fields, take 2131362839
     * through 2131362847.
     */
    public static final int match_detail_pager_header;
    public static final int match_page_coordinator;
    public static final int match_page_drawer_layout;
    public static final int match_page_filter_layout;
    public static final int match_page_market_list;
    public static final int match_page_match_layout;
    public static final int match_page_refresh_layout;
    public static final int match_page_sport_layout;
    public static final int match_page_sport_title;
    /**
     * media_actions and menu_entry_arrow are literals at 2131362848 and 2131362849. The other
     * menu_entry_ fields are blank finals at 2131362850 to 2131362852.
     */
    public static final int media_actions = 2131362848;
    public static final int menu_entry_arrow = 2131362849;
    public static final int menu_entry_count;
    public static final int menu_entry_icon;
    public static final int menu_entry_title;
    /**
     * message, middle and mini hold 2131362853 to 2131362855. They come just before the
     * mission_claim_ group.
     */
    public static final int message = 2131362853;
    public static final int middle = 2131362854;
    public static final int mini = 2131362855;
    /**
     * mission_claim_ spans 2131362856 to 2131362864. In each tooltip, the animated view and button
     * are blank finals and the container and title are literals: bonus_money uses 2131362857 to
     * 2131362860 and freebet uses 2131362861 to 2131362864.
     */
    public static final int mission_claim_activity_layout;
    public static final int mission_claim_bonus_money_tooltip_animated_view;
    public static final int mission_claim_bonus_money_tooltip_button;
    public static final int mission_claim_bonus_money_tooltip_container = 2131362859;
    public static final int mission_claim_bonus_money_tooltip_title = 2131362860;
    public static final int mission_claim_freebet_tooltip_animated_view;
    public static final int mission_claim_freebet_tooltip_button;
    public static final int mission_claim_freebet_tooltip_container = 2131362863;
    public static final int mission_claim_freebet_tooltip_title = 2131362864;
    public static final int mobileEngageInAppMessageContainer = 2131362865;
    /**
     * more_game_loader and more_game_web_view are blank finals at 2131362866 and 2131362867. The
     * two mtrl_ literals follow at 2131362868 and 2131362869.
     */
    public static final int more_game_loader;
    public static final int more_game_web_view;
    public static final int mtrl_child_content_container = 2131362868;
    public static final int mtrl_internal_children_alpha_tag = 2131362869;
    /**
     * Seven blank finals take 2131362870 to 2131362876: three multiple_bet_ fields and four
     * multiple_bets_selection_odd fields. multiply is the literal 2131362877.
     */
    public static final int multiple_bet_footer_view;
    public static final int multiple_bet_header;
    public static final int multiple_bet_list;
    public static final int multiple_bets_selection_odd;
    public static final int multiple_bets_selection_odd_market;
    public static final int multiple_bets_selection_odd_multiplus;
    public static final int multiple_bets_selection_odd_status;
    public static final int multiply = 2131362877;
    /**
     * my_account_deposit_button is a blank final at 2131362878, while its icon and text are
     * literals at 2131362879 and 2131362880.
     */
    public static final int my_account_deposit_button;
    public static final int my_account_deposit_button_icon = 2131362879;
    public static final int my_account_deposit_button_text = 2131362880;
    public static final int my_account_deposit_user_balance_info;
    public static final int my_account_footer_view = 2131362882;
    /**
     * Fourteen blank finals, from my_account_logout_view to my_account_user_balance, take
     * 2131362883 through 2131362896.
     */
    public static final int my_account_logout_view;
    public static final int my_account_menu_account_status;
    public static final int my_account_menu_bonus;
    public static final int my_account_menu_container;
    public static final int my_account_menu_documents;
    public static final int my_account_menu_limit;
    public static final int my_account_menu_mailbox;
    public static final int my_account_menu_personal_information;
    public static final int my_account_menu_refer_a_friend;
    public static final int my_account_menu_responsible_gaming;
    public static final int my_account_menu_settings;
    public static final int my_account_menu_transactions;
    public static final int my_account_title;
    public static final int my_account_user_balance;
    /**
     * The sport bonus and withdrawable funds titles are literals, and their values are blank
     * finals one higher. For example, the bonus title is 2131362897 and its value is 2131362898.
     */
    public static final int my_account_user_sport_bonus_title = 2131362897;
    public static final int my_account_user_sport_bonus_value;
    public static final int my_account_user_sport_freebet_info;
    public static final int my_account_user_sport_freebet_info_background_animated;
    public static final int my_account_user_sport_freebet_title;
    public static final int my_account_user_sport_freebet_value;
    public static final int my_account_user_withdrawable_funds_title = 2131362903;
    public static final int my_account_user_withdrawable_funds_value;
    public static final int my_account_withdraw_button;
    /**
     * Five my_bets_ blank finals at 2131362906 to 2131362910.
     */
    public static final int my_bets_empty_view;
    public static final int my_bets_multiple_bet;
    public static final int my_bets_single_bet;
    public static final int my_bets_tab;
    public static final int my_bets_viewpager;
    /**
     * my_limits_ runs from 2131362911 to 2131362937. Its ids jump at 2131362912, 2131362925,
     * 2131362926 and 2131362934, which no field here holds.
     */
    public static final int my_limits_button_info;
    public static final int my_limits_cardview_container;
    public static final int my_limits_container;
    public static final int my_limits_description;
    public static final int my_limits_dropdown_arrow;
    public static final int my_limits_fake_button;
    public static final int my_limits_item_container = 2131362918;
    public static final int my_limits_item_view_container;
    public static final int my_limits_item_view_label;
    public static final int my_limits_maximum_bets;
    public static final int my_limits_maximum_deposit_limits;
    public static final int my_limits_maximum_withdraw_limits;
    public static final int my_limits_minimum_amount;
    public static final int my_limits_profil_separator = 2131362927;
    public static final int my_limits_profil_tab;
    public static final int my_limits_profile_amateur;
    public static final int my_limits_profile_beginner;
    public static final int my_limits_profile_expert;
    public static final int my_limits_progress_bar;
    public static final int my_limits_progress_text;
    public static final int my_limits_text_error;
    public static final int my_limits_text_view_infos;
    public static final int my_limits_title = 2131362937;
    /**
     * navigation_header_container is 2131362939, and never, none and normal follow at 2131362940
     * to 2131362942.
     */
    public static final int navigation_header_container = 2131362939;
    public static final int never = 2131362940;
    public static final int none = 2131362941;
    public static final int normal = 2131362942;
    /**
     * notation_background (2131362943) and notification_background (2131362944) are separate
     * literals. The three notification_days_ blank finals follow at 2131362945 to 2131362947.
     */
    public static final int notation_background = 2131362943;
    public static final int notification_background = 2131362944;
    public static final int notification_days_count;
    public static final int notification_days_label;
    public static final int notification_days_validated;
    /**
     * notification_main_column and its container are 2131362948 and 2131362949. nowrap, off and on
     * take 2131362950 to 2131362952.
     */
    public static final int notification_main_column = 2131362948;
    public static final int notification_main_column_container = 2131362949;
    public static final int nowrap = 2131362950;
    public static final int off = 2131362951;
    public static final int on = 2131362952;
    /**
     * optinSwitchCompat and optinTextView are blank finals at 2131362953 and 2131362954. outline
     * through parent_matrix follow as literals at 2131362955 to 2131362960.
     */
    public static final int optinSwitchCompat;
    public static final int optinTextView;
    public static final int outline = 2131362955;
    public static final int packed = 2131362956;
    public static final int parallax = 2131362957;
    public static final int parent = 2131362958;
    public static final int parentPanel = 2131362959;
    public static final int parent_matrix = 2131362960;
    /**
     * partial_cashout_part3_group and the seven password_ fields are blank finals at 2131362961 to
     * 2131362968.
     */
    public static final int partial_cashout_part3_group;
    public static final int password_digit_error_field;
    public static final int password_edit_text;
    public static final int password_length_error_field;
    public static final int password_lowercase_error_field;
    public static final int password_text_input_layout;
    public static final int password_underline;
    public static final int password_uppercase_error_field;

    /**
     * percent is 2131362974, six above password_uppercase_error_field's 2131362968.
     */
    public static final int percent = 2131362974;
    /**
     * personal_information_ spans 2131362975 to 2131362990. The button, form and seven text_field_
     * entries are blank finals; the cardview, footer, block title, container, scrollview, subtitle
     * and title are literals.
     */
    public static final int personal_information_button;
    public static final int personal_information_cardview = 2131362976;
    public static final int personal_information_footer_view = 2131362977;
    public static final int personal_information_form;
    public static final int personal_information_info_block_title = 2131362979;
    public static final int personal_information_page_container = 2131362980;
    public static final int personal_information_scrollview = 2131362981;
    public static final int personal_information_subtitle = 2131362982;
    /**
     * Seven text_field_ blank finals take 2131362983 to 2131362989. lastname (2131362987) and
     * surname (2131362989) are separate ids.
     */
    public static final int personal_information_text_field_address;
    public static final int personal_information_text_field_address2;
    public static final int personal_information_text_field_city;
    public static final int personal_information_text_field_email;
    public static final int personal_information_text_field_lastname;
    public static final int personal_information_text_field_phone_number;
    public static final int personal_information_text_field_surname;
    public static final int personal_information_title = 2131362990;
    /**
     * The pick_list_ fields and pin are literals at 2131362991 to 2131362994. popular_list is a
     * blank final at 2131362995.
     */
    public static final int pick_list_label = 2131362991;
    public static final int pick_list_spinner = 2131362992;
    public static final int pick_list_spinner_frame = 2131362993;
    public static final int pin = 2131362994;
    public static final int popular_list;
    /**
     * Eight pre_chat_ literals, 2131362996 to 2131363003.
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
     * Eight blank finals take 2131363004 through 2131363011: four prelive_match_page_ fields and
     * four progress fields.
     */
    public static final int prelive_match_page_header;
    public static final int prelive_match_page_hidden_toolbar;
    public static final int prelive_match_page_market_filter;
    public static final int prelive_match_page_scoreboard;
    /**
     * progressBar (2131363008), progressBarBottom (2131363009), progressBar_loader (2131363010)
     * and progress_bar_loader (2131363011) are four distinct ids. Names that differ only in case
     * or underscores still refer to different views.
     */
    public static final int progressBar;
    public static final int progressBarBottom;
    public static final int progressBar_loader;
    public static final int progress_bar_loader;
    /**
     * progress_circular and progress_horizontal are literals at 2131363012 and 2131363013. They
     * are not progressBar or progress_bar_loader.
     */
    public static final int progress_circular = 2131363012;
    public static final int progress_horizontal = 2131363013;

    /**
     * The four promo fields are blank finals at 2131363014 to 2131363017.
     */
    public static final int promoError;
    public static final int promoTil;
    public static final int promoTilEditText;
    public static final int promoUnderline;
    /**
     * The quarter_ fields hold 2131363018 to 2131363021, with quarter_divider_end as the literal
     * 2131363020.
     */
    public static final int quarter_contestant1_score;
    public static final int quarter_contestant2_score;
    public static final int quarter_divider_end = 2131363020;
    public static final int quarter_title;
    /**
     * radio is a literal at 2131363022. radioFemale, radioGroupGender and radioMale are blank
     * finals at 2131363023 to 2131363025.
     */
    public static final int radio = 2131363022;
    public static final int radioFemale;
    public static final int radioGroupGender;
    public static final int radioMale;
    /**
     * Nineteen blank finals take 2131363031 through 2131363049, from reactivationFieldAnswerForgot
     * to recyclerView. Nothing here holds 2131363026 to 2131363030.
     */
    public static final int reactivationFieldAnswerForgot;
    public static final int reactivationFieldDateOfBirth;
    public static final int reactivationFieldEmail;
    public static final int reactivationFieldMobileNumber;
    public static final int reactivationFieldSecurityAnswer;
    public static final int reactivationFieldSecurityQuestion;
    public static final int reactivationFieldTown;
    public static final int reactivationFieldUsername;
    public static final int reactivationFieldView;
    public static final int reactivationStep1Button;
    public static final int reactivationStep2Button;
    public static final int reactivationStep3Button;
    public static final int recap_header_welcome_subtitle;
    public static final int recap_header_welcome_title;
    public static final int recap_header_welcome_winning;
    public static final int recap_header_winning_image;
    public static final int recap_login_recycler_view;
    public static final int recap_login_submit_btn;
    public static final int recyclerView;
    /**
     * Names sort as text, so One, Three, Two hold 2131363050, 2131363051 and 2131363052 for the
     * Bulle fields, and 2131363053 to 2131363055 for the Condition fields. referAFriendBulleTwo is
     * therefore one above BulleThree.
     */
    public static final int referAFriendBulleOne = 2131363050;
    public static final int referAFriendBulleThree = 2131363051;
    public static final int referAFriendBulleTwo = 2131363052;
    public static final int referAFriendConditionOne = 2131363053;
    public static final int referAFriendConditionThree = 2131363054;
    public static final int referAFriendConditionTwo = 2131363055;
    /**
     * referAFriendLink is a blank final at 2131363056, between the Condition literals and
     * referAFriendPopupTitle at 2131363057.
     */
    public static final int referAFriendLink;
    public static final int referAFriendPopupTitle = 2131363057;
    public static final int referAFriendPromise = 2131363058;
    /**
     * The question image and share button are blank finals at 2131363059 and 2131363060.
     * referAFriendTitle is the literal 2131363061.
     */
    public static final int referAFriendQuestionImage;
    public static final int referAFriendShareButton;
    public static final int referAFriendTitle = 2131363061;
    /**
     * Twelve blank finals take 2131363062 through 2131363073: the four referral fields,
     * refresh_layout, four register picker and phone fields, and the first three suggestions.
     */
    public static final int referralExpandableContainer;
    public static final int referralImageArrow;
    public static final int referralTitle;
    public static final int referral_and_promo_view;
    public static final int refresh_layout;
    public static final int registerGenericPickerRecyclerView;
    public static final int registerPhoneNumberError;
    public static final int registerPhoneNumberText;
    public static final int registerPhoneNumberTitle;
    /**
     * registerSuggestionN is 2131363070 + N, so registerSuggestion3 is 2131363073. The inner
     * shadow after them is the literal 2131363074.
     */
    public static final int registerSuggestion1;
    public static final int registerSuggestion2;
    public static final int registerSuggestion3;
    public static final int registerSuggestionInnerShadow = 2131363074;
    /**
     * registerSuggestionLayout, registerSuggestionTitle and the four registerUsername fields are
     * blank finals at 2131363075 to 2131363080.
     */
    public static final int registerSuggestionLayout;
    public static final int registerSuggestionTitle;
    public static final int registerUsernameError;
    public static final int registerUsernameText;
    public static final int registerUsernameTil;
    public static final int registerUsernameUnderline;
    /**
     * Four register_ literals at 2131363081 to 2131363084. The stepview, viewpager and scrollview
     * blank finals follow at 2131363085 to 2131363087.
     */
    public static final int register_easy_peasy_button = 2131363081;
    public static final int register_footer_view = 2131363082;
    public static final int register_form_banner = 2131363083;
    public static final int register_form_banner_tooltip = 2131363084;
    public static final int register_form_stepview;
    public static final int register_form_viewpager;
    public static final int register_scrollview;
    /**
     * The two regulation_only_iban_ blank finals hold 2131363091 and 2131363092. relogin_birthdate
     * starts at 2131363096.
     */
    public static final int regulation_only_iban_description;
    public static final int regulation_only_iban_title;
    /**
     * Seven relogin_ literals, 2131363096 to 2131363102.
     */
    public static final int relogin_birthdate = 2131363096;
    public static final int relogin_birthdate_layout = 2131363097;
    public static final int relogin_cancel_btn = 2131363098;
    public static final int relogin_description = 2131363099;
    public static final int relogin_guideline_vertical_center = 2131363100;
    public static final int relogin_login_btn = 2131363101;
    public static final int relogin_title = 2131363102;
    /**
     * responsible_gaming_ spans 2131363103 to 2131363108. The title, at 2131363107, is the literal
     * between the blank finals.
     */
    public static final int responsible_gaming_account_status_item_view;
    public static final int responsible_gaming_limits_item_view;
    public static final int responsible_gaming_reality_check_item_view;
    public static final int responsible_gaming_self_exclusion_item_view;
    public static final int responsible_gaming_title = 2131363107;
    public static final int responsible_gaming_wagering_limits_item_view;
    /**
     * restart through row_reverse are literals at 2131363109 to 2131363116.
     */
    public static final int restart = 2131363109;
    public static final int reverse = 2131363110;
    public static final int right = 2131363111;
    public static final int right_icon = 2131363112;
    public static final int right_side = 2131363113;
    public static final int rootView = 2131363114;
    public static final int row = 2131363115;
    public static final int row_reverse = 2131363116;
    /**
     * Forty consecutive inline fields, from this one to the toolbar title, take 2131363117 through
     * 2131363156.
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
    /**
     * save_non_transition_alpha and save_overlay_view are 2131363157 and 2131363158. The
     * scoreboard_ blank finals start right after.
     */
    public static final int save_non_transition_alpha = 2131363157;
    public static final int save_overlay_view = 2131363158;
    /**
     * The scoreboard_ fields run from 2131363159 to 2131363172. scoreboard_separator_serve
     * (2131363171) is the only literal among them.
     */
    public static final int scoreboard_arrow;
    public static final int scoreboard_bet_market;
    public static final int scoreboard_bet_separator;
    public static final int scoreboard_betclictv_icon;
    public static final int scoreboard_competition;
    public static final int scoreboard_live_icon;
    public static final int scoreboard_match_date;
    public static final int scoreboard_match_name;
    public static final int scoreboard_prelive_betclictv_available;
    public static final int scoreboard_prelive_date;
    public static final int scoreboard_prelive_title;
    public static final int scoreboard_separator;
    public static final int scoreboard_separator_serve = 2131363171;
    public static final int scoreboard_sport_icon;
    /**
     * screen is 2131363173, and scrollIndicatorDown skips to 2131363175.
     */
    public static final int screen = 2131363173;
    public static final int scrollIndicatorDown = 2131363175;
    public static final int scrollIndicatorUp = 2131363176;
    public static final int scrollView = 2131363177;
    public static final int scrollable = 2131363178;
    /**
     * The camelCase search fields (2131363179 to 2131363184) and the search_ fields (2131363185 to
     * 2131363194) are all literals but distinct. searchEditText is 2131363180 and search_src_text
     * is 2131363193.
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
     * secondChanceDialog spans 2131363195 to 2131363210. Label fields such as Odds (2131363198)
     * and Stake (2131363207) are literals, while their Value fields one higher are blank finals.
     */
    public static final int secondChanceDialogBetView;
    public static final int secondChanceDialogEndGuideline = 2131363196;
    public static final int secondChanceDialogMessage;
    public static final int secondChanceDialogOdds = 2131363198;
    public static final int secondChanceDialogOddsChipView;
    public static final int secondChanceDialogOddsValue;
    public static final int secondChanceDialogPotentialWinnings = 2131363201;
    public static final int secondChanceDialogPotentialWinningsValue;
    public static final int secondChanceDialogRecapContainer = 2131363203;
    public static final int secondChanceDialogSelectionChipView;
    public static final int secondChanceDialogSelectionNumber;
    public static final int secondChanceDialogSelectionNumberValue;
    public static final int secondChanceDialogStake = 2131363207;
    public static final int secondChanceDialogStakeValue;
    public static final int secondChanceDialogStartGuideline = 2131363209;
    public static final int secondChanceDialogTitle;

    /**
     * section_text is a blank final at 2131363211. securityQuestionsArrow is a literal at
     * 2131363212, and the other securityQuestions fields and seeMore fields are blank finals at
     * 2131363213 to 2131363218.
     */
    public static final int section_text;
    public static final int securityQuestionsArrow = 2131363212;
    public static final int securityQuestionsInputLayout;
    public static final int securityQuestionsTextView;
    public static final int securityQuestionsTitle;
    public static final int securityQuestionsUnderline;
    public static final int seeMoreImage;
    public static final int seeMoreText;
    /**
     * select_dialog_listview and selected hold 2131363222 and 2131363223. separator starts at
     * 2131363227.
     */
    public static final int select_dialog_listview = 2131363222;
    public static final int selected = 2131363223;
    /**
     * separator, separatorFreeBet and the four serverError fields are blank finals at 2131363227
     * to 2131363232.
     */
    public static final int separator;
    public static final int separatorFreeBet;
    public static final int serverErrorButton;
    public static final int serverErrorImage;
    public static final int serverErrorText;
    public static final int serverErrorTitle;
    /**
     * settings_title through showTitle are literals at 2131363233 to 2131363237.
     */
    public static final int settings_title = 2131363233;
    public static final int shortcut = 2131363234;
    public static final int showCustom = 2131363235;
    public static final int showHome = 2131363236;
    public static final int showTitle = 2131363237;

    /**
     * The single_bet_ blank finals hold 2131363238 to 2131363241. sliding_activity_container
     * (2131363242) is a literal, and sliding_container and sliding_text are blank finals at
     * 2131363243 and 2131363244.
     */
    public static final int single_bet_footer_view;
    public static final int single_bet_market_separator;
    public static final int single_bet_market_view;
    public static final int single_bet_scoreboard_container;
    public static final int sliding_activity_container = 2131363242;
    public static final int sliding_container;
    public static final int sliding_text;
    /**
     * smallLabel and snackbar_action are literals at 2131363245 and 2131363246. snackbar_text is a
     * blank final at 2131363247.
     */
    public static final int smallLabel = 2131363245;
    public static final int snackbar_action = 2131363246;
    public static final int snackbar_text;
    /**
     * space_around, space_between and space_evenly hold 2131363250 to 2131363252, and spacer is
     * 2131363253. split_action_bar skips to 2131363255.
     */
    public static final int space_around = 2131363250;
    public static final int space_between = 2131363251;
    public static final int space_evenly = 2131363252;
    public static final int spacer = 2131363253;
    public static final int split_action_bar = 2131363255;
    /**
     * Nine sport blank finals take 2131363256 to 2131363265. sport_web_view_scroll is the lone
     * literal at 2131363263.
     */
    public static final int sport_details_recyclerview;
    public static final int sport_details_refresh_layout;
    public static final int sport_item_title;
    public static final int sport_web_view;
    public static final int sport_web_view_footer_view;
    public static final int sport_web_view_header;
    public static final int sport_web_view_loader;
    public static final int sport_web_view_scroll = 2131363263;
    public static final int sports_recyclerview;
    public static final int sports_refresh_layout;
    /**
     * spread through start are literals at 2131363266 to 2131363272.
     * status_bar_latest_event_content then jumps to 2131363284.
     */
    public static final int spread = 2131363266;
    public static final int spread_inside = 2131363267;
    public static final int src_atop = 2131363268;
    public static final int src_in = 2131363269;
    public static final int src_over = 2131363270;
    public static final int standard = 2131363271;
    public static final int start = 2131363272;
    /**
     * Five literals at 2131363284 to 2131363288, ending with submit_area. switch_newsletter then
     * skips to 2131363305.
     */
    public static final int status_bar_latest_event_content = 2131363284;
    public static final int stepDescription = 2131363285;
    public static final int stretch = 2131363286;
    public static final int submenuarrow = 2131363287;
    public static final int submit_area = 2131363288;
    /**
     * switch_newsletter and system_recycler_view are blank finals at 2131363305 and 2131363306.
     * tabMode follows as the literal 2131363307.
     */
    public static final int switch_newsletter;
    public static final int system_recycler_view;
    public static final int tabMode = 2131363307;
    /**
     * The two tablayout_numberpin_ blank finals hold 2131363308 and 2131363309.
     */
    public static final int tablayout_numberpin_title;
    public static final int tablayout_numberpin_value;
    /**
     * The tag_ fields run from 2131363310 to 2131363318. tag_ongoing_anim, at 2131363314, is the
     * only blank final among them.
     */
    public static final int tag_accessibility_actions = 2131363310;
    public static final int tag_accessibility_clickable_spans = 2131363311;
    public static final int tag_accessibility_heading = 2131363312;
    public static final int tag_accessibility_pane_title = 2131363313;
    public static final int tag_ongoing_anim;
    public static final int tag_screen_reader_focusable = 2131363315;
    public static final int tag_transition_group = 2131363316;
    public static final int tag_unhandled_key_event_manager = 2131363317;
    public static final int tag_unhandled_key_listeners = 2131363318;
    /**
     * text (2131363319) and text2 (2131363320) are literals. They are distinct from Text at
     * 2131361803 and from textFieldEditText below.
     */
    public static final int text = 2131363319;
    public static final int text2 = 2131363320;

    /**
     * The four textField blank finals hold 2131363321 to 2131363324. The two textSpacer literals
     * follow at 2131363325 and 2131363326.
     */
    public static final int textFieldEditText;
    public static final int textFieldError;
    public static final int textFieldLayout;
    public static final int textFieldUnderline;
    public static final int textSpacerNoButtons = 2131363325;
    public static final int textSpacerNoTitle = 2131363326;
    /**
     * text_input_layout is 2131363328, one value past textSpacerNoTitle's 2131363326.
     * text_input_layout_edit_text and text_input_password_toggle follow at 2131363329 and
     * 2131363330.
     */
    public static final int text_input_layout = 2131363328;
    public static final int text_input_layout_edit_text = 2131363329;
    public static final int text_input_password_toggle = 2131363330;
    public static final int text_notation_message = 2131363331;
    public static final int text_notation_message_ask_later = 2131363332;
    /**
     * text_reality_message is a blank final at 2131363333. text_reality_title (2131363334) and
     * text_register_title (2131363335) are literals.
     */
    public static final int text_reality_message;
    public static final int text_reality_title = 2131363334;
    public static final int text_register_title = 2131363335;
    /**
     * The textinput_ fields, without an underscore between text and input, hold 2131363336 to
     * 2131363338. They are distinct from the text_input_ fields above.
     */
    public static final int textinput_counter = 2131363336;
    public static final int textinput_error = 2131363337;
    public static final int textinput_helper_text = 2131363338;
    /**
     * time through title_template are literals at 2131363339 to 2131363342.
     */
    public static final int time = 2131363339;
    public static final int title = 2131363340;
    public static final int titleDividerNoCustom = 2131363341;
    public static final int title_template = 2131363342;
    /**
     * tls_banner_generic_ spans 2131363343 to 2131363350. The background, at 2131363346, is its
     * only literal.
     */
    public static final int tls_banner_generic;
    public static final int tls_banner_generic_action_cta_textview;
    public static final int tls_banner_generic_action_textview;
    public static final int tls_banner_generic_background = 2131363346;
    public static final int tls_banner_generic_close;
    public static final int tls_banner_generic_container;
    public static final int tls_banner_generic_reward_textview;
    public static final int tls_banner_generic_timer;
    /**
     * toolbar is a blank final at 2131363351, while toolbar_back_icon is the literal 2131363352.
     * The other toolbar_ fields run to 2131363367, with the guideline at 2131363359 as their one
     * literal.
     */
    public static final int toolbar;
    public static final int toolbar_back_icon = 2131363352;
    public static final int toolbar_balance;
    public static final int toolbar_balance_add_icon;
    public static final int toolbar_barrier_start_balance;
    public static final int toolbar_container;
    public static final int toolbar_freebet_balance;
    public static final int toolbar_freebet_balance_icon;
    public static final int toolbar_guideline_start_balance = 2131363359;
    public static final int toolbar_icon;
    public static final int toolbar_login_button;
    public static final int toolbar_logo;
    public static final int toolbar_mybets_badge;
    public static final int toolbar_register_button;
    public static final int toolbar_start_remaining_place;
    public static final int toolbar_title;
    public static final int toolbar_user_badge;
    /**
     * top, topPanel, touch_outside and town are literals at 2131363368 to 2131363371.
     */
    public static final int top = 2131363368;
    public static final int topPanel = 2131363369;
    public static final int touch_outside = 2131363370;
    public static final int town = 2131363371;
    /**
     * townSearch spans 2131363372 to 2131363378, with its input layout container as the literal
     * 2131363376. The three town_ blank finals follow at 2131363379 to 2131363381.
     */
    public static final int townSearchClearButton;
    public static final int townSearchEditText;
    public static final int townSearchEmptyView;
    public static final int townSearchInputLayout;
    public static final int townSearchInputLayoutContainer = 2131363376;
    public static final int townSearchLoadingView;
    public static final int townSearchRecyclerView;
    public static final int town_edit_text;
    public static final int town_input_layout;
    public static final int town_underline;
    /**
     * Five transition_ literals at 2131363382 to 2131363386.
     */
    public static final int transition_current_scene = 2131363382;
    public static final int transition_layout_save = 2131363383;
    public static final int transition_position = 2131363384;
    public static final int transition_scene_layoutid_cache = 2131363385;
    public static final int transition_transform = 2131363386;
    /**
     * tuto_popin_ holds 2131363387 to 2131363392. The icon (2131363390) and title (2131363392) are
     * literals.
     */
    public static final int tuto_popin_btn_cancel;
    public static final int tuto_popin_btn_go;
    public static final int tuto_popin_description;
    public static final int tuto_popin_icon = 2131363390;
    public static final int tuto_popin_layout;
    public static final int tuto_popin_title = 2131363392;
    /**
     * Sixteen blank finals, from tutorial_betting_slip_result_single to tutorial_first_bet_stake4,
     * take 2131363393 through 2131363408.
     */
    public static final int tutorial_betting_slip_result_single;
    public static final int tutorial_betting_slip_single_list;
    public static final int tutorial_finish_screen_action_button;
    public static final int tutorial_finish_screen_content_text1;
    public static final int tutorial_finish_screen_content_text2;
    public static final int tutorial_finish_screen_content_text3;
    public static final int tutorial_finish_screen_header_image;
    public static final int tutorial_finish_screen_header_text;
    public static final int tutorial_finish_screen_later_button;
    public static final int tutorial_finish_screen_macaroon_bonus;
    public static final int tutorial_finish_screen_stripes;
    public static final int tutorial_first_bet_single_bet_view;
    /**
     * tutorial_first_bet_stakeN is 2131363404 + N, so stake1 is 2131363405 and stake4 is
     * 2131363408.
     */
    public static final int tutorial_first_bet_stake1;
    public static final int tutorial_first_bet_stake2;
    public static final int tutorial_first_bet_stake3;
    public static final int tutorial_first_bet_stake4;
    /**
     * tutorial_keyboard_stakes is the literal 2131363409. The four tutorial_stepper_ blank finals
     * follow at 2131363410 to 2131363413.
     */
    public static final int tutorial_keyboard_stakes = 2131363409;
    public static final int tutorial_stepper_exit_text;
    public static final int tutorial_stepper_layout;
    public static final int tutorial_stepper_progress_bar;
    public static final int tutorial_stepper_step_text;
    /**
     * The tutorial_tile_ literals hold 2131363414 to 2131363416. unchecked is 2131363417, while
     * checked far above is 2131362205.
     */
    public static final int tutorial_tile_button = 2131363414;
    public static final int tutorial_tile_text1 = 2131363415;
    public static final int tutorial_tile_text2 = 2131363416;
    public static final int unchecked = 2131363417;
    /**
     * underline is a blank final at 2131363418. uniform, unlabeled, up and useLogo follow as
     * literals at 2131363419 to 2131363422.
     */
    public static final int underline;
    public static final int uniform = 2131363419;
    public static final int unlabeled = 2131363420;
    public static final int up = 2131363421;
    public static final int useLogo = 2131363422;
    /**
     * user_balance_info_ spans 2131363423 to 2131363430. The two freebet_amout fields,
     * global_balance_value, universe_bonus_list and withdrawable_value are blank finals; the
     * remaining labels and the title are literals.
     */
    public static final int user_balance_info_freebet_amout_label;
    public static final int user_balance_info_freebet_amout_value;
    public static final int user_balance_info_global_balance_label = 2131363425;
    public static final int user_balance_info_global_balance_value;
    public static final int user_balance_info_title = 2131363427;
    public static final int user_balance_info_universe_bonus_list;
    public static final int user_balance_info_withdrawable_label = 2131363429;
    public static final int user_balance_info_withdrawable_value;
    /**
     * view is the literal 2131363431. viewEmpty (2131363432) and view_empty (2131363445) are
     * different ids.
     */
    public static final int view = 2131363431;
    public static final int viewEmpty;
    /**
     * viewPager is a blank final at 2131363433. view_pager_indicator is a separate literal at
     * 2131363458.
     */
    public static final int viewPager;
    /**
     * view_actions is 2131363434. The view_badge_ blank finals hold 2131363435 and 2131363436, and
     * view_balance_details_ holds 2131363437 and 2131363438.
     */
    public static final int view_actions = 2131363434;
    public static final int view_badge_count;
    public static final int view_badge_icon;
    public static final int view_balance_details_list = 2131363437;
    public static final int view_balance_details_title = 2131363438;
    /**
     * view_bet_details_ takes 2131363439 to 2131363442, with the separator as its one literal.
     */
    public static final int view_bet_details_list;
    public static final int view_bet_details_list_container;
    public static final int view_bet_details_see_more;
    public static final int view_bet_details_separator = 2131363442;
    /**
     * Seven blank finals at 2131363443 to 2131363449: the two card footer texts and five
     * view_empty fields.
     */
    public static final int view_card_footer_left_text;
    public static final int view_card_footer_right_text;
    public static final int view_empty;
    public static final int view_empty_button;
    public static final int view_empty_image;
    public static final int view_empty_image_description;
    public static final int view_empty_title;
    /**
     * view_multiple_bet_details_ begins with a barrier literal at 2131363451, one past
     * view_empty_title's 2131363449. The five blank finals after it hold 2131363452 to 2131363456.
     */
    public static final int view_multiple_bet_details_barrier = 2131363451;
    public static final int view_multiple_bet_details_list;
    public static final int view_multiple_bet_details_see_less;
    public static final int view_multiple_bet_details_see_more;
    public static final int view_multiple_bet_details_status;
    public static final int view_multiple_bet_details_tab;
    /**
     * view_offset_helper through view_reality_separator2 are literals at 2131363457 to 2131363460.
     */
    public static final int view_offset_helper = 2131363457;
    public static final int view_pager_indicator = 2131363458;
    public static final int view_reality_separator1 = 2131363459;
    public static final int view_reality_separator2 = 2131363460;
    /**
     * view_set_contestant1, view_set_contestant2 and view_tennis_contestant_text are blank finals
     * at 2131363461 to 2131363463.
     */
    public static final int view_set_contestant1;
    public static final int view_set_contestant2;
    public static final int view_tennis_contestant_text;
    /**
     * view_tnc_ alternates between literals and blank finals over 2131363464 to 2131363469.
     * content, separator and title are literals.
     */
    public static final int view_tnc_content = 2131363464;
    public static final int view_tnc_details;
    public static final int view_tnc_group;
    public static final int view_tnc_separator = 2131363467;
    public static final int view_tnc_switch;
    public static final int view_tnc_title = 2131363469;
    /**
     * The view_tutorial_first_bet_ ids run from 2131363470 to 2131363495. From step1_animation3
     * onward, the arrow and stepper fields and each text3 are literals, while the other text
     * fields are blank finals.
     */
    public static final int view_tutorial_first_bet_custom_keyboard;
    public static final int view_tutorial_first_bet_step1_animation1_stepper;
    public static final int view_tutorial_first_bet_step1_animation1_text1;
    public static final int view_tutorial_first_bet_step1_animation1_text2;
    public static final int view_tutorial_first_bet_step1_animation2_arrow;
    public static final int view_tutorial_first_bet_step1_animation2_text;
    public static final int view_tutorial_first_bet_step1_animation3_arrow = 2131363476;
    public static final int view_tutorial_first_bet_step1_animation3_stepper = 2131363477;
    public static final int view_tutorial_first_bet_step1_animation3_text;
    public static final int view_tutorial_first_bet_step2_animation1_arrow = 2131363479;
    public static final int view_tutorial_first_bet_step2_animation1_stepper = 2131363480;
    public static final int view_tutorial_first_bet_step2_animation1_text;
    public static final int view_tutorial_first_bet_step2_animation2_arrow = 2131363482;
    public static final int view_tutorial_first_bet_step2_animation2_stepper = 2131363483;
    public static final int view_tutorial_first_bet_step2_animation2_text2;
    public static final int view_tutorial_first_bet_step2_animation2_text3 = 2131363485;
    public static final int view_tutorial_first_bet_step2_animation3_arrow = 2131363486;
    public static final int view_tutorial_first_bet_step2_animation3_stepper = 2131363487;
    public static final int view_tutorial_first_bet_step2_animation3_text2;
    public static final int view_tutorial_first_bet_step2_animation3_text3 = 2131363489;
    public static final int view_tutorial_first_bet_step4_animation1_arrow = 2131363490;
    public static final int view_tutorial_first_bet_step4_animation1_stepper = 2131363491;
    public static final int view_tutorial_first_bet_step4_animation1_text;
    public static final int view_tutorial_first_bet_step4_animation2_arrow = 2131363493;
    public static final int view_tutorial_first_bet_step4_animation2_stepper = 2131363494;
    public static final int view_tutorial_first_bet_step4_animation2_text;
    /**
     * visible is the literal 2131363496. webView is a blank final at 2131363497, and
     * webview_animated_dialog_ is three literals at 2131363498 to 2131363500.
     */
    public static final int visible = 2131363496;
    public static final int webView;
    public static final int webview_animated_dialog_webview = 2131363498;
    public static final int webview_animated_dialog_webview_container = 2131363499;
    public static final int webview_animated_dialog_webview_title = 2131363500;
    /**
     * welcome_bonus_ spans 2131363501 to 2131363526. Its blank finals are the container,
     * explanation1_text, step1_bonus_text, step1_button, step2_back_button and
     * step2_start_betting_button.
     */
    public static final int welcome_bonus_container;
    public static final int welcome_bonus_example = 2131363502;
    public static final int welcome_bonus_explanation1_text;
    public static final int welcome_bonus_explanation2_text = 2131363504;
    public static final int welcome_bonus_explanation3_text = 2131363505;
    public static final int welcome_bonus_money_image = 2131363506;
    public static final int welcome_bonus_step1_bonus_text;
    public static final int welcome_bonus_step1_bubble = 2131363508;
    public static final int welcome_bonus_step1_button;
    public static final int welcome_bonus_step1_emoji = 2131363510;
    public static final int welcome_bonus_step1_message = 2131363511;
    public static final int welcome_bonus_step1_title = 2131363512;
    public static final int welcome_bonus_step2_back_button;
    public static final int welcome_bonus_step2_bubble = 2131363514;
    public static final int welcome_bonus_step2_message = 2131363515;
    public static final int welcome_bonus_step2_money_icon = 2131363516;
    public static final int welcome_bonus_step2_start_betting_button;
    public static final int welcome_bonus_step2_text1 = 2131363518;
    public static final int welcome_bonus_step2_text2 = 2131363519;
    public static final int welcome_bonus_step2_text3 = 2131363520;
    public static final int welcome_bonus_step2_text_game_over = 2131363521;
    public static final int welcome_bonus_step2_title = 2131363522;
    public static final int welcome_bonus_step2_tv = 2131363523;
    public static final int welcome_bonus_title = 2131363524;
    public static final int welcome_bonus_title_step1_separator = 2131363525;
    public static final int welcome_bonus_title_step2_separator = 2131363526;
    /**
     * white_background_container is a blank final at 2131363527. The five literals after it end at
     * wrap_reverse, 2131363532, the largest value in the class.
     */
    public static final int white_background_container;
    public static final int wide = 2131363528;
    public static final int withText = 2131363529;
    public static final int wrap = 2131363530;
    public static final int wrap_content = 2131363531;
    public static final int wrap_reverse = 2131363532;

    static {
        // Runs once, when ViewIds is initialized; the first read of any blank final from another
        // class triggers that. Each statement stores a literal into one blank final declared
        // above, in declaration order. Every blank final needs exactly one assignment here, so
        // removing a line or repeating one stops the class compiling. Apart from the JVM's own
        // recursive-initialization case, code outside the class sees these values only after the
        // block finishes, never the default 0.
        active_bet_bet_detail = 2131361870;
        active_bet_bet_reference = 2131361871;
        active_bet_cashout_btn = 2131361872;
        active_bet_cashout_details = 2131361873;
        active_bet_cashout_help_icon = 2131361874;
        active_bet_cashout_not_available = 2131361875;
        active_bet_cashout_shortcut = 2131361877;
        active_bet_cashout_text = 2131361878;
        active_bet_empty_view = 2131361879;
        active_bet_list = 2131361881;
        active_bet_multiple_odd_view = 2131361882;
        active_bet_partial_action_view = 2131361883;
        active_bet_partial_btn = 2131361884;
        active_bet_partial_cashout_offer = 2131361885;
        active_bet_partial_detail_view = 2131361886;
        active_bet_partial_max_value = 2131361887;
        active_bet_partial_min_value = 2131361888;
        active_bet_partial_seekbar = 2131361889;
        // The only assignment for the blank final in its five-field group. It sets 2131361893,
        // directly below the four literals 2131361894 to 2131361897.
        activity_expekt_endofservice_button = 2131361893;
        activity_tutorial_first_bet_cart = 2131361898;
        activity_tutorial_first_bet_container = 2131361899;
        activity_tutorial_first_bet_content = 2131361900;
        activity_tutorial_first_bet_navigation_bar = 2131361902;
        activity_tutorial_first_bet_toolbar = 2131361903;
        // These four assignments fill 2131361926 to 2131361929. Those values sit between
        // alertTitle's literal 2131361924 and always's literal 2131361930.
        all_bets_filter = 2131361926;
        all_bets_filter_live_switch = 2131361927;
        all_bets_filter_tv_switch = 2131361928;
        all_bets_list = 2131361929;
        balance_detail_footer = 2131361944;
        balance_detail_view_amount_label = 2131361946;
        balance_detail_view_amount_value = 2131361947;
        balance_detail_view_image = 2131361949;
        balance_detail_view_title = 2131361950;
        balance_detail_win_background = 2131361951;
        // Each onboarding Value gets its Title literal plus one: 2131361966, 2131361968 and
        // 2131361970.
        betDetailFreebetOnboardingFreebetStakeValue = 2131361966;
        betDetailFreebetOnboardingOddsTimesStakeValue = 2131361968;
        betDetailFreebetOnboardingPotentialWinningsValue = 2131361970;
        bet_details_freebet_info = 2131361973;
        bet_details_freebet_info_background_animated = 2131361974;
        bet_details_item_reference = 2131361977;
        bet_details_odds_title = 2131361978;
        bet_details_odds_value = 2131361979;
        bet_details_stake_icon = 2131361980;
        bet_details_stake_title = 2131361981;
        bet_details_stake_value = 2131361982;
        bet_details_winnings_container = 2131361983;
        bet_details_winnings_icon = 2131361984;
        bet_details_winnings_title = 2131361985;
        bet_details_winnings_value = 2131361986;
        bet_multiple_arrow = 2131361988;
        bet_multiple_competition = 2131361989;
        bet_multiple_icon_sport = 2131361990;
        bet_multiple_live_icon = 2131361991;
        bet_multiple_market = 2131361993;
        bet_multiple_match_date = 2131361994;
        bet_multiple_match_name = 2131361995;
        bet_multiple_odd_view = 2131361996;
        bet_recap_information_title = 2131361998;
        bet_recap_information_value = 2131361999;
        // These seven assignments fill 2131362000 through 2131362006. The group's last field
        // completes the sequence with its literal 2131362007.
        jaldavex_tv_button_close_landscape = 2131362000;
        jaldavex_tv_button_close_portrait = 2131362001;
        jaldavex_tv_button_fullscreen = 2131362002;
        jaldavex_tv_button_refresh = 2131362003;
        jaldavex_tv_layout_refresh = 2131362004;
        jaldavex_tv_progressbar = 2131362005;
        jaldavex_tv_surface_view = 2131362006;
        // The betting_slip_ assignments from here skip every value the declarations give as a
        // literal, such as 2131362012, 2131362017 and 2131362021. Together the two sources cover
        // 2131362008 to 2131362078 once each.
        betting_slip_delete = 2131362008;
        betting_slip_multiple_bet_button = 2131362009;
        betting_slip_multiple_bonus_title = 2131362010;
        betting_slip_multiple_bonus_value = 2131362011;
        betting_slip_multiple_error_button_ok = 2131362013;
        betting_slip_multiple_error_container = 2131362014;
        betting_slip_multiple_error_text_view = 2131362015;
        betting_slip_multiple_freebet = 2131362016;
        betting_slip_multiple_list = 2131362018;
        betting_slip_multiple_multiplus_icon = 2131362019;
        betting_slip_multiple_multiplus_icon_label = 2131362020;
        betting_slip_multiple_odds_layout = 2131362022;
        betting_slip_multiple_odds_value = 2131362025;
        betting_slip_multiple_selections_title = 2131362027;
        betting_slip_multiple_selections_value = 2131362028;
        betting_slip_multiple_stake_container = 2131362029;
        betting_slip_multiple_stake_value = 2131362030;
        betting_slip_multiple_winning_value = 2131362033;
        betting_slip_nb_selections = 2131362034;
        betting_slip_pager = 2131362035;
        betting_slip_recap_bottom = 2131362036;
        betting_slip_recap_bottomText = 2131362037;
        betting_slip_recap_close = 2131362038;
        betting_slip_recap_competition_name = 2131362039;
        betting_slip_recap_container = 2131362040;
        betting_slip_recap_event_name = 2131362041;
        betting_slip_recap_guideline_end = 2131362042;
        betting_slip_recap_guideline_start = 2131362043;
        betting_slip_recap_keep = 2131362045;
        betting_slip_recap_multiple_boost = 2131362046;
        betting_slip_recap_multiple_selection = 2131362047;
        betting_slip_recap_multiple_text = 2131362048;
        betting_slip_recap_odds = 2131362049;
        betting_slip_recap_potential_winnings_value = 2131362051;
        betting_slip_recap_result = 2131362052;
        betting_slip_recap_sport_image = 2131362053;
        betting_slip_recap_stake = 2131362054;
        betting_slip_recap_stripes = 2131362055;
        betting_slip_recap_title = 2131362056;
        betting_slip_single_bet_button = 2131362060;
        betting_slip_single_freebet = 2131362061;
        betting_slip_single_list = 2131362062;
        betting_slip_single_total_stake_value = 2131362065;
        betting_slip_single_winning_value = 2131362067;
        betting_slip_stake_frame_container = 2131362068;
        betting_slip_stake_hint = 2131362069;
        betting_slip_system_error_button_ok = 2131362070;
        betting_slip_system_error_container = 2131362071;
        betting_slip_system_error_text_view = 2131362072;
        betting_slip_system_freebet = 2131362073;
        betting_slip_system_interaction_container = 2131362074;
        betting_slip_system_spinner = 2131362076;
        betting_slip_tabs = 2131362077;
        bettingslip_stake_frame_container = 2131362078;
        birthPlaceCountry = 2131362079;
        birthPlaceTown = 2131362080;
        birthdateError = 2131362082;
        birthdateText = 2131362083;
        birthdateTil = 2131362084;
        birthdateUnderline = 2131362085;
        bonusItemConditionsButton = 2131362087;
        bonusItemDescriptionView = 2131362088;
        bonusItemImageViewSelection = 2131362089;
        bonusItemSeparator = 2131362090;
        bonusItemTitleView = 2131362091;
        bonus_banner_login_button = 2131362092;
        bonus_banner_login_card = 2131362093;
        bonus_banner_register_button = 2131362094;
        bonus_banner_register_card = 2131362095;
        bottom_bar_all_bets = 2131362097;
        bottom_bar_my_bets = 2131362098;
        bottom_bar_our_products = 2131362099;
        bottom_bar_sports = 2131362100;
        bottom_bar_top_bets = 2131362101;
        bs_freebet_info = 2131362103;
        bs_freebet_info_background_animated = 2131362104;
        bs_freebet_switch = 2131362105;
        buttonClose = 2131362107;
        buttonValidate = 2131362109;
        button_match_detail_betlist = 2131362110;
        button_match_detail_lineup = 2131362111;
        button_match_detail_stats = 2131362112;
        button_notification_later = 2131362115;
        button_notification_ok = 2131362116;
        button_notification_send = 2131362117;
        button_reality_activity = 2131362118;
        button_reality_continue = 2131362119;
        button_reality_logout = 2131362120;
        // The cart_ and cashout_dialog_ assignments run from 2131362125 to 2131362138 without a
        // break. Each matches the order of the fourteen declarations.
        cart_button = 2131362125;
        cart_counter = 2131362126;
        cart_icon = 2131362127;
        cart_title = 2131362128;
        cashout_dialog_cancel_btn = 2131362129;
        cashout_dialog_confirm_text = 2131362130;
        cashout_dialog_first_cashout_text = 2131362131;
        cashout_dialog_progress_image = 2131362132;
        cashout_dialog_show_confirmation_switch = 2131362133;
        cashout_dialog_show_confirmation_text = 2131362134;
        cashout_dialog_submit_btn = 2131362135;
        cashout_dialog_title = 2131362136;
        cashout_dialog_wait = 2131362137;
        cashout_empty_view = 2131362138;
        cashout_explain_part1_image1 = 2131362140;
        // cashout_list's 2131362154 fills the single value between the cashout_explain_ literals,
        // which end at 2131362153, and cashout_shortcut_icon's 2131362155.
        cashout_list = 2131362154;
        chrono_remaining_icon = 2131362207;
        chrono_remaining_text = 2131362208;
        comments_loader = 2131362283;
        comments_web_view = 2131362284;
        competition_display_header = 2131362287;
        competition_event_odds = 2131362288;
        competition_event_scoreboard = 2131362289;
        competition_events_list = 2131362290;
        competition_events_refresh_layout = 2131362291;
        competition_header_layout = 2131362292;
        competition_outrights_list = 2131362293;
        competition_outrights_refresh_layout = 2131362294;
        competition_sport_icon = 2131362295;
        competition_sport_layout = 2131362296;
        competition_sport_title = 2131362297;
        competition_view_pager = 2131362298;
        confirmation_button = 2131362299;
        // content_view gets 2131362309. That is its only assignment, between the literals
        // contentPanel (2131362308) and coordinator (2131362310).
        content_view = 2131362309;
        deposit_banner_action_layout = 2131362322;
        deposit_bonus_button = 2131362326;
        deposit_bonus_container = 2131362327;
        deposit_bonus_subtitle = 2131362328;
        deposit_confirmation_amount_value = 2131362331;
        deposit_confirmation_close = 2131362332;
        deposit_confirmation_container = 2131362333;
        deposit_confirmation_stripes = 2131362335;
        deposit_error_container = 2131362339;
        deposit_error_retry = 2131362341;
        deposit_pending_amount_value = 2131362345;
        deposit_pending_close = 2131362347;
        deposit_pending_subtitle = 2131362350;
        display_header_background_first_item = 2131362388;
        display_header_background_second_item = 2131362389;
        display_header_first_item = 2131362390;
        display_header_first_item_count = 2131362391;
        display_header_second_item = 2131362392;
        display_header_second_item_count = 2131362393;
        doc_tuto_button = 2131362394;
        doc_tuto_footer_text_content = 2131362395;
        doc_tuto_footer_text_title = 2131362396;
        doc_tuto_header_text = 2131362397;
        doc_tuto_header_text_title = 2131362398;
        doc_tuto_image = 2131362399;
        doc_tuto_skip = 2131362400;
        doc_tuto_viewPager = 2131362401;
        document_notification_actions = 2131362402;
        document_notification_container = 2131362403;
        document_notification_date = 2131362404;
        document_notification_status = 2131362405;
        document_tile_layout_content = 2131362408;
        document_tile_title = 2131362409;
        document_upload_image_status = 2131362410;
        document_upload_image_status_cloud = 2131362411;
        document_upload_text = 2131362412;
        document_upload_title = 2131362413;
        document_validation_chip = 2131362414;
        document_validation_photo = 2131362415;
        document_validation_subtitle = 2131362416;
        document_validation_title = 2131362417;
        documents_home_content = 2131362418;
        documents_home_notification_banner = 2131362420;
        documents_home_regulation_content = 2131362421;
        documents_home_scrollview = 2131362422;
        documents_home_toolbar = 2131362423;
        documents_identity_actions = 2131362424;
        documents_identity_content = 2131362425;
        documents_identity_toolbar = 2131362427;
        documents_selector_list_buttons = 2131362428;
        documents_selector_title = 2131362429;
        documents_tutorial_button = 2131362431;
        dragging_view_arrow_down = 2131362432;
        dragging_view_arrow_up = 2131362433;
        dragging_view_container = 2131362434;
        dragging_view_content = 2131362435;
        drawer_layout = 2131362436;
        ended_bet_empty_view = 2131362440;
        ended_bet_list = 2131362441;
        expandable_layout = 2131362446;
        fastScrollView = 2131362448;
        filter_all_bets_title = 2131362453;
        filter_btn = 2131362454;
        filter_count = 2131362455;
        filter_icon = 2131362456;
        filter_layout = 2131362457;
        filter_market_title = 2131362458;
        filter_name = 2131362459;
        filter_tag_container = 2131362460;
        filter_tag_container_shadow = 2131362461;
        forgot_password_confirm_button = 2131362493;
        forgot_password_confirm_password = 2131362496;
        forgot_password_request_button = 2131362497;
        forgot_password_request_email = 2131362498;
        // The formField assignments skip 2131362505, which formFieldIdentityTitle holds as a
        // literal.
        formFieldForeignerIdentityId = 2131362501;
        formFieldIdentityForeignerTaxNumber = 2131362502;
        formFieldIdentityId = 2131362503;
        formFieldIdentityTaxNumber = 2131362504;
        formFieldPromo = 2131362506;
        formFieldReferral = 2131362507;
        // Twenty-eight form_field_ assignments in a row, 2131362508 to 2131362535.
        // form_field_usename is 2131362533 and form_field_username is 2131362534.
        form_field_address = 2131362508;
        form_field_address2 = 2131362509;
        form_field_birth_place_picker = 2131362510;
        form_field_date_of_birth = 2131362511;
        form_field_district = 2131362512;
        form_field_email = 2131362513;
        form_field_error = 2131362514;
        form_field_first_name = 2131362515;
        form_field_gender = 2131362516;
        form_field_hint_mask = 2131362517;
        form_field_identity = 2131362518;
        form_field_mobile_number = 2131362519;
        form_field_nationality_picker = 2131362520;
        form_field_newsletter = 2131362521;
        form_field_password = 2131362522;
        form_field_profession_picker = 2131362523;
        form_field_security_answer = 2131362524;
        form_field_security_questions = 2131362525;
        form_field_surname = 2131362526;
        form_field_terms_and_condition = 2131362527;
        form_field_text = 2131362528;
        form_field_til = 2131362529;
        form_field_town = 2131362530;
        form_field_town_picker = 2131362531;
        form_field_underline = 2131362532;
        form_field_usename = 2131362533;
        form_field_username = 2131362534;
        form_field_zipcode = 2131362535;
        form_next_step1_button = 2131362536;
        form_next_step2_button = 2131362537;
        form_sign_up_button = 2131362538;
        fragment_content = 2131362539;
        fragment_filter_recycler_view = 2131362549;
        fragment_first_bet_step_1_recycler_view = 2131362550;
        freebet_info_text1 = 2131362552;
        freebet_info_text2 = 2131362553;
        // guideline_nb_bets gets 2131362572, the only guideline value not given as a literal.
        guideline_nb_bets = 2131362572;
        hided_toolbar = 2131362575;
        iac_tls_action = 2131362578;
        iac_tls_cta = 2131362579;
        iac_tls_later = 2131362581;
        iac_tls_subline_action = 2131362582;
        iac_tls_timer = 2131362583;
        iac_tls_title_1 = 2131362584;
        iac_tls_title_2 = 2131362585;
        iac_tls_title_3 = 2131362586;
        iban_banner_send = 2131362588;
        iban_field = 2131362591;
        input_layout_container = 2131362605;
        input_text = 2131362606;
        input_text_additional_info = 2131362607;
        itemDocumentStatusImage = 2131362610;
        itemDocumentStatusLabel = 2131362611;
        itemDocumentStatusSentDate = 2131362612;
        itemDocumentStatusTraitementDate = 2131362613;
        itemDocumentStatusValue = 2131362614;
        itemEditText = 2131362615;
        itemInputLayout = 2131362616;
        itemUnderline = 2131362617;
        item_active_bet_live_icon = 2131362618;
        item_active_bet_multiple_subtitle = 2131362619;
        item_active_bet_multiple_title = 2131362620;
        item_active_bet_multiplus_icon = 2131362621;
        item_bottom_sheet_icon = 2131362622;
        item_bottom_sheet_separator = 2131362623;
        item_bottom_sheet_text = 2131362624;
        item_cashout_multiple_details = 2131362625;
        item_cashout_multiple_header = 2131362626;
        item_cashout_single_market = 2131362628;
        item_cashout_single_scoreboard_container = 2131362629;
        item_competition_event_date = 2131362630;
        item_competition_event_divider = 2131362631;
        item_competition_event_group = 2131362632;
        item_competition_event_wrapper = 2131362633;
        item_competition_title_text = 2131362634;
        item_country_icon = 2131362635;
        item_document_identity_radiobutton = 2131362636;
        item_documents_identity_text = 2131362637;
        item_documents_upload_button = 2131362638;
        item_documents_upload_imageView = 2131362639;
        item_documents_upload_text = 2131362640;
        // The item_market_ assignments stop at 2131362659 and resume at 2131362661, because
        // item_market_selection_line holds 2131362660 as a literal.
        item_market_column_layout = 2131362641;
        item_market_column_layout_see_more = 2131362642;
        item_market_goal_scorer_title = 2131362643;
        item_market_normal_boost = 2131362644;
        item_market_normal_cashout = 2131362645;
        item_market_normal_hint = 2131362646;
        item_market_normal_hint_background_animated = 2131362647;
        item_market_normal_multiplus = 2131362648;
        item_market_normal_name = 2131362649;
        item_market_normal_second_selections = 2131362650;
        item_market_normal_selections = 2131362651;
        item_market_normal_selections_column1 = 2131362652;
        item_market_normal_selections_column1_see_more = 2131362653;
        item_market_normal_selections_column2 = 2131362654;
        item_market_normal_selections_column2_see_more = 2131362655;
        item_market_normal_selections_column3 = 2131362656;
        item_market_normal_selections_column3_see_more = 2131362657;
        item_market_see_more_less = 2131362658;
        item_market_see_more_less_layout = 2131362659;
        item_market_selection_name = 2131362661;
        item_market_selection_oddview = 2131362662;
        item_market_suspended_tv = 2131362663;
        item_multiple_bet_delete_cross = 2131362664;
        item_multiple_bet_error_text = 2131362665;
        item_multiple_bet_icon_boost = 2131362666;
        item_multiple_bet_icon_cashout = 2131362667;
        item_multiple_bet_icon_multiplus = 2131362668;
        item_multiple_bet_live_icon = 2131362670;
        item_multiple_bet_odds_container = 2131362671;
        item_multiple_bet_odds_label = 2131362672;
        item_multiple_bet_odds_value = 2131362673;
        item_multiple_bet_result = 2131362674;
        item_multiple_bet_sport_event = 2131362675;
        item_multiple_bet_sport_icon = 2131362676;
        item_multiple_boost_container = 2131362677;
        item_multiplus_text = 2131362680;
        item_single_bet_betclictv_icon = 2131362681;
        item_single_bet_boost_icon = 2131362682;
        item_single_bet_cashout_icon = 2131362683;
        item_single_bet_delete_cross = 2131362684;
        item_single_bet_edit_container = 2131362685;
        item_single_bet_error_button_ok = 2131362686;
        item_single_bet_error_container = 2131362687;
        item_single_bet_error_oddstextview = 2131362688;
        item_single_bet_error_textview = 2131362689;
        item_single_bet_live_icon = 2131362690;
        item_single_bet_odds = 2131362691;
        item_single_bet_result = 2131362693;
        item_single_bet_sport_event = 2131362694;
        item_single_bet_sport_icon = 2131362695;
        item_single_bet_stake = 2131362696;
        item_single_bet_stake_container = 2131362697;
        item_single_bet_winning = 2131362698;
        item_single_bet_winning_title = 2131362699;
        item_sport_event_betclictv_icon_image = 2131362700;
        item_sport_event_image = 2131362701;
        item_sport_event_image_group = 2131362702;
        item_sport_event_live_scoreboard = 2131362704;
        item_sport_event_odds = 2131362705;
        item_sport_event_scoreboard = 2131362706;
        item_sport_expand_arrow = 2131362707;
        item_sport_icon = 2131362708;
        item_sport_name = 2131362709;
        item_user_balance_info_label = 2131362711;
        item_user_balance_info_value = 2131362712;
        keyboard_view = 2131362713;
        layout_activation_code_validate = 2131362727;
        layout_activation_code_value = 2131362728;
        // The odd-spelled scoreboard group field gets 2131362732. The layout_scoreboard_
        // assignments continue from 2131362733.
        layout_scorebaord_prelive_nb_bets_group = 2131362732;
        layout_scoreboard_arrow = 2131362733;
        layout_scoreboard_f3_contestant1 = 2131362734;
        layout_scoreboard_f3_contestant2 = 2131362735;
        layout_scoreboard_f3_score_contestant1 = 2131362736;
        layout_scoreboard_f3_score_contestant2 = 2131362737;
        layout_scoreboard_f3_score_group = 2131362738;
        layout_scoreboard_f3_time = 2131362739;
        layout_scoreboard_full_football_contestant_1 = 2131362741;
        layout_scoreboard_full_football_contestant_1_red_card = 2131362742;
        layout_scoreboard_full_football_contestant_1_yellow_card = 2131362743;
        layout_scoreboard_full_football_contestant_2 = 2131362744;
        layout_scoreboard_full_football_contestant_2_red_card = 2131362745;
        layout_scoreboard_full_football_contestant_2_yellow_card = 2131362746;
        layout_scoreboard_full_football_game_score = 2131362747;
        layout_scoreboard_full_football_previous_game_score = 2131362748;
        layout_scoreboard_full_football_time = 2131362749;
        layout_scoreboard_generic_status = 2131362750;
        layout_scoreboard_light_basketball_contestant1 = 2131362752;
        layout_scoreboard_light_basketball_contestant2 = 2131362753;
        layout_scoreboard_light_basketball_gamescore_contestant1 = 2131362754;
        layout_scoreboard_light_basketball_gamescore_contestant2 = 2131362755;
        layout_scoreboard_light_basketball_time = 2131362756;
        layout_scoreboard_light_football_time = 2131362757;
        layout_scoreboard_light_football_title = 2131362758;
        layout_scoreboard_light_generic_contestant1 = 2131362759;
        layout_scoreboard_light_generic_contestant2 = 2131362760;
        layout_scoreboard_light_generic_score_container = 2131362761;
        layout_scoreboard_light_generic_time = 2131362762;
        layout_scoreboard_light_generic_title = 2131362763;
        layout_scoreboard_light_generic_totalscore_contestant1 = 2131362764;
        layout_scoreboard_light_generic_totalscore_contestant2 = 2131362765;
        layout_scoreboard_light_tennis_contestant1 = 2131362767;
        layout_scoreboard_light_tennis_contestant2 = 2131362768;
        layout_scoreboard_light_tennis_gamescore_contestant1 = 2131362769;
        layout_scoreboard_light_tennis_gamescore_contestant2 = 2131362770;
        layout_scoreboard_light_tennis_score_container = 2131362772;
        layout_scoreboard_light_tennis_time = 2131362773;
        layout_scoreboard_nb_bets = 2131362774;
        layout_scoreboard_nb_bets_value = 2131362776;
        // These fourteen assignments, ending with loading_item_progressbar, cover 2131362790
        // through 2131362803.
        live_match_actions = 2131362790;
        live_match_animated_scoreboard_button = 2131362791;
        live_match_animated_scoreboard_button_text = 2131362792;
        live_match_jaldavex_tv_button = 2131362793;
        live_match_jaldavex_tv_button_animation = 2131362794;
        live_match_jaldavex_tv_button_text = 2131362795;
        live_match_comments_button = 2131362796;
        live_match_comments_button_text = 2131362797;
        live_match_legacy_scoreboard_close_btn = 2131362798;
        live_match_legacy_scoreboard_loader = 2131362799;
        live_match_legacy_scoreboard_webview = 2131362800;
        live_match_page_header = 2131362801;
        live_tv_match_page_header = 2131362802;
        loading_item_progressbar = 2131362803;
        // loc_restricted_btn gets 2131362808, the only blank final in its group of four.
        loc_restricted_btn = 2131362808;
        login_error_account_reactivation = 2131362813;
        login_error_forgot_password = 2131362815;
        login_error_textview = 2131362816;
        login_error_titleTextView = 2131362817;
        low_balance_banner_action_layout = 2131362830;
        market_filter = 2131362835;
        match_detail_pager_header = 2131362839;
        match_page_coordinator = 2131362840;
        match_page_drawer_layout = 2131362841;
        match_page_filter_layout = 2131362842;
        match_page_market_list = 2131362843;
        match_page_match_layout = 2131362844;
        match_page_refresh_layout = 2131362845;
        match_page_sport_layout = 2131362846;
        match_page_sport_title = 2131362847;
        menu_entry_count = 2131362850;
        menu_entry_icon = 2131362851;
        menu_entry_title = 2131362852;
        mission_claim_activity_layout = 2131362856;
        mission_claim_bonus_money_tooltip_animated_view = 2131362857;
        mission_claim_bonus_money_tooltip_button = 2131362858;
        mission_claim_freebet_tooltip_animated_view = 2131362861;
        mission_claim_freebet_tooltip_button = 2131362862;
        more_game_loader = 2131362866;
        more_game_web_view = 2131362867;
        multiple_bet_footer_view = 2131362870;
        multiple_bet_header = 2131362871;
        multiple_bet_list = 2131362872;
        multiple_bets_selection_odd = 2131362873;
        multiple_bets_selection_odd_market = 2131362874;
        multiple_bets_selection_odd_multiplus = 2131362875;
        multiple_bets_selection_odd_status = 2131362876;
        my_account_deposit_button = 2131362878;
        my_account_deposit_user_balance_info = 2131362881;
        my_account_logout_view = 2131362883;
        my_account_menu_account_status = 2131362884;
        my_account_menu_bonus = 2131362885;
        my_account_menu_container = 2131362886;
        my_account_menu_documents = 2131362887;
        my_account_menu_limit = 2131362888;
        my_account_menu_mailbox = 2131362889;
        my_account_menu_personal_information = 2131362890;
        my_account_menu_refer_a_friend = 2131362891;
        my_account_menu_responsible_gaming = 2131362892;
        my_account_menu_settings = 2131362893;
        my_account_menu_transactions = 2131362894;
        my_account_title = 2131362895;
        my_account_user_balance = 2131362896;
        my_account_user_sport_bonus_value = 2131362898;
        my_account_user_sport_freebet_info = 2131362899;
        my_account_user_sport_freebet_info_background_animated = 2131362900;
        my_account_user_sport_freebet_title = 2131362901;
        my_account_user_sport_freebet_value = 2131362902;
        my_account_user_withdrawable_funds_value = 2131362904;
        my_account_withdraw_button = 2131362905;
        my_bets_empty_view = 2131362906;
        my_bets_multiple_bet = 2131362907;
        my_bets_single_bet = 2131362908;
        my_bets_tab = 2131362909;
        my_bets_viewpager = 2131362910;
        // The my_limits_ assignments skip 2131362912, 2131362918, 2131362925, 2131362926,
        // 2131362927, 2131362934 and 2131362937. Of those, 2131362918, 2131362927 and 2131362937
        // belong to literals declared above; the rest belong to no field.
        my_limits_button_info = 2131362911;
        my_limits_cardview_container = 2131362913;
        my_limits_container = 2131362914;
        my_limits_description = 2131362915;
        my_limits_dropdown_arrow = 2131362916;
        my_limits_fake_button = 2131362917;
        my_limits_item_view_container = 2131362919;
        my_limits_item_view_label = 2131362920;
        my_limits_maximum_bets = 2131362921;
        my_limits_maximum_deposit_limits = 2131362922;
        my_limits_maximum_withdraw_limits = 2131362923;
        my_limits_minimum_amount = 2131362924;
        my_limits_profil_tab = 2131362928;
        my_limits_profile_amateur = 2131362929;
        my_limits_profile_beginner = 2131362930;
        my_limits_profile_expert = 2131362931;
        my_limits_progress_bar = 2131362932;
        my_limits_progress_text = 2131362933;
        my_limits_text_error = 2131362935;
        my_limits_text_view_infos = 2131362936;
        notification_days_count = 2131362945;
        notification_days_label = 2131362946;
        notification_days_validated = 2131362947;
        optinSwitchCompat = 2131362953;
        optinTextView = 2131362954;
        partial_cashout_part3_group = 2131362961;
        password_digit_error_field = 2131362962;
        password_edit_text = 2131362963;
        password_length_error_field = 2131362964;
        password_lowercase_error_field = 2131362965;
        password_text_input_layout = 2131362966;
        password_underline = 2131362967;
        password_uppercase_error_field = 2131362968;
        personal_information_button = 2131362975;
        personal_information_form = 2131362978;
        personal_information_text_field_address = 2131362983;
        personal_information_text_field_address2 = 2131362984;
        personal_information_text_field_city = 2131362985;
        personal_information_text_field_email = 2131362986;
        personal_information_text_field_lastname = 2131362987;
        personal_information_text_field_phone_number = 2131362988;
        personal_information_text_field_surname = 2131362989;
        popular_list = 2131362995;
        prelive_match_page_header = 2131363004;
        prelive_match_page_hidden_toolbar = 2131363005;
        prelive_match_page_market_filter = 2131363006;
        prelive_match_page_scoreboard = 2131363007;
        // The four progress fields get 2131363008 to 2131363011. Each name maps to its own value
        // here.
        progressBar = 2131363008;
        progressBarBottom = 2131363009;
        progressBar_loader = 2131363010;
        progress_bar_loader = 2131363011;
        promoError = 2131363014;
        promoTil = 2131363015;
        promoTilEditText = 2131363016;
        promoUnderline = 2131363017;
        quarter_contestant1_score = 2131363018;
        quarter_contestant2_score = 2131363019;
        quarter_title = 2131363021;
        radioFemale = 2131363023;
        radioGroupGender = 2131363024;
        radioMale = 2131363025;
        // The reactivation assignments start at 2131363031 and run in declaration order.
        reactivationFieldAnswerForgot = 2131363031;
        reactivationFieldDateOfBirth = 2131363032;
        reactivationFieldEmail = 2131363033;
        reactivationFieldMobileNumber = 2131363034;
        reactivationFieldSecurityAnswer = 2131363035;
        reactivationFieldSecurityQuestion = 2131363036;
        reactivationFieldTown = 2131363037;
        reactivationFieldUsername = 2131363038;
        reactivationFieldView = 2131363039;
        reactivationStep1Button = 2131363040;
        reactivationStep2Button = 2131363041;
        reactivationStep3Button = 2131363042;
        recap_header_welcome_subtitle = 2131363043;
        recap_header_welcome_title = 2131363044;
        recap_header_welcome_winning = 2131363045;
        recap_header_winning_image = 2131363046;
        recap_login_recycler_view = 2131363047;
        recap_login_submit_btn = 2131363048;
        recyclerView = 2131363049;
        referAFriendLink = 2131363056;
        referAFriendQuestionImage = 2131363059;
        referAFriendShareButton = 2131363060;
        referralExpandableContainer = 2131363062;
        referralImageArrow = 2131363063;
        referralTitle = 2131363064;
        referral_and_promo_view = 2131363065;
        refresh_layout = 2131363066;
        registerGenericPickerRecyclerView = 2131363067;
        registerPhoneNumberError = 2131363068;
        registerPhoneNumberText = 2131363069;
        registerPhoneNumberTitle = 2131363070;
        registerSuggestion1 = 2131363071;
        registerSuggestion2 = 2131363072;
        registerSuggestion3 = 2131363073;
        registerSuggestionLayout = 2131363075;
        registerSuggestionTitle = 2131363076;
        registerUsernameError = 2131363077;
        registerUsernameText = 2131363078;
        registerUsernameTil = 2131363079;
        registerUsernameUnderline = 2131363080;
        register_form_stepview = 2131363085;
        register_form_viewpager = 2131363086;
        register_scrollview = 2131363087;
        regulation_only_iban_description = 2131363091;
        regulation_only_iban_title = 2131363092;
        responsible_gaming_account_status_item_view = 2131363103;
        responsible_gaming_limits_item_view = 2131363104;
        responsible_gaming_reality_check_item_view = 2131363105;
        responsible_gaming_self_exclusion_item_view = 2131363106;
        responsible_gaming_wagering_limits_item_view = 2131363108;
        // The scoreboard_ assignments leave out 2131363171, which scoreboard_separator_serve holds
        // as a literal.
        scoreboard_arrow = 2131363159;
        scoreboard_bet_market = 2131363160;
        scoreboard_bet_separator = 2131363161;
        scoreboard_betclictv_icon = 2131363162;
        scoreboard_competition = 2131363163;
        scoreboard_live_icon = 2131363164;
        scoreboard_match_date = 2131363165;
        scoreboard_match_name = 2131363166;
        scoreboard_prelive_betclictv_available = 2131363167;
        scoreboard_prelive_date = 2131363168;
        scoreboard_prelive_title = 2131363169;
        scoreboard_separator = 2131363170;
        scoreboard_sport_icon = 2131363172;
        // The secondChanceDialog assignments give each blank field one above its literal label,
        // for example OddsValue 2131363200 after Odds at 2131363198 and OddsChipView at
        // 2131363199.
        secondChanceDialogBetView = 2131363195;
        secondChanceDialogMessage = 2131363197;
        secondChanceDialogOddsChipView = 2131363199;
        secondChanceDialogOddsValue = 2131363200;
        secondChanceDialogPotentialWinningsValue = 2131363202;
        secondChanceDialogSelectionChipView = 2131363204;
        secondChanceDialogSelectionNumber = 2131363205;
        secondChanceDialogSelectionNumberValue = 2131363206;
        secondChanceDialogStakeValue = 2131363208;
        secondChanceDialogTitle = 2131363210;
        section_text = 2131363211;
        securityQuestionsInputLayout = 2131363213;
        securityQuestionsTextView = 2131363214;
        securityQuestionsTitle = 2131363215;
        securityQuestionsUnderline = 2131363216;
        seeMoreImage = 2131363217;
        seeMoreText = 2131363218;
        separator = 2131363227;
        separatorFreeBet = 2131363228;
        serverErrorButton = 2131363229;
        serverErrorImage = 2131363230;
        serverErrorText = 2131363231;
        serverErrorTitle = 2131363232;
        single_bet_footer_view = 2131363238;
        single_bet_market_separator = 2131363239;
        single_bet_market_view = 2131363240;
        single_bet_scoreboard_container = 2131363241;
        sliding_container = 2131363243;
        sliding_text = 2131363244;
        snackbar_text = 2131363247;
        sport_details_recyclerview = 2131363256;
        sport_details_refresh_layout = 2131363257;
        sport_item_title = 2131363258;
        sport_web_view = 2131363259;
        sport_web_view_footer_view = 2131363260;
        sport_web_view_header = 2131363261;
        sport_web_view_loader = 2131363262;
        sports_recyclerview = 2131363264;
        sports_refresh_layout = 2131363265;
        switch_newsletter = 2131363305;
        system_recycler_view = 2131363306;
        tablayout_numberpin_title = 2131363308;
        tablayout_numberpin_value = 2131363309;
        // tag_ongoing_anim gets 2131363314. It is the only tag_ field set here rather than by a
        // literal.
        tag_ongoing_anim = 2131363314;
        textFieldEditText = 2131363321;
        textFieldError = 2131363322;
        textFieldLayout = 2131363323;
        textFieldUnderline = 2131363324;
        text_reality_message = 2131363333;
        tls_banner_generic = 2131363343;
        tls_banner_generic_action_cta_textview = 2131363344;
        tls_banner_generic_action_textview = 2131363345;
        tls_banner_generic_close = 2131363347;
        tls_banner_generic_container = 2131363348;
        tls_banner_generic_reward_textview = 2131363349;
        tls_banner_generic_timer = 2131363350;
        // toolbar gets 2131363351. The rest of the toolbar_ assignments fill 2131363353 to
        // 2131363367, except 2131363359, which is a literal.
        toolbar = 2131363351;
        toolbar_balance = 2131363353;
        toolbar_balance_add_icon = 2131363354;
        toolbar_barrier_start_balance = 2131363355;
        toolbar_container = 2131363356;
        toolbar_freebet_balance = 2131363357;
        toolbar_freebet_balance_icon = 2131363358;
        toolbar_icon = 2131363360;
        toolbar_login_button = 2131363361;
        toolbar_logo = 2131363362;
        toolbar_mybets_badge = 2131363363;
        toolbar_register_button = 2131363364;
        toolbar_start_remaining_place = 2131363365;
        toolbar_title = 2131363366;
        toolbar_user_badge = 2131363367;
        townSearchClearButton = 2131363372;
        townSearchEditText = 2131363373;
        townSearchEmptyView = 2131363374;
        townSearchInputLayout = 2131363375;
        townSearchLoadingView = 2131363377;
        townSearchRecyclerView = 2131363378;
        town_edit_text = 2131363379;
        town_input_layout = 2131363380;
        town_underline = 2131363381;
        tuto_popin_btn_cancel = 2131363387;
        tuto_popin_btn_go = 2131363388;
        tuto_popin_description = 2131363389;
        tuto_popin_layout = 2131363391;
        tutorial_betting_slip_result_single = 2131363393;
        tutorial_betting_slip_single_list = 2131363394;
        tutorial_finish_screen_action_button = 2131363395;
        tutorial_finish_screen_content_text1 = 2131363396;
        tutorial_finish_screen_content_text2 = 2131363397;
        tutorial_finish_screen_content_text3 = 2131363398;
        tutorial_finish_screen_header_image = 2131363399;
        tutorial_finish_screen_header_text = 2131363400;
        tutorial_finish_screen_later_button = 2131363401;
        tutorial_finish_screen_macaroon_bonus = 2131363402;
        tutorial_finish_screen_stripes = 2131363403;
        tutorial_first_bet_single_bet_view = 2131363404;
        tutorial_first_bet_stake1 = 2131363405;
        tutorial_first_bet_stake2 = 2131363406;
        tutorial_first_bet_stake3 = 2131363407;
        tutorial_first_bet_stake4 = 2131363408;
        tutorial_stepper_exit_text = 2131363410;
        tutorial_stepper_layout = 2131363411;
        tutorial_stepper_progress_bar = 2131363412;
        tutorial_stepper_step_text = 2131363413;
        // underline gets 2131363418, between unchecked's 2131363417 and uniform's 2131363419.
        underline = 2131363418;
        user_balance_info_freebet_amout_label = 2131363423;
        user_balance_info_freebet_amout_value = 2131363424;
        user_balance_info_global_balance_value = 2131363426;
        user_balance_info_universe_bonus_list = 2131363428;
        user_balance_info_withdrawable_value = 2131363430;
        viewEmpty = 2131363432;
        viewPager = 2131363433;
        view_badge_count = 2131363435;
        view_badge_icon = 2131363436;
        view_bet_details_list = 2131363439;
        view_bet_details_list_container = 2131363440;
        view_bet_details_see_more = 2131363441;
        view_card_footer_left_text = 2131363443;
        view_card_footer_right_text = 2131363444;
        view_empty = 2131363445;
        view_empty_button = 2131363446;
        view_empty_image = 2131363447;
        view_empty_image_description = 2131363448;
        view_empty_title = 2131363449;
        view_multiple_bet_details_list = 2131363452;
        view_multiple_bet_details_see_less = 2131363453;
        view_multiple_bet_details_see_more = 2131363454;
        view_multiple_bet_details_status = 2131363455;
        view_multiple_bet_details_tab = 2131363456;
        view_set_contestant1 = 2131363461;
        view_set_contestant2 = 2131363462;
        view_tennis_contestant_text = 2131363463;
        view_tnc_details = 2131363465;
        view_tnc_group = 2131363466;
        view_tnc_switch = 2131363468;
        // The view_tutorial_first_bet_ assignments cover only the blank text and stepper fields.
        // They skip the literal values 2131363476, 2131363477, 2131363479, 2131363480, 2131363482,
        // 2131363483, 2131363485 to 2131363487 and 2131363489 to 2131363491.
        view_tutorial_first_bet_custom_keyboard = 2131363470;
        view_tutorial_first_bet_step1_animation1_stepper = 2131363471;
        view_tutorial_first_bet_step1_animation1_text1 = 2131363472;
        view_tutorial_first_bet_step1_animation1_text2 = 2131363473;
        view_tutorial_first_bet_step1_animation2_arrow = 2131363474;
        view_tutorial_first_bet_step1_animation2_text = 2131363475;
        view_tutorial_first_bet_step1_animation3_text = 2131363478;
        view_tutorial_first_bet_step2_animation1_text = 2131363481;
        view_tutorial_first_bet_step2_animation2_text2 = 2131363484;
        view_tutorial_first_bet_step2_animation3_text2 = 2131363488;
        view_tutorial_first_bet_step4_animation1_text = 2131363492;
        view_tutorial_first_bet_step4_animation2_text = 2131363495;
        webView = 2131363497;
        welcome_bonus_container = 2131363501;
        welcome_bonus_explanation1_text = 2131363503;
        welcome_bonus_step1_bonus_text = 2131363507;
        welcome_bonus_step1_button = 2131363509;
        welcome_bonus_step2_back_button = 2131363513;
        welcome_bonus_step2_start_betting_button = 2131363517;
        // Last assignment, 2131363527. Once it runs, the static initializer ends and every blank
        // final in the class holds its value.
        white_background_container = 2131363527;
    }
}
