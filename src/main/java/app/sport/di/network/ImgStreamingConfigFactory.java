/*
 * Produces an ImgStreamingProviderConfiguration for Dagger from the AppConfiguration alone. Each
 * get() resolves the environment provider and passes the value to
 * StreamingProviderModule.provideImgStreamingProviderConfiguration. It checks that the result is
 * not null. No result is stored, so repeated get() calls repeat the module call.
 */
package app.sport.di.network;

import app.environment.AppConfiguration;

import com.jaldavex.androidsportmodule.domain.match.streaming.providers.img.ImgStreamingProviderConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImgStreamingConfigFactory implements Factory<ImgStreamingProviderConfiguration> {
    private final Provider<AppConfiguration> environmentProvider;

    public ImgStreamingConfigFactory(Provider<AppConfiguration> provider) {
        this.environmentProvider = provider;
    }

    public static ImgStreamingConfigFactory create(Provider<AppConfiguration> provider) {
        return new ImgStreamingConfigFactory(provider);
    }

    /**
     * Resolves the provider only at this point, so building the factory does not force an
     * AppConfiguration into existence.
     */
    public static ImgStreamingProviderConfiguration createConfiguration(Provider<AppConfiguration> provider) {
        return provideConfiguration(provider.get());
    }

    public static ImgStreamingProviderConfiguration provideConfiguration(AppConfiguration appConfiguration) {
        ImgStreamingProviderConfiguration provideImgStreamingProviderConfiguration = StreamingProviderModule.provideImgStreamingProviderConfiguration(appConfiguration);
        // A null configuration from the module fails here with a NullPointerException carrying
        // this message instead of reaching a consumer.
        Preconditions.checkNotNull(provideImgStreamingProviderConfiguration, "Cannot return null from a non-@Nullable @Provides method");
        return provideImgStreamingProviderConfiguration;
    }
    @Override
    public ImgStreamingProviderConfiguration get() {
        return createConfiguration(this.environmentProvider);
    }
}
