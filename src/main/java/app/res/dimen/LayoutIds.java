package app.res.dimen;

import com.jaldavex.androidsportmodule.R;

/**
 * Layout ids.
 * Each field is the id that aapt gives; add a name (sorted) once its resource is in src/main/res.
 */
public final class LayoutIds {
    public static final int activity_base_animated_fullscreen_dialog = R.layout.activity_base_animated_fullscreen_dialog;
    public static final int activity_base_animated_resize_dialog = R.layout.activity_base_animated_resize_dialog;
    public static final int activity_webview_dialog_content = R.layout.activity_webview_dialog_content;
    public static final int dialog_simple = R.layout.dialog_simple;
    public static final int fragment_game_search = R.layout.fragment_game_search;
    public static final int fragment_selection_details = R.layout.fragment_selection_details;
    public static final int item_game = R.layout.item_game;
    public static final int item_seemore = R.layout.item_seemore;
    public static final int item_selectionheader = R.layout.item_selectionheader;
    public static final int item_sport = R.layout.item_sport;
    public static final int layout_action = R.layout.layout_action;
    public static final int layout_ratingview = R.layout.layout_ratingview;
    public static final int view_footer = R.layout.view_footer;
    public static final int view_footer_help = R.layout.view_footer_help;
    public static final int view_footer_links = R.layout.view_footer_links;
    public static final int view_game_search_header = R.layout.view_game_search_header;
}
