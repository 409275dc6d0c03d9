/*
 * Publishes a table of named int identifiers for other code to use by name instead of by number.
 * Every value shares the upper half 0x7f0a and differs only in its low 16 bits, from 0x7f0a000d up
 * to 0x7f0a06cc. Most fields carry an inline literal, which Java treats as a compile-time constant
 * and copies into each caller's compiled code. The rest are blank finals filled in by the static
 * initializer at the end, so callers read them from this class at run time. There is no mutable
 * state and no method, and class initialization guarantees that the static block runs before any
 * of those blank finals is read.
 */
package app.resource.ids;

/**
 * Declared final, so no subclass can add to or hide these identifiers. Every member is static, so
 * callers write ViewIds.title and never need an instance.
 */
public final class ViewIds {

    /**
     * Blank final: it has no initializer here and gets 0x7f0a02fd from the static block. Because
     * it is not a constant expression, it cannot be a switch case label or an annotation element
     * value, and reading it makes the class initialize. Deleting its assignment in the static
     * block is a compile error. Giving it an inline value while that assignment stays is also a
     * compile error, since a final may be assigned only once.
     */
    public static final int gameName;
    public static final int gamePicture;
    public static final int gameRating;
    public static final int gameRatingBackground;
    /**
     * The five game fields run consecutively from 0x7f0a02fd to 0x7f0a0301, all set in the static
     * block. In the numbering they fall between fullscreen_status_container (0x7f0a02fc) and
     * ghost_view (0x7f0a0302), even though they are declared here at the top.
     */
    public static final int gameSearchView;
    public static final int lobbyHeader;
    /**
     * Unlike its lobby neighbours, this is a compile-time constant. The literal 0x7f0a03f5 is
     * inlined into every class that reads it, so changing it here reaches callers only when they
     * are recompiled. The lobby run is lobbyHeader 0x03f4, this field 0x03f5, lobbyRecyclerView
     * 0x03f6 and lobbySearch 0x03f7, and the other three are assigned in the static block.
     */
    public static final int lobbyHeaderText = 0x7f0a03f5;
    /**
     * Set in the static block to 0x7f0a03f6, so a switch can use lobbyHeaderText as a case label
     * but not this field or the other two lobby fields.
     */
    public static final int lobbyRecyclerView;
    public static final int lobbySearch;
    public static final int pendingButton;
    public static final int pendingGameName;
    /**
     * The pending group spans 0x7f0a0499 to 0x7f0a049d in name order: Button, GameName, Guideline,
     * Picture, Subtitle. Only this member is inline, so it alone may appear where a constant
     * expression is required.
     */
    public static final int pendingGuideline = 0x7f0a049b;
    public static final int pendingPicture;
    public static final int pendingSubtitle;
    /**
     * The five star fields hold consecutive values 0x7f0a04d2 through 0x7f0a04d6, so star n equals
     * ratingViewStar1 + (n - 1). For star 4 that gives 0x04d2 + 3 = 0x04d5. Any code that steps
     * through them by offset instead of by name relies on these five static-block values staying
     * consecutive.
     */
    public static final int ratingViewStar1;
    public static final int ratingViewStar2;
    public static final int ratingViewStar3;
    public static final int ratingViewStar4;
    public static final int ratingViewStar5;
    /**
     * The see-more trio is split. The arrow (0x7f0a0593) and subtitle (0x7f0a0594) are inline
     * constants, while seemoreTitle (0x7f0a0595) is filled in by the static block, so only the
     * first two qualify as switch labels.
     */
    public static final int seemoreArrow = 0x7f0a0593;
    public static final int seemoreSubtitle = 0x7f0a0594;
    public static final int seemoreTitle;
    /**
     * Values 0x7f0a056b to 0x7f0a0570 follow the names in character-code order. Uppercase 'C'
     * (0x43) sorts below '_' (0x5F), so searchClearButton precedes search_badge (0x7f0a0571) in
     * the numbering.
     */
    public static final int searchClearButton = 0x7f0a056b;
    public static final int searchEditText = 0x7f0a056c;
    public static final int searchInputLayout = 0x7f0a056d;
    public static final int searchLoadingView = 0x7f0a056e;
    public static final int searchRecyclerView = 0x7f0a056f;
    public static final int searchSubtitle = 0x7f0a0570;
    /**
     * Only the container is inline. selectionDetailsHeader (0x7f0a0599) and
     * selectionDetailsRecyclerView (0x7f0a059a) follow it in value but come from the static block.
     */
    public static final int selectionDetailsContainer = 0x7f0a0598;
    public static final int selectionDetailsHeader;
    public static final int selectionDetailsRecyclerView;
    /**
     * The startGame and startgamedialogfragment fields form one run from 0x7f0a05c9 to 0x7f0a05d3.
     * Uppercase 'G' sorts below lowercase 'g', so startGameWebView (0x05cb) comes just before
     * startgamedialogfragment_lobby_buttonforfun (0x05cc).
     */
    public static final int startGameLoader;
    public static final int startGameViewGroup;
    public static final int startGameWebView;
    /**
     * buttonforfun (0x05cc) precedes buttonforreal (0x05cd) because 'f' sorts below 'r'.
     * buttonforreal in turn precedes its longer-named variants, which extend the same prefix.
     */
    public static final int startgamedialogfragment_lobby_buttonforfun;
    public static final int startgamedialogfragment_lobby_buttonforreal;
    /**
     * The only inline member of the startgamedialogfragment run, at 0x7f0a05ce. It sits between
     * buttonforreal (0x05cd) and buttonforrealtextview (0x05cf), both of which come from the
     * static block.
     */
    public static final int startgamedialogfragment_lobby_buttonforrealimage = 0x7f0a05ce;
    public static final int startgamedialogfragment_lobby_buttonforrealtextview;
    public static final int startgamedialogfragment_lobby_close;
    public static final int startgamedialogfragment_lobby_image;
    public static final int startgamedialogfragment_lobby_rating;
    public static final int startgamedialogfragment_lobby_title;
    /**
     * From here the fields are declared mostly in name order with rising values, starting at this
     * lowest value, 0x7f0a000d. Each carries its own literal, except the ten dialogRecap and
     * dialog_pendinground blank finals further down.
     */
    public static final int accessibility_action_clickable_span = 0x7f0a000d;
    /**
     * The 32 numbered custom actions occupy 0x7f0a000e through 0x7f0a002d, but the suffix is not
     * the offset, because values follow the names as text. _0 is 0x000e, _1 is 0x000f, _10 is
     * 0x0010, _19 is 0x0019, and _2 comes only after those, at 0x001a. Turning an action number
     * into its identifier therefore needs the named field, not arithmetic from _0.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a000e;
    public static final int accessibility_custom_action_1 = 0x7f0a000f;
    public static final int accessibility_custom_action_10 = 0x7f0a0010;
    public static final int accessibility_custom_action_11 = 0x7f0a0011;
    public static final int accessibility_custom_action_12 = 0x7f0a0012;
    public static final int accessibility_custom_action_13 = 0x7f0a0013;
    public static final int accessibility_custom_action_14 = 0x7f0a0014;
    public static final int accessibility_custom_action_15 = 0x7f0a0015;
    public static final int accessibility_custom_action_16 = 0x7f0a0016;
    public static final int accessibility_custom_action_17 = 0x7f0a0017;
    public static final int accessibility_custom_action_18 = 0x7f0a0018;
    public static final int accessibility_custom_action_19 = 0x7f0a0019;
    /**
     * Text order resumes after the tens: _2 is 0x7f0a001a, and _20 through _29 take 0x001b to
     * 0x0024.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a001a;
    public static final int accessibility_custom_action_20 = 0x7f0a001b;
    public static final int accessibility_custom_action_21 = 0x7f0a001c;
    public static final int accessibility_custom_action_22 = 0x7f0a001d;
    public static final int accessibility_custom_action_23 = 0x7f0a001e;
    public static final int accessibility_custom_action_24 = 0x7f0a001f;
    public static final int accessibility_custom_action_25 = 0x7f0a0020;
    public static final int accessibility_custom_action_26 = 0x7f0a0021;
    public static final int accessibility_custom_action_27 = 0x7f0a0022;
    public static final int accessibility_custom_action_28 = 0x7f0a0023;
    public static final int accessibility_custom_action_29 = 0x7f0a0024;
    /**
     * _3 is 0x7f0a0025, then _30 and _31 take 0x0026 and 0x0027 before _4, for the same text-order
     * reason.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a0025;
    public static final int accessibility_custom_action_30 = 0x7f0a0026;
    public static final int accessibility_custom_action_31 = 0x7f0a0027;
    /**
     * _4 to _9 close the run at 0x7f0a0028 to 0x7f0a002d. 0x002d - 0x000e + 1 = 32 values, one for
     * each of the 32 names.
     */
    public static final int accessibility_custom_action_4 = 0x7f0a0028;
    public static final int accessibility_custom_action_5 = 0x7f0a0029;
    public static final int accessibility_custom_action_6 = 0x7f0a002a;
    public static final int accessibility_custom_action_7 = 0x7f0a002b;
    public static final int accessibility_custom_action_8 = 0x7f0a002c;
    public static final int accessibility_custom_action_9 = 0x7f0a002d;
    /**
     * In the numbering, action0 (0x7f0a0030) comes first, then action_bar through action_text
     * (0x0031 to 0x0046), then actions (0x0047). This matches the character codes '0' < '_' < 's'.
     * The source places actions second, so declaration order here does not reflect the values.
     */
    public static final int action0 = 0x7f0a0030;
    public static final int actions = 0x7f0a0047;
    public static final int action_bar = 0x7f0a0031;
    public static final int action_bar_activity_content = 0x7f0a0032;
    public static final int action_bar_container = 0x7f0a0033;
    public static final int action_bar_root = 0x7f0a0034;
    public static final int action_bar_spinner = 0x7f0a0035;
    public static final int action_bar_subtitle = 0x7f0a0036;
    public static final int action_bar_title = 0x7f0a0037;
    public static final int action_container = 0x7f0a0038;
    public static final int action_context_bar = 0x7f0a0039;
    public static final int action_divider = 0x7f0a003a;
    public static final int action_guideline_vertical = 0x7f0a003b;
    public static final int action_image = 0x7f0a003c;
    public static final int action_menu_divider = 0x7f0a003d;
    public static final int action_menu_presenter = 0x7f0a003e;
    public static final int action_mode_bar = 0x7f0a003f;
    public static final int action_mode_bar_stub = 0x7f0a0040;
    public static final int action_mode_close_button = 0x7f0a0041;
    public static final int action_negative_button = 0x7f0a0042;
    public static final int action_negative_button_container = 0x7f0a0043;
    public static final int action_positive_button = 0x7f0a0044;
    public static final int action_separator = 0x7f0a0045;
    public static final int action_text = 0x7f0a0046;
    /**
     * The numbering jumps from action_text at 0x7f0a0046 and actions at 0x0047 to 0x0064 here. No
     * field in this table holds a value in between.
     */
    public static final int activity_chooser_view_content = 0x7f0a0064;
    public static final int add = 0x7f0a0070;
    public static final int adjust_height = 0x7f0a0071;
    public static final int adjust_width = 0x7f0a0072;
    public static final int alertTitle = 0x7f0a0084;
    public static final int always = 0x7f0a008a;
    /**
     * The guideline at 0x7f0a008b precedes six text fields with consecutive values 0x008c to
     * 0x0091, so text n is 0x7f0a008b + n. For text6 that gives 0x008b + 6 = 0x0091.
     */
    public static final int animated_counter_guideline = 0x7f0a008b;
    public static final int animated_counter_text1 = 0x7f0a008c;
    public static final int animated_counter_text2 = 0x7f0a008d;
    public static final int animated_counter_text3 = 0x7f0a008e;
    public static final int animated_counter_text4 = 0x7f0a008f;
    public static final int animated_counter_text5 = 0x7f0a0090;
    public static final int animated_counter_text6 = 0x7f0a0091;
    public static final int appbar = 0x7f0a0092;
    public static final int async = 0x7f0a0093;
    public static final int auto = 0x7f0a0094;
    public static final int backToTopButton = 0x7f0a0095;
    /**
     * The two animated-dialog families are consecutive and in name order. The fullscreen fields
     * take 0x7f0a00a1 to 0x00a5 and the resize fields take 0x00a6 to 0x00aa.
     */
    public static final int base_animated_fullscreen_dialog_card = 0x7f0a00a1;
    public static final int base_animated_fullscreen_dialog_container = 0x7f0a00a2;
    public static final int base_animated_fullscreen_dialog_content_viewstub = 0x7f0a00a3;
    public static final int base_animated_fullscreen_dialog_layout_action = 0x7f0a00a4;
    public static final int base_animated_fullscreen_root = 0x7f0a00a5;
    public static final int base_animated_resize_dialog_container = 0x7f0a00a6;
    public static final int base_animated_resize_dialog_content_viewstub = 0x7f0a00a7;
    public static final int base_animated_resize_dialog_layout_action = 0x7f0a00a8;
    public static final int base_animated_resize_dialog_screen = 0x7f0a00a9;
    public static final int base_animated_resize_root = 0x7f0a00aa;
    public static final int baseline = 0x7f0a00ab;
    public static final int beginning = 0x7f0a00ac;
    public static final int blocking = 0x7f0a0126;
    public static final int bottom = 0x7f0a0130;
    public static final int buttonPanel = 0x7f0a013c;
    public static final int cancel_action = 0x7f0a0149;
    public static final int center = 0x7f0a016e;
    /**
     * From here to chatbot_transfer_waiting_indicator_container (0x7f0a019b), every value is
     * exactly one above the previous one, with no gap. "chat_" sorts below "chatbot_" because '_'
     * (0x5F) is below 'b' (0x62).
     */
    public static final int chat_banner_container = 0x7f0a0172;
    public static final int chat_bot_footer_menu_collapse_button = 0x7f0a0173;
    public static final int chat_bottom_sheet_menu = 0x7f0a0174;
    public static final int chat_connection_banner = 0x7f0a0175;
    public static final int chat_end_session_cancel = 0x7f0a0176;
    public static final int chat_end_session_message = 0x7f0a0177;
    public static final int chat_end_session_positive = 0x7f0a0178;
    public static final int chat_end_session_title = 0x7f0a0179;
    public static final int chat_feed_agent_name = 0x7f0a017a;
    public static final int chat_feed_input_footer = 0x7f0a017b;
    public static final int chat_fullscreen_connecting = 0x7f0a017c;
    public static final int chat_fullscreen_disconnected = 0x7f0a017d;
    public static final int chat_fullscreen_network_error = 0x7f0a017e;
    public static final int chat_fullscreen_queued = 0x7f0a017f;
    public static final int chat_fullscreen_queued_text_description = 0x7f0a0180;
    public static final int chat_fullscreen_queued_text_number = 0x7f0a0181;
    public static final int chat_menu_button_container = 0x7f0a0182;
    public static final int chat_menu_footer_space = 0x7f0a0183;
    public static final int chat_menu_header_text = 0x7f0a0184;
    public static final int chat_menu_item_container = 0x7f0a0185;
    public static final int chat_message_feed = 0x7f0a0186;
    public static final int chat_minimized_agent_avatar = 0x7f0a0187;
    public static final int chat_minimized_agent_message_indicator = 0x7f0a0188;
    public static final int chat_minimized_agent_name = 0x7f0a0189;
    public static final int chat_minimized_connecting_image = 0x7f0a018a;
    public static final int chat_minimized_connecting_text = 0x7f0a018b;
    public static final int chat_minimized_message_counter = 0x7f0a018c;
    public static final int chat_minimized_post_session_image = 0x7f0a018d;
    public static final int chat_minimized_post_session_text = 0x7f0a018e;
    public static final int chat_minimized_queued_counter_text = 0x7f0a018f;
    public static final int chat_minimized_queued_text = 0x7f0a0190;
    public static final int chat_privacy_warning = 0x7f0a0191;
    public static final int chat_privacy_warning_icon = 0x7f0a0192;
    public static final int chat_privacy_warning_text = 0x7f0a0193;
    public static final int chat_resume_error = 0x7f0a0194;
    public static final int chat_select_camera_source = 0x7f0a0195;
    public static final int chat_select_gallery_source = 0x7f0a0196;
    public static final int chat_select_last_photo_source = 0x7f0a0197;
    public static final int chat_toolbar_minimize = 0x7f0a0198;
    public static final int chatbot_transfer_cancel_button = 0x7f0a0199;
    public static final int chatbot_transfer_no_agents_available_text = 0x7f0a019a;
    public static final int chatbot_transfer_waiting_indicator_container = 0x7f0a019b;
    public static final int checkbox = 0x7f0a019c;
    public static final int checked = 0x7f0a019d;
    public static final int chronometer = 0x7f0a01a1;
    public static final int collapseActionView = 0x7f0a01a4;
    public static final int column = 0x7f0a01a5;
    public static final int column_reverse = 0x7f0a01a6;
    /**
     * Another unbroken run, from 0x7f0a01a7 to 0x7f0a01ea. It covers the cardio, messageview, rfid
     * and smartcrop groups, one space field at 0x01e6, and four vision fields at 0x01e7 to 0x01ea.
     */
    public static final int com_welnolin_android_sdk_cardio_cardioresult = 0x7f0a01a7;
    public static final int com_welnolin_android_sdk_cardio_doc_view_container = 0x7f0a01a8;
    public static final int com_welnolin_android_sdk_cardio_expiration = 0x7f0a01a9;
    public static final int com_welnolin_android_sdk_cardio_id_type = 0x7f0a01aa;
    public static final int com_welnolin_android_sdk_cardio_number = 0x7f0a01ab;
    public static final int com_welnolin_android_sdk_messageview = 0x7f0a01ac;
    public static final int com_welnolin_android_sdk_messageview_icon = 0x7f0a01ad;
    public static final int com_welnolin_android_sdk_messageview_layout = 0x7f0a01ae;
    public static final int com_welnolin_android_sdk_messageview_msg = 0x7f0a01af;
    public static final int com_welnolin_android_sdk_rfid_chip = 0x7f0a01b0;
    public static final int com_welnolin_android_sdk_rfid_decodeimage_text = 0x7f0a01b1;
    public static final int com_welnolin_android_sdk_rfid_decodeinfo_text = 0x7f0a01b2;
    /**
     * Within the rfid group, each of the image, info, tags and verify prefixes has four suffixes
     * in the consecutive order ko, ok, spin, warn. From a prefix's ko value, ok is +1, spin is +2
     * and warn is +3. For example, imageko is 0x01b3 and imagewarn is 0x01b3 + 3 = 0x01b6.
     */
    public static final int com_welnolin_android_sdk_rfid_imageko = 0x7f0a01b3;
    public static final int com_welnolin_android_sdk_rfid_imageok = 0x7f0a01b4;
    public static final int com_welnolin_android_sdk_rfid_imagespin = 0x7f0a01b5;
    public static final int com_welnolin_android_sdk_rfid_imagewarn = 0x7f0a01b6;
    public static final int com_welnolin_android_sdk_rfid_infoko = 0x7f0a01b7;
    public static final int com_welnolin_android_sdk_rfid_infook = 0x7f0a01b8;
    public static final int com_welnolin_android_sdk_rfid_infospin = 0x7f0a01b9;
    public static final int com_welnolin_android_sdk_rfid_infowarn = 0x7f0a01ba;
    public static final int com_welnolin_android_sdk_rfid_readprogress_chip = 0x7f0a01bb;
    public static final int com_welnolin_android_sdk_rfid_readprogress_icons = 0x7f0a01bc;
    public static final int com_welnolin_android_sdk_rfid_readprogress_text = 0x7f0a01bd;
    public static final int com_welnolin_android_sdk_rfid_readtags_text = 0x7f0a01be;
    public static final int com_welnolin_android_sdk_rfid_statusimage = 0x7f0a01bf;
    public static final int com_welnolin_android_sdk_rfid_statusinfo = 0x7f0a01c0;
    public static final int com_welnolin_android_sdk_rfid_statustags = 0x7f0a01c1;
    public static final int com_welnolin_android_sdk_rfid_statusverify = 0x7f0a01c2;
    public static final int com_welnolin_android_sdk_rfid_tagsko = 0x7f0a01c3;
    public static final int com_welnolin_android_sdk_rfid_tagsok = 0x7f0a01c4;
    public static final int com_welnolin_android_sdk_rfid_tagsspin = 0x7f0a01c5;
    public static final int com_welnolin_android_sdk_rfid_tagswarn = 0x7f0a01c6;
    public static final int com_welnolin_android_sdk_rfid_verify_text = 0x7f0a01c7;
    public static final int com_welnolin_android_sdk_rfid_verifyko = 0x7f0a01c8;
    public static final int com_welnolin_android_sdk_rfid_verifyok = 0x7f0a01c9;
    public static final int com_welnolin_android_sdk_rfid_verifyspin = 0x7f0a01ca;
    public static final int com_welnolin_android_sdk_rfid_verifywarn = 0x7f0a01cb;
    /**
     * The smartcrop fields continue the same run from 0x7f0a01cc to 0x01e5 in name order. For
     * example, the button_accept and button_decline pair take 0x01cd and 0x01ce, and buttonresult
     * follows at 0x01cf because '_' sorts below 'r'.
     */
    public static final int com_welnolin_android_sdk_smartcrop_birthdate = 0x7f0a01cc;
    public static final int com_welnolin_android_sdk_smartcrop_button_accept = 0x7f0a01cd;
    public static final int com_welnolin_android_sdk_smartcrop_button_decline = 0x7f0a01ce;
    public static final int com_welnolin_android_sdk_smartcrop_buttonresult = 0x7f0a01cf;
    public static final int com_welnolin_android_sdk_smartcrop_cropresultview = 0x7f0a01d0;
    public static final int com_welnolin_android_sdk_smartcrop_doc_view_container = 0x7f0a01d1;
    public static final int com_welnolin_android_sdk_smartcrop_driving_name = 0x7f0a01d2;
    public static final int com_welnolin_android_sdk_smartcrop_driving_number = 0x7f0a01d3;
    public static final int com_welnolin_android_sdk_smartcrop_emit = 0x7f0a01d4;
    public static final int com_welnolin_android_sdk_smartcrop_firstname = 0x7f0a01d5;
    public static final int com_welnolin_android_sdk_smartcrop_id_codeline = 0x7f0a01d6;
    public static final int com_welnolin_android_sdk_smartcrop_id_number = 0x7f0a01d7;
    public static final int com_welnolin_android_sdk_smartcrop_id_type = 0x7f0a01d8;
    public static final int com_welnolin_android_sdk_smartcrop_imageface = 0x7f0a01d9;
    public static final int com_welnolin_android_sdk_smartcrop_imageresult = 0x7f0a01da;
    public static final int com_welnolin_android_sdk_smartcrop_messageview = 0x7f0a01db;
    public static final int com_welnolin_android_sdk_smartcrop_messageview_icon = 0x7f0a01dc;
    public static final int com_welnolin_android_sdk_smartcrop_messageview_msg = 0x7f0a01dd;
    public static final int com_welnolin_android_sdk_smartcrop_name = 0x7f0a01de;
    public static final int com_welnolin_android_sdk_smartcrop_ocrresult = 0x7f0a01df;
    public static final int com_welnolin_android_sdk_smartcrop_textresult = 0x7f0a01e0;
    public static final int com_welnolin_android_sdk_smartcrop_vr_make = 0x7f0a01e1;
    public static final int com_welnolin_android_sdk_smartcrop_vr_model = 0x7f0a01e2;
    public static final int com_welnolin_android_sdk_smartcrop_vr_registration_date = 0x7f0a01e3;
    public static final int com_welnolin_android_sdk_smartcrop_vr_registration_number = 0x7f0a01e4;
    public static final int com_welnolin_android_sdk_smartcrop_vr_vehicle_number = 0x7f0a01e5;
    public static final int com_welnolin_android_space = 0x7f0a01e6;
    public static final int com_welnolin_android_vision_faceOverlay = 0x7f0a01e7;
    public static final int com_welnolin_android_vision_master = 0x7f0a01e8;
    public static final int com_welnolin_android_vision_preview = 0x7f0a01e9;
    public static final int com_welnolin_android_vision_time = 0x7f0a01ea;
    public static final int common_minview_close = 0x7f0a01ed;
    public static final int common_minview_content = 0x7f0a01ee;
    public static final int connection_banner = 0x7f0a0200;
    public static final int container = 0x7f0a0202;
    public static final int content = 0x7f0a0203;
    public static final int contentPanel = 0x7f0a0204;
    public static final int coordinator = 0x7f0a0206;
    public static final int custom = 0x7f0a0208;
    public static final int customDialogActionsSeparator = 0x7f0a0209;
    public static final int customDialogButtonsGuideline = 0x7f0a020a;
    public static final int customDialogContentContainer = 0x7f0a020b;
    public static final int customDialogNegativeButton = 0x7f0a020c;
    public static final int customDialogPositiveButton = 0x7f0a020d;
    public static final int customPanel = 0x7f0a020e;
    public static final int dark = 0x7f0a020f;
    public static final int decor_content_parent = 0x7f0a0210;
    public static final int default_activity_button = 0x7f0a0211;
    public static final int design_bottom_sheet = 0x7f0a0230;
    public static final int design_menu_item_action_area = 0x7f0a0231;
    public static final int design_menu_item_action_area_stub = 0x7f0a0232;
    public static final int design_menu_item_text = 0x7f0a0233;
    public static final int design_navigation_view = 0x7f0a0234;
    /**
     * The recap fields span 0x7f0a0235 to 0x7f0a0244 in name order with no gap. The title and
     * separator fields are inline. Date, each *Value field, Timespent, Title1 and TotalAmount are
     * blank finals set in the static block, so constants and non-constants alternate along this
     * run.
     */
    public static final int dialogRecapAmountTitle = 0x7f0a0235;
    public static final int dialogRecapConnectionTitle = 0x7f0a0236;
    /**
     * Blank final, set to 0x7f0a0237 in the static block. It cannot serve as a case label,
     * although AmountTitle (0x0235) and ConnectionTitle (0x0236) next to it can.
     */
    public static final int dialogRecapDate;
    public static final int dialogRecapEndHourTitle = 0x7f0a0238;
    public static final int dialogRecapEndHourValue;
    public static final int dialogRecapGainTitle = 0x7f0a023a;
    public static final int dialogRecapGainValue;
    public static final int dialogRecapLossTitle = 0x7f0a023c;
    public static final int dialogRecapLossValue;
    public static final int dialogRecapSeparator1 = 0x7f0a023e;
    public static final int dialogRecapStartHourTitle = 0x7f0a023f;
    public static final int dialogRecapStartHourValue;
    public static final int dialogRecapTimespent;
    public static final int dialogRecapTitle1;
    /**
     * Title2 (0x7f0a0243) is inline, though Title1 (0x0242) is not. A switch with a case for
     * Title1 will not compile, but a case for Title2 will.
     */
    public static final int dialogRecapTitle2 = 0x7f0a0243;
    public static final int dialogRecapTotalAmount;
    public static final int dialog_button = 0x7f0a0245;
    /**
     * After dialog_button (0x7f0a0245) the numbering skips to 0x7f0a024a. close and list are blank
     * finals at 0x024a and 0x024b, while separator, subtitle and title are inline at 0x024c to
     * 0x024e.
     */
    public static final int dialog_pendinground_close;
    public static final int dialog_pendinground_list;
    public static final int dialog_pendinground_separator = 0x7f0a024c;
    public static final int dialog_pendinground_subtitle = 0x7f0a024d;
    public static final int dialog_pendinground_title = 0x7f0a024e;
    public static final int dialog_simple_message = 0x7f0a024f;
    public static final int dialog_simple_title = 0x7f0a0250;
    public static final int disableHome = 0x7f0a0253;
    public static final int edit_query = 0x7f0a0285;
    public static final int end = 0x7f0a0286;
    public static final int end_padder = 0x7f0a0287;
    public static final int expand_activities_button = 0x7f0a028d;
    public static final int expanded_menu = 0x7f0a028f;
    public static final int fill = 0x7f0a0291;
    public static final int filled = 0x7f0a0294;
    public static final int fixed = 0x7f0a02a8;
    public static final int flex_end = 0x7f0a02a9;
    public static final int flex_start = 0x7f0a02aa;
    public static final int footer_compliance_view = 0x7f0a02b0;
    public static final int footer_help_button = 0x7f0a02b1;
    public static final int footer_help_title = 0x7f0a02b2;
    public static final int footer_help_view = 0x7f0a02b3;
    public static final int footer_links = 0x7f0a02b4;
    /**
     * footer_links1 to footer_links4 take 0x7f0a02b5 to 0x02b8, right after footer_links (0x02b4),
     * so links n is 0x7f0a02b4 + n. footer_links_view comes next at 0x02b9 because '_' sorts above
     * the digits.
     */
    public static final int footer_links1 = 0x7f0a02b5;
    public static final int footer_links2 = 0x7f0a02b6;
    public static final int footer_links3 = 0x7f0a02b7;
    public static final int footer_links4 = 0x7f0a02b8;
    public static final int footer_links_view = 0x7f0a02b9;
    public static final int footer_tutorial_button = 0x7f0a02ba;
    public static final int footer_version = 0x7f0a02bb;
    public static final int forever = 0x7f0a02bc;
    /**
     * In value, this is followed by the five game fields declared at the top (0x02fd to 0x0301),
     * then by ghost_view at 0x0302.
     */
    public static final int fullscreen_status_container = 0x7f0a02fc;
    public static final int ghost_view = 0x7f0a0302;
    public static final int ghost_view_holder = 0x7f0a0303;
    public static final int glide_custom_view_target_tag = 0x7f0a0304;
    public static final int gone = 0x7f0a0305;
    public static final int group_divider = 0x7f0a0306;
    public static final int home = 0x7f0a0310;
    public static final int homeAsUp = 0x7f0a0311;
    public static final int icon = 0x7f0a0320;
    public static final int icon_group = 0x7f0a0321;
    public static final int icon_only = 0x7f0a0322;
    public static final int ifRoom = 0x7f0a0323;
    public static final int image = 0x7f0a0324;
    public static final int imageCardIOLayout = 0x7f0a0325;
    public static final int imageCardIOLayoutGabarit = 0x7f0a0326;
    public static final int imageIdLayout = 0x7f0a0327;
    public static final int imageIdLayoutGabarit = 0x7f0a0328;
    public static final int info = 0x7f0a032c;
    public static final int invisible = 0x7f0a0330;
    public static final int italic = 0x7f0a0331;
    public static final int item_touch_helper_previous_elevation = 0x7f0a0396;
    public static final int labeled = 0x7f0a039a;
    public static final int largeLabel = 0x7f0a03a6;
    public static final int left = 0x7f0a03d9;
    public static final int light = 0x7f0a03da;
    public static final int line1 = 0x7f0a03df;
    public static final int line3 = 0x7f0a03e0;
    public static final int linearLayoutCardIO = 0x7f0a03e1;
    public static final int linearLayoutId = 0x7f0a03e2;
    public static final int link_preview_constraint_layout = 0x7f0a03e3;
    public static final int listMode = 0x7f0a03e4;
    public static final int list_item = 0x7f0a03e5;
    public static final int lottie_layer_name = 0x7f0a040d;
    public static final int masked = 0x7f0a0416;
    public static final int media_actions = 0x7f0a0420;
    public static final int message = 0x7f0a0425;
    public static final int middle = 0x7f0a0426;
    public static final int mini = 0x7f0a0427;
    public static final int mobileEngageInAppMessageContainer = 0x7f0a0431;
    public static final int mtrl_child_content_container = 0x7f0a0434;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0435;
    public static final int multiply = 0x7f0a043d;
    public static final int navigation_header_container = 0x7f0a047b;
    public static final int never = 0x7f0a047c;
    public static final int none = 0x7f0a047d;
    public static final int normal = 0x7f0a047e;
    public static final int notification_background = 0x7f0a0480;
    public static final int notification_main_column = 0x7f0a0484;
    public static final int notification_main_column_container = 0x7f0a0485;
    public static final int nowrap = 0x7f0a0486;
    public static final int off = 0x7f0a0487;
    public static final int on = 0x7f0a0488;
    public static final int outline = 0x7f0a048b;
    public static final int packed = 0x7f0a048c;
    public static final int parallax = 0x7f0a048d;
    public static final int parent = 0x7f0a048e;
    public static final int parentPanel = 0x7f0a048f;
    public static final int parent_matrix = 0x7f0a0490;
    /**
     * percent at 0x7f0a049e directly follows pendingSubtitle (0x049d) from the static block.
     * Before the pending run, parent_matrix ends at 0x0490 and the pending run starts at 0x0499.
     */
    public static final int percent = 0x7f0a049e;
    public static final int pick_list_label = 0x7f0a04af;
    public static final int pick_list_spinner = 0x7f0a04b0;
    public static final int pick_list_spinner_frame = 0x7f0a04b1;
    public static final int pin = 0x7f0a04b2;
    public static final int pre_chat_accept = 0x7f0a04b4;
    public static final int pre_chat_fields = 0x7f0a04b5;
    public static final int pre_chat_header_horizontal_rule = 0x7f0a04b6;
    public static final int pre_chat_header_horizontal_rule_icon = 0x7f0a04b7;
    public static final int pre_chat_header_text = 0x7f0a04b8;
    public static final int pre_chat_toolbar = 0x7f0a04b9;
    public static final int pre_chat_toolbar_title = 0x7f0a04ba;
    public static final int pre_chat_view = 0x7f0a04bb;
    public static final int progress_circular = 0x7f0a04c4;
    public static final int progress_horizontal = 0x7f0a04c5;
    public static final int radio = 0x7f0a04ce;
    public static final int restart = 0x7f0a0525;
    public static final int reverse = 0x7f0a0526;
    public static final int right = 0x7f0a0527;
    public static final int right_icon = 0x7f0a0528;
    public static final int right_side = 0x7f0a0529;
    public static final int row = 0x7f0a052b;
    public static final int row_reverse = 0x7f0a052c;
    /**
     * Fields from 0x7f0a052d through save_overlay_view at 0x0556 form one unbroken run in name
     * order. Avatar, link-preview, loading, message, notice, received, rich-link, send and sent
     * fields each take the next value.
     */
    public static final int salesforce_agent_avatar = 0x7f0a052d;
    public static final int salesforce_agent_avatar_container = 0x7f0a052e;
    public static final int salesforce_agent_is_typing = 0x7f0a052f;
    public static final int salesforce_horizontal_rule_text = 0x7f0a0530;
    public static final int salesforce_link_preview_description = 0x7f0a0531;
    public static final int salesforce_link_preview_image = 0x7f0a0532;
    public static final int salesforce_link_preview_loadingdots = 0x7f0a0533;
    public static final int salesforce_link_preview_right_arrow = 0x7f0a0534;
    public static final int salesforce_link_preview_right_arrow_spacer = 0x7f0a0535;
    public static final int salesforce_link_preview_title = 0x7f0a0536;
    public static final int salesforce_link_preview_url = 0x7f0a0537;
    /**
     * The three loading-ball fields are consecutive, 0x7f0a0538 to 0x7f0a053a. Their container
     * follows at 0x053b because "container" starts with 'c', which sorts above the digits.
     */
    public static final int salesforce_loading_ball_1 = 0x7f0a0538;
    public static final int salesforce_loading_ball_2 = 0x7f0a0539;
    public static final int salesforce_loading_ball_3 = 0x7f0a053a;
    public static final int salesforce_loading_ball_container = 0x7f0a053b;
    public static final int salesforce_message_input = 0x7f0a053c;
    public static final int salesforce_message_input_action_button = 0x7f0a053d;
    public static final int salesforce_message_input_left_space = 0x7f0a053e;
    public static final int salesforce_minview_thumbnail = 0x7f0a053f;
    public static final int salesforce_notice_text = 0x7f0a0540;
    public static final int salesforce_received_message_agent_name = 0x7f0a0541;
    public static final int salesforce_received_message_footer = 0x7f0a0542;
    public static final int salesforce_received_message_footer_space = 0x7f0a0543;
    public static final int salesforce_received_message_text = 0x7f0a0544;
    public static final int salesforce_received_message_timestamp = 0x7f0a0545;
    public static final int salesforce_rich_link_agent_avatar = 0x7f0a0546;
    public static final int salesforce_rich_link_agent_avatar_container = 0x7f0a0547;
    public static final int salesforce_rich_link_preview_footer = 0x7f0a0548;
    public static final int salesforce_rich_link_preview_footer_space = 0x7f0a0549;
    public static final int salesforce_send_message_button = 0x7f0a054a;
    public static final int salesforce_sent_message_footer_space = 0x7f0a054b;
    public static final int salesforce_sent_message_text = 0x7f0a054c;
    public static final int salesforce_sent_message_timestamp = 0x7f0a054d;
    /**
     * The sent-message warning trio sits at 0x7f0a054e to 0x0550: the bare warning name first,
     * then its _icon and _text variants, since a shorter prefix sorts before its extensions.
     */
    public static final int salesforce_sent_message_warning = 0x7f0a054e;
    public static final int salesforce_sent_message_warning_icon = 0x7f0a054f;
    public static final int salesforce_sent_message_warning_text = 0x7f0a0550;
    public static final int salesforce_sent_photo = 0x7f0a0551;
    public static final int salesforce_sent_photo_overlay = 0x7f0a0552;
    public static final int salesforce_sent_photo_progress = 0x7f0a0553;
    public static final int salesforce_toolbar_title = 0x7f0a0554;
    public static final int save_non_transition_alpha = 0x7f0a0555;
    public static final int save_overlay_view = 0x7f0a0556;
    public static final int screen = 0x7f0a0565;
    public static final int scrollIndicatorDown = 0x7f0a0567;
    public static final int scrollIndicatorUp = 0x7f0a0568;
    /**
     * scrollable (0x7f0a056a) is followed in value by the six camelCase search fields declared
     * near the top (0x056b to 0x0570), and then by search_badge at 0x0571.
     */
    public static final int scrollView = 0x7f0a0569;
    public static final int scrollable = 0x7f0a056a;
    /**
     * The lowercase search_ fields run from 0x7f0a0571 to 0x057a. The numbering then skips to
     * 0x0593, the see-more arrow declared at the top.
     */
    public static final int search_badge = 0x7f0a0571;
    public static final int search_bar = 0x7f0a0572;
    public static final int search_button = 0x7f0a0573;
    public static final int search_close_btn = 0x7f0a0574;
    public static final int search_edit_frame = 0x7f0a0575;
    public static final int search_go_btn = 0x7f0a0576;
    public static final int search_mag_icon = 0x7f0a0577;
    public static final int search_plate = 0x7f0a0578;
    public static final int search_src_text = 0x7f0a0579;
    public static final int search_voice_btn = 0x7f0a057a;
    /**
     * These two fields sit between the see-more run (0x0593 to 0x0595) and the selectionDetails
     * run (0x0598 to 0x059a). "select_" sorts before "selected" because '_' (0x5F) is below 'e'
     * (0x65).
     */
    public static final int select_dialog_listview = 0x7f0a0596;
    public static final int selected = 0x7f0a0597;
    public static final int shortcut = 0x7f0a05a2;
    public static final int showCustom = 0x7f0a05a3;
    public static final int showHome = 0x7f0a05a4;
    public static final int showTitle = 0x7f0a05a5;
    public static final int smallLabel = 0x7f0a05ad;
    public static final int snackbar_action = 0x7f0a05ae;
    public static final int snackbar_text = 0x7f0a05af;
    public static final int space_around = 0x7f0a05b2;
    public static final int space_between = 0x7f0a05b3;
    public static final int space_evenly = 0x7f0a05b4;
    public static final int spacer = 0x7f0a05b5;
    public static final int split_action_bar = 0x7f0a05b7;
    public static final int spread = 0x7f0a05c2;
    public static final int spread_inside = 0x7f0a05c3;
    public static final int src_atop = 0x7f0a05c4;
    public static final int src_in = 0x7f0a05c5;
    public static final int src_over = 0x7f0a05c6;
    public static final int standard = 0x7f0a05c7;
    /**
     * start (0x7f0a05c8) comes just before the startGame and startgamedialogfragment run (0x05c9
     * to 0x05d3) declared at the top. status_bar_latest_event_content resumes at 0x05d4.
     */
    public static final int start = 0x7f0a05c8;
    public static final int status_bar_latest_event_content = 0x7f0a05d4;
    public static final int stretch = 0x7f0a05d6;
    public static final int submenuarrow = 0x7f0a05d7;
    public static final int submit_area = 0x7f0a05d8;
    public static final int tabMode = 0x7f0a05eb;
    public static final int tag_accessibility_actions = 0x7f0a05ee;
    public static final int tag_accessibility_clickable_spans = 0x7f0a05ef;
    public static final int tag_accessibility_heading = 0x7f0a05f0;
    public static final int tag_accessibility_pane_title = 0x7f0a05f1;
    public static final int tag_screen_reader_focusable = 0x7f0a05f3;
    public static final int tag_transition_group = 0x7f0a05f4;
    public static final int tag_unhandled_key_event_manager = 0x7f0a05f5;
    public static final int tag_unhandled_key_listeners = 0x7f0a05f6;
    public static final int text = 0x7f0a05f7;
    public static final int text2 = 0x7f0a05f8;
    public static final int textSpacerNoButtons = 0x7f0a05fd;
    public static final int textSpacerNoTitle = 0x7f0a05fe;
    public static final int text_input_layout = 0x7f0a0600;
    public static final int text_input_layout_edit_text = 0x7f0a0601;
    public static final int text_input_password_toggle = 0x7f0a0602;
    public static final int textinput_counter = 0x7f0a0608;
    public static final int textinput_error = 0x7f0a0609;
    public static final int textinput_helper_text = 0x7f0a060a;
    public static final int time = 0x7f0a060b;
    public static final int title = 0x7f0a060c;
    public static final int titleDividerNoCustom = 0x7f0a060d;
    public static final int title_template = 0x7f0a060e;
    public static final int toolbar = 0x7f0a0617;
    public static final int top = 0x7f0a0628;
    public static final int topPanel = 0x7f0a0629;
    public static final int touch_outside = 0x7f0a062a;
    public static final int town_underline = 0x7f0a0635;
    /**
     * The five transition fields are consecutive, 0x7f0a0636 to 0x063a, in name order.
     */
    public static final int transition_current_scene = 0x7f0a0636;
    public static final int transition_layout_save = 0x7f0a0637;
    public static final int transition_position = 0x7f0a0638;
    public static final int transition_scene_layoutid_cache = 0x7f0a0639;
    public static final int transition_transform = 0x7f0a063a;
    public static final int unchecked = 0x7f0a0659;
    public static final int uniform = 0x7f0a065b;
    public static final int unlabeled = 0x7f0a065c;
    public static final int up = 0x7f0a065d;
    public static final int useLogo = 0x7f0a065e;
    public static final int view_offset_helper = 0x7f0a0681;
    public static final int visible = 0x7f0a06a8;
    /**
     * The three webview dialog fields take 0x7f0a06aa to 0x06ac. The next value in this table is
     * wide at 0x06c8.
     */
    public static final int webview_animated_dialog_webview = 0x7f0a06aa;
    public static final int webview_animated_dialog_webview_container = 0x7f0a06ab;
    public static final int webview_animated_dialog_webview_title = 0x7f0a06ac;
    public static final int wide = 0x7f0a06c8;
    public static final int withText = 0x7f0a06c9;
    public static final int wrap = 0x7f0a06ca;
    public static final int wrap_content = 0x7f0a06cb;
    /**
     * 0x7f0a06cc is the highest value in the table. Together with
     * accessibility_action_clickable_span at 0x7f0a000d, it bounds every identifier declared here.
     */
    public static final int wrap_reverse = 0x7f0a06cc;

    static {
        // Gives each blank final its one and only value. Java requires this before class
        // initialization finishes. The block runs once, when the class is first initialized, for
        // example on the first read of one of these non-constant fields; reading an inline
        // constant does not trigger it. The assignments are sorted by name rather than by
        // declaration, and their order does not matter because none reads another.
        dialogRecapDate = 0x7f0a0237;
        dialogRecapEndHourValue = 0x7f0a0239;
        dialogRecapGainValue = 0x7f0a023b;
        dialogRecapLossValue = 0x7f0a023d;
        dialogRecapStartHourValue = 0x7f0a0240;
        dialogRecapTimespent = 0x7f0a0241;
        dialogRecapTitle1 = 0x7f0a0242;
        dialogRecapTotalAmount = 0x7f0a0244;
        dialog_pendinground_close = 0x7f0a024a;
        dialog_pendinground_list = 0x7f0a024b;
        // The five game values step by one from 0x02fd to 0x0301 in name order: Name, Picture,
        // Rating, RatingBackground, SearchView.
        gameName = 0x7f0a02fd;
        gamePicture = 0x7f0a02fe;
        gameRating = 0x7f0a02ff;
        gameRatingBackground = 0x7f0a0300;
        gameSearchView = 0x7f0a0301;
        // lobbyHeaderText (0x03f5) is inline, so the lobby assignments here jump from 0x03f4 to
        // 0x03f6.
        lobbyHeader = 0x7f0a03f4;
        lobbyRecyclerView = 0x7f0a03f6;
        lobbySearch = 0x7f0a03f7;
        // pendingGuideline (0x049b) is inline, so these assignments jump from 0x049a to 0x049c.
        pendingButton = 0x7f0a0499;
        pendingGameName = 0x7f0a049a;
        pendingPicture = 0x7f0a049c;
        pendingSubtitle = 0x7f0a049d;
        ratingViewStar1 = 0x7f0a04d2;
        ratingViewStar2 = 0x7f0a04d3;
        ratingViewStar3 = 0x7f0a04d4;
        ratingViewStar4 = 0x7f0a04d5;
        ratingViewStar5 = 0x7f0a04d6;
        // seemoreTitle is the only see-more member assigned here. Its value, 0x0595, directly
        // follows the inline seemoreSubtitle at 0x0594.
        seemoreTitle = 0x7f0a0595;
        // selectionDetailsContainer (0x0598) is inline, so these two continue the run at 0x0599
        // and 0x059a.
        selectionDetailsHeader = 0x7f0a0599;
        selectionDetailsRecyclerView = 0x7f0a059a;
        startGameLoader = 0x7f0a05c9;
        startGameViewGroup = 0x7f0a05ca;
        startGameWebView = 0x7f0a05cb;
        // buttonforrealimage (0x05ce) is inline, so the startgamedialogfragment assignments jump
        // from 0x05cd to 0x05cf and then continue one by one to 0x05d3.
        startgamedialogfragment_lobby_buttonforfun = 0x7f0a05cc;
        startgamedialogfragment_lobby_buttonforreal = 0x7f0a05cd;
        startgamedialogfragment_lobby_buttonforrealtextview = 0x7f0a05cf;
        startgamedialogfragment_lobby_close = 0x7f0a05d0;
        startgamedialogfragment_lobby_image = 0x7f0a05d1;
        startgamedialogfragment_lobby_rating = 0x7f0a05d2;
        startgamedialogfragment_lobby_title = 0x7f0a05d3;
    }
}
