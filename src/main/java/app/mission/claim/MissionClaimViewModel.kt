/*
 * Races the mission claim against an 800 ms timer that emits an empty list, so a slow claim
 * triggers onNoRewards to show loading. The first non-empty reward list is the result. If the
 * claim itself yields an empty list, nothing passes the filter and firstOrError fails with
 * NoSuchElementException. onLoadingFinished runs on success or error, but analytics are tracked
 * only on success.
 */
package app.mission.claim

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager
import com.jaldavex.androidusermodule.domain.user.mission.model.Mission
import com.jaldavex.androidusermodule.domain.user.mission.model.Reward
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MissionClaimViewModel @Inject constructor(private val missionManager: MissionManager,
                                      private val analyticsManager: AppAnalyticsTracker) {

    interface LoadingListener {
        fun onNoRewards()
        fun onLoadingFinished()
    }

    fun claimMission(mission: Mission, loadingListener: LoadingListener): Single<List<Reward>> {
        // The flag is local to each call; it stops onNoRewards once rewards have arrived.
        var hasReceivedRewards = false
        return Single.merge(missionManager.claimMission(mission),
                Single.timer(800, TimeUnit.MILLISECONDS)
                        .map { emptyList<Reward>() })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The timer emits an empty list; it only signals loading while no reward arrived yet
                    if (it.isEmpty() && !hasReceivedRewards) {
                        loadingListener.onNoRewards()
                    } else if (it.isNotEmpty()) {
                        hasReceivedRewards = true
                    }
                }
                .filter { it.isNotEmpty() }
                .firstOrError()
                .doOnEvent { claimedMissions, throwable ->
                    loadingListener.onLoadingFinished()
                }
                .doOnSuccess {
                    analyticsManager.trackMissionClaim(mission)
                }
    }
}
