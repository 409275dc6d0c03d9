/*
 * Checks phone numbers and decides the mask steps used by the phone edit text. isValidPhoneNumber
 * runs its checks in order and stops at the first failure: not empty, digits only once spaces are
 * removed, 9 or 10 digits, and finally libphonenumber validity for the current locale's country.
 */
package com.jaldavex.androidsportmodule.features.register.phone

import app.ui.removeSpaces
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

class PhoneNumberValidator {

    fun isValidPhoneNumber(
        prefill: Boolean,
        phoneNumberUtil: PhoneNumberUtil,
        number: String
    ): Boolean {
        var isValid = true
        // An empty number passes unless prefill is true, in which case the emptiness check below
        // fails it.
        if (prefill || number.isNotEmpty()) {
            isValid = number.isNotEmpty()
            if (isValid) {
                isValid = removeSpaces(number).matches(regex = digitsRegex)
            }
            if (isValid) {
                // Example: "612 345 678" becomes "612345678", 9 characters, so it goes on to the
                // region check.
                isValid = removeSpaces(number).length in 9..10
            }
            if (isValid) {
                isValid = isValidForRegion(phoneNumberUtil, number)
            }
        }
        return isValid
    }

    private fun isValidForRegion(
        phoneNumberUtil: PhoneNumberUtil,
        phoneNumber: String,
        locale: Locale = LocalizationHelper.getCurrentLocale()
    ) = try {
        phoneNumberUtil.isValidNumber(
            phoneNumberUtil.parse(
                phoneNumber,
                locale.country
            )
        )
    } catch (e: NumberParseException) {
        timber.log.Timber.e(e)
        false
    }

    enum class MaskAction {
        APPEND, INSERT
    }

    // Tells whether the mask character at the given position has to be added to the input.
    fun resolveMaskAction(position: Int, phoneMask: CharSequence): MaskAction? {
        // Positions at or beyond the mask's end need no action, so input can grow past the mask
        // without extra separators.
        return if (position < phoneMask.length) {
            if (phoneMask[position] != MASK_REPLACEMENT) {
                MaskAction.APPEND
            } else if (phoneMask[position - 1] != MASK_REPLACEMENT) {
                MaskAction.INSERT
            } else null
        } else null
    }

    private companion object {
        // Mask character standing for a digit typed by the user
        const val MASK_REPLACEMENT = 'X'
        val digitsRegex = "^[0-9]+$".toRegex()
    }
}
