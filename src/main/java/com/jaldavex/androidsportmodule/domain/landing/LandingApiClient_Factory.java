/*
 * Dagger factory producing LandingApiClient instances. get() passes the stored Retrofit provider
 * to provideInstance, which fetches a Retrofit and builds a new client each time. Repeated get()
 * calls therefore never share a client unless scoping is applied outside this class.
 */
package com.jaldavex.androidsportmodule.domain.landing;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LandingApiClient_Factory implements Factory<LandingApiClient> {
    private final Provider<Retrofit> retrofitProvider;

    public LandingApiClient_Factory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static LandingApiClient_Factory create(Provider<Retrofit> provider) {
        return new LandingApiClient_Factory(provider);
    }

    public static LandingApiClient newLandingApiClient(Retrofit retrofit) {
        return new LandingApiClient(retrofit);
    }

    public static LandingApiClient provideInstance(Provider<Retrofit> provider) {
        return new LandingApiClient(provider.get());
    }

    @Override
    public LandingApiClient get() {
        return provideInstance(this.retrofitProvider);
    }
}
