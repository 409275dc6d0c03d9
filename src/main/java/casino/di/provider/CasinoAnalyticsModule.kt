/*
 * Dagger module that supplies one app-wide CasinoEventTracker. It is built with an empty set of
 * EventTrackers.
 */
package casino.di.provider

import casino.analytics.CasinoEventTracker
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object CasinoAnalyticsModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideCasinoEventTracker(): CasinoEventTracker = CasinoEventTracker(emptySet())
}
