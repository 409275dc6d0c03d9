/*
 * Feeds a RecyclerView list that mixes live and pre-live sport events with several kinds of
 * banner. getItemViewType maps each item's class to a type code, onCreateViewHolder builds the
 * matching holder and bindViewHolder binds it. The bound clicks navigate through the inherited
 * navigator, record analytics, and report dismissals or acceptances to PopularBetsViewModel. The
 * item list is shared state: setData and updateData replace it, with and without a redraw, and
 * removeItem deletes one row and announces just that removal. Every bind ends by calling the
 * container fragment's notifyListener.
 */
package com.jaldavex.androidsportmodule.features.main.popularbets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavex.androidsportmodule.core.adapter.OddViewAdapter;
import com.jaldavex.androidsportmodule.core.adapter.item.AdapterItem;
import com.jaldavex.androidsportmodule.core.adapter.item.DividerItem;
import com.jaldavex.androidsportmodule.core.adapter.item.DocumentsItem;
import com.jaldavex.androidsportmodule.core.adapter.item.InAppMessageItem;
import com.jaldavex.androidsportmodule.core.adapter.item.ProgressItem;
import com.jaldavex.androidsportmodule.core.adapter.item.RetryItem;
import com.jaldavex.androidsportmodule.core.adapter.item.SpacerItem;
import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager;
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.core.ui.listener.ItemClickListener;
import com.jaldavex.androidsportmodule.core.ui.viewholder.SportEventLiveViewHolder;
import com.jaldavex.androidsportmodule.core.ui.viewholder.SportEventPreLiveViewHolder;
import com.jaldavex.androidsportmodule.core.ui.viewholder.SportEventViewHolder;
import com.jaldavex.androidsportmodule.core.ui.widget.OddView;
import com.jaldavex.androidsportmodule.core.ui.widget.OddsView;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipEvent;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidsportmodule.features.main.popularbets.banners.DepositBannerViewHolder;
import com.jaldavex.androidsportmodule.features.main.popularbets.banners.FreebetCtaListener;
import com.jaldavex.androidsportmodule.features.main.popularbets.banners.FreebetCtaViewHolder;
import com.jaldavex.androidsportmodule.features.main.popularbets.banners.IbanBannerViewHolder;
import com.jaldavex.androidsportmodule.features.main.popularbets.banners.LowBalanceViewHolder;
import com.jaldavex.androidsportmodule.features.main.popularbets.banners.NotificationBannerCallbacks;
import com.jaldavex.androidsportmodule.features.main.popularbets.banners.NotificationBannerViewHolder;
import com.jaldavex.androidsportmodule.features.main.popularbets.banners.PopularBetsListener;
import com.jaldavex.androidsportmodule.features.main.popularbets.banners.WelcomeBannerViewHolder;
import com.jaldavex.androidusermodule.domain.user.document.model.UserDocuments;
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager;

import app.res.dimen.LayoutIds;
import app.behavior.AbstractNavigator;

import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

@Keep
public class PopularBetsAdapter extends OddViewAdapter<RecyclerView.ViewHolder>
        implements ItemClickListener, PopularBetsListener, NotificationBannerCallbacks {

    /**
     * View type codes; the switches below depend on them, and onCreateViewHolder sends any code it
     * does not list to the pre-live event holder.
     */
    private static final int TYPE_PRELIVE_EVENT = 0;
    private static final int TYPE_LIVE_EVENT = 1;
    private static final int TYPE_WELCOME_BANNER = 2;
    private static final int TYPE_DOCUMENTS_BANNER = 3;
    private static final int TYPE_IBAN_BANNER = 4;
    private static final int TYPE_LOW_BALANCE_BANNER = 5;
    private static final int TYPE_DEPOSIT_BANNER = 6;
    private static final int TYPE_FREEBET_BANNER_CTA = 7;
    /**
     * Source of the Activity for every navigation call, and told through notifyListener after each
     * bind.
     */
    private final PopularBetsFragment mContainerFragment;
    private final InAppCommunicationManager mInAppCommunicationManager;
    /**
     * Held by reference: setData and updateData store the caller's list itself, so removeItem also
     * removes from that list.
     */
    private List<AdapterItem> mItems;
    /**
     * Handed to each live and pre-live event holder when it is created.
     */
    private LifecycleTransformer<BettingSlipEvent> mLifecycleTransformer;
    private PopularBetsViewModel mPopularViewModel;
    private SportFeatures mRegulationBehavior;

    public PopularBetsAdapter(
            PopularBetsFragment fragment,
            PopularBetsViewModel popularBetsViewModel,
            SportFeatures regulationBehavior,
            LifecycleTransformer<BettingSlipEvent> lifecycleTransformer,
            AbstractNavigator navigator,
            AppAnalyticsTracker analyticsManager,
            BetCartManager cartViewModel,
            InAppCommunicationManager inAppCommunicationManager) {
        // navigator and analyticsManager go only to the base constructor; this class reads them
        // back as mNavigator and mAnalyticsManager, which it does not declare.
        super(cartViewModel, navigator, analyticsManager);
        mLifecycleTransformer = lifecycleTransformer;
        // Starts empty, so the count is 0 until data arrives.
        mItems = new ArrayList<>();
        mContainerFragment = fragment;
        mPopularViewModel = popularBetsViewModel;
        mRegulationBehavior = regulationBehavior;
        mInAppCommunicationManager = inAppCommunicationManager;
    }

    /**
     * Payloads never replace a full bind: the event is always rebound, and when payloads exist
     * only the first, cast to Bundle, is applied on top, so any later ones are ignored.
     */
    private void bindEvent(
            int position, SportEventViewHolder sportEventViewHolder, List<Object> payloads) {
        UiSportEvent event = (UiSportEvent) mItems.get(position);
        if (payloads.isEmpty()) {
            sportEventViewHolder.bind(event);
        } else {
            Bundle payload = (Bundle) payloads.get(0);
            sportEventViewHolder.bind(event);
            sportEventViewHolder.bindPayload(payload);
        }
    }

    /**
     * The type is recomputed from the current item, so each cast holds only while the item at this
     * position keeps the kind it had when the holder was created.
     */
    private void bindViewHolder(
            RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        switch (getItemViewType(position)) {
            case TYPE_LIVE_EVENT:
            case TYPE_PRELIVE_EVENT:
                bindEvent(position, (SportEventViewHolder) holder, payloads);
                break;
            // Nothing to bind; its listener is set once in onCreateViewHolder.
            case TYPE_WELCOME_BANNER:
                break;
            case TYPE_DOCUMENTS_BANNER:
                bindDocumentBanner(position, (NotificationBannerViewHolder) holder);
                break;
            case TYPE_IBAN_BANNER:
                bindIbanBanner((IbanBannerViewHolder) holder);
                break;
            case TYPE_LOW_BALANCE_BANNER:
                bindLowBalance((LowBalanceViewHolder) holder);
                break;
            case TYPE_DEPOSIT_BANNER:
                bindDepositBanner((DepositBannerViewHolder) holder);
                break;
            case TYPE_FREEBET_BANNER_CTA:
                bindFreebetCtaBanner(position, (FreebetCtaViewHolder) holder);
                break;
        }
        // Runs after every bind, whatever the type.
        mContainerFragment.notifyListener();
    }

    /**
     * The send action only opens the deposit screen; the row stays in the list.
     */
    private void bindIbanBanner(IbanBannerViewHolder holder) {
        holder.bindSendClick(
                view -> mNavigator.goToDeposit(mContainerFragment.getActivity()));
    }

    /**
     * The first handler is the deposit action and the second the dismissal, each tracked with its
     * own BannerAction.
     */
    private void bindLowBalance(LowBalanceViewHolder holder) {
        holder.bind(
                view -> {
                    mAnalyticsManager.trackLowBalanceLaterBannerCta(
                            AppAnalyticsTracker.BannerAction.NOW);
                    mNavigator.goToDeposit(mContainerFragment.getActivity());
                },
                view -> {
                    // Removes row 0 rather than this holder's position; tracking and the
                    // view-model dismissal run only when removeItem reports success.
                    if (removeItem(0)) {
                        mAnalyticsManager.trackLowBalanceLaterBannerCta(
                                AppAnalyticsTracker.BannerAction.LATER);
                        mPopularViewModel.dismissLowBalanceBanner();
                    }
                });
    }

    private void bindFreebetCtaBanner(int index, FreebetCtaViewHolder holder) {
        // onDismiss looks up the banner's current position, so rows removed above it do not
        // matter.
        InAppMessageItem item = (InAppMessageItem) mItems.get(index);
        // A null element skips the bind call entirely.
        if (item != null) {
            holder.bind(
                    item,
                    new FreebetCtaListener() {
                        @Override
                        public void onClick() {
                            // getActivity can return null when the fragment is not attached; the
                            // deeplink is then skipped, but the CTA is still tracked.
                            FragmentActivity activity = mContainerFragment.getActivity();
                            if (activity != null) {
                                mNavigator.handleDeeplink(
                                        activity,
                                        item.getActionCtaLink(),
                                        item.getTemplateName());
                            }
                            mAnalyticsManager.trackInAppMessageCta(
                                    item.getMissionId(), item.getTemplateName(), true);
                        }

                        @Override
                        public void onDismiss() {
                            // indexOf gives -1 if the item is already gone, which removeItem
                            // ignores, while consumeMessage still runs.
                            removeItem(mItems.indexOf(item));
                            mPopularViewModel.consumeMessage(item.getInAppMessageIdentifier());
                        }
                    });
        }
    }

    /**
     * Only the positive action is bound; this banner gets no dismiss handler here.
     */
    private void bindDepositBanner(DepositBannerViewHolder holder) {
        holder.bindPositiveClick(
                view -> {
                    mAnalyticsManager.trackFirstDepositBannerCta();
                    mNavigator.goToDeposit(mContainerFragment.getActivity());
                });
    }

    /**
     * Binds the row's own DocumentsItem, while the holder's UserDocuments were fixed at creation
     * from row 0.
     */
    private void bindDocumentBanner(int position, NotificationBannerViewHolder holder) {
        DocumentsItem documentsItem = (DocumentsItem) mItems.get(position);
        holder.bind(documentsItem);
    }

    /**
     * Reads the documents from row 0 only, so a DocumentsItem must be the first item whenever this
     * holder is created; otherwise, an empty list included, it throws IllegalStateException, even
     * if a DocumentsItem sits further down.
     */
    private NotificationBannerViewHolder getNotificationBannerViewHolder(View view) {
        List<AdapterItem> items = getData();
        if (items != null && items.size() > 0) {
            AdapterItem adapterItem = items.get(0);
            if (adapterItem instanceof DocumentsItem) {
                UserDocuments documents = ((DocumentsItem) adapterItem).getDocuments();
                return new NotificationBannerViewHolder(view, mAnalyticsManager, documents);
            }
        }
        throw new IllegalStateException(
                "Notification banner should have one NotificationBannerItem, which should"
                        + " contain one UserDocuments");
    }

    /**
     * Remove an item from the adapter.
     *
     * @return true if removed successfully
     */
    private boolean removeItem(int position) {
        // -1 is the not-found value from indexOf and is rejected; any other index must be in range
        // or List.remove throws.
        if (position > -1) {
            mItems.remove(position);
            // Only this removal is announced; the rows below shift up without a full redraw.
            notifyItemRemoved(position);
            return true;
        }
        return false;
    }

    @Override
    public List getData() {
        return mItems;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a RetryItem row maps to type 5, the low-balance banner; an item that is none of
        // the six banner classes is cast to UiSportEvent, so any other AdapterItem kind throws
        // ClassCastException.
        AdapterItem item = mItems.get(position);
        if (item instanceof SpacerItem) {
            return TYPE_WELCOME_BANNER;
        } else if (item instanceof DocumentsItem) {
            return TYPE_DOCUMENTS_BANNER;
        } else if (item instanceof ProgressItem) {
            return TYPE_IBAN_BANNER;
        } else if (item instanceof DividerItem) {
            return TYPE_DEPOSIT_BANNER;
        } else if (item instanceof RetryItem) {
            return TYPE_LOW_BALANCE_BANNER;
        } else if (item instanceof InAppMessageItem) {
            return TYPE_FREEBET_BANNER_CTA;
        }
        UiSportEvent event = (UiSportEvent) item;
        return event.isLive() ? TYPE_LIVE_EVENT : TYPE_PRELIVE_EVENT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An empty payload list makes bindEvent do a plain full bind.
        bindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onClick(View view, int position) {
        // Taps on odds widgets are left to those widgets, and negative positions such as
        // RecyclerView.NO_POSITION (-1) are ignored.
        if (view instanceof OddView || view instanceof OddsView || position <= -1) {
            return;
        }
        // Any other click treats the row as an event and opens its screen by id.
        UiSportEvent event = (UiSportEvent) mItems.get(position);
        mNavigator.goToEvent(mContainerFragment.getActivity(), event.getId());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;

        switch (viewType) {
            case TYPE_LIVE_EVENT:
                view =
                        inflater.inflate(
                                SportEventLiveViewHolder.ITEM_LAYOUT, parent,
                                /* attachToRoot */ false);
                viewHolder =
                        new SportEventLiveViewHolder(
                                parent.getContext(),
                                view,
                                this,
                                this,
                                mLifecycleTransformer);
                break;
            case TYPE_WELCOME_BANNER:
                view =
                        inflater.inflate(
                                WelcomeBannerViewHolder.Companion.layoutId(), parent,
                                /* attachToRoot */ false);
                viewHolder = new WelcomeBannerViewHolder(view);
                ((WelcomeBannerViewHolder) viewHolder).setListener(this);
                break;
            case TYPE_DOCUMENTS_BANNER:
                // This banner's view comes from mRegulationBehavior instead of a layout file; the
                // layout params are applied only when a view is returned.
                view = mRegulationBehavior.createView(parent.getContext());
                if (view != null) {
                    view.setLayoutParams(
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // Throws unless the first item is a DocumentsItem; see
                // getNotificationBannerViewHolder.
                viewHolder = getNotificationBannerViewHolder(view);
                ((NotificationBannerViewHolder) viewHolder).setCallbacks(this);
                break;
            case TYPE_IBAN_BANNER:
                view =
                        inflater.inflate(
                                LayoutIds.layout_iban_notification,
                                parent,
                                /* attachToRoot */ false);
                viewHolder = new IbanBannerViewHolder(view);
                break;
            case TYPE_LOW_BALANCE_BANNER:
                view =
                        inflater.inflate(
                                LayoutIds.layout_low_balance_notification,
                                parent,
                                /* attachToRoot */ false);
                viewHolder = new LowBalanceViewHolder(view);
                break;
            case TYPE_DEPOSIT_BANNER:
                view =
                        inflater.inflate(
                                LayoutIds.layout_deposit_notification,
                                parent,
                                /* attachToRoot */ false);
                viewHolder = new DepositBannerViewHolder(view);
                break;
            case TYPE_FREEBET_BANNER_CTA:
                view =
                        inflater.inflate(
                                LayoutIds.layout_tls_banner_generic_cta,
                                parent,
                                /* attachToRoot */ false);
                // The holder is built with the first InAppMessageItem in the list, or with null
                // when there is none, which need not be the item at the row being created;
                // bindFreebetCtaBanner later binds the row's own item.
                InAppMessageItem freebetCtaItem = null;
                for (AdapterItem itemFreebetCta :
                        mItems) { // find the first in-app message item
                    if (itemFreebetCta instanceof InAppMessageItem) {
                        freebetCtaItem = (InAppMessageItem) itemFreebetCta;
                        break;
                    }
                }
                viewHolder =
                        new FreebetCtaViewHolder(
                                parent, view, mInAppCommunicationManager, freebetCtaItem);
                break;
            case TYPE_PRELIVE_EVENT:
            // Unknown codes fall back to the pre-live layout and holder.
            default:
                view =
                        inflater.inflate(
                                SportEventPreLiveViewHolder.ITEM_LAYOUT,
                                parent,
                                /* attachToRoot */ false);
                viewHolder =
                        new SportEventPreLiveViewHolder(
                                parent.getContext(),
                                view,
                                this,
                                this,
                                mLifecycleTransformer);
                break;
        }

        return viewHolder;
    }

    /**
     * Document banner callbacks: the view model is told only when removeItem accepted the
     * position.
     */
    @Override
    public void onLaterClick(int position) {
        if (removeItem(position)) {
            mPopularViewModel.dismissDocumentBanner();
        }
    }

    @Override
    public void onLoginClick(View view) {
        mNavigator.goToLogin((Context) mContainerFragment.getActivity());
    }

    @Override
    public void onOkClick(int position) {
        if (removeItem(position)) {
            mPopularViewModel.acceptDocumentBanner();
        }
    }

    @Override
    public void onRegisterClick(View view) {
        mAnalyticsManager.trackRegisterCta("PopularBets");
        mNavigator.goToRegister(mContainerFragment.getActivity());
    }

    /**
     * requestCode is not used; every call opens the documents screen.
     */
    @Override
    public void onSendClick(int requestCode) {
        mNavigator.goToDocuments((Context) mContainerFragment.getActivity());
    }

    /**
     * Stores the caller's list and redraws every row.
     */
    @Override
    public void setData(List data) {
        mItems = data;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list with no notify call, so the caller must send the matching notifications;
     * until then counts and types come from the new list while the rows still show the old data.
     */
    @Override
    public void updateData(List data) {
        mItems = data;
    }

    /**
     * Payload-aware overload; it takes the same bind path as the two-argument one, which passes an
     * empty list.
     */
    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        bindViewHolder(holder, position, payloads);
    }
}
