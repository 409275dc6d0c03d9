package com.jaldavex.androidsportmodule.features.register

import com.jaldavex.androidusermodule.domain.register.RegisterApiClient
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * Generic helper class used to validate a registration form field
 */
abstract class TextFieldValidator(
    protected val registerApiClient: RegisterApiClient
) {
    /**
     * Emits only to current subscribers, with no replay, so earlier results are lost to late
     * subscribers.
     */
    val resultSubject: PublishSubject<ValidationResult> = PublishSubject.create()

    /**
     * @return true if we should skip the checkOnServer method, useful when a given field is always valid
     */
    abstract fun isCheckOnServerDisabled(): Boolean

    open fun isFieldValid(): Boolean = isCheckOnServerDisabled()

    abstract fun getValidator(): Regex
    abstract fun getMinLength(): Int
    abstract fun getMaxLength(): Int

    /**
     * Server validation used when there is no on-device validation for this field type
     */
    abstract fun checkOnServer(text: String): Single<CheckValidityResult>

    /**
     * Check if the text matches the validator (on-device)
     */
    private fun isValidOnDevice(text: String) = getValidator().matches(text)

    /**
     * This method will observe changes in register input fields and check the text's validity
     */
    fun observeTextFieldChange(textFieldChangeObservable: Observable<CharSequence>,
                               checkOnServerDisabled: Boolean = false): Observable<Unit> =
        textFieldChangeObservable
            .doOnEach {
                // Every change marks the field invalid at once, so it stays invalid until the
                // debounced check for the latest text completes.
                setFieldValid(false)
            }
            .debounce(300, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .switchMap {
                // Runs only after 300 ms without input. switchMap drops any earlier check still
                // running, so only the result for the latest text is applied.
                checkTextValidity(
                        it,
                        checkOnServerDisabled)
            }
            .map { applyValidityResult(it) }

    /**
     * This method will check validity of the text
     *
     * @param checkOnServerDisabled Should skip server validation process
     * @return The result of the validity check
     */
    fun checkTextValidity(text: String, checkOnServerDisabled: Boolean): Observable<CheckValidityResult> =

        if (text.isEmpty())
            /**
             * Order matters: empty, then length bounds, then the regex, then the server. For
             * example, with a minimum of 3, "ab" is TOO_SHORT and never reaches the regex or the
             * server.
             */
            Observable.just(CheckValidityResult(ValidationResult.EMPTY))
        else if (text.length < getMinLength())
            Observable.just(CheckValidityResult(ValidationResult.INVALID_SIZE_TOO_SHORT))
        else if (text.length > getMaxLength())
            Observable.just(CheckValidityResult(ValidationResult.INVALID_SIZE_TOO_LONG))
        else if (isValidOnDevice(text))
            if (checkOnServerDisabled)
                Observable.just(CheckValidityResult(ValidationResult.VALID))
            else
                checkOnServer(text).toObservable()
        else
            Observable.just(CheckValidityResult(ValidationResult.INVALID_CHAR))

    /**
     * This method will apply the fields validity result, allowing to access them outside of this
     * class, and valid the field state
     */
    open fun applyValidityResult(result: CheckValidityResult) {
        // Listeners are notified before the field state changes. Every result other than VALID
        // leaves the field invalid.
        resultSubject.onNext(result.validType)
        setFieldValid(result.validType == ValidationResult.VALID)
    }

    abstract fun setFieldValid(valid: Boolean)

    companion object
}
