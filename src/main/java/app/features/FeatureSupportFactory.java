/*
 * Supplies FeatureSupport to injection. get resolves the Context provider and builds a new
 * FeatureSupport each time, keeping nothing. newFeatureSupport serves callers that already hold a
 * Context.
 */
package app.features;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dependency-injection factory for FeatureSupport (written in the generated style; no annotation
 * processor runs here).
 */
public final class FeatureSupportFactory implements Factory<FeatureSupport> {
  private final Provider<Context> appContextProvider;

  public FeatureSupportFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FeatureSupport get() {
    return provideInstance(appContextProvider);
  }

  /**
   * The Context is fetched when this is called, not when the factory is created.
   */
  public static FeatureSupport provideInstance(Provider<Context> appContextProvider) {
    return new FeatureSupport(appContextProvider.get());
  }

  public static FeatureSupportFactory create(Provider<Context> appContextProvider) {
    return new FeatureSupportFactory(appContextProvider);
  }

  public static FeatureSupport newFeatureSupport(Context appContext) {
    return new FeatureSupport(appContext);
  }
}
