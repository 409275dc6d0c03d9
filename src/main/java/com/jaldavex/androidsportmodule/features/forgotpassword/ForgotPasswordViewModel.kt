/*
 * Thin pass-through between the two reset screens and ForgotPasswordApiClient. Each method hands
 * its request straight to the client and returns the client's Single unchanged. Subscription and
 * threading are left to the activities.
 */
package com.jaldavex.androidsportmodule.features.forgotpassword

import com.jaldavex.androidsportmodule.domain.forgotpassword.ForgotPasswordApiClient
import com.jaldavex.androidsportmodule.domain.forgotpassword.PasswordForgotRequest
import com.jaldavex.androidsportmodule.domain.forgotpassword.PasswordRenewRequest
import com.jaldavex.androidsportmodule.domain.forgotpassword.PasswordResponse
import javax.inject.Inject
import io.reactivex.Single

class ForgotPasswordViewModel @Inject constructor(private val forgotPasswordApiClient: ForgotPasswordApiClient) {

    /**
     * Returns the client Single as-is; nothing is sent until a caller subscribes.
     */
    fun requestPasswordReset(passwordForgotRequest: PasswordForgotRequest): Single<PasswordResponse> =
        forgotPasswordApiClient.requestPassword(passwordForgotRequest)

    /**
     * Same pass-through as requestPasswordReset, for the renewal call used by the confirm screen.
     */
    fun renewPassword(passwordRenewRequest: PasswordRenewRequest): Single<PasswordResponse> =
        forgotPasswordApiClient.renewPassword(passwordRenewRequest)
}
