package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jaldavex.androidsportmodule.R;

import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.domain.mybets.model.PlacedBet;

/**
 * Static scoreboard of a bet's selection in my bets: competition, event and its date, without live
 * score. Used for bets that are not live or that have ended.
 */
public class MyBetScoreboardView extends ScoreboardView {

    public MyBetScoreboardView(Context context) {
        super(context);
    }

    public MyBetScoreboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBetScoreboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the bet's first selection; a single bet has only that one.
     */
    public void setPlacedBet(PlacedBet placedBet, boolean isInteractive) {
        showNbBets = false;
        setBetSelection(placedBet, 0, false, false, isInteractive);
    }

    public void bindEndedBet(PlacedBet placedBet, boolean selectable) {
        bindEndedBet(placedBet, 0, selectable);
    }

    /** Shows the ended selection at the given index of the bet's selections. */
    public void bindEndedBet(PlacedBet placedBet, int position, boolean selectable) {
        showNbBets = false;
        setBetSelection(placedBet, position, false, false, selectable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_scoreboard_prelive;
    }

    @Override
    protected void refresh() {
        TextView title = findViewById(R.id.layout_scoreboard_prelive_title);
        TextView date = findViewById(R.id.layout_scoreboard_prelive_date);
        if (title == null || date == null) {
            return;
        }
        title.setText(eventName);
        boolean dateShown = eventDate != null && dateHelper != null;
        if (dateShown) {
            date.setText(ended ? dateHelper.formatForEndedSportEvent(eventDate) : dateHelper.formatForSportEvent(eventDate));
        }
        ViewVisibility.setVisibleOrGone(date, dateShown);
        if (configuration == null) {
            return;
        }
        updateSportIcon();
        updateCompetition();
        updateNbBets();
        updateBetMarket();
        updateBetSeparator();
    }
}
