/*
 * Extends UserManager so that listeners registered through add hear about login, logout,
 * registration, session expiry and user-info updates. Listeners are called in insertion order, and
 * one added twice is called twice. The user-info update, session expiry and logout run the base
 * step first, then the listeners. Login, processAfterLogin and processAfterRegister call the
 * listeners before the base step.
 */
package com.jaldavex.androidusermodule.domain.user

import app.environment.AppConfiguration
import app.prefs2.PreferenceStore
import com.jaldavex.androidusermodule.core.analytics.AnalyticsData
import com.jaldavex.androidusermodule.domain.bonus.BonusManager
import com.jaldavex.androidusermodule.domain.error.LegalContext
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager
import com.jaldavex.androidusermodule.domain.user.login.LoginSecureStorage
import com.jaldavex.androidusermodule.domain.user.login.UserApiClient
import com.jaldavex.androidusermodule.domain.user.model.User
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials
import com.jaldavex.androidusermodule.domain.user.model.UserInfos
import com.jaldavex.androidusermodule.domain.user.model.UserSession
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppUserManager @Inject constructor(
	configuration: AppConfiguration, userApiClient: UserApiClient,
	bonusManager: BonusManager, documentManager: DocumentManager,
	featureFlipManager: FeatureFlipManager, preferences: PreferenceStore,
	loginSecureStorage: LoginSecureStorage
) : UserManager(
	configuration,
	userApiClient,
	bonusManager,
	documentManager,
	featureFlipManager,
	preferences,
	loginSecureStorage
) {
	/**
	 * Emits true to current subscribers just before the base logout. As with any PublishSubject,
	 * later subscribers receive nothing for earlier logouts.
	 */
	val onBeforeLogoutObservable: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
	private val managers: MutableList<IUserManager> = mutableListOf()

	fun add(manager: IUserManager) {
		managers.add(manager)
	}

	override fun doAfterUpdateUserInfo(userInfos: UserInfos) {
		super.doAfterUpdateUserInfo(userInfos)
		// Passes the inherited user property rather than the userInfos argument, so listeners see
		// whatever user the base update left.
		managers.forEach { it.doAfterUpdateUserInfo(user) }
	}

	fun login(credentials: UserCredentials?, remember: Boolean): Single<UserSession> {
		// Listeners are told before baseLogin runs, and a failed login does not undo this.
		managers.forEach { it.doBeforeLogin(remember) }
		return super.baseLogin(credentials)
	}

	fun logout() {
		onBeforeLogoutObservable.onNext(true)
		super.baseLogout()
		managers.forEach { it.doAfterLogout() }
	}

	override fun processAfterLogin(
		user: User,
		analyticsData: AnalyticsData?,
		legalContext: LegalContext?
	): UserSession {
		// A null analyticsData falls back to mAnalyticsData, and that same value goes to both the
		// listeners and the base call.
		var analytics = analyticsData
		if (analytics == null) {
			analytics = this.mAnalyticsData
		}
		managers.forEach {
			it.doAfterLogin(user, analytics, legalContext) }
		return super.processAfterLogin(user, analytics, legalContext)
	}

	override fun processAfterRegister(user: User): UserSession {
		managers.forEach { it.doAfterUserRegistered(user) }
		return super.processAfterRegister(user)
	}

	override fun sessionExpired() {
		super.sessionExpired()
		managers.forEach { it.doAfterSessionExpired() }
	}

	override fun userRegistered(
		registerMethod: String,
		tracking: String?,
		withTrackingReg: Boolean
	): Single<UserSession> {
		// Listeners are notified only on success and only when the session carries a user.
		// Otherwise an error is logged and the session is still emitted unchanged.
		return super.userRegistered(registerMethod, tracking, withTrackingReg).doOnSuccess { userSession ->
			userSession.user?.let { user -> managers.forEach { it.doAfterUserRegistered(user) } }
				?: Timber.e("User registered but 'user' is null?")
		}
	}
}
