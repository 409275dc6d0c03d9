/*
 * Keeps one app-wide stream of the user's missions and claims their rewards. Each fetched list
 * goes into the missions subject, which replays the latest one to new subscribers. Refetches
 * follow returns to the foreground and, after a timer, notifications, bets, deposits and
 * successful claims. Failed claims are counted per mission, and missions at the limit are hidden
 * from getMissionsReadyToClaim. Logout resets both the list and the counts.
 */
package com.jaldavex.androidusermodule.domain.user.mission

import com.jaldavex.androidusermodule.domain.user.UserManager
import com.jaldavex.androidusermodule.domain.user.mission.dto.MissionStatus
import com.jaldavex.androidusermodule.domain.user.mission.model.Mission
import com.jaldavex.androidusermodule.domain.user.mission.model.Reward
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MissionManager @Inject constructor(
    private val missionApiClient: MissionApiClient,
    userManager: UserManager,
    private val appLifecycleObserver: AppLifecycleObserver
) {

    companion object {
        private const val MAX_CLAIM_RETRY_COUNT = 3
        private const val DELAY_BEFORE_UPDATE_MISSIONS = 300L
        private const val DELAY_AFTER_CLAIM = 3_000L
    }

    /**
     * Reassigned by cleanMissions; a subscription taken before that ends when the old subject
     * completes.
     */
    var missions: Subject<List<Mission>> = BehaviorSubject.create()
        private set
    val onMissionClaimed: PublishSubject<Mission> = PublishSubject.create()

    private val claimAttempts: MutableMap<Mission, Int> = mutableMapOf()

    /**
     * distinctUntilChanged ignores repeated logged-out values, so each logout clears missions
     * once.
     */
    init {
        userManager.loggedObservable
            .distinctUntilChanged()
            .filter { logged -> !logged }
            .subscribe { logged ->
                if (logged) {
                    fetchMissions()
                } else {
                    cleanMissions()
                }
            }


        // Each return to the foreground refetches.
        appLifecycleObserver.foregroundSignal.subscribe {
            fetchMissions()
        }
    }

    private fun cleanMissions() {
        val oldMissions = missions
        // A logged-out user has no missions: streams that combine them (the in-app messages of the
        // popular bets) must still emit.
        missions = BehaviorSubject.createDefault(emptyList())
        oldMissions.onComplete()
        claimAttempts.clear()
    }

    /**
     * Requests only for a logged user; a fetch error is dropped, and the subject keeps its last
     * list.
     */
    private fun fetchMissions() {
        if (UserManager.isUserLogged) {
            missionApiClient.missions().subscribe(missions::onNext, { })
        }
    }

    private fun fetchMissionsDelayed(delay: Long = DELAY_BEFORE_UPDATE_MISSIONS) {
        Completable.timer(delay, TimeUnit.MILLISECONDS).subscribe { fetchMissions() }
    }

    /**
     * Counts a failed claim and returns it as an error. With the limit of 3, the first and second
     * failures give ClaimException, and the third gives ClaimMaxAttemptsReachException.
     */
    private fun incrementClaimAttempt(mission: Mission, e: Throwable): Single<List<Reward>> {
        val claimAttempt = (claimAttempts[mission] ?: 0) + 1
        claimAttempts[mission] = claimAttempt
        return Single.error(
            if (claimAttempt >= MAX_CLAIM_RETRY_COUNT) ClaimMaxAttemptsReachException(
                "Claimed mission $claimAttempt times in vain: $mission",
                e
            )
            else ClaimException("Claimed mission $claimAttempt times in vain: $mission", e)
        )
    }

    /**
     * On success it schedules a refetch after 3 000 ms and announces the mission; a success does
     * not reset the mission's failure count.
     */
    fun claimMission(mission: Mission): Single<List<Reward>> {
        return missionApiClient.claims(mission)
            .doOnSuccess {
                fetchMissionsDelayed(DELAY_AFTER_CLAIM)
                onMissionClaimed.onNext(mission)
            }
            .onErrorResumeNext(Function { incrementClaimAttempt(mission, it) })
    }


    /**
     * Counts are read each time missions emits, so a mission reaching 3 failures disappears only
     * with the next emitted list.
     */
    fun getMissionsReadyToClaim(): Observable<List<Mission>> {
        return missions
            .map { list ->
                list
                    .filter { mission -> mission.status == MissionStatus.READY_TO_CLAIM }
                    .filter { mission -> (claimAttempts[mission] ?: 0) < MAX_CLAIM_RETRY_COUNT }
            }
    }

    /**
     * Refetches only while the app is visible.
     */
    fun onNotificationReceived() {
        if (appLifecycleObserver.isVisible) {
            fetchMissionsDelayed()
        }
    }

    fun onPostBetPlaced() {
        fetchMissionsDelayed()
    }

    fun onPostDeposit() {
        fetchMissionsDelayed()
    }

    class ClaimException(msg: String, cause: Throwable) : Exception(msg, cause)

    class ClaimMaxAttemptsReachException(msg: String, cause: Throwable) : Exception(msg, cause)
}
