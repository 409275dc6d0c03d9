/*
 * Builds KeystoreAccessor instances for dependency injection from providers of a Context and a
 * PreferenceStore.
 */
package com.jaldavex.androidusermodule.core.secure;

import android.content.Context;

import app.prefs2.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory for {@link KeystoreAccessor}.
 */
public final class KeystoreAccessor_Factory implements Factory<KeystoreAccessor> {
    private final Provider<Context> ctxProvider;

    private final Provider<PreferenceStore> sharedPreferencesProvider;

    public KeystoreAccessor_Factory(Provider<Context> ctxProvider,
            Provider<PreferenceStore> sharedPreferencesProvider) {
        this.ctxProvider = ctxProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Each call pulls current values from both providers and constructs a new KeystoreAccessor,
     * which loads the keystore and may generate a key pair. The factory keeps no instance of its
     * own.
     */
    @Override
    public KeystoreAccessor get() {
        return provideInstance(ctxProvider, sharedPreferencesProvider);
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public static KeystoreAccessor_Factory create(Provider<Context> ctxProvider,
            Provider<PreferenceStore> sharedPreferencesProvider) {
        return new KeystoreAccessor_Factory(ctxProvider, sharedPreferencesProvider);
    }

    public static KeystoreAccessor provideInstance(Provider<Context> ctxProvider,
            Provider<PreferenceStore> sharedPreferencesProvider) {
        return new KeystoreAccessor(ctxProvider.get(), sharedPreferencesProvider.get());
    }

    /**
     * Builds directly from the given values without using providers.
     */
    public static KeystoreAccessor newKeystoreAccessor(Context context,
            PreferenceStore sharedPrefs) {
        return new KeystoreAccessor(context, sharedPrefs);
    }
}
