/*
 * OkHttp interceptor that reports each call's health into NetworkManager's subject. While the
 * request is in flight, a one-second timer emits SLOW if it fires first. When the response
 * arrives, the timer is disposed and the status code picks NETWORK_OR_SERVER_ERROR or NORMAL.
 */
package com.jaldavex.androidusermodule.core.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import okhttp3.Interceptor;
import okhttp3.Response;

@Singleton
public class NetworkStateInterceptor implements Interceptor {

    private NetworkManager mNetworkManager;

    @Inject
    public NetworkStateInterceptor(NetworkManager networkManager) {
        mNetworkManager = networkManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // If proceed throws, the finally block still disposes the timer and no end state is
        // emitted.
        Disposable disposable =
            Single.timer(1, TimeUnit.SECONDS)
            .subscribe(delay -> emitState(NetworkState.SLOW));
        Response response;
        try {
            // try the request
            response = chain.proceed(chain.request());
        } finally {
            disposable.dispose();
        }

        // For example, 500 emits an error state, while 409, 416, 304 and 200 emit NORMAL.
        int responseCodeFamily = response.code();

        // codes from 404 on are errors, except 409 and 416
        if ((responseCodeFamily >= HttpCode.NOT_FOUND.getCode())
            && (responseCodeFamily != HttpCode.RANGE_NOT_SATISFIABLE.getCode())
            && (responseCodeFamily != HttpCode.SESSION_CONFLICT.getCode())) {
            emitState(NetworkState.NETWORK_OR_SERVER_ERROR);
        } else {
            emitState(NetworkState.NORMAL);
        }

        return response;
    }

    private void emitState(NetworkState state) {
        // Locking the subject serialises onNext from concurrent calls and from timer threads,
        // since subjects need serial emission.
        synchronized (mNetworkManager.mCurrentNetworkState) {
            mNetworkManager.mCurrentNetworkState.onNext(state);
        }
    }
}
