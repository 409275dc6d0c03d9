/*
 * Supplies RealityCheckService on demand: get() resolves the stored Retrofit provider, passes the
 * Retrofit to the module method and throws if that returns null.
 */
package app.di.module;

import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates RealityCheckService from a Retrofit via NetworkModule.provideRealityCheckService. The Retrofit
 * provider is resolved again on every get(), so this class reuses no service instance.
 */
public final class RealityCheckServiceFactory implements Factory<RealityCheckService> {
    private final Provider<Retrofit> retrofitProvider;

    public RealityCheckServiceFactory(Provider<Retrofit> provider) {
        retrofitProvider = provider;
    }

    public static RealityCheckServiceFactory create(Provider<Retrofit> provider) {
        return new RealityCheckServiceFactory(provider);
    }

    /**
     * Takes the provider rather than a Retrofit, so the Retrofit is fetched only when a service is
     * actually requested.
     */
    public static RealityCheckService provideRealityCheckService(Provider<Retrofit> provider) {
        return provideNonNullRealityCheckService(provider.get());
    }

    /**
     * Entry point for callers that already hold a Retrofit.
     */
    public static RealityCheckService provideNonNullRealityCheckService(Retrofit apiClient) {
        RealityCheckService service = NetworkModule.provideRealityCheckService(apiClient);
        // A null service fails here with a NullPointerException carrying the @Provides message.
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    @Override
    public RealityCheckService get() {
        return provideRealityCheckService(retrofitProvider);
    }
}
