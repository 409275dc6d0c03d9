/*
 * Hands out CasinoEventTracker values through a stateless singleton Dagger factory. get() calls
 * provideCasinoApi, which asks CasinoAnalyticsModule.provideCasinoEventTracker each time and
 * rejects null. Whether callers share one tracker therefore depends on that module method.
 */
package casino.di.provider;

import casino.analytics.CasinoEventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CasinoApiProvider implements Factory<CasinoEventTracker> {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    private static final CasinoApiProvider INSTANCE = new CasinoApiProvider();

    public static CasinoApiProvider getInstance() {
        return INSTANCE;
    }

    public static CasinoEventTracker createCasinoApi() {
        return provideCasinoApi();
    }

    public static CasinoEventTracker provideCasinoApi() {
        CasinoEventTracker casinoEventTracker = CasinoAnalyticsModule.provideCasinoEventTracker();
        // A null tracker causes a NullPointerException with this message.
        Preconditions.checkNotNull(casinoEventTracker, "Cannot return null from a non-@Nullable @Provides method");
        return casinoEventTracker;
    }
    @Override // javax.inject.Provider
    public CasinoEventTracker get() {
        return createCasinoApi();
    }
}
