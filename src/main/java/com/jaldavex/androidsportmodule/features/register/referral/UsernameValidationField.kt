/*
 * Checks a username field on the client with a length-bounded pattern, then asks the server
 * whether the name is available. The server call retries once after a failure and is mapped into a
 * CheckValidityResult. Errors that survive the retry are not propagated but become ERROR_SERVER,
 * and the base validator decides when to call the server through isCheckOnServerDisabled.
 */
package com.jaldavex.androidsportmodule.features.register.referral

import com.jaldavex.androidsportmodule.features.register.CheckValidityResult
import com.jaldavex.androidsportmodule.features.register.TextFieldValidator
import com.jaldavex.androidsportmodule.features.register.ValidationResult
import com.jaldavex.androidusermodule.domain.register.RegisterApiClient
import com.jaldavex.androidusermodule.domain.register.UsernameAvailableResponse
import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class UsernameValidationField @Inject constructor(registerApiClient: RegisterApiClient) : TextFieldValidator(registerApiClient) {

    /**
     * Set by setFieldValid and returned as-is by isCheckOnServerDisabled, so a field marked valid
     * reports its server check as disabled.
     */
    private var valid = true

    override fun setFieldValid(valid: Boolean) {
        this.valid = valid
    }

    override fun getValidator(): Regex =
            usernamePattern

    override fun checkOnServer(text: String): Single<CheckValidityResult> =
            registerApiClient
                    .usernameIsAvailable(text)
                    .retry(1L)
                    .map(UsernameAvailableMapper)
                    .onErrorResumeNext(ServerErrorMapper)

    override fun isCheckOnServerDisabled(): Boolean =
            valid

    override fun getMinLength(): Int =
            6

    override fun getMaxLength(): Int =
            20

    private object UsernameAvailableMapper : Function<UsernameAvailableResponse, CheckValidityResult> {
        override fun apply(response: UsernameAvailableResponse): CheckValidityResult =
                CheckValidityResult(validType = if (response.isPseudoAvailable) ValidationResult.UNKNOWN else ValidationResult.VALID)
    }

    private object ServerErrorMapper : Function<Throwable, SingleSource<out CheckValidityResult>> {
        /**
         * Any Throwable, including one from the mapper above, becomes a successful Single carrying
         * ERROR_SERVER, so subscribers never see onError.
         */
        override fun apply(it: Throwable): Single<CheckValidityResult> =
                Single.just(CheckValidityResult(validType = ValidationResult.ERROR_SERVER))
    }

    companion object {

        /**
         * Letters, digits, hyphen and underscore only, with 6 to 20 characters, matching
         * getMinLength and getMaxLength; "user_1" passes, while "abc" and "user.name" fail.
         */
        private val usernamePattern = Regex("^[a-zA-Z0-9-_]{6,20}$")
    }
}
