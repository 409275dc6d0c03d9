/*
 * Builds FirstBetTutorialManager objects for Dagger from three providers: preferences, a
 * PlaceBetManager and a StatusSource. get() delegates to provideInstance, which pulls one value
 * from each provider and passes them to the constructor in that order. create() only wraps the
 * providers, and newFirstBetTutorialManager builds from values the caller already holds, without
 * providers.
 */
package com.jaldavex.androidsportmodule.domain.tutorial.firstbet;

import com.jaldavex.androidsportmodule.domain.placebet.PlaceBetManager;

import app.prefs2.PreferenceStore;

import app.status.StatusSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstBetTutorialManager_Factory implements Factory<FirstBetTutorialManager> {
    private final Provider<PreferenceStore> jaldavexSharedPreferencesProvider;
    private final Provider<PlaceBetManager> placeBetManagerProvider;
    private final Provider<StatusSource> regulationBehaviorProvider;

    public FirstBetTutorialManager_Factory(Provider<PreferenceStore> provider, Provider<PlaceBetManager> provider2, Provider<StatusSource> provider3) {
        this.jaldavexSharedPreferencesProvider = provider;
        this.placeBetManagerProvider = provider2;
        this.regulationBehaviorProvider = provider3;
    }

    @Override // javax.inject.Provider
    public FirstBetTutorialManager get() {
        return provideInstance(this.jaldavexSharedPreferencesProvider, this.placeBetManagerProvider, this.regulationBehaviorProvider);
    }

    public static FirstBetTutorialManager_Factory create(Provider<PreferenceStore> provider, Provider<PlaceBetManager> provider2, Provider<StatusSource> provider3) {
        return new FirstBetTutorialManager_Factory(provider, provider2, provider3);
    }

    /**
     * Each call asks every provider for a value, so whether the three dependencies are shared or
     * fresh depends on how those providers are scoped, not on this factory.
     */
    public static FirstBetTutorialManager provideInstance(Provider<PreferenceStore> provider, Provider<PlaceBetManager> provider2, Provider<StatusSource> provider3) {
        return new FirstBetTutorialManager(provider.get(), provider2.get(), provider3.get());
    }

    public static FirstBetTutorialManager newFirstBetTutorialManager(PreferenceStore preferenceStore, PlaceBetManager placeBetManager, StatusSource statusSource) {
        return new FirstBetTutorialManager(preferenceStore, placeBetManager, statusSource);
    }
}
