/*
 * Runs a multi-step registration form inside a ViewPager, keeping the step indicator and scroll
 * position in step with the pager and asking the injected validity repository to validate each
 * newly selected page. The RegisterStepAdapter holds the form. The activity writes the form into
 * the instance-state bundle and hands it back to the adapter on restore. Results from picker
 * screens and the credential request arrive in onActivityResult, keyed by the companion's request
 * codes, and each one is passed to the adapter along with the pager. Back moves to the previous
 * step, and on the first step it asks for confirmation before closing.
 */
package com.jaldavex.androidsportmodule.features.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.core.ui.helpers.AlertDialogs
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.features.register.steps.RegisterStepAdapter
import com.jaldavex.androidusermodule.domain.register.Gender
import com.jaldavex.androidusermodule.domain.register.RegisterForm
import com.jaldavex.androidusermodule.domain.register.model.District
import com.jaldavex.androidusermodule.domain.register.model.Profession
import com.jaldavex.androidusermodule.domain.town.Town
import com.jaldavex.androidusermodule.domain.user.model.register.Country
import com.jaldavex.androidusermodule.domain.user.model.register.SecurityQuestion
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_register.*

abstract class RegisterActivity : JaldavexSportActivity(), ToolbarProvider {

    @Inject
    lateinit var registerViewModel: RegisterValidityRepository

    // Built lazily, so the credentials client is created only on first access, with the save
    // dialog forced on through its options.
    private val credentialsClient: CredentialsClient by lazy {
        val credentialsOptions = CredentialsOptions.Builder()
            .forceEnableSaveDialog()
            .build()

        Credentials.getClient(this, credentialsOptions)
    }

    private var stepAdapter: RegisterStepAdapter? = null
    // Becomes true once a REQUEST_CODE_CREDENTIAL result arrives, whatever its result code.
    private var credentialRequestHandled = false

    // Kept in a field so the same instance added in onCreate can be removed in onDestroy.
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            register_form_stepview.setCurrentStep(position)
            // Resets the scroll to the top so a new step is not shown at the previous step's
            // offset.
            register_scrollview.scrollTo(0, 0)

            // The step view is created for the selected position and asked isValid, but the
            // returned value is not used here.
            stepAdapter?.let { stepAdapter ->
                stepAdapter.createStepView(register_form_viewpager, position)
                    ?.also { it.isValid() }
            }

            // Receives the page index: moving to the third page passes 2.
            registerViewModel.validate(position)
        }
    }

    // Throws ClassCastException if the layout's toolbar is not a JaldavexToolbar.
    override fun getToolbar(): JaldavexToolbar = toolbar as JaldavexToolbar
    override fun getSnackbarAnchor(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        // The adapter is attached before the listener is added and before observeValidity runs, so
        // page callbacks find stepAdapter already set.
        stepAdapter = RegisterStepAdapter().also { register_form_viewpager.adapter = it }
        register_form_viewpager.addOnPageChangeListener(pageChangeListener)
        setSecureFlagIfRelease()
        registerViewModel.observeValidity()
    }

    override fun onDestroy() {
        register_form_viewpager.removeOnPageChangeListener(pageChangeListener)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Hands restoreStep the index of the page showing at the moment of each pause.
        stepAdapter?.restoreStep(register_form_viewpager, register_form_viewpager.currentItem)
    }

    override fun onBackPressed() {
        when {
            // From page 3 this goes to page 2. Only on page 0 is the close dialog shown, so back
            // never leaves a later step without asking.
            register_form_viewpager.currentItem > 0 -> stepAdapter?.goToStep(register_form_viewpager, register_form_viewpager.currentItem - 1)
            else -> showCloseConfirmation()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores null if there is no adapter. The same key is read back in onRestoreInstanceState.
        outState.putParcelable(FORM_KEY, stepAdapter?.form)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onCreate has built the adapter, so showForm targets the live pager. A missing
        // bundle or form leaves the fresh form as it is.
        if (savedInstanceState != null) {
            val form: RegisterForm? = savedInstanceState.getParcelable(FORM_KEY)
            if (form != null) {
                stepAdapter?.showForm(register_form_viewpager, form)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each picker case reads a Parcelable extra under "town" or "selectedItem". A non-OK
        // result or a missing extra leaves the form unchanged, and unknown codes go to super.
        when (requestCode) {
            REQUEST_CODE_CREDENTIAL -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Prefill the form with the credential picked by the user
                    val credentials: Credential? = data?.getParcelableExtra(Credential.EXTRA_KEY)
                    credentials?.also { credential ->
                        stepAdapter?.also {
                            credential.givenName?.also { firstName -> it.restoreText(register_form_viewpager, firstName) }
                            // The adapter's gender picks the handler for the family name: FEMALE
                            // calls showWarning, and any other value calls showError.
                            credential.familyName?.also { lastName ->
                                when (it.gender) {
                                    Gender.FEMALE -> it.showWarning(register_form_viewpager, lastName)
                                    else -> it.showError(register_form_viewpager, lastName)
                                }
                            }
                            // Called whenever a credential came back, even if it has no given or
                            // family name.
                            it.showTitle(register_form_viewpager, credential.id)
                        }
                    }
                }
                // Sits outside the RESULT_OK check, so a cancelled credential picker also sets the
                // flag.
                credentialRequestHandled = true
            }
            REQUEST_CODE_TOWN -> when (resultCode) {
                // REQUEST_CODE_TOWN sends the town to restoreTown, while
                // REQUEST_CODE_INSCRIPTION_TOWN sends it to showTown.
                Activity.RESULT_OK -> data
                    ?.getParcelableExtra<Town>("town")
                    ?.also { town -> stepAdapter?.restoreTown(register_form_viewpager, town) }
            }
            REQUEST_CODE_INSCRIPTION_TOWN -> when (resultCode) {
                Activity.RESULT_OK -> data
                    ?.getParcelableExtra<Town>("town")
                    ?.also { town -> stepAdapter?.showTown(register_form_viewpager, town) }
            }
            REQUEST_CODE_PROFESSION -> when (resultCode) {
                Activity.RESULT_OK -> data
                    ?.getParcelableExtra<Profession>("selectedItem")
                    ?.also { profession -> stepAdapter?.showProfession(register_form_viewpager, profession) }
            }
            REQUEST_CODE_COUNTRY_RESIDENCE -> when (resultCode) {
                Activity.RESULT_OK -> data
                    ?.getParcelableExtra<Country>("selectedItem")
                    ?.also { country -> stepAdapter?.showCountry(register_form_viewpager, country) }
            }
            // Birth country goes to restoreCountry, while residence goes to showCountry, although
            // both read the same "selectedItem" key.
            REQUEST_CODE_COUNTRY_BIRTH -> when (resultCode) {
                Activity.RESULT_OK -> data
                    ?.getParcelableExtra<Country>("selectedItem")
                    ?.also { country -> stepAdapter?.restoreCountry(register_form_viewpager, country) }
            }
            REQUEST_CODE_SECURITY_QUESTION -> when (resultCode) {
                Activity.RESULT_OK -> data
                    ?.getParcelableExtra<SecurityQuestion>("selectedItem")
                    ?.also { question -> stepAdapter?.showSecurityQuestion(register_form_viewpager, question) }
            }
            REQUEST_CODE_DISTRICT -> when (resultCode) {
                Activity.RESULT_OK -> data
                    ?.getParcelableExtra<District>("selectedItem")
                    ?.also { district -> stepAdapter?.showDistrict(register_form_viewpager, district) }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Yes finishes the activity. No has a null listener, so the dialog only dismisses.
    private fun showCloseConfirmation() {
        AlertDialogs.newDialogBuilder(this)
            .setTitle(R.string.register_closepopup_title)
            .setMessage(R.string.register_closepopup_description)
            .setPositiveButton(R.string.yes) { _, _ -> finish() }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    // The codes must stay distinct because onActivityResult dispatches on them; a duplicate would
    // send results to the first matching branch.
    companion object {
        const val REQUEST_CODE_INSCRIPTION_TOWN = 27
        const val REQUEST_CODE_CREDENTIAL = 31
        const val REQUEST_CODE_PROFESSION = 14
        const val REQUEST_CODE_COUNTRY_RESIDENCE = 13
        const val REQUEST_CODE_COUNTRY_BIRTH = 17
        const val REQUEST_CODE_SECURITY_QUESTION = 15
        const val REQUEST_CODE_DISTRICT = 16
        const val REQUEST_CODE_TOWN = 26

        /**
         * The key shared by onSaveInstanceState and onRestoreInstanceState for the parcelled form.
         */
        private const val FORM_KEY = "FORM_KEY"
    }
}
