/*
 * Shows a live event at the top of the match page and switches that space between the scoreboard,
 * the animated web scoreboard and the live TV player. Events arrive through showMatchEvents or
 * setSportEvent and go to showEvent, which keeps the current event in sportEvent for the click
 * handlers. The action row calls back into onScoreboardClick, onTvClick and onCommentsClick, and
 * the TV and the web scoreboard each close the other. Playback needs the streaming service: play
 * binds it lazily, keeps the URL in pendingStreamUrl until the connection arrives, and
 * onDetachedFromWindow unbinds it.
 */
package com.jaldavex.androidsportmodule.features.match;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.behavior.AbstractNavigator;
import app.res.dimen.LayoutIds;
import app.sport.di.SportInjectorKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.core.ui.animation.SportLoader;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardViewFactory;
import com.jaldavex.androidsportmodule.core.webview.SportWebView;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidsportmodule.features.filter.FilterToolbar;
import com.jaldavex.androidsportmodule.features.filter.FilterUi;
import com.jaldavex.androidsportmodule.features.match.betclictv.JaldavexTvView;
import com.jaldavex.androidsportmodule.features.match.betclictv.StreamingMediaPlayerService;
import com.jaldavex.androidsportmodule.features.match.betclictv.StreamingRepository;
import com.jaldavex.androidsportmodule.features.match.comments.CommentsActivity;
import com.jaldavex.androidsportmodule.features.match.liveupdate.LiveUpdateController;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.util.Collections;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Header of the match page while the event is live: sport title, the event's full scoreboard,
 * the action row (live TV, animated scoreboard, comments), the legacy scoreboard web view, the
 * live TV player and the market filter. The prelive counterpart is MatchHeaderPrelive.
 */
public class MatchHeaderLive extends AppBarLayout
        implements MatchFilterView, MatchHeaderLiveActionsView.LiveActionsDelegate {

    // Bound by MatchHeaderLive_ViewBinding.
    ViewGroup mMatchSportLayout;
    TextView mTvSportTitle;
    JaldavexTvView mLiveTvView;
    SportWebView mLegacyScoreboardWebView;
    ImageButton mBtnCloseAnimatedScoreboard;
    SportLoader mLoader;
    CollapsingToolbarLayout mLiveMatchHeader;
    ViewGroup mMatchPageLayout;
    Toolbar mHidedToolbar;
    MatchHeaderLiveActionsView mMatchActionsView;
    FilterToolbar mMarketFilterView;

    // Set by MatchHeaderLiveInjector.
    AppAnalyticsTracker analyticsTracker;
    StreamingRepository streamingRepository;
    AbstractNavigator navigator;
    BetradarUrlProvider betradarUrlProvider;
    LiveUpdateController liveUpdateController;

    /**
     * Null until the first event is shown, and while it is null the click handlers do nothing.
     */
    private UiSportEvent sportEvent;
    /** The event's full live scoreboard (contestants, score, time), under the sport title. */
    private ScoreboardView scoreboardView;
    /**
     * The stream request in flight, disposed before a new request and when the TV stops, so a late
     * answer cannot start the player.
     */
    private Disposable streamingDisposable;
    /**
     * Non-null only while the player service is connected.
     */
    private StreamingMediaPlayerService.StreamingControl streamingControl;
    /**
     * A URL that arrived before the service connected; onServiceConnected plays it only if the TV
     * view is still open.
     */
    private String pendingStreamUrl;

    private final ServiceConnection streamingConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to StreamingBinder, so the bound service must return that type.
            streamingControl = ((StreamingMediaPlayerService.StreamingBinder) service).getStreamingControl();
            // If the user closed the TV while the service was binding, nothing plays and the URL
            // stays pending.
            if (pendingStreamUrl != null && isTvOpened()) {
                play(pendingStreamUrl);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With the control gone, the next play binds the service again.
            streamingControl = null;
        }
    };

    public MatchHeaderLive(Context context) {
        this(context, null);
    }

    public MatchHeaderLive(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated into this view itself before the binding, which looks up the views just
        // inflated.
        LayoutInflater.from(context).inflate(LayoutIds.layout_match_page_header_live, this);
        new MatchHeaderLive_ViewBinding(this, this);
        SportInjectorKt.sportInjector(this).inject(this);
        // Clicks in the action row reach onTvClick, onScoreboardClick and onCommentsClick through
        // this delegate.
        mMatchActionsView.setDelegate(this);
        // The header starts with only its content visible: no TV, no animated scoreboard, no close
        // button and no loader.
        mLiveTvView.hide();
        mLegacyScoreboardWebView.setVisibility(GONE);
        mBtnCloseAnimatedScoreboard.setVisibility(GONE);
        mLoader.setVisibility(GONE);
        // A tap on the TV view closes it.
        mLiveTvView.setOnClickListener(view -> stopLiveTv());
    }

    /** Whether the layout already gives the header a top margin (then no top padding is added). */
    public boolean hasHeaderMargin() {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Only MarginLayoutParams carry a margin, and any other params or a margin of 0 count as
        // none; for example, a topMargin of 24 gives true.
        return params instanceof MarginLayoutParams && ((MarginLayoutParams) params).topMargin > 0;
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    private void showEvent(UiSportEvent event) {
        sportEvent = event;
        mTvSportTitle.setText(event.getSportName());
        // The scoreboard is created for the first event only; later events update the same view.
        boolean added = scoreboardView != null;
        if (!added) {
            scoreboardView = ScoreboardViewFactory.createScoreboardForEvent(getContext(), event, true);
        }
        // Set before it is attached: the football clock starts on attach for a known event.
        scoreboardView.setEvent(event, true);
        if (!added) {
            // Inserted just after the sport layout: if mMatchSportLayout is child 1, the
            // scoreboard goes at index 2.
            mMatchPageLayout.addView(scoreboardView, mMatchPageLayout.indexOfChild(mMatchSportLayout) + 1);
        }
        mMatchActionsView.setData(event);
    }

    @Override
    public Observable<FilterUi> getFilterItemClick() {
        return mMarketFilterView.getTagClicked();
    }

    @Override
    public void setOnFilterClickListener(View.OnClickListener listener) {
        mMarketFilterView.setOnFilterClickListener(listener);
    }

    @Override
    public void setSelectedFilter(FilterUi filterUi) {
        // The bar shows only the one selected filter.
        mMarketFilterView.setFilters(Collections.singletonList(filterUi));
    }

    @Override
    public void showMatchEvents(Observable<MatchEventSelection> eventObservable) {
        // As in the prelive header: only selections of type 1 carry an event to show.
        eventObservable.observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.<MatchEventSelection>bindView(this))
                .subscribe(selection -> {
                    if (selection.getEventId() == 1) {
                        showEvent(selection.getEvent());
                    }
                });
    }

    @Override
    public View getView() {
        return this;
    }

    /** Shows the animated (Betradar) scoreboard of the event in place of the header content. */
    @Override
    public void onScoreboardClick() {
        if (sportEvent == null) {
            return;
        }
        String url = betradarUrlProvider.getUrl(sportEvent.getId(), 0);
        // An empty URL leaves the header unchanged.
        if (url.isEmpty()) {
            return;
        }
        // The TV and the animated scoreboard use the same space, so the TV stops before the web
        // view shows.
        stopLiveTv();
        mLegacyScoreboardWebView.setVisibility(VISIBLE);
        mBtnCloseAnimatedScoreboard.setVisibility(VISIBLE);
        mLegacyScoreboardWebView.loadUrl(url);
        liveUpdateController.onLiveScoreTooltipShown();
    }

    void hideLegacyScoreboard() {
        mLegacyScoreboardWebView.setVisibility(GONE);
        mBtnCloseAnimatedScoreboard.setVisibility(GONE);
        // Loading about:blank replaces the page, so the hidden web view does not keep running it.
        mLegacyScoreboardWebView.loadUrl("about:blank");
    }

    /** Fetches the stream of the live event and plays it through the HLS player service. */
    @Override
    public void onTvClick() {
        // Events without live streaming ignore the click.
        if (sportEvent == null || !sportEvent.hasLiveStreaming()) {
            return;
        }
        // This mirrors onScoreboardClick: the web scoreboard closes before the TV opens.
        hideLegacyScoreboard();
        mLiveTvView.show();
        mLiveTvView.showState(JaldavexTvView.DisplayState.LOADER);
        liveUpdateController.onJaldavexTvTooltipShown();
        // A second tap drops the earlier request, so only the latest answer plays.
        if (streamingDisposable != null) {
            streamingDisposable.dispose();
        }
        // Fetched on the io scheduler and handled on the main thread; an error puts the TV view in
        // its refresh state.
        streamingDisposable = streamingRepository.getStreamingData(sportEvent.getLiveId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> play(response.getUrl()),
                        error -> mLiveTvView.showState(JaldavexTvView.DisplayState.REFRESH));
    }

    private void play(String url) {
        // The first play binds the service with BIND_AUTO_CREATE and keeps the URL, and
        // onServiceConnected calls play again with it.
        if (streamingControl == null) {
            pendingStreamUrl = url;
            getContext().bindService(new Intent(getContext(), StreamingMediaPlayerService.class),
                    streamingConnection, Context.BIND_AUTO_CREATE);
            return;
        }
        // Cleared so that a later reconnection does not replay this URL.
        pendingStreamUrl = null;
        // Surface, source, prepare, then play, in that order; the view switches to the player only
        // after play is called.
        streamingControl.setSurfaceView(mLiveTvView.getViewPlayer());
        streamingControl.setSource(url);
        streamingControl.prepare();
        streamingControl.play();
        mLiveTvView.showState(JaldavexTvView.DisplayState.PLAYER);
    }

    private void stopLiveTv() {
        if (streamingDisposable != null) {
            streamingDisposable.dispose();
            streamingDisposable = null;
        }
        // Stopping leaves the service bound; only onDetachedFromWindow unbinds it.
        if (streamingControl != null) {
            streamingControl.stop();
        }
        mLiveTvView.hide();
    }

    /** Whether the live TV player is shown. */
    public boolean isTvOpened() {
        return mLiveTvView.getVisibility() == VISIBLE;
    }

    public boolean isTvPlaying() {
        // Returns false while the service is not connected.
        return streamingControl != null && streamingControl.isPlaying();
    }

    public void openTv() {
        onTvClick();
    }

    public void closeTv() {
        stopLiveTv();
    }

    /** The page resumed: the player draws on the TV view again if a stream is open. */
    public void resume() {
        // Does nothing while the service is unbound or the TV is closed.
        if (streamingControl != null && isTvOpened()) {
            streamingControl.setSurfaceView(mLiveTvView.getViewPlayer());
        }
    }

    public void setSportEvent(UiSportEvent event) {
        // A null event is ignored, and the previous event stays shown.
        if (event != null) {
            showEvent(event);
        }
    }

    @Override
    public void onCommentsClick() {
        if (sportEvent == null) {
            return;
        }
        getContext().startActivity(CommentsActivity.Companion.createIntent(getContext(), sportEvent.getId(), 0, true));
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLiveTv();
        // A control or a pending URL means play has called bindService, so only then is unbinding
        // attempted.
        if (streamingControl != null || pendingStreamUrl != null) {
            try {
                getContext().unbindService(streamingConnection);
            } catch (IllegalArgumentException notBound) {
                // Never bound: nothing to release.
            }
            // Reset so that a header attached again binds afresh on its next play.
            streamingControl = null;
            pendingStreamUrl = null;
        }
        // The stream and the service are released before the view is detached.
        super.onDetachedFromWindow();
    }
}
