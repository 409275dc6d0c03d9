/*
 * Declares the Retrofit endpoint for contact details: a GET on the help contact path with
 * pageName=help and a fixed isPublic header.
 */
package com.jaldavex.androidsportmodule.domain.customerservice;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface CustomerServiceService {

    @GET("help/contact/getContactUsDetails?pageName=help")
    @Headers("isPublic: true;")
    Single<CustomerService> getCustomerServiceDetails();

}
