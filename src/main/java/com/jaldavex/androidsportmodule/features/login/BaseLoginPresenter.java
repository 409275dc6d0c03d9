/*
 * Runs a login request through the user manager and reports the result to a single registered
 * observer. The subscription ends when the bound lifecycle stream emits STOP. bindObservers must
 * be called first for results to reach the observer; without it, errors only go to the error
 * logger and successes are dropped. The last request's credentials and remember-me flag stay here
 * so that openRecapLogin can pass them on.
 */
package com.jaldavex.androidsportmodule.features.login;

import android.app.Activity;

import app.environment.AppConfiguration;
import app.errors.ErrorLogger;
import app.rating2.RatingAppPreferences;
import app.behavior.AbstractNavigator;
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.model.User;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;
import com.jaldavex.androidusermodule.domain.user.model.UserSession;
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLogin;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.annotation.Nullable;


public abstract class BaseLoginPresenter {

    protected final AppUserManager userManager;
    protected UserCredentials credentials;
    protected boolean rememberMe;
    protected SportFeatures sportFeatures;
    private Observer<User> userObserver;
    private RatingAppPreferences ratingAppPreferences;
    private final ErrorLogger errorReporter;
    /**
     * With Observable.never() as the default, no lifecycle event ever ends a login subscription
     * made before bindObservers.
     */
    private Observable<FragmentEvent> lifecycleProvider = Observable.never();


    public BaseLoginPresenter(final AppUserManager userManager,
                              final SportFeatures sportFeatures,
                              final RatingAppPreferences ratingAppPreferences,
                              final AppConfiguration configuration,
                              final ErrorLogger errorReporter) {
        this.userManager = userManager;
        this.sportFeatures = sportFeatures;
        this.ratingAppPreferences = ratingAppPreferences;
        this.errorReporter = errorReporter;
    }

    /**
     * Replaces any earlier observer and lifecycle, so only the latest pair receives results.
     */
    public void bindObservers(Observable<FragmentEvent> lifecycleProvider,final Observer<User> userObserver) {
        this.userObserver = userObserver;
        this.lifecycleProvider = lifecycleProvider;
    }

    public void login(final String login, final String password, @Nullable final String regulationToken, final boolean rememberMe, final boolean hasTermsAndConditions) {
        this.credentials = new UserCredentials(login, password, regulationToken);
        this.rememberMe = rememberMe;
        // Results arrive on the main thread, and once STOP is emitted neither onLoginSuccess nor
        // the error callback runs.
        this.userManager.login(credentials, hasTermsAndConditions)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<UserSession, FragmentEvent>bindUntilEvent(this.lifecycleProvider, FragmentEvent.STOP))
                .subscribe(this::onLoginSuccess, error -> {
                    if (this.userObserver != null) {
                        this.userObserver.onError(error);
                    } else {
                        errorReporter.logUnwrapped(error);
                    }
                });
    }

    /**
     * A null session or user ends silently: the observer is not called and the rating preferences
     * are not updated.
     */
    public void onLoginSuccess(UserSession userSession) {
        if (userSession == null || userSession.getUser() == null) {
            return;
        }
        if (this.userObserver != null) {
            this.userObserver.onNext(userSession.getUser());
        }
        // Runs whether or not an observer is bound.
        ratingAppPreferences.onLogin();
    }

    /**
     * Overwrites the stored credentials but leaves rememberMe as it was.
     */
    public void setCredentials(String login, String password, @Nullable String regulationToken) {
        this.credentials = new UserCredentials(login, password, regulationToken);
    }

    /**
     * Uses the values from the last login or setCredentials call; if neither has run, they are
     * null and false.
     */
    public void openRecapLogin(RecapLogin recapLogin, Activity activity, AbstractNavigator router) {
        router.goToRecapLoginForResult(activity, recapLogin, credentials, rememberMe);
    }

    public SportFeatures getSportFeatures() {
        return sportFeatures;
    }
}
