/*
 * Shows a username input that is validated as the user types, and displays the outcome. Text
 * changes feed UsernameViewModel. Its validity results restyle the hint, error text and underline,
 * and its suggestion lists fill up to three tappable slots. Tapping a slot puts that text back
 * into the input, which starts a new check. All three streams are observed on the main thread and
 * end when the view detaches. Callers read the field through getData and isValid and learn of
 * edits through the change listener.
 */
package com.jaldavex.androidsportmodule.features.register.username

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.androidsportmodule.R
import app.sport.di.sportInjector
import app.ui.textOrNull
import app.util2.FontHelper
import app.util2.getCompatColor
import app.util2.withTypedArray
import com.jaldavex.androidsportmodule.features.register.ValidationResult
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_register_username_field.view.*

class UsernameFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ValidatableField<String> {

  // Injected first in init, because the subscriptions that follow use it.
  @Inject
  lateinit var viewModel: UsernameViewModel

  private var changeListener: (() -> Unit)? = null
  // Read from the layout attribute checkOnServerDisabled; stays false when no attributes are
  // given.
  private var checkOnServerDisabled = false

  // Shared by the three suggestion slots; only clicks on a TextView are handled.
  private val suggestionClickListener = OnClickListener {
    if (it is TextView) {
      val text = it.text
      registerUsernameText.setText(text)
      registerUsernameText.setSelection(text.length)
    }
  }

  init {
    sportInjector.inject(this)

    // Must run before any synthetic view reference, such as registerUsernameTil, is touched.
    LayoutInflater.from(context).inflate(R.layout.view_register_username_field, this, true)

    // Must run before the view model call below, which receives the flag's value at that moment.
    readAttributes(attrs)

    registerUsernameTil.typeface = FontHelper.getFont(this, R.font.medium)

    // skipInitialValue drops the text emitted on subscribe, so no check runs before the user
    // edits.
    val textChanges: Observable<CharSequence> = RxTextView.textChanges(registerUsernameText)
        .skipInitialValue()

    // Every emission from the view model's text pipeline notifies the change listener.
    viewModel.observeTextFieldChange(
        textChanges,
        checkOnServerDisabled
    )
        .observeOn(AndroidSchedulers.mainThread())
        .compose(com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView(this))
        .subscribe { notifyChangeListener() }

    viewModel.resultSubject
        .observeOn(AndroidSchedulers.mainThread())
        .compose(com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView(this))
        .subscribe(::setUsernameValidity)

    viewModel.suggestionsSubject
        .observeOn(AndroidSchedulers.mainThread())
        .compose(com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView(this))
        .subscribe(::showSuggestions)

    registerSuggestion1.setOnClickListener(suggestionClickListener)
    registerSuggestion2.setOnClickListener(suggestionClickListener)
    registerSuggestion3.setOnClickListener(suggestionClickListener)
  }

  private fun hideSuggestions() {
    registerSuggestionTitle.visibility = View.GONE
    registerSuggestionLayout.visibility = View.GONE
  }

  // Picks the error text for a result other than VALID. For EMPTY, the username label is
  // lowercased and inserted into the generic prompt; any result not listed falls back to the
  // username rules message.
  private fun setErrorMessageByType(result: ValidationResult) {
    registerUsernameError.text =
        when (result) {
          ValidationResult.EMPTY -> context.getString(
              R.string.registration_form_pleaseEnterYour,
              context.getString(
                  R.string.registration_form_username
              )
                  .toLowerCase()
          )
          ValidationResult.INVALID_CHAR -> context.getString(
              R.string.registration_form_charactersNotAccepted
          )
          ValidationResult.TAKEN -> context.getString(R.string.registration_form_usernameAlreadyUsed)
          ValidationResult.ERROR_SERVER -> context.getString(R.string.error_occured)
          else -> context.getString(R.string.registration_form_usernameValidation)
        }
  }

  fun notifyChangeListener() {
    changeListener?.invoke()
  }

  // VALID shows green styling and hides the error; any other result shows red styling with its
  // message.
  private fun setUsernameValidity(result: ValidationResult) {
    when (result) {
      ValidationResult.VALID -> {
        registerUsernameTil.setHintTextAppearance(R.style.RegularSmallGreylightMedium)
        registerUsernameError.visibility = View.GONE
        registerUsernameUnderline.setBackgroundColor(context.getCompatColor(R.color.green))
      }
      else -> {
        registerUsernameTil.setHintTextAppearance(R.style.RegularSmallRed)
        registerUsernameError.visibility = View.VISIBLE
        registerUsernameUnderline.setBackgroundColor(context.getCompatColor(R.color.red))
        setErrorMessageByType(result)
      }
    }
    // Suggestions are hidden on every validity result, so they stay visible only if a suggestion
    // list arrives afterwards.
    hideSuggestions()
  }

  override fun setChangeListener(listener: () -> Unit) {
    changeListener = listener
  }

  override fun getData(): String? = registerUsernameText.textOrNull()

  override fun setData(data: String?) {
    registerUsernameText.setText(data)
  }

  // Returns the view model's stored flag rather than checking the current text.
  override fun isValid(): Boolean {
    return viewModel.isFieldValid()
  }

  private fun readAttributes(attrs: AttributeSet?) {
    attrs?.let {
      context.obtainStyledAttributes(it, R.styleable.UsernameFieldView)
          .withTypedArray { typedArray ->
            checkOnServerDisabled =
                typedArray.getBoolean(R.styleable.UsernameFieldView_checkOnServerDisabled, false)
          }
    }
  }

  // Shows up to three entries; a suggestion slot with no entry is hidden.
  private fun showSuggestions(list: List<String>) {
    // The title and container are shown even for an empty list, in which case all three slots stay
    // hidden.
    registerSuggestionTitle.visibility = View.VISIBLE
    registerSuggestionLayout.visibility = View.VISIBLE

    registerSuggestion1.text = list.getOrNull(0)
    registerSuggestion1.visibility = if (list.size > 0) View.VISIBLE else View.GONE
    registerSuggestion2.text = list.getOrNull(1)
    registerSuggestion2.visibility = if (list.size > 1) View.VISIBLE else View.GONE
    registerSuggestion3.text = list.getOrNull(2)
    registerSuggestion3.visibility = if (list.size > 2) View.VISIBLE else View.GONE
  }
}
