/*
 * Supplies CustomerServiceApiClient instances for Dagger from a Retrofit provider. get() reads the
 * provider and constructs a new client on every call, and each client creates its own service from
 * the Retrofit it receives. newCustomerServiceApiClient builds one from a Retrofit already in
 * hand.
 */
package com.jaldavex.androidsportmodule.domain.customerservice;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CustomerServiceApiClient_Factory implements Factory<CustomerServiceApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  public CustomerServiceApiClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static CustomerServiceApiClient_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CustomerServiceApiClient_Factory(retrofitProvider);
  }

  public static CustomerServiceApiClient newCustomerServiceApiClient(Retrofit retrofit) {
    return new CustomerServiceApiClient(retrofit);
  }

  public static CustomerServiceApiClient provideInstance(Provider<Retrofit> retrofitProvider) {
    return new CustomerServiceApiClient(retrofitProvider.get());
  }

  @Override
  public CustomerServiceApiClient get() {
    return provideInstance(retrofitProvider);
  }
}
