/*
 * Checks a tax number as exactly nine digits and asks RegisterApiClient whether it is available.
 * The valid flag is written only through setFieldValid. Once that flag is true,
 * isCheckOnServerDisabled returns true, and IdentityFieldView reads that as its validity test.
 */
package com.jaldavex.androidsportmodule.features.register.identity

import com.jaldavex.androidsportmodule.features.register.CheckValidityResult
import com.jaldavex.androidsportmodule.features.register.TextFieldValidator
import com.jaldavex.androidusermodule.domain.register.RegisterApiClient
import io.reactivex.Single
import javax.inject.Inject

/**
 * Portuguese TAX NUMBER validator
 */
class TaxNumberValidator @Inject constructor(
    registerApiClient: RegisterApiClient
) : TextFieldValidator(registerApiClient) {

    override fun getValidator(): Regex {
        return taxNumberPattern
    }

    private var valid = false

    override fun getMaxLength(): Int = 9

    override fun getMinLength(): Int = 9

    override fun setFieldValid(valid: Boolean) {
        this.valid = valid
    }

    override fun isCheckOnServerDisabled(): Boolean = valid

    /**
     * A failed request is retried once, so it can run twice. A boolean answer goes through
     * TaxNumberResponseMapper, and an error left after the retry becomes ERROR_SERVER.
     */
    override fun checkOnServer(text: String): Single<CheckValidityResult> {
        return registerApiClient.isTaxIdAvailable(text)
            .retry(1)
            .map(TaxNumberResponseMapper)
            .onErrorResumeNext(TaxNumberErrorHandler)
    }

    companion object {
        /**
         * For example, 123456789 matches, while 12345678 and 1234567890 do not; this fits the
         * minimum and maximum lengths of 9.
         */
        private val taxNumberPattern = "^[0-9]{9}$".toRegex()
    }
}
