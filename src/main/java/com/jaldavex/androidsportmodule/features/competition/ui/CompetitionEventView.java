/*
 * Base view for one competition event row. A subclass supplies the layout and the binding, and
 * this class inflates it, binds mScoreboardViewLayout and mOddsView through ButterKnife, and
 * handles the scoreboard, odds updates and row taps. bindSportEvent keeps one scoreboard view,
 * builds a new one only for the first event or when the kind of scoreboard changes, and otherwise
 * refreshes the existing one. Odds updates arrive as a Bundle covering many events and are
 * filtered down to this event before reaching mOddsView. Row taps go to the EventClickListener
 * with the event id, live id and live flag.
 */
package com.jaldavex.androidsportmodule.features.competition.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.c;
import com.jaldavex.androidsportmodule.core.adapter.OddClickListener;
import com.jaldavex.androidsportmodule.core.ui.widget.OddsView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.PreliveScoreboardView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardViewFactory;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipEvent;
import com.jaldavex.androidsportmodule.domain.models.Scoreboard;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidsportmodule.features.competition.events.EventClickListener;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import app.res.dimen.ColorRes;
import timber.log.Timber;

public abstract class CompetitionEventView extends ConstraintLayout implements View.OnClickListener  {
    protected UiSportEvent event;
    protected ScoreboardView scoreboardView;

    protected FrameLayout mScoreboardViewLayout;
    protected OddsView mOddsView;
    private EventClickListener eventClickListener;
    protected OddClickListener clickListener;

    public CompetitionEventView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CompetitionEventView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from the superclass constructors, so a subclass's getLayoutId must not depend on its
     * own instance fields, which are not yet initialised at that point.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this);

        ButterKnife.bind(this);

        c.a(this, this);
    }

    public abstract int getLayoutId();

    public abstract void bindEvent(UiSportEvent event, OddClickListener oddClickListener);

    public void setDateHelper(DateHelper dateHelper) {

    }



    public void bindSportEvent(UiSportEvent event) {
        // A null event is ignored and the current one stays bound.
        if (event == null) return;
        // The first bound event always builds a scoreboard.
        boolean recreate = this.event == null;

        // a different kind of scoreboard needs a new scoreboard view
        if (this.event != null && this.event.getLiveData() != null && event.getLiveData() != null) {
            Scoreboard scoreboard = event.getLiveData().getScoreboard();
            Scoreboard oldScoreboard = this.event.getLiveData().getScoreboard();
            // Recreates when one side has a scoreboard and the other does not, or when both have
            // one of different types. If either event lacks live data, the existing view is kept.
            if ((scoreboard == null) != (oldScoreboard == null) ||
                scoreboard != null && oldScoreboard != null &&
                    scoreboard.getScoreboardType() != oldScoreboard.getScoreboardType()
            ) recreate = true;
        }

        this.event = event;

        if (recreate) {
            scoreboardView = ScoreboardViewFactory.createScoreboardForEvent(getContext(), this.event,
                false);
            if (scoreboardView != null) {
                scoreboardView.setShowSportIcon(false);
                scoreboardView.setShowCompetitionName(true);
                if (scoreboardView instanceof PreliveScoreboardView) {
                    ((PreliveScoreboardView) scoreboardView).setShowDate(false);
                    ((PreliveScoreboardView) scoreboardView).setNbBets(true);
                }
                // Clearing before adding keeps exactly one child in the container, and the event
                // is set before the view is attached.
                mScoreboardViewLayout.removeAllViews();
                scoreboardView.setEvent(this.event, false);
                mScoreboardViewLayout.addView(scoreboardView);
            } else {
                // With no scoreboard for the sport, a red error text takes its place and
                // scoreboardView stays null, so later binds that don't recreate skip the update.
                mScoreboardViewLayout.removeAllViews();

                TextView textView = new TextView(getContext());
                textView.setText("Scoreboard not implemented for sport : " + this.event.getSportName());
                Timber.e("Scoreboard not implemented for sport: %s", this.event.getSportName());
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), ColorRes.red));

                mScoreboardViewLayout.addView(textView);
            }
        } else {
            if (scoreboardView != null)
                scoreboardView.setEvent(this.event, false);
        }
    }

    @Override
    public void onClick(final View v) {
        // Yields -1 when the event is not live or has no live data. A bound event and a listener
        // set through setOnEventClickListener are both required, as neither is null-checked.
        final long liveId = (event.isLive() && event.getLiveData() != null) ? event.getLiveData()
                .getLiveId() : -1;
        eventClickListener.onEventClick(v, event.getId(), liveId, event.isLive());
    }

    public void setOnEventClickListener(final EventClickListener eventClickListener) {
        this.eventClickListener = eventClickListener;
    }

    /**
     * Keys look like "<eventId>#<name>". For event 42, "42#win" is stored as "win", and "42#a#b"
     * as "a". A key of just "<eventId>#" throws.
     */
    public void updateOdds(Bundle updateData) {
        Bundle eventData = new Bundle();
        for (String key : updateData.keySet()) {
            if (key.startsWith(Long.toString(event.getId()) + "#")) {
                eventData.putSerializable(key.split("#")[1], updateData.getSerializable(key));
            }
        }
        // Called even when no key matches, in which case mOddsView gets an empty Bundle.
        mOddsView.updateOdds(eventData);
    }

    public void updateBettingSlip(BettingSlipEvent bettingSlipEvent) {
        mOddsView.propagateBettingSlipChange(bettingSlipEvent);
    }
}
