/*
 * Binds an event row for the pre-live layout. Each bind first decides whether the scoreboard
 * widget must be rebuilt, then stores the event and loads the picture. It then builds or refreshes
 * the scoreboard and passes the event and odd click listener to the odds view. A rebuilt
 * scoreboard that is a PreliveScoreboardView is switched to show its bet count, and bindPayload
 * only forwards payload updates to the odds view.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.jaldavex.androidsportmodule.core.adapter.OddClickListener;
import com.jaldavex.androidsportmodule.core.ui.listener.ItemClickListener;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.PreliveScoreboardView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardViewFactory;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipEvent;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;

import app.res.dimen.LayoutIds;

import timber.log.Timber;

public class SportEventPreLiveViewHolder extends SportEventViewHolder {
    public static final int ITEM_LAYOUT = LayoutIds.item_sport_event;

    FrameLayout mScoreboardViewLayout;

    public SportEventPreLiveViewHolder(Context context, View view, OddClickListener clickListener, ItemClickListener clickHandler,
                                       com.trello.rxlifecycle3.LifecycleTransformer<BettingSlipEvent> bettingSlipSubject) {
        super(context, view, clickListener, clickHandler, bettingSlipSubject);
    }

    /**
     * Must run after this.event is replaced, since both the factory and setEvent read that field.
     * With no factory result the container is emptied and the competition name is logged.
     */
    private void updateScoreboard(boolean isNewEventScoresReceived) {
        if (isNewEventScoresReceived) {
            this.scoreboardView = ScoreboardViewFactory.createScoreboardForEvent(context, this.event, false);
            if (scoreboardView != null) {
                mScoreboardViewLayout.removeAllViews();
                scoreboardView.setEvent(this.event, false);
                if (scoreboardView instanceof PreliveScoreboardView) {
                    ((PreliveScoreboardView) scoreboardView).setNbBets(true);
                }
                mScoreboardViewLayout.addView(scoreboardView);
            } else {
                mScoreboardViewLayout.removeAllViews();
                Timber.e("Scoreboard not implemented for sport : %s", event.getCompetitionName());
            }
        } else if (scoreboardView != null) {
            scoreboardView.setEvent(this.event, false);
        }
    }

    /**
     * Returns true on the first bind, when the live flag flips, when exactly one of the two events
     * has a scoreboard, or when both have scoreboards of different types. Example: old and new
     * both live with same-type scoreboards gives false, so only setEvent runs.
     */
    private boolean hasScoreboardChanged(UiSportEvent eventToBind) {
        return this.event == null
                || this.event.isLive() != eventToBind.isLive()
                || eventToBind.hasScoreboard() != this.event.hasScoreboard()
                || (eventToBind.hasScoreboard()
                    && this.event.hasScoreboard()
                    && eventToBind.getLiveData().getScoreboard().getScoreboardType() != this.event.getLiveData().getScoreboard().getScoreboardType());
    }

    @Override
    public void bind(UiSportEvent eventToBind) {
        // Computed before the field is overwritten, because the comparison needs the previous
        // event.
        boolean isNewEventScoresReceived = hasScoreboardChanged(eventToBind);

        this.event = eventToBind;
        loadPicture(eventToBind);

        updateScoreboard(isNewEventScoresReceived);
        mOddsView.setEvent(eventToBind);
        mOddsView.setOddClickListener(clickListener);
        com.appdynamics.eumagent.runtime.c.a(mOddsView, this);
    }

    @Override
    public void bindPayload(Bundle payload) {
        this.mOddsView.updateOdds(payload);
    }
}
