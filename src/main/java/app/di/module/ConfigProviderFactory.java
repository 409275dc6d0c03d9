/*
 * Exposes the AppConfiguration held by a ModuleParams object as an injectable value; get() reads
 * it from the stored ModuleParams on every call and throws if it is null.
 */
package app.di.module;

import app.environment.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProviderFactory implements Factory<AppConfiguration> {
    private final ModuleParams module;

    public ConfigProviderFactory(ModuleParams moduleParams) {
        module = moduleParams;
    }

    public static ConfigProviderFactory create(ModuleParams moduleParams) {
        return new ConfigProviderFactory(moduleParams);
    }

    public static AppConfiguration provideConfig(ModuleParams moduleParams) {
        // Unlike the provider-based factories, the ModuleParams object itself is passed in and
        // queried on each call.
        return provideNonNullConfig(moduleParams);
    }

    public static AppConfiguration provideNonNullConfig(ModuleParams moduleParams) {
        AppConfiguration config = moduleParams.getConfiguration();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    @Override
    public AppConfiguration get() {
        return provideConfig(module);
    }
}
