package com.jaldavex.androidsportmodule.features.register.referral

import com.jaldavex.androidsportmodule.features.register.CheckValidityResult
import com.jaldavex.androidsportmodule.features.register.TextFieldValidator
import com.jaldavex.androidsportmodule.features.register.ValidationResult
import com.jaldavex.androidusermodule.domain.register.RegisterApiClient
import com.jaldavex.androidusermodule.domain.register.UsernameAvailableResponse
import javax.inject.Inject
import m.c.b0
import m.c.h0.i_2
import m.c.x

/**
 * Validates usernames by pattern and length, and builds the server availability check.
 */
class UsernameValidationField @Inject constructor(registerApiClient: RegisterApiClient) : TextFieldValidator(registerApiClient) {

    private var valid = true

    override fun setFieldValid(valid: Boolean) {
        this.valid = valid
    }

    override fun getValidator(): Regex =
            usernamePattern

    override fun checkOnServer(text: String): x<CheckValidityResult> =
            registerApiClient
                    .usernameIsAvailable(text)
                    .a(1L)
                    .b(UsernameAvailableMapper)
                    .c(ServerErrorMapper)

    override fun isCheckOnServerDisabled(): Boolean =
            valid

    override fun getMinLength(): Int =
            6

    override fun getMaxLength(): Int =
            20

    private object UsernameAvailableMapper : i_2<UsernameAvailableResponse, CheckValidityResult> {
        override fun apply(response: UsernameAvailableResponse): CheckValidityResult =
                CheckValidityResult(validationResult = if (response.isPseudoAvailable) ValidationResult.UNKNOWN else ValidationResult.VALID)
    }

    /**
     * Turns any Throwable into a single ERROR_SERVER result, so callers of checkOnServer get a
     * value instead of the failure.
     */
    private object ServerErrorMapper : i_2<Throwable, b0<out CheckValidityResult>> {
        override fun apply(it: Throwable): x<CheckValidityResult> =
                x.a(CheckValidityResult(validationResult = ValidationResult.ERROR_SERVER))
    }

    companion object {

        /**
         * Allows letters, digits, '-' and '_', 6 to 20 characters. The bounds repeat getMinLength
         * and getMaxLength, so change all three together.
         */
        private val usernamePattern = Regex("^[a-zA-Z0-9-_]{6,20}$")
    }
}
