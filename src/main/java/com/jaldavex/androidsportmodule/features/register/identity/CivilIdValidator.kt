/*
 * Checks a civil ID as exactly eight digits and asks RegisterApiClient whether it is available.
 * The valid flag is written only through setFieldValid. Once that flag is true,
 * isCheckOnServerDisabled returns true, and IdentityFieldView uses that as its validity test.
 */
package com.jaldavex.androidsportmodule.features.register.identity

import com.jaldavex.androidsportmodule.features.register.CheckValidityResult
import com.jaldavex.androidsportmodule.features.register.TextFieldValidator
import com.jaldavex.androidusermodule.domain.register.RegisterApiClient
import io.reactivex.Single
import javax.inject.Inject

/**
 * Portuguese CIVIL ID validator
 */
class CivilIdValidator @Inject constructor(
    registerApiClient: RegisterApiClient
) : TextFieldValidator(registerApiClient) {

    override fun getValidator(): Regex {
        return civilIdPattern
    }

    private var valid = false

    override fun getMaxLength(): Int = 8

    override fun getMinLength(): Int = 8

    override fun setFieldValid(valid: Boolean) {
        this.valid = valid
    }

    override fun isCheckOnServerDisabled(): Boolean = valid

    /**
     * A failed request is retried once, so it can run twice. A boolean answer goes through
     * CivilIdResponseMapper, and an error left after the retry becomes ERROR_SERVER.
     */
    override fun checkOnServer(text: String): Single<CheckValidityResult> {
        return registerApiClient.isCivilIdAvailable(text)
            .retry(1)
            .map(CivilIdResponseMapper)
            .onErrorResumeNext(CivilIdErrorHandler)
    }

    companion object {
        /**
         * For example, 12345678 matches, while 1234567 and 123456789 do not; this fits the minimum
         * and maximum lengths of 8.
         */
        private val civilIdPattern = "^[0-9]{8,8}$".toRegex()
    }
}
