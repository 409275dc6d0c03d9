/*
 * Holds one PublishSubject of NetworkState. NetworkStateInterceptor pushes states into the
 * package-visible field, and observers subscribe through the hidden view, so they cannot emit.
 */
package com.jaldavex.androidusermodule.core.network;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

@Singleton
public class NetworkManager {

    @Inject
    public NetworkManager() {
        mCurrentNetworkState = PublishSubject.create();
    }

    /**
     * A PublishSubject delivers only states emitted after subscribing, so a late subscriber never
     * sees the last state.
     */
    PublishSubject<NetworkState> mCurrentNetworkState;

    public Observable<NetworkState> getNetworkStateObservable() {
        return mCurrentNetworkState.hide();
    }
}
