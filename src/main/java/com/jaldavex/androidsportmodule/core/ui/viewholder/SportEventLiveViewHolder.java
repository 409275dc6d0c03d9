/*
 * Binds a live sport event into a list row. Each bind rebuilds the scoreboard widget only when the
 * scoreboard's presence or type changes, and otherwise refreshes the existing widget. It then
 * loads the event picture and hands the event and odd click listener to the odds view, while
 * partial updates through bindPayload touch only the odds. Showing the sport image turns off the
 * scoreboard's live icon and shows the streaming icon when the event streams. Hiding the image
 * turns the live icon back on.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jaldavex.androidsportmodule.core.adapter.OddClickListener;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.core.ui.listener.ItemClickListener;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardViewFactory;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipEvent;
import com.jaldavex.androidsportmodule.domain.models.Scoreboard;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;

import app.res.dimen.LayoutIds;

import timber.log.Timber;

public class SportEventLiveViewHolder extends SportEventViewHolder {
    public static final int ITEM_LAYOUT = LayoutIds.item_sport_event_live;

    ImageView mIvJaldavexTvIconImage;
    FrameLayout mScoreboardViewLayout;

    public SportEventLiveViewHolder(Context context, View view, OddClickListener clickListener, ItemClickListener clickHandler,
                                    com.trello.rxlifecycle3.LifecycleTransformer<BettingSlipEvent> bettingSlipSubject) {
        super(context, view, clickListener, clickHandler, bettingSlipSubject);
    }

    @Override
    public void bindPayload(Bundle payload) {
        // Only the odds are refreshed from the payload; the scoreboard and picture keep their last
        // bound state.
        this.mOddsView.updateOdds(payload);
    }

    @Override
    public void bind(UiSportEvent eventToBind) {
        // A null event is ignored, which leaves the previous binding on screen.
        if (eventToBind == null) {
            return;
        }
        boolean isNewEventScoresReceived = false;

        // A first bind always builds a scoreboard. After that, a rebuild happens only when both
        // the old and new events carry live data and the scoreboards differ; if either side lacks
        // live data, the existing widget is just refreshed.
        if (this.event == null) {
            isNewEventScoresReceived = true;
        } else if (this.event.getLiveData() != null && eventToBind.getLiveData() != null) {
            final Scoreboard scoreboard = eventToBind.getLiveData().getScoreboard();
            final Scoreboard currentScoreboard = this.event.getLiveData().getScoreboard();
            // Example: an old scoreboard that is present and a new one that is null gives true !=
            // false, so the widget is rebuilt. Two present scoreboards of the same type give
            // false, so only setEvent runs.
            isNewEventScoresReceived = (scoreboard == null) != (currentScoreboard == null) ||
                    (scoreboard != null
                            && currentScoreboard != null
                            && scoreboard.getScoreboardType() != currentScoreboard.getScoreboardType());
        }

        // The event is stored first because the factory call and setEvent below read the field.
        this.event = eventToBind;
        if (isNewEventScoresReceived) {
            scoreboardView = ScoreboardViewFactory.createScoreboardForEvent(context, event, false);

            if (scoreboardView != null) {
                mScoreboardViewLayout.removeAllViews();
                scoreboardView.setEvent(event, false);
                mScoreboardViewLayout.addView(scoreboardView);
            } else {
                // Emptying the container keeps a scoreboard left from an earlier bind from staying
                // visible when the factory has no widget for the sport.
                mScoreboardViewLayout.removeAllViews();
                Timber.e("Scoreboard not implemented for sport : %s", event.getSportName());
            }
        } else if (scoreboardView != null) {
            scoreboardView.setEvent(event, false);
        }

        // The picture is loaded after the scoreboard is in place, because the show and hide
        // overrides toggle the live icon on scoreboardView.
        loadPicture(this.event);

        mOddsView.setEvent(eventToBind);
        mOddsView.setOddClickListener(clickListener);
        com.appdynamics.eumagent.runtime.c.a(mOddsView, this);
    }

    @Override
    protected void showSportImage() {
        super.showSportImage();
        if (scoreboardView != null) {
            scoreboardView.setShowLiveIcon(false);
        }
        // Reads the event field, so this relies on bind having stored an event first, as bind does
        // before calling loadPicture.
        ViewVisibility.setVisibleOrGone(mIvJaldavexTvIconImage, event.hasLiveStreaming());
    }

    @Override
    protected void hideSportImage() {
        super.hideSportImage();
        if (scoreboardView != null) {
            scoreboardView.setShowLiveIcon(true);
        }
    }
}
