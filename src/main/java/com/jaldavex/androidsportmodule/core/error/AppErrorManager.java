/*
 * Turns network changes, app-visibility changes and several server checks into one stream of
 * AppError events, and polls for app updates into a second stream. Both streams replay only their
 * latest value to new subscribers and are handed out read-only through getErrorEvents and
 * getAppUpdates. The connected flag is shared state: the connectivity callbacks change it only
 * while the app is visible, fetchAppUpdate skips requests while it is false, and the network-state
 * observer uses it to choose between SERVER_ERROR and CONNECTIVITY_KO_REMINDER. Construction
 * registers a connectivity broadcast receiver and subscribes to the network state.
 */
package com.jaldavex.androidsportmodule.core.error;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidsportmodule.domain.servererrors.overload.ServerOverloadApiClient;
import com.jaldavex.androidusermodule.core.network.NetworkManager;
import com.jaldavex.androidusermodule.core.network.NetworkState;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor;
import com.jaldavex.androidusermodule.domain.error.AppErrorApiClient;
import com.jaldavex.androidusermodule.domain.error.AppUpdate;
import com.jaldavex.androidusermodule.domain.error.LocalizationRestriction;
import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;

import com.bumptech.glide.Glide;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;
import io.reactivex.Single;

@Singleton
public class AppErrorManager {
    private final ServerOverloadApiClient serverOverloadApiClient;
    private final AppErrorApiClient appErrorApiClient;
    private final AppLifecycleObserver appLifecycleObserver;
    private SportFeatures regulatorPolicy;

    /**
     * Replays only the most recent event to each new subscriber; serialized so that concurrent
     * onNext calls are delivered one at a time.
     */
    private Subject<AppError> errorEvents;
    private Subject<AppUpdate> appUpdates;
    /**
     * Starts true, so update polls run before any connectivity callback has fired.
     */
    private boolean connected = true;
    private final Context context;
    /**
     * Written by loadRegisterBanner when a non-empty banner URL arrives; static, so it is shared
     * across instances.
     */
    public static String registerBannerUrl;

    /**
     * Only changed through setRestricted; nothing in this class derives it.
     */
    private boolean restricted = false;

    @Inject
    public AppErrorManager(Context context, NetworkManager networkManager, AppErrorApiClient appErrorApiClient, ServerOverloadApiClient serverOverloadApiClient, SportFeatures regulatorPolicy, AppLifecycleObserver appLifecycleObserver) {
        this.errorEvents = ReplaySubject.<AppError>createWithSize(1).toSerialized();
        this.appUpdates = ReplaySubject.<AppUpdate>createWithSize(1).toSerialized();
        this.context = context;
        this.appErrorApiClient = appErrorApiClient;
        this.serverOverloadApiClient = serverOverloadApiClient;
        this.regulatorPolicy = regulatorPolicy;
        this.appLifecycleObserver = appLifecycleObserver;
        registerConnectivityReceiver(context);
        observeNetworkState(networkManager);

        // Poll for app updates while the app is visible
        this.appLifecycleObserver.observeVisibility().switchMap(visible -> (visible ? Observable.interval(10L, 60L, TimeUnit.SECONDS) : Observable.never())).subscribe(ignored -> fetchAppUpdate());
    }

    /**
     * Runs on each tick of the visibility-driven interval set up in the constructor: first 10
     * seconds after the app becomes visible, then every 60 seconds, and switchMap stops the ticks
     * once it is hidden. Failed requests are dropped, so appUpdates keeps its previous value.
     */
    private void fetchAppUpdate() {
        if (connected) {
            appErrorApiClient.getAppUpdate().subscribe(appUpdate -> appUpdates.onNext(appUpdate), throwable -> { });
        }
    }

    public Observable<AppError> getErrorEvents() {
        // hide() stops callers from casting back to the Subject and pushing their own events.
        return errorEvents.hide();
    }

    public Observable<AppUpdate> getAppUpdates() {
        return appUpdates.hide();
    }

    public boolean getRestricted() {
        return restricted;
    }

    /**
     * Clears the public token first, then emits true if the localization is forbidden, the
     * universe is restricted, or the legal context's regulator is not supported.
     */
    public Single<Boolean> checkForbiddenLocalization() {
        // The token is cleared once per call, before anything subscribes; the retry below re-runs
        // only the requests.
        if (JwtInterceptor.getInstance() != null) {
            JwtInterceptor.getInstance().setPublicToken(null);
        }
        // retry(1) re-subscribes the whole chain once on error, so only a second failure reaches
        // the caller.
        return appErrorApiClient.isForbiddenLocalization()
                .flatMap((Function) ((Function<LocalizationRestriction, SingleSource>) localizationRestriction -> {
                    // A null flag counts as not forbidden and falls through to the two further
                    // checks.
                    Boolean forbidden = localizationRestriction.isForbidden();
                    if (forbidden != null && forbidden) {
                        return Single.just(true);
                    } else {
                        // zipWith waits for both requests; for example, restrictedUniverse false
                        // with an unsupported regulator id yields true, and false with a supported
                        // one yields false.
                        return appErrorApiClient.isRestrictedUniverse()
                                .zipWith(appErrorApiClient.getLegalContext(),
                                        (restrictedUniverse, legalContext) ->
                                                restrictedUniverse || !regulatorPolicy.isSupportedRegulator(legalContext.getRegulatorId()));
                    }
                }))
                .retry(1L);
    }

    public void notifyRestrictedUser() {
        errorEvents.onNext(new AppError(ErrorType.RESTRICTED_USER_LOGGED));
    }

    public void notifyUserLoggedOut() {
        errorEvents.onNext(new AppError(ErrorType.USER_LOGGED_OUT));
    }

    /**
     * While the app is hidden, neither the flag nor the event stream changes, whichever path calls
     * this.
     */
    void onConnected() {
        if (appLifecycleObserver.isVisible()) {
            connected = true;
            errorEvents.onNext(new AppError(ErrorType.CONNECTED));
        }
    }

    void onConnectivityKo() {
        if (appLifecycleObserver.isVisible()) {
            connected = false;
            errorEvents.onNext(new AppError(ErrorType.CONNECTIVITY_KO));
        }
    }

    public void notifyDocumentMandatory() {
        errorEvents.onNext(new AppError(ErrorType.DOCUMENT_MANDATORY));
    }

    /**
     * With clientDeployState 5 and a server deploy state of 4 the client is ahead and
     * SERVER_OVERLOAD is emitted; equal values with the platform available give SERVER_REACHABLE.
     * Results are delivered on the Android main thread.
     */
    public void checkServerState(Integer clientDeployState) {
        serverOverloadApiClient.getServerState()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((serverState, throwable) -> {
                    // A failed request is reported as reachable
                    if (throwable == null && (serverState == null || !serverState.getPlatformAvailable() || clientDeployState > serverState.getDeployState())) {
                        errorEvents.onNext(new AppError(ErrorType.SERVER_OVERLOAD));
                    } else {
                        errorEvents.onNext(new AppError(ErrorType.SERVER_REACHABLE));
                    }
                });
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }

    /**
     * The receiver holds a reference to this manager and is registered with the injected Context.
     */
    private void registerConnectivityReceiver(Context context) {
        ConnectivityChangeReceiver receiver = new ConnectivityChangeReceiver(this);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void observeNetworkState(NetworkManager networkManager) {
        networkManager.getNetworkStateObservable()
                .filter((io.reactivex.functions.Predicate<NetworkState>) networkState -> appLifecycleObserver.isVisible())
                .subscribe(networkState -> {
                    // NORMAL only calls onConnected after a loss, so repeated NORMAL states emit
                    // nothing.
                    switch (networkState) {
                        case NORMAL:
                            if (!connected) {
                                onConnected();
                            }
                            break;
                        case NETWORK_OR_SERVER_ERROR:
                            if (connected) {
                                // CLEAR follows at once so that, with a replay size of one, later
                                // subscribers receive CLEAR rather than the stale server error.
                                errorEvents.onNext(new AppError(ErrorType.SERVER_ERROR));
                                errorEvents.onNext(new AppError(ErrorType.CLEAR));
                            } else {
                                // While already disconnected, a failed request produces a reminder
                                // instead of a new server error.
                                errorEvents.onNext(new AppError(ErrorType.CONNECTIVITY_KO_REMINDER));
                            }
                            break;
                        default:
                            break;
                    }
                });
    }

    public void clearError() {
        errorEvents.onNext(new AppError(ErrorType.CLEAR));
    }

    public void loadRegisterBanner(String partnerCode, String zoneCode) {
        // The codes are stored in UserManager's static fields before the request, whether or not
        // it succeeds.
        UserManager.sPartnerCode = partnerCode;
        UserManager.sZoneCode = zoneCode;

        appErrorApiClient.loadRegisterBanner(partnerCode, zoneCode)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    // An empty banner string leaves the previous registerBannerUrl unchanged;
                    // request errors are ignored in the same way.
                    if (!response.getNativeRegisterBanner().isEmpty()) {
                        AppErrorManager.registerBannerUrl = response.getNativeRegisterBanner();
                        // Glide fetches the image into its cache at 640 by 120 pixels, so a later
                        // load of the same URL can be served from cache.
                        Glide.with(context).load(response.getNativeRegisterBanner())
                                .preload(640, 120);
                    }
                }, throwable -> { });
    }
}
