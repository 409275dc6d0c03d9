/*
 * Keeps one replayed stream of sport event details for the match being watched and refreshes it by
 * polling the match API. getMatchDetailEvent selects the event, resets the stream and fires a
 * first fetch. initMatchPagePolling then calls updateEvent on a timer; updateEvent fetches, sorts
 * markets and their selections, and pushes the result into the subject captured at request time.
 * On a tick with no subscribers, polling stops itself. Errors either end the stream or re-emit the
 * last value.
 */
package com.jaldavex.androidsportmodule.domain.match;

import com.jaldavex.androidsportmodule.core.mapping.SportEventMapper;
import com.jaldavex.androidsportmodule.domain.models.SportEvent;
import com.jaldavex.androidusermodule.core.network.cache.ApiCacheException;
import com.jaldavex.androidusermodule.core.network.cache.ETagInterceptor;

import app.environment.AppConfiguration;
import app.errors.ErrorLogger;
import app.rx.serial.SerializedSubjectsKt;
import app.rx.serial.SerializedValueSubject;

import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.Observable;

@Singleton
public class MatchManager {

    /**
     * Prefix joined with the event id to build the ETag cache key removed when switching events,
     * e.g. v2/events/42.
     */
    private static final String CONTAINED_STRING_TO_REMOVE_FROM_ETAG_CACHE = "v2/events/";

    private static final int MATCH_PRELIVE_POLLING_TIME_IN_SECONDS = 10;
    private static final int MATCH_LIVE_POLLING_TIME_IN_SECONDS = 5;

    private final MatchApiClient mMatchApiClient;
    private final ETagInterceptor mETagInterceptor;

    private AppConfiguration mConfiguration;

    private SerializedValueSubject<SportEvent> mEventDetailSubject;

    /**
     * Starts at 0, so a first getMatchDetailEvent(0) counts as the current event and triggers no
     * fetch.
     */
    private long mEventId;

    private Disposable mMatchPagePolling;
    private final ErrorLogger mExceptionLogger;

    @Inject
    public MatchManager(
            AppConfiguration appConfiguration,
            MatchApiClient matchApiClient,
            ETagInterceptor eTagInterceptor,
            ErrorLogger exceptionLogger
    ) {
        mMatchApiClient = matchApiClient;
        mConfiguration = appConfiguration;
        mETagInterceptor = eTagInterceptor;
        mExceptionLogger = exceptionLogger;

        // Creating the subject here lets initMatchPagePolling call getValue before any event has
        // been selected.
        initStreams();
    }

    private void disposeMatchPolling() {
        if (mMatchPagePolling != null && !mMatchPagePolling.isDisposed()) {
            mMatchPagePolling.dispose();
            mMatchPagePolling = null;
        }
    }

    private void handleError(Throwable e, SerializedValueSubject<SportEvent> subject) {
        mExceptionLogger.logUnwrapped(e);
        // A NoSuchElementException terminates the stream with LiveMatchClosedException. An
        // ApiCacheException re-emits the latest value, so observers still get an update. Any other
        // error is only logged, and the stream stays open.
        if (e instanceof NoSuchElementException) {
            subject.onError(new LiveMatchClosedException(e));
        } else if (e instanceof ApiCacheException) {
            subject.onNext(subject.getValue());
        }
    }

    private void initStreams() {
        mEventDetailSubject = SerializedSubjectsKt.toSerializedValueSubject(ReplaySubject.<SportEvent>createWithSize(1));
    }

    private void updateEvent(boolean isNewEvent) {
        // No subject observers, stop the api cycle
        if (!isNewEvent && !mEventDetailSubject.hasObservers()) {
            disposeMatchPolling();
            return;
        }

        // Captured locally so a response that arrives after a switch to another event lands in the
        // abandoned subject, not the new one.
        final SerializedValueSubject<SportEvent> subject = mEventDetailSubject;
        mMatchApiClient.getMatchDetailEvent(mEventId)
                .map(SportEventMapper::sortMarket)
                .map(SportEventMapper::sortMarketSelections)
                .subscribe(eventDetail -> subject.onNext(eventDetail),
                        e -> handleError(e, subject));
    }

    public void forceRefresh() {
        updateEvent(true);
    }

    public AppConfiguration getConfiguration() {
        return mConfiguration;
    }

    public Observable<SportEvent> getMatchDetailEvent(long eventId) {
        if (eventId != mEventId) {
            mETagInterceptor.removeCache(CONTAINED_STRING_TO_REMOVE_FROM_ETAG_CACHE + eventId);

            mEventId = eventId;

            //We're resetting the subject since we're now watching another match page
            mEventDetailSubject =
                    SerializedSubjectsKt.toSerializedValueSubject(ReplaySubject.<SportEvent>createWithSize(1));
            // Passing true forces the fetch even though the fresh subject has no observers yet.
            updateEvent(true);
        }
        return mEventDetailSubject.hide();
    }

    public void initMatchPagePolling(boolean isFirst) {
        if (mMatchPagePolling != null && !mMatchPagePolling.isDisposed()) {
            return;
        }

        int pollingTime = MATCH_PRELIVE_POLLING_TIME_IN_SECONDS;

        // The interval is picked once, at start, from the latest event: 5 s if it is live, else 10
        // s. A match that goes live keeps the slower rate until restartPolling.
        if (mEventDetailSubject.getValue() != null && mEventDetailSubject.getValue().isLive()) {
            pollingTime = MATCH_LIVE_POLLING_TIME_IN_SECONDS;
        }

        // With isFirst the first tick fires at once, otherwise after one interval; e.g. live and
        // not first gives ticks at 5 s, 10 s, 15 s.
        mMatchPagePolling = Observable.interval(
                isFirst ? 0 : pollingTime,
                pollingTime,
                TimeUnit.SECONDS)
                .subscribe(x -> {
                    updateEvent(false);
                });
    }

    public void restartPolling() {
        disposeMatchPolling();
        // Passing false waits one full interval before the first poll.
        initMatchPagePolling(false);
    }
}
