/*
 * Injection factory for FingerprintAvailabilityChecker. Each get resolves the Context provider and
 * builds a new checker through newInstance. Callers that already hold a Context can call
 * newInstance directly.
 */
package app.fingerprint;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FingerprintAvailabilityCheckerFactory implements Factory<FingerprintAvailabilityChecker> {
  private final Provider<Context> contextProvider;

  public FingerprintAvailabilityCheckerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FingerprintAvailabilityChecker get() {
    // The provider is consulted anew on each call, so no checker or Context is kept.
    return newInstance(contextProvider.get());
  }

  public static FingerprintAvailabilityCheckerFactory create(Provider<Context> contextProvider) {
    return new FingerprintAvailabilityCheckerFactory(contextProvider);
  }

  public static FingerprintAvailabilityChecker newInstance(Context context) {
    return new FingerprintAvailabilityChecker(context);
  }
}
