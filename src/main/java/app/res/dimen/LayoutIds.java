package app.res.dimen;

import com.jaldavex.androidsportmodule.R;

/**
 * Layout ids.
 * Each field is the id that aapt gives; add a name (sorted) once its resource is in src/main/res.
 */
public final class LayoutIds {
    public static final int account_reactivation_step1 = R.layout.account_reactivation_step1;
    public static final int account_reactivation_step2 = R.layout.account_reactivation_step2;
    public static final int activity_base_animated_fullscreen_dialog = R.layout.activity_base_animated_fullscreen_dialog;
    public static final int activity_base_animated_resize_dialog = R.layout.activity_base_animated_resize_dialog;
    public static final int activity_dialog_document_upload = R.layout.activity_dialog_document_upload;
    public static final int activity_dialog_document_validation = R.layout.activity_dialog_document_validation;
    public static final int activity_forgotpassword_confirm = R.layout.activity_forgotpassword_confirm;
    public static final int activity_forgotpassword_request = R.layout.activity_forgotpassword_request;
    public static final int activity_personal_information = R.layout.activity_personal_information;
    public static final int activity_server_error = R.layout.activity_server_error;
    public static final int activity_settings = R.layout.activity_settings;
    public static final int activity_webview_dialog_content = R.layout.activity_webview_dialog_content;
    public static final int bonus_item_view = R.layout.bonus_item_view;
    public static final int bonus_list_activity = R.layout.bonus_list_activity;
    public static final int bonus_list_header = R.layout.bonus_list_header;
    public static final int dialog_freebet_info = R.layout.dialog_freebet_info;
    public static final int dialog_login_forgot_password = R.layout.dialog_login_forgot_password;
    public static final int dialog_simple = R.layout.dialog_simple;
    public static final int fragment_dialog_reactivation_account_confirmation = R.layout.fragment_dialog_reactivation_account_confirmation;
    public static final int fragment_dialog_reality_check = R.layout.fragment_dialog_reality_check;
    public static final int fragment_documents_tutorial = R.layout.fragment_documents_tutorial;
    public static final int fragment_game_search = R.layout.fragment_game_search;
    public static final int fragment_myaccount = R.layout.fragment_myaccount;
    public static final int fragment_selection_details = R.layout.fragment_selection_details;
    public static final int item_document_bottom_sheet_button = R.layout.item_document_bottom_sheet_button;
    public static final int item_document_tile = R.layout.item_document_tile;
    public static final int item_game = R.layout.item_game;
    public static final int item_seemore = R.layout.item_seemore;
    public static final int item_selectionheader = R.layout.item_selectionheader;
    public static final int item_sport = R.layout.item_sport;
    public static final int layout_action = R.layout.layout_action;
    public static final int layout_activation_code = R.layout.layout_activation_code;
    public static final int layout_balance_detail_item = R.layout.layout_balance_detail_item;
    public static final int layout_document_notification = R.layout.layout_document_notification;
    public static final int layout_document_tile = R.layout.layout_document_tile;
    public static final int layout_multiple_bet = R.layout.layout_multiple_bet;
    public static final int layout_notification_actions = R.layout.layout_notification_actions;
    public static final int layout_ralrezo_top_loyal_spenders = R.layout.layout_ralrezo_top_loyal_spenders;
    public static final int layout_ratingview = R.layout.layout_ratingview;
    public static final int layout_recap_balance_header = R.layout.layout_recap_balance_header;
    public static final int layout_recap_bets_header = R.layout.layout_recap_bets_header;
    public static final int layout_recap_header = R.layout.layout_recap_header;
    public static final int layout_recap_terms_and_conditions = R.layout.layout_recap_terms_and_conditions;
    public static final int layout_send_document_selector = R.layout.layout_send_document_selector;
    public static final int layout_single_bet = R.layout.layout_single_bet;
    public static final int limits_item_view = R.layout.limits_item_view;
    public static final int limits_view = R.layout.limits_view;
    public static final int my_limits_spinner_item_view = R.layout.my_limits_spinner_item_view;
    public static final int register_formfield_optin_content = R.layout.register_formfield_optin_content;
    public static final int register_generic_picker_activity = R.layout.register_generic_picker_activity;
    public static final int register_generic_picker_field_content = R.layout.register_generic_picker_field_content;
    public static final int register_generic_picker_section_item = R.layout.register_generic_picker_section_item;
    public static final int register_generic_picker_view_item = R.layout.register_generic_picker_view_item;
    public static final int register_town_field_content = R.layout.register_town_field_content;
    public static final int view_document_notification_banner = R.layout.view_document_notification_banner;
    public static final int view_documents_upload_tutorial_step = R.layout.view_documents_upload_tutorial_step;
    public static final int view_footer = R.layout.view_footer;
    public static final int view_footer_help = R.layout.view_footer_help;
    public static final int view_footer_links = R.layout.view_footer_links;
    public static final int view_game_search_header = R.layout.view_game_search_header;
    public static final int view_my_account_menu_entry = R.layout.view_my_account_menu_entry;
    public static final int view_reactivation_account_answer = R.layout.view_reactivation_account_answer;
    public static final int view_register_identity_field = R.layout.view_register_identity_field;
    public static final int view_register_security_questions_field = R.layout.view_register_security_questions_field;
}
