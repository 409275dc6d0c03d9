package app.di.module;

import com.jaldavex.androidusermodule.domain.error.AppErrorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import u.s_2;

/**
 * Creates AppErrorService from an s_2 through NetworkModule.provideAppErrorService. Which s_2
 * binding feeds it is decided by whoever calls create().
 */
public final class AppErrorServiceFactory implements Factory<AppErrorService> {
    private final Provider<s_2> retrofitProvider;

    public AppErrorServiceFactory(Provider<s_2> provider) {
        retrofitProvider = provider;
    }

    public static AppErrorServiceFactory create(Provider<s_2> provider) {
        return new AppErrorServiceFactory(provider);
    }

    public static AppErrorService provideAppErrorService(Provider<s_2> provider) {
        return provideNonNullAppErrorService(provider.get());
    }

    public static AppErrorService provideNonNullAppErrorService(s_2 apiClient) {
        AppErrorService service = NetworkModule.provideAppErrorService(apiClient);
        // A null service throws NullPointerException here.
        Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }

    @Override
    public AppErrorService get() {
        return provideAppErrorService(retrofitProvider);
    }
}
