/*
 * Holds the CustomerServiceApiClient injected at construction and exposes it unchanged, so callers
 * reach the contact-details request through this manager.
 */
package com.jaldavex.androidsportmodule.domain.customerservice;

import javax.inject.Inject;

public class CustomerServiceManager {

    private final CustomerServiceApiClient mCustomerServiceApiClient;


    @Inject
    public CustomerServiceManager(final CustomerServiceApiClient customerServiceApiClient) {
        mCustomerServiceApiClient = customerServiceApiClient;
    }

    public CustomerServiceApiClient getCustomerServiceApiClient() {
        return mCustomerServiceApiClient;
    }
}
