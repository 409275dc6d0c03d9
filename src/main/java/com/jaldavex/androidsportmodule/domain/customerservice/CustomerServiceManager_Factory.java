/*
 * Supplies CustomerServiceManager instances for Dagger from a provider of the API client. get()
 * goes through provideInstance, which reads the provider once per call and wraps the result in a
 * new manager. create only stores the provider, and newCustomerServiceManager skips providers for
 * callers that already hold a client.
 */
package com.jaldavex.androidsportmodule.domain.customerservice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerServiceManager_Factory implements Factory<CustomerServiceManager> {
  private final Provider<CustomerServiceApiClient> mCustomerServiceApiClientProvider;

  public CustomerServiceManager_Factory(
      Provider<CustomerServiceApiClient> mCustomerServiceApiClientProvider) {
    this.mCustomerServiceApiClientProvider = mCustomerServiceApiClientProvider;
  }

  public static CustomerServiceManager_Factory create(
      Provider<CustomerServiceApiClient> mCustomerServiceApiClientProvider) {
    return new CustomerServiceManager_Factory(mCustomerServiceApiClientProvider);
  }

  public static CustomerServiceManager newCustomerServiceManager(
      CustomerServiceApiClient customerServiceApiClient) {
    return new CustomerServiceManager(customerServiceApiClient);
  }

  public static CustomerServiceManager provideInstance(
      Provider<CustomerServiceApiClient> mCustomerServiceApiClientProvider) {
    // Whether several managers share one client depends only on what the provider returns.
    return new CustomerServiceManager(mCustomerServiceApiClientProvider.get());
  }

  @Override
  public CustomerServiceManager get() {
    return provideInstance(mCustomerServiceApiClientProvider);
  }
}
