/*
 * Holds one competition event row, whose look CompetitionEventRenderer chooses through the
 * package-private setters here. Each bind makes a new live or prelive event view, places it in
 * mEventGroup and passes it the date helper, the event click listener and the odd click listener.
 * Betting slip changes arrive on the main thread for the holder's lifetime and go to whichever
 * event view is current. Odds-only updates through bindPayload need an event view already made by
 * an earlier bindWrapper.
 */
package com.jaldavex.androidsportmodule.features.competition.events;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jaldavex.androidsportmodule.core.adapter.OddClickListener;
import com.jaldavex.androidsportmodule.core.adapter.OddViewHolder;
import com.jaldavex.androidsportmodule.core.bettingslip.BettingSlipChangeObserver;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipEvent;
import com.jaldavex.androidsportmodule.domain.models.SportEventWrapper;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidsportmodule.features.competition.ui.CompetitionEventView;
import com.jaldavex.androidsportmodule.features.competition.ui.CompetitionLiveEventView;
import com.jaldavex.androidsportmodule.features.competition.ui.CompetitionPreliveEventView;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import app.res.dimen.LayoutIds;
import app.sport.di.SportInjectorKt;

import com.trello.rxlifecycle3.LifecycleTransformer;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CompetitionEventViewHolder extends OddViewHolder {

    public static final int LAYOUT_RES = LayoutIds.item_competition_event;
    private final DateHelper dateHelper;
    private final EventClickListener eventClickListener;
    protected TextView mTvDate;
    protected ViewGroup mWrapper;
    @Inject BettingSlipChangeObserver bettingSlipChangeObserver;
    View mDivider;
    ViewGroup mEventGroup;
    /**
     * Bottom margin in pixels applied to the last row of a group; it and the three drawables below
     * are loaded from resources by the view binding.
     */
    int mMarginSide;
    Drawable mBackgroundRoundCornerTop;
    Drawable mBackgroundRoundCornerBottom;
    Drawable mBackgroundRoundCorner;
    /**
     * Whatever background the inflated row had, kept so resetBackground can undo corner
     * backgrounds on a recycled holder.
     */
    private Drawable defaultBackground;
    /**
     * Null until the first bindWrapper; replaced by a new view on every bind.
     */
    private CompetitionEventView eventView;
    private CompetitionEventRenderer renderer;

    CompetitionEventViewHolder(View itemView, OddClickListener clickListener,
            EventClickListener eventClickListener, LifecycleTransformer<BettingSlipEvent> lifecycleTransformer,
            DateHelper dateHelper) {
        super(itemView, clickListener);
        ButterKnife.bind(this, itemView);
        this.dateHelper = dateHelper;
        this.eventClickListener = eventClickListener;
        defaultBackground = itemView.getBackground();
        renderer = new CompetitionEventRenderer(this, itemView.getContext());
        // bettingSlipChangeObserver stays null until this inject call, so the subscription below must
        // come after it.
        SportInjectorKt.sportInjector(itemView)
                .inject(this);
        // The stream ends when the lifecycle transformer completes, which the fragment ties to its
        // view being destroyed.
        bettingSlipChangeObserver.observeBettingSlipChange()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer)
                .subscribe(betSlipEvent -> onSlipEvent(betSlipEvent));
    }

    private void onSlipEvent(BettingSlipEvent betSlipEvent) {
        // A slip event that arrives before any bind has no view to update and is dropped.
        if (eventView != null) {
            eventView.updateBettingSlip(betSlipEvent);
        }
    }

    private void showEvent(UiSportEvent event) {
        // Clearing the group first keeps only the newly created event view in the row.
        mEventGroup.removeAllViews();
        mEventGroup.addView(eventView);
        eventView.setDateHelper(dateHelper);
        eventView.setOnEventClickListener(eventClickListener);
        eventView.bindEvent(event, clickListener);
    }

    void hideDate() {
        mTvDate.setVisibility(View.GONE);
    }

    void setRoundCornerBackground() {
        itemView.setBackground(mBackgroundRoundCorner);
    }

    void setTopCornerBackground() {
        itemView.setBackground(mBackgroundRoundCornerTop);
    }

    /**
     * The cast needs the row to sit in a RecyclerView; margin and divider stay changed until
     * resetBackground.
     */
    void setBottomCornerBackground() {
        itemView.setBackground(mBackgroundRoundCornerBottom);
        RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, mMarginSide);
        itemView.setLayoutParams(layoutParams);
        mDivider.setVisibility(View.GONE);
    }

    void showPreliveEvent(UiSportEvent event) {
        eventView = new CompetitionPreliveEventView(itemView.getContext());
        showEvent(event);
    }

    @Override public void bindPayload(Bundle odds) {
        // Throws if no bindWrapper has run yet, since eventView is still null.
        eventView.updateOdds(odds);
    }

    void bindWrapper(SportEventWrapper wrappedEvent) {
        renderer.render(wrappedEvent);
    }

    void setDateText(String dateText) {
        mTvDate.setVisibility(View.VISIBLE);
        mTvDate.setText(dateText);
    }

    /**
     * Undoes every change the corner setters make, so a recycled row starts from the inflated
     * state.
     */
    void resetBackground() {
        itemView.setBackground(defaultBackground);
        mDivider.setVisibility(View.VISIBLE);
        RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        itemView.setLayoutParams(layoutParams);
    }

    void showLiveEvent(UiSportEvent event) {
        eventView = new CompetitionLiveEventView(itemView.getContext());
        showEvent(event);
    }


}
