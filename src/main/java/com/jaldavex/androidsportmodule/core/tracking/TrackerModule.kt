/*
 * Dagger module that builds the app's single AppAnalyticsTracker, which wraps the Rox, AppsFlyer
 * stake and Emarsys trackers in one set.
 */
package com.jaldavex.androidsportmodule.core.tracking

import android.content.Context
import analytics.rox.AppsFlyerDataProvider
import app.environment.AppConfiguration
import com.appsflyer.AppsFlyerLib
import com.jaldavex.androidsportmodule.core.analytics.tracker.emarsys.SportEmarsysTracker
import com.jaldavex.androidsportmodule.core.analytics.tracker.rox.RoxAnalyticsTracker
import com.jaldavex.androidsportmodule.core.analytics.appsflyer.mapper.AppsFlyerStakeEventTracker
import com.jaldavex.androidusermodule.core.helper.EmarsysTrackerHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class TrackerModule {
    /**
     * Singleton scope means every injection point in the component shares this tracker and its
     * three child trackers.
     */
    @Singleton
    @Provides
    fun provideTrackers(
        context: Context,
        emarsysTrackerHelper: EmarsysTrackerHelper,
        configuration: AppConfiguration,
        roxAppsflyerDataProvider: AppsFlyerDataProvider
    ) = AppAnalyticsTracker(
        setOf 	(
            RoxAnalyticsTracker(context,roxAppsflyerDataProvider),
            AppsFlyerStakeEventTracker(context, AppsFlyerLib.getInstance()),
            SportEmarsysTracker(context, emarsysTrackerHelper, configuration),
        )
    )
}
