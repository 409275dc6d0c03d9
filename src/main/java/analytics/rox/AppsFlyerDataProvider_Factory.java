/*
 * Dagger factory for AppsFlyerDataProvider, which needs no dependencies. Every caller of create
 * shares one factory instance, and each get call builds a new provider.
 */
package analytics.rox;

import dagger.internal.Factory;

public final class AppsFlyerDataProvider_Factory implements Factory<AppsFlyerDataProvider> {
  private static final AppsFlyerDataProvider_Factory INSTANCE = new AppsFlyerDataProvider_Factory();

  @Override
  public AppsFlyerDataProvider get() {
    return newInstance();
  }

  public static AppsFlyerDataProvider_Factory create() {
    return INSTANCE;
  }

  public static AppsFlyerDataProvider newInstance() {
    return new AppsFlyerDataProvider();
  }
}
