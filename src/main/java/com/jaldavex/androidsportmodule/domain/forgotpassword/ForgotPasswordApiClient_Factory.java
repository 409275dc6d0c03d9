/*
 * Dagger factory for ForgotPasswordApiClient. Each get() asks the stored Retrofit provider for an
 * instance and wraps it in a new client, so nothing is cached in this class.
 */
package com.jaldavex.androidsportmodule.domain.forgotpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ForgotPasswordApiClient_Factory implements Factory<ForgotPasswordApiClient> {
    private final Provider<Retrofit> retrofitProvider;

    public ForgotPasswordApiClient_Factory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static ForgotPasswordApiClient_Factory create(Provider<Retrofit> provider) {
        return new ForgotPasswordApiClient_Factory(provider);
    }

    /**
     * Builds a client from a Retrofit the caller has already obtained, without going through any
     * provider.
     */
    public static ForgotPasswordApiClient newForgotPasswordApiClient(Retrofit retrofit) {
        return new ForgotPasswordApiClient(retrofit);
    }

    public static ForgotPasswordApiClient provideInstance(Provider<Retrofit> provider) {
        return new ForgotPasswordApiClient(provider.get());
    }

    @Override
    public ForgotPasswordApiClient get() {
        return provideInstance(this.retrofitProvider);
    }
}
