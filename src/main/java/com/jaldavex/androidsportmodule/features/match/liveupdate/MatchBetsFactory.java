/*
 * Dagger factory that builds a LiveUpdateController from a PreferenceStore and a
 * BetsSettingsManager. Each get() builds a new controller and resolves both providers at that
 * moment. No caching happens here, so any scoping is left to whatever wraps this factory.
 */
package com.jaldavex.androidsportmodule.features.match.liveupdate;

import dagger.internal.Factory;

import app.prefs2.PreferenceStore;

import com.jaldavex.androidsportmodule.domain.bets.settings.BetsSettingsManager;

import javax.inject.Provider;

public final class MatchBetsFactory implements Factory<LiveUpdateController> {
    private final Provider<PreferenceStore> matchProvider;
    private final Provider<BetsSettingsManager> settingsManagerProvider;

    public MatchBetsFactory(Provider<PreferenceStore> provider, Provider<BetsSettingsManager> provider2) {
        this.matchProvider = provider;
        this.settingsManagerProvider = provider2;
    }

    public static MatchBetsFactory create(Provider<PreferenceStore> provider, Provider<BetsSettingsManager> provider2) {
        return new MatchBetsFactory(provider, provider2);
    }

    /**
     * Takes providers rather than values and calls get() on each, the preference store first and
     * then the settings manager.
     */
    public static LiveUpdateController newInstance(Provider<PreferenceStore> provider, Provider<BetsSettingsManager> provider2) {
        return new LiveUpdateController(provider.get(), provider2.get());
    }

    @Override
    public LiveUpdateController get() {
        return newInstance(this.matchProvider, this.settingsManagerProvider);
    }
}
