/*
 * Combines the user, sport, casino, activity, reg, fingerprint and rating injector interfaces into
 * one type marked @Singleton. Any holder of an AppComponent can therefore reach every inherited
 * inject method. Its properties expose managers, routers, logging and preferences directly, for
 * code that reads them instead of receiving them by member injection.
 */
package app.injection

import analytics.rox.AppsFlyerDataProvider
import casino.injection.CasinoComponent
import app.di.UserInjector
import app.errors.ErrorLogger
import app.fingerprint.injection.FingerprintComponent
import app.prefs2.PreferenceStore
import app.rating.inject.RatingInjector
import app.sport.di.SportInjector
import com.jaldavex.androidsportmodule.core.error.AppErrorManager
import com.jaldavex.androidsportmodule.domain.ralrezo.SportInAppFullScreenManager
import com.jaldavex.androidsportmodule.domain.user.SportUserManager
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import reg.jaldavex.sport.navigation.BottomNavigationRouter
import reg.jaldavex.sport.navigation.DefaultAppShortcuts
import javax.inject.Singleton

/**
 * Inherits from seven interfaces, so an inject overload with the same parameter type in two of
 * them would clash here.
 */
@Singleton
interface AppComponent : UserInjector, SportInjector, CasinoComponent, ActivityInjector, RegActivityInjector, FingerprintComponent, RatingInjector {

    val errorHandler: AppErrorManager

    val errorLogger: ErrorLogger

    val fullScreenManager: SportInAppFullScreenManager

    val inAppCommunicationManager: InAppCommunicationManager

    val lifecycleObserver: AppLifecycleObserver

    val preferenceStore: PreferenceStore

    val bottomNavigationRouter: BottomNavigationRouter

    val regNavigation: DefaultAppShortcuts

    val appUserManager: AppUserManager

    val sportUserManager: SportUserManager

    val missionManager: MissionManager

    val appsFlyerDataProvider: AppsFlyerDataProvider
}
