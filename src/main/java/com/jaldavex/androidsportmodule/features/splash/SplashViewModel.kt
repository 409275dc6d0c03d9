/*
 * Gathers the data sources used by the splash flow: the restriction check, A/B tests, bet
 * settings, landing info and a launch-date preference. Most methods pass straight through to
 * injected clients. fetchRoxAbTests adapts the callback-based Rox.launchAbTest into a Single on
 * the io scheduler through RoxAbTestsSource. That source's callback applies the onboarding
 * experience before it emits.
 */
package com.jaldavex.androidsportmodule.features.splash

import app.abtest.OnboardingTest
import app.rox.Rox
import app.error2.NotInitializedException
import app.model.RoxAbTest
import app.rating2.RatingAppPreferences
import com.jaldavex.androidsportmodule.core.error.AppErrorManager
import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager
import com.jaldavex.androidsportmodule.domain.bets.settings.models.Settings
import com.jaldavex.androidsportmodule.domain.landing.LandingApiClient
import com.jaldavex.androidsportmodule.features.landing.model.LandingInfoUi
import com.jaldavex.androidsportmodule.features.landing.model.toUi
import com.jaldavex.androidsportmodule.features.splash.expekt.ExpektMaintenance
import com.jaldavex.androidsportmodule.features.splash.expekt.ExpektMaintenanceRepository
import com.jaldavex.androidsportmodule.domain.landing.LandingInfoDto
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashViewModel @Inject constructor(
        private val betsSettingsManager: BetsSettingsManager,
        private val appManager: AppErrorManager,
        private val ratingAppPreferences: RatingAppPreferences,
        private val landingApiClient: LandingApiClient,
        private val expektMaintenanceManager: ExpektMaintenanceRepository
) {

    fun fetchMaintenance(): Single<ExpektMaintenance> {
        return expektMaintenanceManager.loadMaintenance()
    }

    fun isRestrictedByUniverse(): Single<Boolean> = appManager.checkForbiddenLocalization()

    /**
     * Completable.timer completes after one second on RxJava's computation scheduler;
     * BaseSplashActivity uses it to delay hiding the loader after a failure.
     */
    fun errorDelay() = Completable.timer(1, TimeUnit.SECONDS)

    fun fetchRoxAbTests(): Single<List<RoxAbTest>> {
        return Single.create(RoxAbTestsSource)
                .subscribeOn(Schedulers.io())
    }

    fun fetchLandingInfo(): Single<LandingInfoUi> {
        return landingApiClient.getLandingData().map(LandingInfoMapper)
    }

    fun loadSettings(): Single<Settings> {
        return betsSettingsManager.fetchSettings(false)
    }

    fun initRatingDate() {
        // 0L marks an unset date, so the first launch stores the current time and later launches
        // keep it; e.g. once 1000 is stored, every later call sees 1000 and leaves it unchanged.
        if (ratingAppPreferences.firstDateLaunch == 0L) {
            ratingAppPreferences.firstDateLaunch = System.currentTimeMillis()
        }
    }

    /**
     * A stateless singleton: each subscription builds its own RoxAbTestsCallback around that
     * subscriber's emitter, so subscribers do not share results.
     */
    private object RoxAbTestsSource : SingleOnSubscribe<List<RoxAbTest>> {

        override fun subscribe(emitter: SingleEmitter<List<RoxAbTest>>) {
            try {
                Rox.launchAbTest(
                    arrayOf(
                        RoxAbTest(
                            OnboardingTest.name,
                            OnboardingTest.defaultExperience.name
                        )
                    ),
                    RoxAbTestsCallback(emitter)
                )
            } catch (exception: NotInitializedException) {
                // When Rox is not initialised, the exception is logged and emitted as an error,
                // which fails the zip in BaseSplashActivity.proceedToNextScreen and leads to
                // onLoadingFailed.
                timber.log.Timber.e(exception)
                emitter.onError(exception)
            }
        }

        private class RoxAbTestsCallback(private val emitter: SingleEmitter<List<RoxAbTest>>) : Function1<List<RoxAbTest>, Unit> {

            override operator fun invoke(roxAbTests: List<RoxAbTest>) {
                onRoxAbTestsLoaded(roxAbTests)
            }

            private fun onRoxAbTestsLoaded(roxAbTests: List<RoxAbTest>) {
                // Only the onboarding entry sets OnboardingTest's experience, and the whole list,
                // including any other tests, is still emitted. If the list has no onboarding
                // entry, no experience is selected here.
                roxAbTests.filter { roxAbTest -> roxAbTest.name == OnboardingTest.name }
                        .forEach { roxAbTest -> OnboardingTest.selectExperience(roxAbTest.experience) }
                emitter.onSuccess(roxAbTests)
            }
        }
    }

    /**
     * Applied by map in fetchLandingInfo, so an exception thrown during conversion reaches
     * subscribers as an error.
     */
    private object LandingInfoMapper : Function<LandingInfoDto, LandingInfoUi> {

        override fun apply(t: LandingInfoDto): LandingInfoUi {
            return t.toUi()
        }
    }
}
