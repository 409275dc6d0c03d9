/*
 * Declares the Retrofit interface for the user endpoints: login and recap confirmation, the three
 * account reactivation steps, logout, user info, first-deposit check, new-message count,
 * registration and the cashier URL. Each method returns an RxJava Single, which emits the
 * converted body or an error such as HttpException. Requests annotated with the header "isPublic:
 * true" carry that extra header. The rest, for example logout and account/userinfo, go out without
 * it.
 */
package com.jaldavex.androidusermodule.domain.user.login;

import com.jaldavex.androidusermodule.core.model.webview.UrlResponse;
import com.jaldavex.androidusermodule.domain.accountreactivation.ReactivationAccountRequest;
import com.jaldavex.androidusermodule.domain.accountreactivation.ReactivationAccountResponse;
import com.jaldavex.androidusermodule.domain.register.RegisterRequest;
import com.jaldavex.androidusermodule.domain.register.api.RegisterResponseDto;
import com.jaldavex.androidusermodule.domain.user.model.CountNewMessage;
import com.jaldavex.androidusermodule.domain.user.model.FirstDepositResponse;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentialsRequest;
import com.jaldavex.androidusermodule.domain.user.model.UserInfos;
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLoginRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {

    /**
     * The "isPublic: true" header is added to this request in addition to any headers set by the
     * client's interceptors.
     */
    @Headers("isPublic: true")
    @POST("login/v3/login")
    Single<LoginResponseJson> login(@Body UserCredentialsRequest userCredentials);

    @Headers("isPublic: true")
    @POST("login/V2/recap")
    Single<LoginResponseJson> confirmRecapLogin(@Body RecapLoginRequest recapLoginRequest);

    @Headers("isPublic: true")
    @POST("Reactivate/ReactivateStep1")
    Single<ReactivationAccountResponse> reactivateStep1(@Body ReactivationAccountRequest reactivationAccountRequest);

    @Headers("isPublic: true")
    @POST("Reactivate/ReactivateStep2")
    Single<ReactivationAccountResponse> reactivateStep2(@Body ReactivationAccountRequest reactivationAccountRequest);

    @Headers("isPublic: true")
    @POST("Reactivate/ReactivateStep3")
    Single<ReactivationAccountResponse> reactivateStep3(@Body ReactivationAccountRequest reactivationAccountRequest);

    /**
     * The body type is Object, so whatever the server returns is converted without a specific
     * model.
     */
    @POST("login/logout")
    Single<Object> logout();

    /**
     * The time argument is sent as the query parameter "t".
     */
    @GET("account/userinfo")
    Single<UserInfos> getFullUserData(@Query("t") long time);

    @GET("payments/isFirstDeposit")
    Single<FirstDepositResponse> isFirstDeposit();

    @GET("Messages/CountNew")
    Single<CountNewMessage> getCountNewMessage();

    @Headers("isPublic: true")
    @POST("Register/User")
    Single<RegisterResponseDto> register(@Body RegisterRequest registerRequest);

    /**
     * Same request body and response DTO as register, but posted under the "pt" path.
     */
    @Headers("isPublic: true")
    @POST("pt/register/User")
    Single<RegisterResponseDto> registerPt(@Body RegisterRequest registerRequest);

    /**
     * The boolean becomes the query parameter "isWithdrawal", which selects between the deposit
     * URL and the withdrawal URL.
     */
    @GET("payments/cashierUrl")
    Single<UrlResponse> getPayments(@Query("isWithdrawal") boolean isWithdrawal);
}
