/*
 * Builds RatingAppPreferences for Dagger. get() passes the stored Provider to newInstance, which
 * calls get() on it once and hands that PreferenceStore to the constructor. Each get() therefore
 * asks the provider again and returns a new RatingAppPreferences.
 */
package app.rating2;

import app.prefs2.PreferenceStore;
import javax.inject.Provider;

public final class RatingAppPreferencesFactory implements dagger.internal.Factory<RatingAppPreferences> {
    private final Provider<PreferenceStore> provider;

    public RatingAppPreferencesFactory(Provider<PreferenceStore> provider) {
        this.provider = provider;
    }

    public static RatingAppPreferencesFactory create(Provider<PreferenceStore> provider) {
        return new RatingAppPreferencesFactory(provider);
    }

    public static RatingAppPreferences newInstance(Provider<PreferenceStore> preferenceStoreProvider) {
        return new RatingAppPreferences(preferenceStoreProvider.get());
    }

    @Override
    public RatingAppPreferences get() {
        return newInstance(provider);
    }
}
