/*
 * Stand-in for the AppDynamics mobile monitoring agent runtime, which no registry serves. The
 * agent's hook on an OkHttp request about to be built; it would tag the request for network
 * tracing. With no agent there is nothing to tag, so the builder is left as the caller made it.
 */
package com.appdynamics.eumagent.runtime.d;

import okhttp3.Request;

public final class c {
    private c() {
    }

    public static Request.Builder a(Request.Builder builder) {
        return builder;
    }
}
