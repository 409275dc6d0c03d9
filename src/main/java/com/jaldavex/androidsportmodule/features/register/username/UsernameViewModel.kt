/*
 * Validates usernames for the registration form on top of TextFieldValidator, supplying length
 * bounds of 6 to 20, a character pattern and a server check. The server check asks the API for
 * suggestions and maps them to VALID or TAKEN. When a result is TAKEN, its suggestions are pushed
 * to suggestionsSubject for the view to show.
 */
package com.jaldavex.androidsportmodule.features.register.username

import com.jaldavex.androidsportmodule.features.register.CheckValidityResult
import com.jaldavex.androidsportmodule.features.register.ValidationResult
import com.jaldavex.androidsportmodule.features.register.TextFieldValidator
import com.jaldavex.androidusermodule.domain.register.RegisterApiClient
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class UsernameViewModel @Inject constructor(registerApiClient: RegisterApiClient) :
    TextFieldValidator(registerApiClient) {

  override fun getMinLength(): Int
    = 6

  override fun getMaxLength(): Int
    = 20

  override fun getValidator(): Regex
    = USERNAME_PATTERN

  private var isCheckOnServerDisabled = false

  /**
   * Holds the last value passed to setFieldValid; it starts false, so the field counts as invalid
   * until that is called.
   */
  private var fieldValid = false

  val suggestionsSubject: PublishSubject<List<String>> = PublishSubject.create()

  override fun setFieldValid(valid: Boolean) {
    fieldValid = valid
  }

  override fun isFieldValid(): Boolean = fieldValid

  override fun isCheckOnServerDisabled(): Boolean = isCheckOnServerDisabled

  /**
   * retry(1) resubscribes once, so up to two requests go out; if both fail, ErrorMapper yields
   * ERROR_SERVER.
   */
  override fun checkOnServer(text: String): Single<CheckValidityResult> {
    return registerApiClient.validateUsernameAndGetSuggestedNamesIfNotValid(text)
        .retry(1)
        .map(SuggestionMapper)
        .onErrorResumeNext(ErrorMapper)
  }

  override fun applyValidityResult(result: CheckValidityResult) {
    super.applyValidityResult(result)

    if (result.validType == ValidationResult.TAKEN) {
      suggestionsSubject.onNext(result.suggestions)
    }
  }

  companion object {

    /**
     * Enforces the same 6 to 20 length as getMinLength and getMaxLength.
     */
    private val USERNAME_PATTERN = Regex("^[a-zA-Z0-9-_]{6,20}$")
  }
}
