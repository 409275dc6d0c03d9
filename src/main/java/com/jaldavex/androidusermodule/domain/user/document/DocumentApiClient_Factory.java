/*
 * Builds DocumentApiClient instances for Dagger from a Retrofit provider. get() defers to
 * provideInstance, which takes a Retrofit from the provider at that moment and constructs a new
 * client. newDocumentApiClient takes a ready Retrofit directly.
 */
package com.jaldavex.androidusermodule.domain.user.document;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DocumentApiClient_Factory implements Factory<DocumentApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public DocumentApiClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentApiClient get() {
    return provideInstance(retrofitProvider);
  }

  public static DocumentApiClient_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DocumentApiClient_Factory(retrofitProvider);
  }

  public static DocumentApiClient provideInstance(Provider<Retrofit> retrofitProvider) {
    // A new client is constructed on each call, and the provider is read only here, not when the
    // factory is built.
    return new DocumentApiClient(retrofitProvider.get());
  }

  public static DocumentApiClient newDocumentApiClient(Retrofit retrofit) {
    return new DocumentApiClient(retrofit);
  }
}
