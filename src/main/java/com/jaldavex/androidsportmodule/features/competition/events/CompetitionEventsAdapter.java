/*
 * Backs the competition events list. Items in mData that are TitleModel become title rows; every
 * other item is cast to SportEventWrapper and shown in a CompetitionEventViewHolder. The adapter
 * is itself the odd click listener given to each event holder, and it shares one event click
 * listener, lifecycle transformer and date helper among them. Every full or partial bind ends by
 * calling onBetPlaced on the host. setData swaps the list and refreshes everything, while
 * updateData only swaps it, leaving change notifications to the caller, as the fragment does after
 * a diff.
 */
package com.jaldavex.androidsportmodule.features.competition.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.core.SportModuleCallbacks;
import com.jaldavex.androidsportmodule.core.adapter.OddClickListener;
import com.jaldavex.androidsportmodule.core.adapter.OddViewAdapter;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.core.ui.widget.OddView;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipEvent;
import com.jaldavex.androidsportmodule.domain.models.SportEventWrapper;
import com.jaldavex.androidusermodule.android.recycler.ListItem;
import com.jaldavex.androidusermodule.android.recycler.TitleModel;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import app.behavior.AbstractNavigator;

import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

@Keep public class CompetitionEventsAdapter extends OddViewAdapter<RecyclerView.ViewHolder> implements
        OddClickListener {

    private static final int TITLE_TYPE = 0;
    private static final int COMPETITION_EVENTS_TYPE = 1;
    private final LifecycleTransformer<BettingSlipEvent>
            mLifecycleTransformer;
    private final SportModuleCallbacks mMainActivity;
    private final FragmentActivity mActivity;
    private final DateHelper mDateHelper;
    /**
     * Replaced by reference in setData and updateData; getData hands out this same list.
     */
    private List<ListItem> mData = new ArrayList<>();
    /**
     * Row clicks open the event screen by id; clicks whose view is an OddView are ignored here,
     * and betOfferId and isLive are not used.
     */
    private EventClickListener mEventClickListener = new EventClickListener() {
        @Override
        public void onEventClick(
                final View view, final long eventId, long betOfferId, boolean isLive) {
            // clicks on an odd are handled by the odd itself
            if (!(view instanceof OddView)) {
                mNavigator.goToEvent(mActivity, eventId);
            }
        }
    };

    public CompetitionEventsAdapter(FragmentActivity context,
            SportModuleCallbacks mainActivity,
            LifecycleTransformer<BettingSlipEvent> lifecycleTransformer,
            DateHelper dateHelper,
            AbstractNavigator navigator,
            AppAnalyticsTracker appAnalyticsTracker) {
        // The betting slip state comes from the host callbacks, so the same object must be created
        // before this adapter.
        super(mainActivity.getBettingSlipState(),
                navigator,
                appAnalyticsTracker);
        mActivity = context;
        mMainActivity = mainActivity;
        mLifecycleTransformer = lifecycleTransformer;
        mDateHelper = dateHelper;
    }

    @Override public int getItemViewType(int position) {
        // Any item that is not a TitleModel counts as an event, so a non-wrapper item of another
        // type would fail the cast when bound.
        return mData.get(position) instanceof TitleModel ? TITLE_TYPE : COMPETITION_EVENTS_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder viewHolder;
        View view;
        switch (viewType) {
            case TITLE_TYPE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(TitleViewHolder.Companion.getTitleLayoutId(), parent, false);
                viewHolder = new TitleViewHolder(view);
                break;
            // Handles COMPETITION_EVENTS_TYPE and any other value as an event row.
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(CompetitionEventViewHolder.LAYOUT_RES, parent, false);
                viewHolder =
                        new CompetitionEventViewHolder(view, this, mEventClickListener,
                                mLifecycleTransformer, mDateHelper);
        }
        return viewHolder;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position past the list end skips binding but still reaches onBetPlaced.
        if (position < mData.size()) {
            switch (getItemViewType(position)) {
                case COMPETITION_EVENTS_TYPE:
                    ((CompetitionEventViewHolder) holder).bindWrapper(
                            (SportEventWrapper) mData.get(position));
                    break;
                case TITLE_TYPE:
                    ((TitleViewHolder) holder).bindTitle(((TitleModel) mData.get(position)).getTitle());
                    break;
            }
        }
        mMainActivity.onBetPlaced();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position,
            List<Object> payloads) {
        // Only the first payload is read, and it must be a Bundle.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            switch (getItemViewType(position)) {
                case COMPETITION_EVENTS_TYPE:
                    CompetitionEventViewHolder sportHolder = (CompetitionEventViewHolder) holder;
                    SportEventWrapper event = (SportEventWrapper) mData.get(position);
                    Bundle odds = (Bundle) payloads.get(0);
                    // The row is rendered again first, which creates a fresh event view, and only
                    // then gets the odds from the bundle.
                    sportHolder.bindWrapper(event);
                    sportHolder.bindPayload(odds);
                    break;
                case TITLE_TYPE:
                    // The new title is also written into the model, so a later full bind shows it
                    // too.
                    String title = ((Bundle) payloads.get(0)).getString("title");
                    ((TitleModel)mData.get(position)).setTitle(title);
                    ((TitleViewHolder) holder).bindTitle(title);
                    break;
            }
        }
        mMainActivity.onBetPlaced();
    }

    @Override
    public List<ListItem> getData() {
        return mData;
    }

    @Override public int getItemCount() {
        return mData.size();
    }

    @Override
    public void setData(List data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public void updateData(List data) {
        // No notify call here; the fragment dispatches the DiffUtil result right before calling
        // this.
        this.mData = data;
    }

}
