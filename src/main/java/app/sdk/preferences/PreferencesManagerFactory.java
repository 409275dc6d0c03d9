/*
 * Wraps a Context provider: get() resolves the context and hands it to newInstance, which
 * constructs the PreferenceStore.
 */
package app.sdk.preferences;

import android.content.Context;
import app.prefs2.PreferenceStore;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Unscoped: every get() builds a new PreferenceStore over the app's context.
 */
public final class PreferencesManagerFactory implements Factory<PreferenceStore> {
  private final Provider<Context> contextProvider;

  public PreferencesManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStore get() {
    // The context is fetched on each call, so each store is built over whatever the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static PreferencesManagerFactory create(Provider<Context> contextProvider) {
    return new PreferencesManagerFactory(contextProvider);
  }

  public static PreferenceStore newInstance(Context context) {
    return new PreferenceStore(context);
  }
}
