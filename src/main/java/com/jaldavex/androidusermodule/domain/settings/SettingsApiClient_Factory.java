/*
 * Builds SettingsApiClient instances for Dagger, either through get(), which pulls a Retrofit from
 * the held provider on each call, or directly through the static helpers.
 */
package com.jaldavex.androidusermodule.domain.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingsApiClient_Factory implements Factory<SettingsApiClient> {
    private final Provider<Retrofit> retrofitProvider;

    public SettingsApiClient_Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SettingsApiClient get() {
        return provideInstance(retrofitProvider);
    }

    /**
     * The Retrofit is resolved at call time rather than when the factory is constructed, so each
     * get() asks the provider afresh.
     */
    public static SettingsApiClient provideInstance(Provider<Retrofit> retrofitProvider) {
        return new SettingsApiClient(retrofitProvider.get());
    }

    public static SettingsApiClient_Factory create(Provider<Retrofit> retrofitProvider) {
        return new SettingsApiClient_Factory(retrofitProvider);
    }

    public static SettingsApiClient newSettingsApiClient(Retrofit apiClient) {
        return new SettingsApiClient(apiClient);
    }
}
