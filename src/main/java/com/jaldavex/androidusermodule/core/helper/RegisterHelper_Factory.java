/*
 * Builds RegisterHelper instances for Dagger by pulling a PreferenceStore from its provider and
 * passing it to the helper's constructor, so each get() yields a new helper.
 */
package com.jaldavex.androidusermodule.core.helper;

import app.prefs2.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterHelper_Factory implements Factory<RegisterHelper> {
    /**
     * The provider is stored rather than resolved at construction, so the store is looked up only
     * when a helper is requested.
     */
    private final Provider<PreferenceStore> sharedPreferencesProvider;

    public RegisterHelper_Factory(Provider<PreferenceStore> provider) {
        this.sharedPreferencesProvider = provider;
    }

    public static RegisterHelper_Factory create(Provider<PreferenceStore> provider) {
        return new RegisterHelper_Factory(provider);
    }

    public static RegisterHelper newRegisterHelper(PreferenceStore preferenceStore) {
        return new RegisterHelper(preferenceStore);
    }

    public static RegisterHelper provideInstance(Provider<PreferenceStore> provider) {
        return new RegisterHelper(provider.get());
    }

    @Override
    public RegisterHelper get() {
        return provideInstance(this.sharedPreferencesProvider);
    }
}
