/*
 * Builds DocumentManager instances for Dagger from two providers, one for DocumentApiClient and
 * one for DocumentNotificationBannerHelper. get() routes to the static provideInstance, which
 * resolves both providers only when called and passes the results to the constructor in that
 * order. create wraps the providers in a factory, and newDocumentManager skips providers for
 * callers that already hold both objects.
 */
package com.jaldavex.androidusermodule.domain.user.document;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentManager_Factory implements Factory<DocumentManager> {
  private final Provider<DocumentApiClient> documentApiClientProvider;

  private final Provider<DocumentNotificationBannerHelper>
      documentNotificationBannerHelperProvider;

  public DocumentManager_Factory(
      Provider<DocumentApiClient> documentApiClientProvider,
      Provider<DocumentNotificationBannerHelper> documentNotificationBannerHelperProvider) {
    this.documentApiClientProvider = documentApiClientProvider;
    this.documentNotificationBannerHelperProvider = documentNotificationBannerHelperProvider;
  }

  @Override
  public DocumentManager get() {
    return provideInstance(
        documentApiClientProvider, documentNotificationBannerHelperProvider);
  }

  public static DocumentManager_Factory create(
      Provider<DocumentApiClient> documentApiClientProvider,
      Provider<DocumentNotificationBannerHelper> documentNotificationBannerHelperProvider) {
    return new DocumentManager_Factory(
        documentApiClientProvider, documentNotificationBannerHelperProvider);
  }

  public static DocumentManager provideInstance(
      Provider<DocumentApiClient> documentApiClientProvider,
      Provider<DocumentNotificationBannerHelper> documentNotificationBannerHelperProvider) {
    // The api client provider is read before the banner helper provider, and each get() builds a
    // new manager rather than caching one.
    return new DocumentManager(
        documentApiClientProvider.get(), documentNotificationBannerHelperProvider.get());
  }

  public static DocumentManager newDocumentManager(
      DocumentApiClient documentApiClient,
      DocumentNotificationBannerHelper documentNotificationBannerHelper) {
    return new DocumentManager(documentApiClient, documentNotificationBannerHelper);
  }
}
