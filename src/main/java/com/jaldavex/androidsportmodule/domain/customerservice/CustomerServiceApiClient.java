/*
 * Wraps the Retrofit contact-details service, created once in the constructor from the Retrofit
 * bound as globalRetrofit. getCustomerServiceDetails returns the service's Single unchanged.
 */
package com.jaldavex.androidsportmodule.domain.customerservice;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Single;

import retrofit2.Retrofit;

public class CustomerServiceApiClient {

    private final CustomerServiceService mCustomerServiceService;

    @Inject
    public CustomerServiceApiClient(@Named("globalRetrofit") final Retrofit retrofit) {
        mCustomerServiceService = retrofit.create(CustomerServiceService.class);
    }

    public Single<CustomerService> getCustomerServiceDetails() {
        return mCustomerServiceService.getCustomerServiceDetails();
    }

}
