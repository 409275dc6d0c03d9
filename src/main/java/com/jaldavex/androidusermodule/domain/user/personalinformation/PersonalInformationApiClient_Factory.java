/*
 * A Dagger factory that builds a PersonalInformationApiClient from a Retrofit supplied by a
 * provider. An instance keeps the provider and asks it for Retrofit on each get(). The static
 * helpers let callers build a factory, or build a client straight from a provider or from a ready
 * Retrofit object.
 */
package com.jaldavex.androidusermodule.domain.user.personalinformation;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PersonalInformationApiClient_Factory implements Factory<PersonalInformationApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public PersonalInformationApiClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalInformationApiClient get() {
    return provideInstance(retrofitProvider);
  }

  public static PersonalInformationApiClient provideInstance(Provider<Retrofit> retrofitProvider) {
    return new PersonalInformationApiClient(retrofitProvider.get());
  }

  public static PersonalInformationApiClient_Factory create(Provider<Retrofit> retrofitProvider) {
    return new PersonalInformationApiClient_Factory(retrofitProvider);
  }

  public static PersonalInformationApiClient newPersonalInformationApiClient(Retrofit retrofit) {
    return new PersonalInformationApiClient(retrofit);
  }
}
