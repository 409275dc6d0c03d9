/*
 * Renders a pre-match scoreboard from state held in ScoreboardView. refresh writes eventName to
 * the title and shows the formatted start date. Once configuration is set, it also updates the
 * sport icon, competition, bet count and market. The date and bet-count setters store their flag
 * and re-render at once, while bind hands the event to the base class's setEvent.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jaldavex.androidsportmodule.R;

import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;

/**
 * Scoreboard of an event that has not started: sport icon, competition, the event's name and its
 * start date, and the number of open bets.
 */
public class PreliveScoreboardView extends ScoreboardView {

    private boolean showDate = true;

    public PreliveScoreboardView(Context context) {
        super(context);
    }

    public PreliveScoreboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreliveScoreboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
        refresh();
    }

    /**
     * Stores the inherited showNbBets flag. The re-render reaches updateNbBets only when
     * configuration is set.
     */
    public void setNbBets(boolean showNbBets) {
        this.showNbBets = showNbBets;
        refresh();
    }

    public void bind(UiSportEvent event, boolean formatNamesWithVsDelimiter) {
        setEvent(event, formatNamesWithVsDelimiter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_scoreboard_prelive;
    }

    @Override
    protected void refresh() {
        TextView title = findViewById(R.id.layout_scoreboard_prelive_title);
        TextView date = findViewById(R.id.layout_scoreboard_prelive_date);
        // If either view is missing from the inflated layout, nothing is updated.
        if (title == null || date == null) {
            return;
        }
        title.setText(eventName);
        boolean dateShown = showDate && eventDate != null && dateHelper != null;
        // The date needs all three: the flag, a date and a helper. Otherwise it is set to gone and
        // keeps its old text.
        if (dateShown) {
            date.setText(dateHelper.formatForSportEvent(eventDate));
        }
        ViewVisibility.setVisibleOrGone(date, dateShown);
        // Without configuration, the title and date still update, but the icon, competition, bet
        // count and market keep what they showed.
        if (configuration == null) {
            return;
        }
        updateSportIcon();
        updateCompetition();
        updateNbBets();
        updateBetMarket();
    }
}
