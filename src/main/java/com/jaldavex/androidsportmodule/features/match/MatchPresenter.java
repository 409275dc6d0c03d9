/*
 * Presents one match page. loadMatch picks the match stream from MatchManager, and
 * observeMatchEvent and observeFilterItems combine that stream with the current market filter. The
 * filter is held in a one-slot ReplaySubject seeded with AllFilterUi(true), and onFilterSelected
 * pushes new selections into it. The first match emission is tracked once for analytics. Callers
 * report the displayed event through setEvent, which feeds isLive, getScoreboard and the
 * polling-restart check.
 */
package com.jaldavex.androidsportmodule.features.match;

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker;
import com.jaldavex.androidsportmodule.domain.match.MatchManager;
import com.jaldavex.androidsportmodule.domain.models.LiveData;
import com.jaldavex.androidsportmodule.domain.models.Scoreboard;
import com.jaldavex.androidsportmodule.domain.models.SportEvent;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidsportmodule.features.filter.AllFilterUi;
import com.jaldavex.androidsportmodule.features.filter.FilterUi;
import com.jaldavex.androidsportmodule.features.filter.ItemFilterUi;
import com.jaldavex.androidsportmodule.features.match.market.MarketFilterMapper;
import com.jaldavex.androidsportmodule.features.match.liveupdate.LiveUpdateController;
import com.jaldavex.androidusermodule.core.helper.DateHelper;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;
import timber.log.Timber;

/**
 * Presenter of {@link MatchPageFragment}
 */

public class MatchPresenter {

    // Match analytics sent
    private boolean analyticsSent = false;

    // The current event associated to match
    private UiSportEvent mCurrentEvent;
    /**
     * Started in the constructor and stopped only through stopLiveUpdates.
     */
    private final LiveUpdateController liveUpdateController;

    private final MatchManager matchManager;

    private final AppAnalyticsTracker analytics;

    private final DateHelper dateHelper;

    /**
     * Match Observable used to display match data in {@link MatchPageFragment}
     */
    private Observable<SportEvent> mMatchObservable;

    /**
     * Currently selected market filter
     */
    private ReplaySubject<FilterUi> filterSubject;

    /**
     * Stays 0 until loadMatch is called, and observeMatchEvent rejects any value that is not
     * positive.
     */
    private long matchId;

    @Inject
    public MatchPresenter(MatchManager matchManager, AppAnalyticsTracker analytics, DateHelper dateHelper, LiveUpdateController liveUpdateController) {
        this.matchManager = matchManager;
        this.analytics = analytics;
        this.dateHelper = dateHelper;
        // Size 1 keeps only the latest filter, so each new subscriber receives the current
        // selection at once and combineLatest can emit as soon as a match arrives.
        this.filterSubject = ReplaySubject.createWithSize(1);
        this.filterSubject.onNext(new AllFilterUi(true));
        this.liveUpdateController = liveUpdateController;
        liveUpdateController.start();
    }

    /**
     * Must run before observeFilterItems or observeMatchEvent, because both combine
     * mMatchObservable, which is null until this point.
     */
    public void loadMatch(long matchId) {
        this.matchId = matchId;
        mMatchObservable = matchManager.getMatchDetailEvent(matchId);
    }

    public Observable<List<FilterUi>> observeFilterItems() {
        // Recomputes the filter list whenever either the selected filter or the match changes, and
        // the mapping runs on the computation scheduler.
        return Observable.combineLatest(filterSubject, mMatchObservable, (filter, event) -> MarketFilterMapper.mapToFilter(event, filter)).subscribeOn(Schedulers.computation());
    }

    public boolean isStatisticsAvailable(Scoreboard scoreboard) {
        return scoreboard != null && scoreboard.isStatisticsAvailable();
    }

    /**
     * Return the Observable of match to update UI
     *
     * @return Observable of sport event
     */
    public Observable<UiSportEvent> observeMatchEvent() {
        if (matchId > 0) {
            // Polling starts when this method is called, not when the returned Observable is
            // subscribed.
            this.matchManager.initMatchPagePolling(true);

            return Observable.combineLatest(
                    filterSubject,
                    mMatchObservable.observeOn(Schedulers.computation()).map(this::trackMatchView),
                    (filter, event) -> {
                        // mCurrentEvent is set only through setEvent. While it is null, a live
                        // event restarts polling on every emission, including each one caused by a
                        // filter change.
                        if (mCurrentEvent == null) {
                            if (event.isLive()) {
                                this.matchManager.restartPolling();
                            }
                        }

                        // A fresh UiSportEvent is built for each emission, and the null key that a
                        // non-item filter produces is passed to filterMarketByCategory unchanged.
                        return new UiSportEvent(event)
                                .filterMarketByCategory(extractFilterKey(filter));
                    }).subscribeOn(Schedulers.computation());
        }

        Timber.e("Match ID equals 0");

        // Empty completes at once with no items, so subscribers see neither a match nor an error.
        return Observable.empty();
    }


    public void stopLiveUpdates() {
        liveUpdateController.stop();
    }

    public boolean isLive() {
        return mCurrentEvent != null && mCurrentEvent.isLive();
    }

    public Scoreboard getScoreboard() {
        if (mCurrentEvent == null) {
            return null;
        }

        LiveData liveData = mCurrentEvent.getLiveData();

        // Null when no event has been set yet or when the event carries no live data.
        return liveData != null ? liveData.getScoreboard() : null;
    }

    public Observable<FilterUi> getFilterSubject() {
        return this.filterSubject;
    }

    public boolean isLineupAvailable(Scoreboard scoreboard) {
        return scoreboard != null && scoreboard.isLineupAvailable();
    }

    private String extractFilterKey(FilterUi filterUi) {
        // Only an ItemFilterUi whose value is a String yields a key; any other filter or value
        // type gives null.
        ItemFilterUi itemFilterUi = filterUi instanceof ItemFilterUi ? (ItemFilterUi) filterUi : null;

        return itemFilterUi != null && itemFilterUi.getValue() instanceof String
                ?
                (String) itemFilterUi.getValue()
                :
                null;
    }

    public void setEvent(UiSportEvent mCurrentEvent) {
        this.mCurrentEvent = mCurrentEvent;
    }

    /**
     * filterUi must not be null, because equals is called on it.
     */
    public void onFilterSelected(FilterUi filterUi) {
        // A filter equal to filterSubject.getValue() is replaced by AllFilterUi(true) before tracking and
        // before filterSubject.onNext, so analytics gets the replacement's key.
        if (filterUi.equals(filterSubject.getValue())) {
            filterUi = new AllFilterUi(true);
        }

        String filterKey = extractFilterKey(filterUi);

        analytics.trackMatchPageFilter(filterKey);

        // Pushing into the subject makes both the observeMatchEvent and observeFilterItems streams
        // emit again with the new filter.
        filterSubject.onNext(filterUi);
    }

    public boolean isStatisticsOrLineupAvailable(Scoreboard scoreboard) {
        return scoreboard != null && (scoreboard.isStatisticsAvailable() || scoreboard.isLineupAvailable());
    }

    public boolean areCommentsAvailable(Scoreboard scoreboard) {
        return scoreboard != null && scoreboard.isAreCommentsAvailable();
    }


    private SportEvent trackMatchView(SportEvent event) {
        // The flag belongs to this presenter, so only the first match emission after construction
        // is tracked, and later match updates pass through untouched.
        if (!analyticsSent) {

            analyticsSent = true;

            // Track PageView
            long delta = dateHelper.getDeltaDaysWithNow(event.getDate());
            String pageName = event.isLive() ? "LiveMatch" : "Match";

            analytics.trackEventView(
                    pageName,
                    event.getCompetition().getName(),
                    event.getCompetition().getName(),
                    event.getId(),
                    event.getEventName(),
                    delta
            );

            // Without live data the scoreboard is null, and each availability helper then reports
            // false.
            Scoreboard scoreboard = event.getLiveData() != null ? event.getLiveData().getScoreboard() : null;

            // Track Match Page
            analytics.trackMatchPage(
                    event,
                    areCommentsAvailable(scoreboard),
                    isLineupAvailable(scoreboard),
                    isStatisticsAvailable(scoreboard)
            );
        }

        return event;
    }
}
