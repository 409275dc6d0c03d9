/*
 * Recycler item showing one market: its name, logo icons, an info hint, and two
 * MarketSelectionsView instances fed from the presenter's content and slider view states. The
 * constructor binds views, injects dependencies, subscribes to betting slip changes on the main
 * thread and attaches click handlers; bindMarket then refreshes everything for each presenter.
 * Betting slip events reach every selection item in both views through bettingSlipConsumer.
 * Tapping the hint or the name publishes the market description as a message and records an
 * analytics event.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.res.dimen.LayoutIds;
import app.res.dimen.StringIds;
import app.sport.di.SportInjectorKt;
import app.errors.ThrowablesKt;
import app.util2.FontHelper;

import com.jaldavex.androidsportmodule.core.adapter.OddClickListener;
import com.jaldavex.androidsportmodule.core.bettingslip.BettingSlipChangeObserver;
import com.jaldavex.androidsportmodule.core.bettingslip.MarketLayoutPresenter;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewVisibility;
import com.jaldavex.androidsportmodule.domain.bettingslip.BettingSlipEvent;
import com.jaldavex.androidsportmodule.domain.match.MarketLogo;
import com.jaldavex.androidsportmodule.domain.models.Market;
import com.jaldavex.androidusermodule.android.message.TransientMessageHandler;
import com.jaldavex.sdk.message.TransientAppMessage;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

public class MarketViewHolder extends RecyclerView.ViewHolder {

    public static final int LAYOUT = LayoutIds.item_market_normal;
    /**
     * Filled by the sport injector in the constructor; null before that point.
     */
    @Inject TransientMessageHandler messageManager;
    @Inject AppAnalyticsTracker analyticsTracker;
    @Inject BettingSlipChangeObserver bettingSlipChangeObserver;
    ImageView mTvMarketHint;
    ImageView mTvMarketHintBackgroundAnimated;
    TextView mTvMarketName;
    ImageView mIvCashout;
    ImageView mIvMultiplus;
    ImageView mIvBoost;
    MarketSelectionsView mMarketSelectionsView;
    /**
     * Second selections view, bound to the presenter's slider view state.
     */
    MarketSelectionsView mSecondMarketSelectionsView;

    /**
     * Set by bindMarket; the click handler reports a null through safeThrow.
     */
    private MarketLayoutPresenter viewModel;

    private OddClickListener oddClickListener;

    /**
     * Reads the selection view fields when an event arrives, so those fields must be bound before
     * the subscription starts.
     */
    private final Consumer<BettingSlipEvent> bettingSlipConsumer = bettingSlipEvent -> {
        mMarketSelectionsView.propagateBettingSlipEvent2(bettingSlipEvent);
        mSecondMarketSelectionsView.propagateBettingSlipEvent2(bettingSlipEvent);
    };


    public MarketViewHolder(final View itemView,
                            final OddClickListener oddClickListener, com.trello.rxlifecycle3.LifecycleTransformer lifecycleTransformer) {
        super(itemView);
        // Binding and injection come before subscribing, because the subscription needs the
        // injected observer and its consumer uses the bound views.
        ButterKnife.bind(this, itemView);
        this.oddClickListener = oddClickListener;
        SportInjectorKt.sportInjector(itemView).inject(this);
        // Events are delivered on the main thread because the consumer updates views; the
        // lifecycle transformer ends the subscription along with that lifecycle.
        bettingSlipChangeObserver.observeBettingSlipChange()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer)
                .subscribe(bettingSlipConsumer);

        FontHelper.expandTouchArea(mTvMarketHint, 3.0F, 3.0F);
        // The hint and the name share onMarketInfoClicked; the three logo icons only record which
        // logo was tapped.
        com.appdynamics.eumagent.runtime.c.a(mTvMarketHint, v -> onMarketInfoClicked(v));
        com.appdynamics.eumagent.runtime.c.a(mTvMarketName, v -> onMarketInfoClicked(v));
        com.appdynamics.eumagent.runtime.c.a(mIvCashout, v -> analyticsTracker.trackMatchPageMarketLogos(MarketLogo.CASHOUT));
        com.appdynamics.eumagent.runtime.c.a(mIvMultiplus, v -> analyticsTracker.trackMatchPageMarketLogos(MarketLogo.MULTIPLUS));
        com.appdynamics.eumagent.runtime.c.a(mIvBoost, v -> analyticsTracker.trackMatchPageMarketLogos(MarketLogo.BOSTED_ODDS));
    }

    /**
     * Does nothing when the market has no description. The tapped view is disabled until the
     * callback passed with the message re-enables it, so repeated taps cannot publish duplicate
     * messages.
     */
    private void onMarketInfoClicked(View v) {
        if (viewModel != null) {
            if (viewModel.hasMarketDescription()) {
                v.setEnabled(false);
                messageManager.publish(TransientAppMessage.createWithHtml(null,
                        viewModel.getMarketDescription(), v.getContext().getString(StringIds.ok),
                        () -> {
                            v.setEnabled(true);
                            return Unit.INSTANCE;
                        },
                        true,
                        mTvMarketHintBackgroundAnimated));

                // Tracking needs a market; without one the message is still published but nothing
                // is recorded.
                Market market = viewModel.getMarket();
                if (market != null) {
                    analyticsTracker.trackTooltipMarketTypeOpened(market.getFormattedName(), market.getId(), viewModel.getSportId());
                }
            }
        } else {
            ThrowablesKt.safeThrow(new IllegalStateException("View Model should not be null when holder is handling"));
        }
    }

    /**
     * Needs a presenter with a non-null market, which is used without a check. Both selection
     * views are reset before their listener and view state are set, so a recycled holder never
     * mixes items or counters from its previous market.
     */
    public void bindMarket(MarketLayoutPresenter presenter) {
        this.viewModel = presenter;
        Market market = viewModel.getMarket();
        mTvMarketName.setText(market.getFormattedName());
        ViewVisibility.setVisibleOrGone(mIvCashout, market.isAvailableForCashout());
        ViewVisibility.setVisibleOrGone(mIvMultiplus, market.isAvailableForMultiplus());
        ViewVisibility.setVisibleOrGone(mIvBoost, market.hasBoost());
        // The hint and its animated background show together, and only when a description exists,
        // matching the check in onMarketInfoClicked.
        ViewVisibility.setVisibleOrGone(mTvMarketHint, viewModel.hasMarketDescription());
        ViewVisibility.setVisibleOrGone(mTvMarketHintBackgroundAnimated, viewModel.hasMarketDescription());
        mMarketSelectionsView.reset();
        mSecondMarketSelectionsView.reset();

        // Set before setViewModel so the items bound there receive this listener.
        mMarketSelectionsView.setOddClickListener(oddClickListener);
        mSecondMarketSelectionsView.setOddClickListener(oddClickListener);

        mMarketSelectionsView.setViewModel(viewModel.getContentView());
        mSecondMarketSelectionsView.setViewModel(viewModel.getSliderView());
    }

    /**
     * The same listener goes to both selection views.
     */
    public void setSeeLessListener(SeeLessListener seeLessListener) {
        mMarketSelectionsView.setSeeLessListener(seeLessListener);
        mSecondMarketSelectionsView.setSeeLessListener(seeLessListener);
    }

    /**
     * Called by MarketSelectionsView.toggleSeeMore after it expands the see-more part.
     */
    public interface SeeMoreListener {

        void onSeeMore();
    }

    /**
     * Called by MarketSelectionsView.toggleSeeMore after it collapses the see-more part.
     */
    public interface SeeLessListener {

        void onSeeLess();
    }
}
