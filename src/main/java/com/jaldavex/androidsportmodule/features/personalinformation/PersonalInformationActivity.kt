/*
 * Shows a user's personal information in a read-only form, where only the address lines and city
 * can be edited when the loaded data allows it. On create the activity subscribes to the view
 * model's Single, and its success value goes to informationConsumer, which stores it in
 * personalInformation, reveals the form, calls fillForm and hides the loader. fillForm copies each
 * present value into its view and then sets every field's enabled state from isAddressUpdatable. A
 * failed load shows a blocking error dialog whose button closes the page, and a Town returned in
 * an activity result replaces the city field.
 */
package com.jaldavex.androidsportmodule.features.personalinformation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.WidthFormat
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.util2.hide
import app.util2.show
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.core.ui.widget.TintableProgressBar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.features.register.textfield.TextFieldView
import com.jaldavex.androidsportmodule.features.register.town.FormFieldTown
import com.jaldavex.androidusermodule.domain.town.Town
import com.jaldavex.androidusermodule.domain.user.personalinformation.model.PersonalInformation
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.message.TransientAppMessage
import com.jaldavex.sdk.widget.AnimatedLoadingButton
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * Abstract, so it only runs through a subclass; viewModel is field-injected and must be set before
 * onCreate reaches observeViewModel, or reading the lateinit property throws.
 */
abstract class PersonalInformationActivity : JaldavexSportActivity(), ToolbarProvider {
    @Inject
    lateinit var viewModel: PersonalInformationViewModel
    /**
     * Last delivered value, null until the first success; fillForm reads only this field, never
     * the emission directly.
     */
    private var personalInformation: PersonalInformation? = null
    /**
     * Copy of isAddressUpdatable from the last loaded value, false when there is none; decides
     * whether both address lines and the city stay editable.
     */
    private var addressUpdatable: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set before observeViewModel, because both the consumer and the
        // error path look up views by id.
        setContentView(LayoutIds.activity_personal_information)

        observeViewModel()
    }

    private fun observeViewModel() {
        // Each call starts a new request through the view model's Single, which yields either one
        // value to informationConsumer or one error to the lambda below.
        viewModel
            .observePersonalInformation()
            .subscribe(informationConsumer, Consumer { error ->
                error.printStackTrace()
                // true: nothing could be shown, so the dialog's OK button finishes the activity.
                showErrorDialog(true)
            })
    }

    /**
     * Every emission stores the information, refills and shows the form, hides the loader. Later
     * emissions overwrite earlier values.
     */
    private val informationConsumer = object : Consumer<PersonalInformation> {
        // information may arrive as null through the Java interface; it is stored as is, and
        // fillForm then writes no values and disables every field.
        override fun accept(information: PersonalInformation?) {
            val personalInformationForm: ConstraintLayout = findViewById(ViewIds.personal_information_form)
            personalInformationForm.show()
            personalInformation = information
            fillForm()
            val progressBar = findViewById<TintableProgressBar>(ViewIds.progressBar_loader)
            progressBar.hide()
        }
    }

    private fun fillForm() {
        personalInformation?.apply {
            // Each text field is written only when its value is non-null, so a null leaves
            // whatever the view already held.
            firstName?.let { findViewById<TextFieldView>(ViewIds.personal_information_text_field_surname).data = it }
            lastName?.let { findViewById<TextFieldView>(ViewIds.personal_information_text_field_lastname).data = it }
            email?.let { findViewById<TextFieldView>(ViewIds.personal_information_text_field_email).data = it }
            // Joins code and number with one space, using empty strings for missing parts: code
            // "44" and number "7000" give "44 7000", while both missing give " ", which trims to
            // empty and is skipped.
            StringBuilder()
                .append(phoneNumber?.phoneNumberCode ?: "")
                .append(' ')
                .append(phoneNumber?.mobileNumber ?: "")
                .toString()
                .also {
                    if (it.trim().isNotEmpty()) {
                        findViewById<TextFieldView>(ViewIds.personal_information_text_field_phone_number).data = it
                    }
                }
            // With no address at all, none of the three address views is written.
            address?.let {
                it.streetAddress?.let {
                    findViewById<TextFieldView>(ViewIds.personal_information_text_field_address).data = it
                }
                it.streetAddress2?.let {
                    findViewById<TextFieldView>(ViewIds.personal_information_text_field_address2).data = it
                }
                // Unlike the street lines, the city view always gets a Town when an address
                // exists, built from the city and postcode as they are.
                findViewById<FormFieldTown>(ViewIds.personal_information_text_field_city).setData(
                    Town(
                        0,
                        it.city,
                        postalCode = it.postcode
                    ))
            }
        }

        // Set after the values are written and used just below; a null personalInformation gives
        // false.
        addressUpdatable = personalInformation?.isAddressUpdatable ?: false

        // Disable all fields as non modifiable, except address if feature's on
        findViewById<TextFieldView>(ViewIds.personal_information_text_field_surname).setEnabledState(false)
        findViewById<TextFieldView>(ViewIds.personal_information_text_field_lastname).setEnabledState(false)
        findViewById<TextFieldView>(ViewIds.personal_information_text_field_email).setEnabledState(false)
        findViewById<TextFieldView>(ViewIds.personal_information_text_field_phone_number).setEnabledState(false)
        // Both address lines and the city share this one flag, so they are editable together or
        // not at all.
        findViewById<TextFieldView>(ViewIds.personal_information_text_field_address).setEnabledState(addressUpdatable)
        findViewById<TextFieldView>(ViewIds.personal_information_text_field_address2).setEnabledState(addressUpdatable)
        findViewById<FormFieldTown>(ViewIds.personal_information_text_field_city).setFieldEnabled(addressUpdatable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // City
        if (requestCode == 26 && resultCode == Activity.RESULT_OK) {
            // Only an OK result for this request code is read; a missing intent or "town" extra
            // leaves the city field unchanged, and the returned Town is rebuilt with just its city
            // name and postal code, as fillForm does.
            data?.getParcelableExtra<Town>("town")?.also {
                findViewById<FormFieldTown>(ViewIds.personal_information_text_field_city).setData(
                    Town(
                        0,
                        it.cityName,
                        postalCode = it.postalCode
                    ))
            }
        }
    }

    override fun getToolbar(): JaldavexToolbar {
        return findViewById(ViewIds.toolbar)
    }

    private val requestObserver = object : CompletableObserver {
        override fun onSubscribe(d: Disposable) {
            findViewById<AnimatedLoadingButton>(ViewIds.personal_information_button).showLoading()
        }

        override fun onComplete() {
            findViewById<AnimatedLoadingButton>(ViewIds.personal_information_button).hideLoading()
            observeViewModel()
        }

        override fun onError(e: Throwable) {
            showErrorDialog(false)
            findViewById<AnimatedLoadingButton>(ViewIds.personal_information_button).hideLoading()
        }
    }

    /**
     * Publishes a one-button message that cannot be dismissed, so the user must press OK;
     * closePage decides whether that press finishes the activity.
     */
    private fun showErrorDialog(closePage: Boolean) {
        messageDisplayer.publish(
            TransientAppMessage(
                data = AppMessageData(
                    title = getString(StringIds.error_title),
                    message = getString(StringIds.error_message_tryagain),
                    buttonsWidthFormat = WidthFormat.ONLY_POSITIVE,
                    positiveBtnText = getString(StringIds.ok),
                    dismissable = false
                ),
                positiveCallback = {
                    if (closePage) {
                        finish()
                    }
                }
            )
        )
    }

    companion object
}
