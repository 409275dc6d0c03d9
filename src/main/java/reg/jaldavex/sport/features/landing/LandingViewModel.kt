/*
 * Keeps the latest landing info in a replaying subject and refreshes it from the API every five
 * minutes; the screen calls refreshLandingInfo when it starts and stopPolling when it stops.
 */
package reg.jaldavex.sport.features.landing

import com.jaldavex.androidsportmodule.domain.landing.LandingApiClient
import com.jaldavex.androidsportmodule.features.landing.model.LandingInfoUi
import com.jaldavex.androidsportmodule.features.landing.model.toUi
import com.jaldavex.androidusermodule.core.helper.DateHelper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LandingViewModel
    @Inject constructor(private val landingApiClient: LandingApiClient) {

    // Replays its latest value, so a new subscriber after a stop and start sees the last known
    // info at once.
    private val landingInfoSubject: BehaviorSubject<LandingInfoUi> =
        BehaviorSubject.create()


    private var pollDisposable: Disposable? = null

    companion object

    fun refreshLandingInfo(landingInfo: LandingInfoUi?): Observable<LandingInfoUi> {
        // A null argument pushes nothing and only restarts polling.
        landingInfo?.let(landingInfoSubject::onNext)
        startPolling()
        // Serialized because onNext is called both from the caller and from the polling thread.
        return landingInfoSubject.serialize()
    }

    fun stopPolling() {
        pollDisposable?.dispose()
    }

    // Milliseconds until targetDate; the difference is passed on as is, even when negative after
    // the start.
    fun formatRemainingTime(targetDate: Date): String {
        val currentTime = Date()
        return DateHelper.formatTimeHourMinuteSeconds(
            targetDate.time -
                    currentTime.time
        )
    }

    private fun startPolling() {

        pollDisposable?.dispose()
        pollDisposable = null

        // The first fetch runs at once; each failed fetch becomes empty, so one error does not end
        // the interval.
        pollDisposable = Observable.interval(0, 5, TimeUnit.MINUTES)
            .flatMap { landingApiClient.getLandingData().toObservable().onErrorResumeNext(Observable.empty()) }
            .map { it.toUi() }
            .subscribe(Consumer { landingInfoSubject.onNext(it) })
    }

}
