/*
 * Wraps the UserService endpoints in RxJava Singles and adds side effects to the two login paths.
 * login and confirmRecap run in this order: set the currency, check the response status, and on
 * success store the JWT user token and push the user's documents. Login and recap state goes into
 * shared singletons, CurrencyHelper and JwtInterceptor.getInstance(), and into the injected
 * DocumentManager. Login also turns a 401 whose body parses as a login response into a normal
 * emission, so its status becomes a LoginErrorException. The remaining methods pass calls through,
 * at most mapping the result.
 */
package com.jaldavex.androidusermodule.domain.user.login;

import com.jaldavex.androidusermodule.core.model.webview.UrlResponse;
import com.jaldavex.androidusermodule.core.network.HttpCode;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor;
import com.jaldavex.androidusermodule.domain.accountreactivation.ReactivationAccountRequest;
import com.jaldavex.androidusermodule.domain.accountreactivation.ReactivationAccountResponse;
import com.jaldavex.androidusermodule.domain.register.PartnerData;
import com.jaldavex.androidusermodule.domain.register.RegisterModel;
import com.jaldavex.androidusermodule.domain.register.RegisterRequest;
import com.jaldavex.androidusermodule.domain.register.model.RegisterResponse;
import com.jaldavex.androidusermodule.domain.register.model.RegisterResponseKt;
import com.jaldavex.androidusermodule.domain.user.api.v3.UserV3Dto;
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager;
import com.jaldavex.androidusermodule.domain.user.document.model.UserDocumentsKt;
import com.jaldavex.androidusermodule.domain.user.model.CountNewMessage;
import com.jaldavex.androidusermodule.domain.user.model.FirstDepositResponse;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentialsKt;
import com.jaldavex.androidusermodule.domain.user.model.UserInfos;
import com.jaldavex.androidusermodule.domain.user.model.UserKt;
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLoginRequest;
import com.jaldavex.androidusermodule.android.UserAgentProvider;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Date;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Single;
import io.reactivex.exceptions.Exceptions;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class UserApiClient {

    private UserService mUserService;
    private DocumentManager mDocumentManager;
    private final Moshi mMoshi;
    private UserAgentProvider mDeviceIdentifier;

    @Inject
    public UserApiClient(@Named("globalRetrofit") Retrofit retrofit, DocumentManager documentManager, Moshi moshi,
                         UserAgentProvider deviceIdentifier) {
        // Every endpoint takes its base URL and converters from the Retrofit instance named
        // "globalRetrofit".
        mUserService = retrofit.create(UserService.class);
        mDocumentManager = documentManager;
        mMoshi = moshi;
        mDeviceIdentifier = deviceIdentifier;
    }

    public Single<LoginResponseJson> login(UserCredentials userCredentials) {
        return mUserService.login(UserCredentialsKt.toRequest(userCredentials, mDeviceIdentifier.getUserAgent()))
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof HttpException) {
                        HttpException httpException = (HttpException) throwable;
                        if (httpException.code() == HttpCode.UNAUTHORIZED.getCode()) {
                            JsonAdapter<LoginResponseJson> jsonAdapter = mMoshi.adapter(LoginResponseJson.class);
                            try {
                                Response errorBodyResponse = httpException.response();
                                LoginResponseJson loginResponseModel = jsonAdapter.fromJson(errorBodyResponse.errorBody().string());
                                Timber.e("Login error %s", loginResponseModel.getStatus());
                                return Single.just(loginResponseModel);
                            } catch (IOException | JsonDataException e) {
                                // io, when can't parse errorBody
                                // jsonDataException, when can't be mapped to the login response
                                Timber.e(e);
                            }
                        }
                    }
                    // Reached for non-HTTP errors, for HTTP codes other than UNAUTHORIZED, and
                    // when the 401 body cannot be read or mapped. The original error is
                    // re-emitted.
                    return Single.error(throwable);
                })
                .map(CurrencyCodeFunction.INSTANCE)
                .map(this::parseLoginResponse)
                .map(this::updateManagers);
    }

    /**
     * Unlike login, there is no 401 recovery here. The currency comes from the symbol field, not
     * the code field.
     */
    public Single<LoginResponseJson> confirmRecap(RecapLoginRequest recapLoginRequest) {
        return mUserService.confirmRecapLogin(recapLoginRequest)
                .map(CurrencyFromSymbolFunction.INSTANCE)
                .map(this::parseLoginResponse)
                .map(this::updateManagers);
    }

    /**
     * The three reactivation steps are plain pass-throughs. Nothing here enforces their order.
     */
    public Single<ReactivationAccountResponse> reactivateStep1(ReactivationAccountRequest reactivationAccountRequest) {
        return mUserService.reactivateStep1(reactivationAccountRequest);
    }

    public Single<ReactivationAccountResponse> reactivateStep2(ReactivationAccountRequest reactivationAccountRequest) {
        return mUserService.reactivateStep2(reactivationAccountRequest);
    }

    public Single<ReactivationAccountResponse> reactivateStep3(ReactivationAccountRequest reactivationAccountRequest) {
        return mUserService.reactivateStep3(reactivationAccountRequest);
    }

    /**
     * A null, empty or exactly "Ok" status counts as success. The comparison is case-sensitive, so
     * "OK" or "ok" takes the error branch. Throwing inside map makes the Single emit the error and
     * skips updateManagers.
     */
    private LoginResponseJson parseLoginResponse(LoginResponseJson loginResponse) {
        String status = loginResponse.getStatus();
        if (status != null && !status.isEmpty() && !status.equals("Ok")) {
            UserV3Dto user = loginResponse.getUser();
            LoginErrorException loginErrorException = new LoginErrorException(status, loginResponse.getRecap());
            if (user != null) {
                loginErrorException.setUser(UserKt.toDomain(user));
            }
            loginErrorException.setRegulationToken(loginResponse.getRegulationToken());
            // Exceptions.propagate rethrows a RuntimeException as is and wraps a checked one, so
            // it can be thrown from a lambda that cannot declare exceptions.
            throw Exceptions.propagate(loginErrorException);
        } else {
            // The string form of the token object is stored as the user token on the
            // JwtInterceptor singleton. Other holders of that instance see the new value.
            String tokenString = loginResponse.getToken().toString();
            JwtInterceptor.getInstance().setUserToken(tokenString);
        }
        return loginResponse;
    }

    /**
     * Runs only after a successful status. When the user or its document is null, the
     * DocumentManager is left untouched.
     */
    private LoginResponseJson updateManagers(LoginResponseJson loginResponse) {
        UserV3Dto user = loginResponse.getUser();
        if (user != null && user.getDocument() != null) {
            mDocumentManager.pushUserDocuments(UserDocumentsKt.toDomain(user.getDocument()));
        }
        return loginResponse;
    }

    public Single<FirstDepositResponse> checkIfIsFirstDeposit() {
        return mUserService.isFirstDeposit();
    }

    public Single<Object> logout() {
        return mUserService.logout();
    }

    public Single<UserInfos> getUserInfos() {
        // The current time in milliseconds goes out as query parameter "t", so consecutive calls
        // produce distinct URLs.
        return mUserService.getFullUserData(new Date().getTime());
    }

    public Single<Integer> getCountNewMessage() {
        // Emits only the new-message count, not the wrapper object.
        return mUserService.getCountNewMessage()
                .map(CountNewMessage::getNewMessagesCount);
    }

    public Single<RegisterResponse> register(RegisterModel registerModel, @Nullable PartnerData partnerData, boolean userProfileV2) {
        RegisterRequest request = new RegisterRequest(registerModel, partnerData, mDeviceIdentifier.getUserAgent());
        if (userProfileV2) {
            return mUserService.registerPt(request)
                    .map(RegisterResponseKt::toDomain);
        } else {
            return mUserService.register(request)
                    .map(RegisterResponseKt::toDomain);
        }
    }

    /**
     * Deposit and withdrawal share one cashier endpoint. Here isWithdrawal is false, and only the
     * URL is emitted.
     */
    public Single<String> getDepositUrl() {
        return mUserService.getPayments(false)
                .map(UrlResponse::getUrl);
    }

    /**
     * Same endpoint as getDepositUrl, with isWithdrawal set to true.
     */
    public Single<String> getWithdrawUrl() {
        return mUserService.getPayments(true)
                .map(UrlResponse::getUrl);
    }
}
