/*
 * Sends the two steps of password recovery as POST bodies: the email to ask for a reset, then the
 * token with the new password and username to renew it. ForgotPasswordApiClient creates the
 * Retrofit service once and passes each call through unchanged.
 */
package com.jaldavex.androidsportmodule.domain.forgotpassword

import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST
import javax.inject.Inject

data class PasswordForgotRequest(val email: String)

data class PasswordRenewRequest(val token: String, val password: String, val username: String)

/** The answer to a password request: null error when it went through. */
data class PasswordResponse(val error: String?)

interface ForgotPasswordService {
    /**
     * Paths are relative to the injected Retrofit's base URL.
     */
    @POST("v1/password/forgot")
    fun requestPassword(@Body request: PasswordForgotRequest): Single<PasswordResponse>

    @POST("v1/password/renew")
    fun renewPassword(@Body request: PasswordRenewRequest): Single<PasswordResponse>
}

class ForgotPasswordApiClient @Inject constructor(retrofit: Retrofit) {

    private val forgotPasswordService: ForgotPasswordService = retrofit.create(ForgotPasswordService::class.java)

    fun requestPassword(request: PasswordForgotRequest): Single<PasswordResponse> =
        forgotPasswordService.requestPassword(request)

    fun renewPassword(request: PasswordRenewRequest): Single<PasswordResponse> =
        forgotPasswordService.renewPassword(request)
}
