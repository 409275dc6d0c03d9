/*
 * Caches the latest bet settings. fetchSettings calls the user or public endpoint depending on
 * login and retries on error. Each success goes into a one-value replay subject, which both
 * getters read.
 */
package com.jaldavex.androidsportmodule.domain.bets.settings

import com.jaldavex.androidsportmodule.domain.bets.settings.models.Settings
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.ReplaySubject

@Singleton
class BetsSettingsManager @Inject constructor(
	private val betsSettingsApiClient: BetsSettingsApiClient
) {

	companion object {
		/**
		 * retry(2) resubscribes at most twice, so there are up to three attempts before the error
		 * reaches the caller.
		 */
		private const val RETRY_COUNT = 2L
	}

	/**
	 * Keeps only the newest value, and a new subscriber gets it immediately.
	 */
	private val settingsSubject = ReplaySubject.createWithSize<Settings>(1)

	fun fetchSettings(isLoggedIn: Boolean): Single<Settings> =
		if (isLoggedIn) {
			betsSettingsApiClient.getUserBetsSettings()
		} else {
			betsSettingsApiClient.getBetsSettings()
		}.retry(RETRY_COUNT)
			.doOnSuccess(settingsSubject::onNext)

	/**
	 * Until a fetch succeeds, this returns a default Settings().
	 */
	fun getSettings(): Settings = settingsSubject.value ?: Settings()
	fun getSettingsObservable(): Observable<Settings> = settingsSubject
}
