/*
 * Keeps the sports catalogue fresh and hands it out. A one-shot timer fires after 15 minutes. If
 * anyone is observing the sports or detail streams, it fetches from the API, stamps competitions
 * with their sport id, stores the result through SportsDao and pushes it to a replay subject. The
 * selected sport is then re-read from Realm. Top lists and countries come straight from SportsDao,
 * with the top lists trimmed in memory. The timer is re-armed after each cycle.
 */
package com.jaldavex.androidsportmodule.domain.sports;

import com.jaldavex.androidsportmodule.domain.models.Competition;
import com.jaldavex.androidsportmodule.domain.models.Country;
import com.jaldavex.androidsportmodule.domain.models.Sport;
import com.jaldavex.androidsportmodule.domain.models.Sports;
import com.jaldavex.androidusermodule.core.network.cache.ApiCacheException;

import app.errors.ErrorLogger;

import io.realm.RealmList;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.Observable;
import io.reactivex.Single;

@Singleton
public class SportsManager {
    /**
     * The next timed fetch comes this long after the previous cycle ends, not on a fixed clock.
     */
    private static final int SPORTS_POLLING_TIME_IN_MINUTES = 15;
    /**
     * Caps applied in memory after the DAO read: five top competitions and three top sports.
     */
    private static final long TOP_COMPETITION_LIMIT = 5;
    private static final long TOP_SPORT_LIMIT = 3;

    private final SportsApiClient mSportsApiClient;
    private final SportsDao mSportsDao;
    private final ErrorLogger mExceptionLogger;

    private Disposable mSportsPolling;
    /**
     * Size 1 keeps only the latest catalogue, which a new subscriber receives at once, followed by
     * later updates.
     */
    private ReplaySubject<Sports> mSportsSubject = ReplaySubject.createWithSize(1);
    private ReplaySubject<Sport> mSportDetailSubject = ReplaySubject.createWithSize(1);
    /**
     * Holds 0 until getSportDetails selects another id; updateSport does nothing while this is not
     * positive.
     */
    private int mSportId;

    @Inject
    public SportsManager(SportsApiClient sportsApiClient,
                         SportsDao sportsDao,
                         ErrorLogger exceptionLogger) {
        mSportsApiClient = sportsApiClient;
        mSportsDao = sportsDao;
        mExceptionLogger = exceptionLogger;

        // Arms the first timer, so the first timed fetch comes 15 minutes after construction.
        initSportsPolling();
    }

    /**
     * Copies each sport's id onto its competitions and swaps in a new RealmList of the same items.
     * For sport 4 with competitions A and B, both end up with sportId 4, which the SportsDao
     * sportId queries rely on.
     */
    private void addSportIdToCompetitions(List<Sport> sports) {
        for (Sport sport : sports) {
            List<Competition> competitions = sport.getCompetitions();

            RealmList<Competition> competitionsWithSportId = new RealmList<>();
            for (Competition competition : competitions) {
                competition.setSportId(sport.getId());
                competitionsWithSportId.add(competition);
            }
            sport.setCompetitions(competitionsWithSportId);
        }
    }

    /**
     * Fetches only when mSportsSubject or mSportDetailSubject has observers. When a fetch
     * completes, with or without an error, polling is restarted. Without observers, polling is
     * restarted without fetching.
     */
    private void fetchSports() {
        if (mSportsSubject.hasObservers() || mSportDetailSubject.hasObservers()) {
            getMappedSports().subscribe((sports, exception) -> {
                if (exception != null) {
                    if (exception instanceof ApiCacheException) {
                        mSportsSubject.onNext(mSportsSubject.getValue());
                        updateSport();
                    } else {
                        mExceptionLogger.logUnwrapped(exception);
                    }
                } else {
                    Sports data = sports != null ? sports : mSportsSubject.getValue();
                    mSportsSubject.onNext(data);
                    updateSport();
                }

                initSportsPolling();
            });
        } else {
            // Disposing first makes initSportsPolling see no active timer, so it arms a fresh one.
            stopSportPolling();
            initSportsPolling();
        }
    }

    /**
     * Runs one fetch: the API call, a fallback to the last catalogue on cache errors, sport-id
     * stamping, then saveSports, which replaces all stored sports data and emits the same object.
     */
    private Single<Sports> getMappedSports() {
        return mSportsApiClient.getSports()
                .onErrorReturn(exception -> {
                    // The cached value is used only when mSportsSubject.hasValue() is true. Every other
                    // error is rethrown wrapped in a new Exception, so callers see the original as
                    // its cause. A recovered value still goes through the sportId step and
                    // saveSports again.
                    if (exception instanceof ApiCacheException && mSportsSubject.hasValue()) {
                        return mSportsSubject.getValue();
                    }

                    throw new Exception(exception);
                })
                .map(sports -> {
                    addSportIdToCompetitions(sports.getSports());
                    return sports;
                })
                .flatMap(mSportsDao::saveSports);
    }

    private Single<List<Sport>> getTopSportsWithoutLimit() {
        return mSportsDao.getTopSports();
    }

    /**
     * A timer is created only when none exists or mSportsPolling.isDisposed() is true, so repeated calls do
     * not stack timers.
     */
    private void initSportsPolling() {
        if (mSportsPolling == null || mSportsPolling.isDisposed()) {
            mSportsPolling = Observable.timer(SPORTS_POLLING_TIME_IN_MINUTES, TimeUnit.MINUTES)
                    .subscribe(ignored -> {
                        fetchSports();
                    });
        }
    }

    /**
     * take keeps the first five in the DAO's order. A shorter list passes through whole, and an
     * empty one gives an empty list.
     */
    private SingleSource<List<Competition>> limitTopCompetitions(List<Competition> competitions) {
        return Observable.fromIterable(competitions)
                .take(TOP_COMPETITION_LIMIT)
                .toList();
    }

    private SingleSource<List<Sport>> limitTopSports(List<Sport> sports) {
        return Observable.fromIterable(sports)
                .take(TOP_SPORT_LIMIT)
                .toList();
    }

    private void stopSportPolling() {
        if (mSportsPolling != null && !mSportsPolling.isDisposed()) {
            mSportsPolling.dispose();
            mSportsPolling = null;
        }
    }

    private void updateSport() {
        if (mSportId > 0) {
            // The subject is captured now, so if getSportDetails swaps in a new subject for
            // another id while the query runs, the result goes to the old subject.
            final ReplaySubject<Sport> subject = mSportDetailSubject;
            // The Realm read runs on the io scheduler; on failure the error is logged and the
            // subject keeps its last value.
            mSportsDao.getSportById(mSportId)
                    .subscribeOn(Schedulers.io())
                    .subscribe((sports, exception) -> {
                        if (sports != null) {
                            subject.onNext(sports);
                        } else {
                            mExceptionLogger.logUnwrapped(exception);
                        }
                    });
        }
    }

    /**
     * Polling stops first. If fetchSports() skips because neither subject passes its check,
     * polling is restarted without fetching.
     */
    public void forceFetchSports() {
        stopSportPolling();
        fetchSports();
    }

    /**
     * Fetches and publishes a new catalogue, then ignores it and reads every top sport from Realm
     * with no limit. On a cache error the last catalogue only serves to reach that read.
     */
    public Single<List<Sport>> forceGetTopSports() {
        return getMappedSports().doOnSuccess(sports -> mSportsSubject.onNext(sports))
                .onErrorReturn(exception -> {
                    if (exception instanceof ApiCacheException) {
                        return mSportsSubject.getValue();
                    }

                    throw new Exception(exception);
                })
                .flatMap((Function<Sports, SingleSource<? extends List<Sport>>>) sport -> getTopSportsWithoutLimit());
    }

    public Single<List<Country>> getCountriesForSport(int sportId) {
        return mSportsDao.getAllCountriesForSport(sportId);
    }

    /**
     * A new id resets the subject and starts a load, while callers of an earlier id keep their old
     * subject. Calling getSportDetails(7) twice runs one query and returns the same subject with
     * its replayed value.
     */
    public ReplaySubject<Sport> getSportDetails(int sportId) {
        if (sportId != mSportId) {
            mSportId = sportId;
            mSportDetailSubject = ReplaySubject.createWithSize(1);
            updateSport();
        }

        return mSportDetailSubject;
    }

    /**
     * Returns the subject itself, and subscribing to it counts as observing, which lets timed
     * polls fetch.
     */
    public Observable<Sports> getSports() {
        return mSportsSubject;
    }

    /**
     * Only reads stored data and trims it to five, so it reflects whatever saveSports stored last.
     */
    public Single<List<Competition>> getTopCompetitionForSport(int sportId) {
        return mSportsDao.getTopCompetitionsForSport(sportId)
                .flatMap(this::limitTopCompetitions);
    }

    public Single<List<Competition>> getTopCompetitions() {
        return mSportsDao.getTopCompetitions()
                .flatMap(this::limitTopCompetitions);
    }

    public Single<List<Sport>> getTopSports() {
        return mSportsDao.getTopSports()
                .flatMap(this::limitTopSports);
    }
}
