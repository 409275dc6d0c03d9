/*
 * Supplies the account screen with user-session updates and account checks built on
 * AppUserManager, DocumentManager and SportFeatures. observeUserSession subscribes the caller to
 * the user source on the main thread until the fragment pauses, and then asks for a refresh.
 * loadDocumentStatus fetches the user's documents, records banner state for two document states,
 * and turns them into a status code through computeDocumentStatusCode, which also reads the
 * current user's withdrawable amount.
 */
package com.jaldavex.androidsportmodule.features.myaccount;

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager;
import com.jaldavex.androidusermodule.domain.user.document.DocumentNotificationBannerHelper;
import com.jaldavex.androidusermodule.domain.user.document.model.UserDocuments;
import com.jaldavex.androidusermodule.domain.user.model.User;
import com.jaldavex.androidusermodule.domain.user.model.UserSession;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class MyAccountPresenter {

    /**
     * Not final, unlike the other dependencies, so it can be reassigned after construction.
     */
    protected AppUserManager userManager;
    protected final DocumentManager documentManager;
    protected final SportFeatures settings;
    private final DocumentNotificationBannerHelper bannerHelper;

    /**
     * Used to inject dependencies.
     */
    @Inject
    public MyAccountPresenter(
            AppUserManager userManager,
            DocumentManager documentManager,
            SportFeatures settings,
            DocumentNotificationBannerHelper bannerHelper) {
        this.userManager = userManager;
        this.documentManager = documentManager;
        this.settings = settings;
        this.bannerHelper = bannerHelper;
    }

    /**
     * The subscription ends when detachingSignal emits FragmentEvent.PAUSE. The Disposable from
     * subscribe is not kept, so that event is what ends it, short of the source finishing.
     * forceRefresh runs after subscribing, so a value the source emits for the refresh finds the
     * observer attached and is delivered on the main thread.
     */
    public void observeUserSession(Observable<FragmentEvent> detachingSignal, Consumer<UserSession> observer) {
        userManager.getUserSource()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<UserSession, FragmentEvent>bindUntilEvent(detachingSignal, FragmentEvent.PAUSE))
                .subscribe(observer);
        userManager.forceRefresh();
    }

    /**
     * The checks run in order and the first match wins: 0.0 withdrawable with an activated user
     * gives 1, 25.0 with a non-activated user gives 2, and 25.0 with an activated user gives 5.
     * getUser() is dereferenced with no null check, so a user must be loaded.
     */
    protected int computeDocumentStatusCode(UserDocuments documents) {
        int statusCode;
        User user = userManager.getUser();
        double userWithdrawableAmount = user.getUserInfos().getWithdrawable();
        if (userWithdrawableAmount <= 0) {
            statusCode = 1;
        } else if (!documents.isUserActivated()) {
            statusCode = 2;
        } else {
            statusCode = 5;
        }

        return statusCode;
    }

    public void logout() {
        userManager.logout();
    }

    /**
     * Returns false when no user is loaded, as does canAccessAccount.
     */
    public boolean hasAccountStatusToDisplay() {
        User user = userManager.getUser();
        return user != null && user.shouldDisplayAccountStatus();
    }

    public boolean canAccessAccount() {
        User user = userManager.getUser();
        return user != null && !user.isRestrictedAccess();
    }

    /**
     * Reports only the reality-check flag from SportFeatures.
     */
    public boolean isFeatureEnabled() {
        return settings.isRealityCheckEnabled();
    }

    /**
     * The banner helper is written inside map, so saving happens only when documents are emitted;
     * an empty Maybe skips both saving and the status code. States other than the two listed save
     * nothing but still produce a code.
     */
    public Maybe<Integer> loadDocumentStatus() {
        return documentManager.getUserDocuments(true)
                .map(documents -> {
                    switch (documents.getState()) {
                        case ACCOUNT_VALIDATION:
                            bannerHelper.saveDocumentsValidated();
                            break;
                        case ACCOUNT_CONFIRMED:
                            bannerHelper.saveCodeEnteredAction();
                            break;
                        default:
                            break;
                    }
                    return computeDocumentStatusCode(documents);
                });
    }
}
