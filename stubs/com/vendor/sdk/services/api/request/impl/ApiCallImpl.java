// Stand-in for the live-chat SDK's HTTP wrapper (no registry serves that SDK): ApiCall over OkHttp's Call.
package com.vendor.sdk.services.api.request.impl;

import java.io.IOException;

import net.rentarex.ApiCall;
import net.rentarex.Request2;
import net.rentarex.Response2;
import okhttp3.Call;
import okhttp3.Callback;

public class ApiCallImpl implements ApiCall {
    private final Call mCall;

    ApiCallImpl(Call call) {
        mCall = call;
    }

    @Override public Request2 request() { return new Request2Impl(mCall.request()); }
    @Override public Response2 execute() throws IOException { return new Response2Impl(mCall.execute()); }
    @Override public void enqueue(Callback responseCallback) { mCall.enqueue(responseCallback); }
    @Override public void cancel() { mCall.cancel(); }
    @Override public boolean isExecuted() { return mCall.isExecuted(); }
    @Override public boolean isCanceled() { return mCall.isCanceled(); }
    @Override public Call unwrap() { return mCall; }
}
