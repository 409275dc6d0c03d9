/*
 * Checks a password against four rules (a lowercase letter, an uppercase letter, a digit, at least
 * eight characters) and settles a stream of raw text changes into distinct Strings.
 */
package com.jaldavex.androidsportmodule.features.register.password

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class PasswordValidator {

    fun hasDigit(password: String): Boolean =
        digitPattern.matches(password)

    fun hasMinimumLength(password: String): Boolean {
        val len = password.length
        return len >= 8
    }

    fun hasLowercase(password: String): Boolean =
        lowercasePattern.matches(password)

    fun hasUppercase(password: String): Boolean =
        uppercasePattern.matches(password)

    /**
     * All four rules must hold, checked in order and stopping at the first failure: "Abcdefg1"
     * passes, and "Abcdef1" fails only on length.
     */
    fun isValid(password: String): Boolean =
        hasLowercase(password)
                && hasUppercase(password)
                && hasDigit(password)
                && hasMinimumLength(password)

    /**
     * Emits only after 300 ms without a new change, and skips a settled value equal to the
     * previous one, so returning to the same text produces no second emission.
     */
    fun debouncePassword(passwordChangeObservable: Observable<CharSequence>): Observable<String> =
        passwordChangeObservable
            .debounce(300, TimeUnit.MILLISECONDS)
            .map(PasswordCharSequenceMapper)
            .distinctUntilChanged()

    companion object {

        // Regex.matches needs the whole string to match, so the .* on both sides makes each
        // pattern mean "contains at least one such character".
        private val lowercasePattern = Regex(".*[a-z].*")
        private val uppercasePattern = Regex(".*[A-Z].*")
        private val digitPattern = Regex(".*[0-9].*")
    }
}
