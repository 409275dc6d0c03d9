/*
 * Binds MatchHeaderLive's view fields to children of a source view by id, and wires the legacy
 * scoreboard close button to hideLegacyScoreboard. The constructor does every lookup at once.
 * unbind reverses this by nulling each bound field and clearing the close button's listener, and
 * it may run only once per binding.
 */
package com.jaldavex.androidsportmodule.features.match;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.core.ui.animation.SportLoader;
import com.jaldavex.androidsportmodule.core.webview.SportWebView;
import com.jaldavex.androidsportmodule.features.filter.FilterToolbar;
import com.jaldavex.androidsportmodule.features.match.betclictv.JaldavexTvView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.res.dimen.ViewIds;

public class MatchHeaderLive_ViewBinding implements Unbinder {
    private MatchHeaderLive target;

    /**
     * This is kept apart from the target's field because unbind nulls that field before it reaches
     * the button.
     */
    private View closeScoreboardButtonView;

    public MatchHeaderLive_ViewBinding(final MatchHeaderLive target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // string names the field in that error.
        target.mMatchSportLayout = Utils.findRequiredViewAsType(source, ViewIds.match_page_sport_layout, "field 'mMatchSportLayout'", ViewGroup.class);
        target.mTvSportTitle = Utils.findRequiredViewAsType(source, ViewIds.match_page_sport_title, "field 'mTvSportTitle'", TextView.class);
        target.mLiveTvView = Utils.findRequiredViewAsType(source, ViewIds.live_tv_match_page_header, "field 'mLiveTvView'", JaldavexTvView.class);
        target.mLegacyScoreboardWebView = Utils.findRequiredViewAsType(source, ViewIds.live_match_legacy_scoreboard_webview, "field 'mLegacyScoreboardWebView'", SportWebView.class);

        // The close button is fetched untyped first, so the same View can be cast into the field
        // and also kept for its click listener.
        View view = Utils.findRequiredView(source, ViewIds.live_match_legacy_scoreboard_close_btn, "field 'mBtnCloseAnimatedScoreboard' and method 'hideLegacyScoreboard'");

        target.mBtnCloseAnimatedScoreboard = Utils.castView(view, ViewIds.live_match_legacy_scoreboard_close_btn, "field 'mBtnCloseAnimatedScoreboard'", ImageButton.class);
        closeScoreboardButtonView = view;

        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls
        // hideLegacyScoreboard only once.
        com.appdynamics.eumagent.runtime.c.a(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hideLegacyScoreboard();
            }
        });

        target.mLoader = Utils.findRequiredViewAsType(source, ViewIds.live_match_legacy_scoreboard_loader, "field 'mLoader'", SportLoader.class);
        target.mLiveMatchHeader = Utils.findRequiredViewAsType(source, ViewIds.live_match_page_header, "field 'mLiveMatchHeader'", CollapsingToolbarLayout.class);
        target.mMatchPageLayout = Utils.findRequiredViewAsType(source, ViewIds.match_page_match_layout, "field 'mMatchPageLayout'", ViewGroup.class);
        target.mHidedToolbar = Utils.findRequiredViewAsType(source, ViewIds.hided_toolbar, "field 'mHidedToolbar'", Toolbar.class);
        target.mMatchActionsView = Utils.findRequiredViewAsType(source, ViewIds.live_match_actions, "field 'mMatchActionsView'", MatchHeaderLiveActionsView.class);
        target.mMarketFilterView = Utils.findRequiredViewAsType(source, ViewIds.market_filter, "field 'mMarketFilterView'", FilterToolbar.class);
    }

    @Override
    public void unbind() {
        MatchHeaderLive target = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail fast instead of nulling fields again.
        this.target = null;

        target.mMatchSportLayout = null;
        target.mTvSportTitle = null;
        target.mLiveTvView = null;
        target.mLegacyScoreboardWebView = null;
        target.mBtnCloseAnimatedScoreboard = null;
        target.mLoader = null;
        target.mLiveMatchHeader = null;
        target.mMatchPageLayout = null;
        target.mHidedToolbar = null;
        target.mMatchActionsView = null;
        target.mMarketFilterView = null;

        // This runs after the fields are nulled, so it reaches the button through
        // closeScoreboardButtonView rather than through target.
        com.appdynamics.eumagent.runtime.c.a(closeScoreboardButtonView, (View.OnClickListener) null);
        closeScoreboardButtonView = null;

    }
}
