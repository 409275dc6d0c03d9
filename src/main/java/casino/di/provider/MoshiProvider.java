/*
 * Exposes the casino Moshi through a stateless singleton Dagger factory. Each get() calls
 * CasinoNetworkModule.provideCasinoMoshi afresh and turns a null result into a
 * NullPointerException.
 */
package casino.di.provider;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiProvider implements Factory<Moshi> {
    /**
     * With no fields, one shared instance is enough for every caller.
     */
    private static final MoshiProvider INSTANCE = new MoshiProvider();

    public static MoshiProvider getInstance() {
        return INSTANCE;
    }

    public static Moshi createMoshi() {
        return provideMoshi();
    }

    public static Moshi provideMoshi() {
        Moshi converter = CasinoNetworkModule.provideCasinoMoshi();
        Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable @Provides method");
        return converter;
    }
    @Override // javax.inject.Provider
    public Moshi get() {
        return createMoshi();
    }
}
