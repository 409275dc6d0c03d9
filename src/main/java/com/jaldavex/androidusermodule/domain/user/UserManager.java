/*
 * Keeps the signed-in user's session: login, recap confirmation, registration, account
 * reactivation, logout and session expiry, plus stored credentials and per-user login timestamps.
 * Every successful authentication path ends in handleProcessAfterAuthentication, which marks the
 * user logged in, sets the currency, prefetches payment URLs and feature flags, starts a
 * background refresh of user infos and publishes a new UserSession on mCurrentSession. Logout and
 * loss of JWT authorization both end in clearLocalState, which resets flags, caches and tokens and
 * publishes a session with no user. Many fields are static, so their values are shared across
 * every instance of the class.
 */
package com.jaldavex.androidusermodule.domain.user;

import android.text.TextUtils;

import com.jaldavex.androidusermodule.core.analytics.AnalyticsData;
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper;
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper;
import com.jaldavex.androidusermodule.core.json.UserJsonAdapterFactory;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor;
import com.jaldavex.androidusermodule.core.rx.CachedSingle;
import com.jaldavex.androidusermodule.domain.accountreactivation.ReactivationAccountRequest;
import com.jaldavex.androidusermodule.domain.accountreactivation.ReactivationAccountResponse;
import com.jaldavex.androidusermodule.domain.api.LegalContextDtoKt;
import com.jaldavex.androidusermodule.domain.bonus.BonusManager;
import com.jaldavex.androidusermodule.domain.error.LegalContext;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager;
import com.jaldavex.androidusermodule.domain.register.PartnerData;
import com.jaldavex.androidusermodule.domain.register.RegisterError;
import com.jaldavex.androidusermodule.domain.register.RegisterForm;
import com.jaldavex.androidusermodule.domain.register.RegisterFormKt;
import com.jaldavex.androidusermodule.domain.register.RegisterModel;
import com.jaldavex.androidusermodule.domain.register.model.RegisterResponse;
import com.jaldavex.androidusermodule.domain.user.api.v1.UserV1Dto;
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager;
import com.jaldavex.androidusermodule.domain.user.login.LoginResponseJson;
import com.jaldavex.androidusermodule.domain.user.login.LoginSecureStorage;
import com.jaldavex.androidusermodule.domain.user.login.UserApiClient;
import com.jaldavex.androidusermodule.domain.user.model.RegisterCode;
import com.jaldavex.androidusermodule.domain.user.model.User;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;
import com.jaldavex.androidusermodule.domain.user.model.UserInfos;
import com.jaldavex.androidusermodule.domain.user.model.UserKt;
import com.jaldavex.androidusermodule.domain.user.model.UserSession;
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLoginRequest;

import app.environment.AppConfiguration;
import app.prefs2.PreferenceStore;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.SerializedObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * Manager used to interact with the current user
 *
 */
public class UserManager {

    /**
     * Both keys get the user id appended, so "dateLastLogin" for user 42 is stored under
     * "dateLastLogin42", keeping one record per user.
     */
    private static final String KEY_PREFERENCES_DATE_LAST_LOGIN = "dateLastLogin";
    private static final String KEY_PREFERENCES_TIME_SESSION_LOGIN = "dateLogin";

    protected AppConfiguration mConfiguration;
    private final DocumentManager mDocumentManager;
    private final FeatureFlipManager mFeatureFlipManager;

    /**
     * These three codes are copied from the user by updateTokenValues after login or registration;
     * clearLocalState does not reset them.
     */
    public static String countryCode;
    public static String languageCode;
    public static String siteCode;
    /**
     * Partner and zone codes are sent with a registration only when both are non-null.
     */
    public static String sPartnerCode;
    public static String sZoneCode;
    public static boolean isAdmin;
    protected AnalyticsData mAnalyticsData;
    /**
     * canUserPlaceBet blocks betting when the user's status equals this value.
     */
    private static final Integer USER_STATUS_DOCUMENT_REQUIRED = 7;
    private UserApiClient mUserApiClient;
    private final BonusManager mBonusManager;
    /**
     * Set true in handleProcessAfterAuthentication and false in clearLocalState; the JWT
     * subscription in the constructor reads it so that expiry handling only runs while a user is
     * logged in.
     */
    public static boolean isUserLogged = false;
    public static boolean needToDisplayRegulationPage = false;
    public static boolean isFirstDeposit = false;

    /**
     * Updated inside updateUserInfos from the server's count and reset to 0 by clearLocalState.
     */
    private Integer mCountNewMessage;

    /**
     * Payment URLs are filled either from the login response or by fetch after authentication, and
     * their caches are cleared on logout or expiry.
     */
    private final CachedSingle<String> mDepositUrl;
    private final CachedSingle<String> mWithdrawUrl;

    /**
     * Holds the latest logged-in flag, starting at false, so a new subscriber gets the current
     * state at once.
     */
    private final BehaviorSubject<Boolean> mLoggedObservable;
    /**
     * Wraps mLoggedObservable so that onNext calls from different threads are serialized before
     * reaching the subject.
     */
    private final SerializedObserver<Boolean> mLoggedObserver;

    /**
     * Set by register when the server returns one; while it is present, register returns without
     * setting up a session.
     */
    private String mRegulationToken = null;

    /**
     * Created with a default session that has no user, so getValue always returns a session.
     */
    private final BehaviorSubject<UserSession> mCurrentSession;

    private final PreferenceStore mPreferences;

    private final LoginSecureStorage mLoginSecureStorage;

    /**
     * Last user id passed to saveDateLogin; the static getters build their keys from it, so before
     * any login the key ends in "null".
     */
    private static Long mUserId;

    public UserManager(
            AppConfiguration configuration,
            UserApiClient userApiClient,
            BonusManager bonusManager,
            DocumentManager documentManager,
            FeatureFlipManager featureFlipManager,
            PreferenceStore preferences,
            LoginSecureStorage loginSecureStorage
    ) {
        mBonusManager = bonusManager;
        mDocumentManager = documentManager;
        mFeatureFlipManager = featureFlipManager;
        mPreferences = preferences;
        mLoginSecureStorage = loginSecureStorage;
        mConfiguration = configuration;
        mUserApiClient = userApiClient;
        mCountNewMessage = 0;
        mDepositUrl = new CachedSingle<>(userApiClient.getDepositUrl());
        mWithdrawUrl = new CachedSingle<>(userApiClient.getWithdrawUrl());
        mAnalyticsData = new AnalyticsData();
        // The initial session has no user, the bonus manager's current count and a message count
        // of 0.
        mCurrentSession = BehaviorSubject.createDefault(new UserSession(null, mBonusManager.getBonusCount(), mCountNewMessage));
        mLoggedObservable = BehaviorSubject.createDefault(false);
        mLoggedObserver = new SerializedObserver<>(mLoggedObservable);
        mLoggedObserver.onNext(false);
        // When the JWT interceptor reports the user as not authorized while isUserLogged is true,
        // sessionExpired clears all local state; emissions while logged out are filtered away.
        JwtInterceptor.getInstance().getAuthorizedSubject()
                .filter((Predicate<Boolean>) isUserAuthorized -> isUserLogged && !isUserAuthorized)
                .subscribe(aBoolean -> sessionExpired());
    }

    /**
     * Payment URLs are cached and the country, language and site codes are copied before
     * processAfterLogin, so they are set by the time the new session is published.
     */
    protected Single<UserSession> baseLogin(UserCredentials credentials) {
        return mUserApiClient.login(credentials)
                .map(loginResponseJson -> {
                    initPaymentsUrls(loginResponseJson);
                    User user = UserKt.toDomain(loginResponseJson.getUser());
                    LegalContext legalContext = LegalContextDtoKt.toDomain(loginResponseJson.getLegalContext());
                    updateTokenValues(user);
                    return processAfterLogin(user, null, legalContext);
                });
    }

    /**
     * Unlike baseLogin, this path does not call updateTokenValues, and it copies the
     * activation-code flag from the response onto the user.
     */
    public Single<UserSession> confirmRecap(RecapLoginRequest confirmRecapRequest, AnalyticsData analyticsData) {
        this.mAnalyticsData = analyticsData;
        return baseConfirmRecap(confirmRecapRequest)
                .map(loginResponseJson -> {
                    User user = UserKt.toDomain(loginResponseJson.getUser());
                    LegalContext legalContext = LegalContextDtoKt.toDomain(loginResponseJson.getLegalContext());
                    user.setActivationCodeValid(loginResponseJson.isActivationCodeValid());
                    return processAfterLogin(user, null, legalContext);
                });
    }

    private Single<LoginResponseJson> baseConfirmRecap(RecapLoginRequest confirmRecapRequest) {
        return mUserApiClient.confirmRecap(confirmRecapRequest)
                .map(this::initPaymentsUrls);
    }

    /**
     * checkRegisterError runs first, so a non-OK register code errors the Single before the user
     * token is touched; doOnSuccess then sets the user token, or null when the response has none.
     */
    public Single<RegisterStatus> register(RegisterForm registerForm, boolean authenticate) {
        PartnerData partnerData = null;
        if (sPartnerCode != null && sZoneCode != null) {
            partnerData = new PartnerData(sPartnerCode, sZoneCode);
        }
        RegisterModel model = RegisterFormKt.toModel(registerForm);
        return mUserApiClient.register(model, partnerData, authenticate)
                .map(this::checkRegisterError)
                .doOnSuccess(response -> {
                    String token = null;
                    if (response.getToken() != null) {
                        token = response.getToken().toString();
                    }
                    JwtInterceptor.getInstance().setUserToken(token);
                })
                .map(registerResponse -> {
                    mRegulationToken = registerResponse.getRegulationToken();
                    User registeredUser = registerResponse.getUser();
                    updateTokenValues(registeredUser);
                    // With a regulation token, the user is returned without being marked logged
                    // in; otherwise the full session setup runs and its user is returned, falling
                    // back to the registered user if the session holds none.
                    if (mRegulationToken != null) {
                        return new RegisterStatus(registeredUser, mRegulationToken);
                    } else {
                        UserSession userSession = processAfterRegister(registeredUser);
                        return new RegisterStatus(userSession.getUser() != null ?
                                userSession.getUser() : registeredUser, null);
                    }
                });
    }

    /**
     * Parses the user JSON with a Moshi instance built on every call; if parsing throws, the
     * method returns an error Single and no logged state or token is changed.
     */
    public Single<UserSession> userRegistered(String registeredUser, String token, boolean isFirstLogin) {
        UserV1Dto userDto;
        final Moshi.Builder builder = new Moshi.Builder();
        builder.add(UserJsonAdapterFactory.Companion.getINSTANCE());
        final Moshi converter = builder.build();
        final JsonAdapter<UserV1Dto> jsonAdapter = converter.adapter(UserV1Dto.class);
        try {
            userDto = jsonAdapter.fromJson(registeredUser);
        } catch (final IOException e) {
            Timber.e(e);
            return Single.error(new Exception("Error: couldn't log user after register"));
        }

        // The logged flag and user token are set before processAfterRegister, which is what starts
        // the user-info refresh.
        mLoggedObserver.onNext(true);
        JwtInterceptor.getInstance().setUserToken(token);

        mAnalyticsData.setFirstLogin(isFirstLogin);

        return Single.just(processAfterRegister(UserKt.toDomain(userDto)));
    }

    /**
     * Each reactivation step only converts the form and forwards it; no session state is changed.
     */
    public Single<ReactivationAccountResponse> reactivateStep1(RegisterForm registerForm) {
        ReactivationAccountRequest request = RegisterFormKt.toReactivationAccountModel(registerForm);
        return mUserApiClient.reactivateStep1(request);
    }

    public Single<ReactivationAccountResponse> reactivateStep2(RegisterForm registerForm) {
        ReactivationAccountRequest request = RegisterFormKt.toReactivationAccountModel(registerForm);
        return mUserApiClient.reactivateStep2(request);
    }

    public Single<ReactivationAccountResponse> reactivateStep3(RegisterForm registerForm) {
        ReactivationAccountRequest request = RegisterFormKt.toReactivationAccountModel(registerForm);
        return mUserApiClient.reactivateStep3(request);
    }

    /**
     * Both post-authentication hooks delegate to handleProcessAfterAuthentication;
     * processAfterLogin ignores its analytics and legal context arguments here.
     */
    protected UserSession processAfterRegister(User user) {
        return handleProcessAfterAuthentication(user);
    }

    public UserSession processAfterLogin(User user, AnalyticsData analyticsData, LegalContext legalContext) {
        return handleProcessAfterAuthentication(user);
    }

    /**
     * Turns a non-OK register code into a RegisterError thrown inside map, which errors the
     * register Single.
     */
    private RegisterResponse checkRegisterError(RegisterResponse registerResponse) throws RegisterError {
        if (registerResponse.getUser().registerCode() != RegisterCode.OK) {
            throw new RegisterError(registerResponse.getUser().registerCode());
        }
        return registerResponse;
    }

    /**
     * Returns false when no user is logged in.
     */
    public boolean isUserSelfExcluded() {
        User user = getUser();
        return user != null && user.isRestrictedAccess();
    }

    /**
     * Returns true with no user; for a user with status 7 it returns false, and any other status
     * returns true.
     */
    public boolean canUserPlaceBet() {
        User user = getUser();
        return user == null || !USER_STATUS_DOCUMENT_REQUIRED.equals(user.getStatus());
    }

    /**
     * The logout request is sent without waiting for its result, and local state is cleared right
     * away whatever the outcome.
     */
    protected void baseLogout() {
        mUserApiClient.logout()
                .subscribe();
        clearLocalState();
    }

    protected void sessionExpired() {
        clearLocalState();
    }

    /**
     * Publishes false on the logged subject twice, once through the serialized observer and once
     * directly, then empties all caches and both JWT tokens before the two feature flags are
     * fetched again.
     */
    private void clearLocalState() {
        isUserLogged = false;
        mLoggedObserver.onNext(false);
        mLoggedObservable.onNext(false);
        mBonusManager.clearCache();
        mDocumentManager.clearCache();
        mCountNewMessage = 0;
        mDepositUrl.clearCache();
        mWithdrawUrl.clearCache();
        // A session with no user and zero counts makes getUser return null from here on.
        mCurrentSession.onNext(new UserSession(null, 0, 0));
        LocalizationHelper.reset();
        CurrencyHelper.reset();
        JwtInterceptor.getInstance().setUserToken(null);
        JwtInterceptor.getInstance().setPublicToken(null);
        mFeatureFlipManager.missionsFeatureFlip().subscribe();
        mFeatureFlipManager.headerCacheFeatureFlip().subscribe();
    }

    /**
     * The session is published immediately with the current bonus and message counts; forceRefresh
     * runs in the background and publishes a second session when the refreshed infos arrive.
     */
    private UserSession handleProcessAfterAuthentication(User user) {
        isUserLogged = true;
        mLoggedObservable.onNext(true);
        // The currency code is preferred, falling back to the currency field when the code is
        // null.
        CurrencyHelper.setCurrentCurrency(
                user.getCurrencyCode() != null ? user.getCurrencyCode() : user.getCurrency()
        );
        mDepositUrl.fetch();
        mWithdrawUrl.fetch();
        mFeatureFlipManager.headerCacheFeatureFlip().subscribe();
        mFeatureFlipManager.ocrFeatureFlip().subscribe();
        mFeatureFlipManager.missionsFeatureFlip().subscribe();
        forceRefresh();
        UserSession currentSession = new UserSession(user, mBonusManager.getBonusCount(), mCountNewMessage);
        mCurrentSession.onNext(currentSession);
        // Records login timestamps under this user's id.
        saveDateLogin(mPreferences, user.getUserId());
        return currentSession;
    }

    /**
     * Returns null when login or password is empty; birthdate may be null in the returned
     * credentials.
     */
    public UserCredentials getStoredCredentials() {
        String storedLogin = mLoginSecureStorage.getSecuredValue("login", null);
        String storedPassword = mLoginSecureStorage.getSecuredValue("password", null);
        String storedBirthdate = mLoginSecureStorage.getSecuredValue("birthdate", null);

        if (TextUtils.isEmpty(storedLogin) || TextUtils.isEmpty(storedPassword)) {
            return null;
        }

        return new UserCredentials(storedLogin, storedPassword, storedBirthdate);
    }

    /**
     * Any failure is logged and swallowed; a birthdate is only written when needed and non-null,
     * so otherwise a previously stored birthdate stays.
     */
    public void saveCredentials(UserCredentials userCredentials, boolean isBirthdateNeeded) {
        try {
            mLoginSecureStorage.setSecuredValue("login", userCredentials.getLogin());
            mLoginSecureStorage.setSecuredValue("password", userCredentials.getPassword());
            if (isBirthdateNeeded && userCredentials.getBirthdate() != null) {
                mLoginSecureStorage.setSecuredValue("birthdate", userCredentials.getBirthdate());
            }
        } catch (Throwable e) {
            Timber.d(e, "Cannot save user credentials.");
        }
    }

    public void saveSecureBirthdate(String birthdate) {
        try {
            mLoginSecureStorage.setSecuredValue("birthdate", birthdate);
        } catch (Throwable e) {
            Timber.d(e, "Cannot save user birthdate.");
        }
    }

    /**
     * Removes all three stored values, so getStoredCredentials returns null afterwards.
     */
    public void deleteCredentials() {
        mLoginSecureStorage.removeSecureValueFromKey("login");
        mLoginSecureStorage.removeSecureValueFromKey("password");
        mLoginSecureStorage.removeSecureValueFromKey("birthdate");
    }

    private void updateTokenValues(User user) {
        UserManager.countryCode = user.getCountryCode();
        UserManager.languageCode = user.getLanguageCode();
        UserManager.siteCode = user.getSiteCode();
    }

    public Single<String> getDepositUrl() {
        return mDepositUrl.single();
    }

    public Single<String> getWithdrawUrl() {
        return mWithdrawUrl.single();
    }

    /**
     * Returns its input so it can be used inside map; a null URL leaves the matching cache
     * untouched.
     */
    private LoginResponseJson initPaymentsUrls(LoginResponseJson loginJson) {
        final String url = loginJson.getDepositUrl();

        if (url != null) {
            mDepositUrl.updateCache(url);
        }

        final String withdrawUrl = loginJson.getWithdrawalUrl();

        if (withdrawUrl != null) {
            mWithdrawUrl.updateCache(withdrawUrl);
        }
        return loginJson;
    }

    /**
     * Returns null when the current session has no user.
     */
    public User getUser() {
        final UserSession session = mCurrentSession.getValue();
        return session != null ? session.getUser() : null;
    }

    /**
     * hide keeps callers from casting the result back to the subject and pushing sessions.
     */
    public Observable<UserSession> getUserSource() {
        return mCurrentSession.hide();
    }

    /**
     * Replaces the published session without changing the logged flags.
     */
    public void setSession(final UserSession session) {
        mCurrentSession.onNext(session);
    }

    /**
     * Keeps at most two login times per user: the last entry of the stored set in iteration order,
     * plus now. Stored {"100","200"} iterated in that order becomes {"200", now}; an empty set
     * becomes {now}.
     */
    public static void saveDateLogin(PreferenceStore preferenceStore, Long userId) {
        UserManager.mUserId = userId;
        // Copying into a LinkedHashSet gives a mutable set that keeps the stored iteration order.
        Set<String> datesLastLogin = new LinkedHashSet<>(preferenceStore.getStringSet(
                KEY_PREFERENCES_DATE_LAST_LOGIN + mUserId));

        if (datesLastLogin.isEmpty()) {
            datesLastLogin.add(String.valueOf(System.currentTimeMillis()));
        } else {
            List<String> arrayListDateLastLogin = new ArrayList<>(datesLastLogin);
            String dateLastLogin = arrayListDateLastLogin.get(arrayListDateLastLogin.size() - 1);
            datesLastLogin.clear();
            datesLastLogin.add(dateLastLogin);
            datesLastLogin.add(String.valueOf(System.currentTimeMillis()));
        }

        preferenceStore.putStringSet(KEY_PREFERENCES_DATE_LAST_LOGIN + mUserId, datesLastLogin);
        // Also records this login as the session start time.
        preferenceStore.putLong(KEY_PREFERENCES_TIME_SESSION_LOGIN + mUserId, System.currentTimeMillis());
    }

    public static Set<String> getDateLastLogin(PreferenceStore preferenceStore) {
        return preferenceStore.getStringSet(KEY_PREFERENCES_DATE_LAST_LOGIN + mUserId);
    }

    public static long getTimeStartSession(PreferenceStore preferenceStore) {
        // Falls back to the current time when no start time is stored for the user id.
        return preferenceStore.getLong(KEY_PREFERENCES_TIME_SESSION_LOGIN + mUserId, System.currentTimeMillis());
    }

    /**
     * Returns the subject itself rather than a hidden view.
     */
    public Observable<Boolean> getLoggedObservable() {
        return mLoggedObservable;
    }

    public String getRegulationToken() {
        return mRegulationToken;
    }

    public void setRegulationToken(String regulationToken) {
        mRegulationToken = regulationToken;
    }

    /**
     * Runs the refresh without giving the result to the caller; errors are ignored here.
     */
    public void forceRefresh() {
        // Errors are already logged by updateUserInfos.
        updateUserInfos().subscribe(this::doAfterUpdateUserInfo, error -> { });
    }

    /**
     * Returns the refresh as a Single; no request runs and no session is published until it is
     * subscribed.
     */
    public Single<UserInfos> forceRefreshSync() {
        return updateUserInfos().map(userInfos -> {
            doAfterUpdateUserInfo(userInfos);
            return userInfos;
        });
    }

    /**
     * Sets the infos on the current user object in place and recomputes the regulation page flag;
     * isFirstDeposit is updated even when no user is logged in.
     */
    protected void doAfterUpdateUserInfo(UserInfos infos) {
        User user = mCurrentSession.getValue().getUser();
        if (user != null) {
            user.setUserInfos(infos);
            needToDisplayRegulationPage = user.needToDisplayRegulationPage();
        }
        UserManager.isFirstDeposit = infos.isFirstDeposit();
        mCurrentSession.onNext(new UserSession(user, mBonusManager.getBonusCount(), mCountNewMessage));
    }

    /**
     * Runs the four requests and combines them into one result; the zip fails if any one of them
     * fails, and that error is logged before being passed on.
     */
    private Single<UserInfos> updateUserInfos() {
        return Single.zip(
                mUserApiClient.getUserInfos(),
                mUserApiClient.checkIfIsFirstDeposit(),
                mBonusManager.fetch(),
                mUserApiClient.getCountNewMessage(),
                (userInfos, firstDepositResponse, bonusData, countNewMessage) -> {
                    // The message count is stored here as a side effect, so it is updated only
                    // when all four requests succeed.
                    mCountNewMessage = countNewMessage;
                    userInfos.updateFirstDepositInfos(firstDepositResponse);
                    return userInfos;
                }
        ).subscribeOn(Schedulers.io()).doOnError((Consumer<Throwable>) Timber::e);
    }

    public AppConfiguration getConfiguration() {
        return mConfiguration;
    }
}
