/*
 * Supplies AppUserManager to Dagger by holding one provider per constructor dependency and
 * resolving all seven only when an instance is requested. get() forwards the stored providers to
 * provideInstance, which calls each provider's get() and passes the results to AppUserManager's
 * constructor. create() wraps a set of providers in a new factory, and newAppUserManager() skips
 * providers when the dependencies are already in hand. The factory keeps no instance of its own,
 * so every get() builds a new AppUserManager.
 */
package com.jaldavex.androidusermodule.domain.user;

import com.jaldavex.androidusermodule.domain.bonus.BonusManager;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager;
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager;
import com.jaldavex.androidusermodule.domain.user.login.LoginSecureStorage;
import com.jaldavex.androidusermodule.domain.user.login.UserApiClient;

import app.environment.AppConfiguration;
import app.prefs2.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUserManager_Factory implements Factory<AppUserManager> {
    /**
     * Each provider field matches one AppUserManager constructor parameter. These fields, the
     * constructor arguments and the static helpers must stay in the same order as that
     * constructor.
     */
    private final Provider<AppConfiguration> configurationProvider;
    private final Provider<UserApiClient> userApiClientProvider;
    private final Provider<BonusManager> bonusManagerProvider;
    private final Provider<DocumentManager> documentManagerProvider;
    private final Provider<FeatureFlipManager> featureFlipManagerProvider;
    private final Provider<PreferenceStore> preferencesProvider;
    private final Provider<LoginSecureStorage> loginSecureStorageProvider;

    public AppUserManager_Factory(Provider<AppConfiguration> configurationProvider, Provider<UserApiClient> userApiClientProvider, Provider<BonusManager> bonusManagerProvider, Provider<DocumentManager> documentManagerProvider, Provider<FeatureFlipManager> featureFlipManagerProvider, Provider<PreferenceStore> preferencesProvider, Provider<LoginSecureStorage> loginSecureStorageProvider) {
        this.configurationProvider = configurationProvider;
        this.userApiClientProvider = userApiClientProvider;
        this.bonusManagerProvider = bonusManagerProvider;
        this.documentManagerProvider = documentManagerProvider;
        this.featureFlipManagerProvider = featureFlipManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.loginSecureStorageProvider = loginSecureStorageProvider;
    }

    @Override
    public AppUserManager get() {
        return provideInstance(configurationProvider, userApiClientProvider, bonusManagerProvider, documentManagerProvider, featureFlipManagerProvider, preferencesProvider, loginSecureStorageProvider);
    }

    /**
     * Java evaluates the arguments left to right, so the providers are resolved in a fixed order:
     * configuration, user API client, bonus, document, feature flip, preferences, then secure
     * storage.
     */
    public static AppUserManager provideInstance(Provider<AppConfiguration> configurationProvider, Provider<UserApiClient> userApiClientProvider, Provider<BonusManager> bonusManagerProvider, Provider<DocumentManager> documentManagerProvider, Provider<FeatureFlipManager> featureFlipManagerProvider, Provider<PreferenceStore> preferencesProvider, Provider<LoginSecureStorage> loginSecureStorageProvider) {
        return new AppUserManager(configurationProvider.get(), userApiClientProvider.get(), bonusManagerProvider.get(), documentManagerProvider.get(), featureFlipManagerProvider.get(), preferencesProvider.get(), loginSecureStorageProvider.get());
    }

    public static AppUserManager_Factory create(Provider<AppConfiguration> configurationProvider, Provider<UserApiClient> userApiClientProvider, Provider<BonusManager> bonusManagerProvider, Provider<DocumentManager> documentManagerProvider, Provider<FeatureFlipManager> featureFlipManagerProvider, Provider<PreferenceStore> preferencesProvider, Provider<LoginSecureStorage> loginSecureStorageProvider) {
        return new AppUserManager_Factory(configurationProvider, userApiClientProvider, bonusManagerProvider, documentManagerProvider, featureFlipManagerProvider, preferencesProvider, loginSecureStorageProvider);
    }

    /**
     * Takes ready-made dependencies without any provider lookup, so the caller controls the
     * lifetime and sharing of each argument.
     */
    public static AppUserManager newAppUserManager(AppConfiguration configuration, UserApiClient userApiClient, BonusManager bonusManager, DocumentManager documentManager, FeatureFlipManager featureFlipManager, PreferenceStore preferences, LoginSecureStorage loginSecureStorage) {
        return new AppUserManager(configuration, userApiClient, bonusManager, documentManager, featureFlipManager, preferences, loginSecureStorage);
    }
}
