/*
 * Checks registration text input in two ways: a local check by field type, and a remote email
 * check through the register API. validate picks the required or optional path from
 * textField.optional. Both paths call matchesType, which maps each TextFieldType to a fixed regex,
 * except ZIPCODE, whose pattern comes from SportFeatures. Results are INVALID for empty or
 * too-short required text, ERROR for text that fails its pattern, and VALID otherwise.
 */
package com.jaldavex.androidsportmodule.features.register.textfield

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import com.jaldavex.androidsportmodule.domain.models.register.TextField
import com.jaldavex.androidsportmodule.domain.models.register.TextFieldType
import com.jaldavex.androidsportmodule.domain.models.register.TextFieldType.*
import com.jaldavex.androidusermodule.domain.register.EmailValidResponse
import com.jaldavex.androidusermodule.domain.register.RegisterApiClient
import javax.inject.Inject
import io.reactivex.Single

class TextFieldValidator @Inject constructor(
    private val registerApiClient: RegisterApiClient,
    private val regulationBehavior: SportFeatures
) {
    /**
     * Built on first use from the feature settings. It is null when no zipcode pattern is
     * configured, and then every ZIPCODE text fails matchesType.
     */
    private val zipcodeRegex by lazy { regulationBehavior.getZipcodePattern()?.toRegex() }

    val hasFieldAdditionalInfo by lazy {
        regulationBehavior.hasFieldAdditionalInfo()
    }

    /**
     * Runs apart from validate and returns its answer asynchronously as a Single from the register
     * API.
     */
    fun validateEmail(email: String) : Single<EmailValidResponse> {
        return registerApiClient.validateEmail(email)
    }

    fun emailsMatch(email: String, emailConfirmation: String) : Boolean {
        return email == emailConfirmation
    }

    /**
     * Example: an empty string gives VALID for an optional field but INVALID for a required one.
     */
    fun validate(text: String, textField: TextField) : ValidationResult {
        return when(textField.optional) {
            true -> validateOptional(text, textField)
            else -> validateRequired(text, textField)
        }
    }

    /**
     * Regex.matches needs the whole text to match, so one character outside the allowed set fails
     * the check. The when covers every TextFieldType, so adding a type forces a new branch here.
     */
    fun matchesType(text: String, type: TextFieldType) = when(type) {
        PERSON_NAME -> namePattern.matches(text)
        EMAIL, EMAIL_CONFIRMATION -> emailPattern.matches(text)
        ADDRESS -> addressPattern.matches(text)
        ZIPCODE -> zipcodeRegex?.matches(text) ?: false
        TEXT -> textPattern.matches(text)
        NUMBER -> numberPattern.matches(text)
    }

    enum class ValidationResult {
        VALID,
        INVALID,
        ERROR
    }

    private fun validateRequired(text: String, textField: TextField): ValidationResult {
        return when {
            // The length check runs before the pattern check. With minLength 3, "a1" gives INVALID
            // rather than ERROR even for PERSON_NAME.
            text.isEmpty() || text.length < textField.minLength -> ValidationResult.INVALID
            !matchesType(text, textField.type) -> ValidationResult.ERROR
            else -> ValidationResult.VALID
        }
    }

    private fun validateOptional(text: String, textField: TextField): ValidationResult {
        return when {
            // Optional fields ignore minLength: empty text passes, and non-empty text only has to
            // match its pattern.
            text.isEmpty() -> ValidationResult.VALID
            matchesType(text, textField.type) -> ValidationResult.VALID
            else -> ValidationResult.ERROR
        }
    }

    companion object {
        private val namePattern =
            Regex("[a-zA-ZàâæçéèêëîïôœùûüÿÀÂÆÇnÉÈÊËÎÏÔŒÙÛÜŸ$\'\\s-]+")
        private val emailPattern =
            Regex("^(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$")
        private val addressPattern =
            Regex("[a-zA-ZàâæçéèêëîïôœùûüÿÀÂÆÇnÉÈÊËÎÏÔŒÙÛÜŸ$%\'&*,/\"0-9\\s-]+")
        private val textPattern =
            Regex("[a-zA-ZàâæçéèêëîïôœùûüÿÀÂÆÇnÉÈÊËÎÏÔŒÙÛÜŸ$/\"0-9\\s-@`~.}{|\' ]+")
        private val numberPattern =
            Regex("\\d+")
    }

}
