/*
 * Builds OcrHelper instances for Dagger from two providers, one for FeatureFlipManager and one for
 * FeatureSupport. Each get() pulls one value from each provider and constructs a new helper, and
 * this class keeps no cached instance.
 */
package com.jaldavex.androidusermodule.core.helper;

import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager;

import app.features.FeatureSupport;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OcrHelper_Factory implements Factory<OcrHelper> {
    private final Provider<FeatureFlipManager> featureFlipManagerProvider;
    private final Provider<FeatureSupport> hardwareCapabilitiesProvider;

    public OcrHelper_Factory(Provider<FeatureFlipManager> provider, Provider<FeatureSupport> provider2) {
        this.featureFlipManagerProvider = provider;
        this.hardwareCapabilitiesProvider = provider2;
    }

    public static OcrHelper_Factory create(Provider<FeatureFlipManager> provider, Provider<FeatureSupport> provider2) {
        return new OcrHelper_Factory(provider, provider2);
    }

    /**
     * Takes a different path for callers that already hold both dependencies, and uses neither
     * provider.
     */
    public static OcrHelper newOcrHelper(FeatureFlipManager featureFlipManager, FeatureSupport featureSupport) {
        return new OcrHelper(featureFlipManager, featureSupport);
    }

    public static OcrHelper provideInstance(Provider<FeatureFlipManager> provider, Provider<FeatureSupport> provider2) {
        // Both dependencies are resolved on every call, in constructor order, so each helper gets
        // whatever the providers return at that moment.
        return new OcrHelper(provider.get(), provider2.get());
    }

    @Override
    public OcrHelper get() {
        return provideInstance(this.featureFlipManagerProvider, this.hardwareCapabilitiesProvider);
    }
}
