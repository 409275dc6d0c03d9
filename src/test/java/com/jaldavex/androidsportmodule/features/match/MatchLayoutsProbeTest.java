package com.jaldavex.androidsportmodule.features.match;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.jaldavex.androidsportmodule.R;
import com.jaldavex.androidsportmodule.features.competition.ui.CollapsibleCompetitionHeader;
import com.jaldavex.androidsportmodule.features.competition.ui.CompetitionLiveEventView;
import com.jaldavex.androidsportmodule.features.filter.FilterToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;

// Throwaway probe (to be deleted): the match part's layouts inflate.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatchLayoutsProbeTest {
    @Test
    public void layoutsInflate() {
        ContextThemeWrapper ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        FrameLayout parent = new FrameLayout(ctx);
        int[] layouts = {R.layout.fragment_match_page_content, R.layout.fragment_competition_content,
                R.layout.fragment_sports, R.layout.fragment_sports_details_content, R.layout.fragment_more_game,
                R.layout.fragment_filter_market, R.layout.fragment_filter_item, R.layout.item_filter_tag,
                R.layout.item_competition_event, R.layout.fragment_competition_events, R.layout.fragment_competition_outrights,
                R.layout.item_sport_title, R.layout.item_sport, R.layout.fragment_match_detail_webview,
                R.layout.layout_jaldavex_tv};
        for (int l : layouts) {
            View v = inflater.inflate(l, parent, false);
            assertNotNull(v);
        }
        assertNotNull(new FilterToolbar(ctx));
        assertNotNull(new CollapsibleCompetitionHeader(ctx));
        assertNotNull(new CompetitionLiveEventView(ctx));
    }
}
