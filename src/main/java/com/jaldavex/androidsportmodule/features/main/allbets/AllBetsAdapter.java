/*
 * Feeds a RecyclerView list of sport events and welcome banner rows, always followed by one
 * trailing loading row. mItems holds the rows. getItemViewType maps each position to live,
 * pre-live, banner or footer, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * fills event rows and the footer. A click on an event row opens that event through the container
 * fragment, unless the tap was on an odds widget. The footer's state comes from
 * mProgressBarVisible, set by showProgressBar, and mIsDisplayedWelcomeBanner, set while holders
 * are created.
 */
package com.jaldavex.androidsportmodule.features.main.allbets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.behavior.AbstractNavigator;

import com.jaldavex.androidsportmodule.core.adapter.OddViewAdapter;
import com.jaldavex.androidsportmodule.core.adapter.item.AdapterItem;
import com.jaldavex.androidsportmodule.core.adapter.item.SpacerItem;
import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.core.ui.listener.ItemClickListener;
import com.jaldavex.androidsportmodule.core.ui.viewholder.SportEventLiveViewHolder;
import com.jaldavex.androidsportmodule.core.ui.viewholder.SportEventPreLiveViewHolder;
import com.jaldavex.androidsportmodule.core.ui.viewholder.SportEventViewHolder;
import com.jaldavex.androidsportmodule.core.ui.widget.OddView;
import com.jaldavex.androidsportmodule.core.ui.widget.OddsView;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipEvent;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidsportmodule.features.main.popularbets.banners.LoadingItemViewHolder;
import com.jaldavex.androidsportmodule.features.main.popularbets.banners.PopularBetsListener;
import com.jaldavex.androidsportmodule.features.main.popularbets.banners.WelcomeBannerViewHolder;

import com.trello.rxlifecycle3.LifecycleTransformer;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep
public class AllBetsAdapter extends OddViewAdapter<RecyclerView.ViewHolder> implements ItemClickListener {

    /**
     * View type codes returned by getItemViewType and switched on when creating and binding; an
     * unlisted value is built as a pre-live row.
     */
    private static final int TYPE_PRELIVE_EVENT = 0;
    private static final int TYPE_LIVE_EVENT = 1;
    private static final int TYPE_WELCOME_BANNER = 2;
    private static final int TYPE_LOADING_ITEMS = 3;

    /**
     * Set by showProgressBar; together with mIsDisplayedWelcomeBanner it decides what the footer
     * row shows.
     */
    private boolean mProgressBarVisible;

    /**
     * Holds SpacerItem banner rows and UiSportEvent rows; setData and updateData keep the caller's
     * list object itself.
     */
    private List<AdapterItem> mItems;
    private final AllBetsFragment mContainerFragment;
    private final PopularBetsListener mBonusRegisterListener;
    private final LifecycleTransformer<BettingSlipEvent> mLifecycleTransformer;
    /**
     * Cleared at the start of every onCreateViewHolder call and set only when that call builds a
     * banner holder, so it reflects the most recently created holder.
     */
    private boolean mIsDisplayedWelcomeBanner;

    AllBetsAdapter(BetCartManager betCartManager,
                   AllBetsFragment containerFragment,
                   PopularBetsListener bonusRegisterListener,
                   LifecycleTransformer<BettingSlipEvent> lifecycleTransformer,
                   AbstractNavigator router,
                   AppAnalyticsTracker analyticsManager) {

        super(betCartManager, router, analyticsManager);
        mLifecycleTransformer = lifecycleTransformer;
        // Starts empty, so getItemCount returns 1 (the footer alone) before any data arrives.
        mItems = new ArrayList<>();
        mContainerFragment = containerFragment;
        mBonusRegisterListener = bonusRegisterListener;
    }

    private void bindLoadingItemsViewHolder(RecyclerView.ViewHolder spacerViewHolder) {
        LoadingItemViewHolder holder = (LoadingItemViewHolder) spacerViewHolder;
        // The footer is bound with true if a load is in progress or the last created holder was a
        // banner.
        holder.bind(mProgressBarVisible || mIsDisplayedWelcomeBanner);
    }

    private boolean isFooter(int position) {
        // The footer sits one past the last item: with 3 items the count is 4 and position 3 is
        // the footer.
        return position == getItemCount() - 1;
    }

    @Override
    public List getData() {
        // Returns the backing list itself, so changes made by the caller reach the adapter without
        // any notify.
        return mItems;
    }

    @Override
    public int getItemCount() {
        // One extra row for the loading footer, present even when mItems is empty.
        return mItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is checked first because its position equals mItems.size(), which would be
        // out of range for mItems.get.
        if(isFooter(position)) return TYPE_LOADING_ITEMS;

        Object item = mItems.get(position);
        // Every row that is not a SpacerItem is cast to UiSportEvent, and its live flag picks
        // between the two event layouts.
        if(item instanceof SpacerItem) return TYPE_WELCOME_BANNER;
        UiSportEvent sportEvent = (UiSportEvent) item;
        return sportEvent.isLive() ? TYPE_LIVE_EVENT : TYPE_PRELIVE_EVENT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Passes an empty payload list so a full bind goes through the payload overload below.
        onBindViewHolder(viewHolder, position, Collections.emptyList());
    }

    @Override
    public void onClick(View view, int position) {

        // Taps on odds widgets are left to those widgets; only other parts of the row open the
        // event.
        if (view instanceof OddView
                || view instanceof OddsView) return;
        // -1 is RecyclerView.NO_POSITION, reported when the holder no longer has an adapter
        // position.
        if (position == -1) return;

        final UiSportEvent event = (UiSportEvent) mItems.get(position);
        // The container fragment may already be detached, so the activity is checked before
        // navigating.
        final FragmentActivity activity = mContainerFragment.getActivity();
        if (activity != null) {
            mContainerFragment.navigateToBet(activity, event.getId());
        } else {
            Timber.e("Activity has been GCed but a onClick has been called?");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        mIsDisplayedWelcomeBanner = false;

        switch (viewType) {
            case TYPE_LIVE_EVENT:
                View v = inflater.inflate(SportEventLiveViewHolder.ITEM_LAYOUT, parent, false);
                // Event holders receive this adapter twice plus the betting-slip lifecycle
                // transformer given to the constructor.
                viewHolder = new SportEventLiveViewHolder(parent.getContext(), v, this,
                        this, mLifecycleTransformer);
                break;

            case TYPE_WELCOME_BANNER:
                View spacerView = inflater.inflate(WelcomeBannerViewHolder.Companion.layoutId(), parent, false);
                WelcomeBannerViewHolder welcomeBannerViewHolder = new WelcomeBannerViewHolder(spacerView);
                // Banner actions go to the bonus register listener from the constructor; banner
                // rows get no further binding per position.
                welcomeBannerViewHolder.setListener(mBonusRegisterListener);
                viewHolder = welcomeBannerViewHolder;
                mIsDisplayedWelcomeBanner = true;
                break;

            case TYPE_LOADING_ITEMS:
                View loadingItemView = inflater.inflate(LoadingItemViewHolder.Companion.layoutId(), parent, false);
                viewHolder = new LoadingItemViewHolder(loadingItemView);
                break;

            // Unknown view types fall through to the pre-live layout.
            default:
            case TYPE_PRELIVE_EVENT:
                View view = inflater.inflate(SportEventPreLiveViewHolder.ITEM_LAYOUT, parent, false);
                viewHolder = new SportEventPreLiveViewHolder(parent.getContext(), view, this,
                        this, mLifecycleTransformer);
                break;
        }

        return viewHolder;
    }


    public void reset() {
        // Swaps in a new empty list without notifying RecyclerView, so rows on screen stay until a
        // later notify or rebind.
        mItems = new ArrayList<>();
    }

    @Override
    public void setData(List data) {
        mItems = data;
        // Redraws every row, including the footer.
        notifyDataSetChanged();
    }

    void showProgressBar(boolean isVisible) {
        mProgressBarVisible = isVisible;
        // Only the footer row is rebound, which makes it reread mProgressBarVisible.
        notifyItemChanged(getItemCount() - 1 );
    }

    @Override
    public void updateData(List data) {
        // Unlike setData this sends no notify, so rows on screen change only when they are next
        // rebound.
        mItems = data;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            case TYPE_PRELIVE_EVENT:
            case TYPE_LIVE_EVENT:
                SportEventViewHolder eventViewHolder = (SportEventViewHolder) viewHolder;
                eventViewHolder.bind((UiSportEvent) mItems.get(position));
                // The full bind always runs first; if payloads exist, only the first is read, cast
                // to Bundle and applied on top.
                if (!payloads.isEmpty()) {
                    eventViewHolder.bindPayload((Bundle) payloads.get(0));
                }
                break;
            case TYPE_LOADING_ITEMS:
                bindLoadingItemsViewHolder(viewHolder);
                break;
        }
    }
}
