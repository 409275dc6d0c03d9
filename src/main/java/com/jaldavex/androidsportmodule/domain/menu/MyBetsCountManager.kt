/*
 * Keeps the latest bets count in a BehaviorSubject for observers and refreshes it through
 * MyBetsCountApiClient on three triggers: a repeating poll while the missions flag is on and the
 * user is logged in, each successful bet placement, and each foreground signal. Every fetch emits
 * a value: the fetched count, the last known count on error, or an empty one when logged out.
 */
package com.jaldavex.androidsportmodule.domain.menu

import com.jaldavex.androidsportmodule.domain.models.MyBetsCount
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager
import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetStatus
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager
import com.jaldavex.androidusermodule.domain.user.UserManager
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

@Singleton
class MyBetsCountManager @Inject constructor(
  userManager: UserManager,
  placeBetManager: PlaceBetManager,
  appLifecycleObserver: AppLifecycleObserver,
  featureFlipManager: FeatureFlipManager,
  private val myBetsCountApiClient: MyBetsCountApiClient
) {

  private val myBetsCountSubject: BehaviorSubject<MyBetsCount> = BehaviorSubject.create()
  private var pollMenuInterval: Disposable? = null

  val myBetsCountObservable: Observable<MyBetsCount>
    get() = myBetsCountSubject

  init {
    // switchMap drops the login stream when the flag turns off, so true arrives only while both
    // hold, and false stops the poll.
    featureFlipManager
      .missionsEnableObservable
      .switchMap { ffon -> if (ffon) userManager.loggedObservable else Observable.just(false) }
      .subscribe { ffonAndLogged -> if (ffonAndLogged) pollMenu() else pollMenuInterval?.dispose() }

    placeBetManager
      .placedBetsObservable
      .filter { it == PlaceBetStatus.SUCCESS }
      .subscribe { fetchMenu() }

    appLifecycleObserver
      .foregroundSignal
      .subscribe { fetchMenu() }
  }

  private fun pollMenu() {
    // With an initial delay of 0, the first fetch runs at once and then repeats every 60 seconds.
    pollMenuInterval = Observable.interval(0L, POLLING_INTERVAL, TimeUnit.SECONDS)
      .subscribe { fetchMenu() }
  }

  fun fetchMenu() {
    if (UserManager.isUserLogged) {
      myBetsCountApiClient
        .myBetsCount()
        .subscribe({
          myBetsCountSubject.onNext(it)
        }, {
          // On failure, re-emit the last known count or an empty one
          val currentCount = myBetsCountSubject.value
          // value is null if nothing has been emitted yet.
          myBetsCountSubject.onNext(currentCount ?: MyBetsCount())
        })
    } else {
      myBetsCountSubject.onNext(MyBetsCount())
    }
  }

  companion object {
    const val POLLING_INTERVAL = 60L
  }
}
