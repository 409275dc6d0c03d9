package app.di.module;

import com.jaldavex.androidusermodule.domain.realitycheck.RealityCheckService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import u.s_2;

/**
 * Creates RealityCheckService from an s_2 via NetworkModule.provideRealityCheckService. The s_2
 * provider is resolved again on every get(), so this class reuses no service instance.
 */
public final class RealityCheckServiceFactory implements Factory<RealityCheckService> {
    private final Provider<s_2> retrofitProvider;

    public RealityCheckServiceFactory(Provider<s_2> provider) {
        retrofitProvider = provider;
    }

    public static RealityCheckServiceFactory create(Provider<s_2> provider) {
        return new RealityCheckServiceFactory(provider);
    }

    public static RealityCheckService provideRealityCheckService(Provider<s_2> provider) {
        return provideNonNullRealityCheckService(provider.get());
    }

    public static RealityCheckService provideNonNullRealityCheckService(s_2 apiClient) {
        RealityCheckService service = NetworkModule.provideRealityCheckService(apiClient);
        // A null service fails here with NullPointerException.
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    @Override
    public RealityCheckService get() {
        return provideRealityCheckService(retrofitProvider);
    }
}
