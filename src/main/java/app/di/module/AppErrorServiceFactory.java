/*
 * Turns a Retrofit into an AppErrorService on demand: get() pulls a Retrofit from the stored
 * provider, hands it to the module method and rejects a null result.
 */
package app.di.module;

import com.jaldavex.androidusermodule.domain.error.AppErrorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates AppErrorService from a Retrofit through NetworkModule.provideAppErrorService. Which Retrofit
 * binding feeds it is decided by whoever calls create().
 */
public final class AppErrorServiceFactory implements Factory<AppErrorService> {
    private final Provider<Retrofit> retrofitProvider;

    public AppErrorServiceFactory(Provider<Retrofit> provider) {
        retrofitProvider = provider;
    }

    public static AppErrorServiceFactory create(Provider<Retrofit> provider) {
        return new AppErrorServiceFactory(provider);
    }

    /**
     * Resolves the provider at call time, so each call may receive a different Retrofit if that
     * provider is not scoped.
     */
    public static AppErrorService provideAppErrorService(Provider<Retrofit> provider) {
        return provideNonNullAppErrorService(provider.get());
    }

    public static AppErrorService provideNonNullAppErrorService(Retrofit apiClient) {
        AppErrorService service = NetworkModule.provideAppErrorService(apiClient);
        // A null service fails fast here with a NullPointerException carrying the @Provides
        // message, instead of reaching the code that injects it.
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    @Override
    public AppErrorService get() {
        return provideAppErrorService(retrofitProvider);
    }
}
