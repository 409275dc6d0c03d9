/*
 * Serves the three registration steps to a ViewPager and keeps one RegisterForm shared by all of
 * them. createStepView builds each step view once per position, caches it in stepViews and hands
 * back the same instance whenever the pager asks for that page again. Values move in two
 * directions: fill copies the form into a step's fields, and a step's collectForm writes its
 * fields back. collectForm runs when goToStep leaves a step, when restoreStep is called and when
 * form is read. The show and restore methods push single values into fields, building the owning
 * step view first if the pager has not shown it yet.
 */
package com.jaldavex.androidsportmodule.features.register.steps

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.features.register.BirthPlaceFieldView
import com.jaldavex.androidsportmodule.features.register.FieldValidityState
import com.jaldavex.androidsportmodule.features.register.GenderFieldView
import com.jaldavex.androidsportmodule.features.register.ValidatableField
import com.jaldavex.androidusermodule.domain.register.Gender
import com.jaldavex.androidusermodule.domain.register.RegisterForm
import com.jaldavex.androidusermodule.domain.register.model.District
import com.jaldavex.androidusermodule.domain.register.model.Profession
import com.jaldavex.androidusermodule.domain.town.Town
import com.jaldavex.androidusermodule.domain.user.model.register.Country
import com.jaldavex.androidusermodule.domain.user.model.register.SecurityQuestion

/**
 * registerConfiguration is handed to each step view when it is created. fill also reads it, at
 * every call, to decide which town field gets the selected town.
 */
class RegisterStepAdapter(var registerConfiguration: FieldValidityState? = null) : PagerAdapter() {

    companion object {
        private const val STEP_COUNT = 3
    }

    /**
     * Cache keyed by step position. Entries are never removed, so a step keeps its view and typed
     * values even after destroyItem detaches it.
     */
    private val stepViews = SparseArray<FormStepView>()
    /**
     * The single form that every step view references. showForm swaps it and passes the new one to
     * the steps already built.
     */
    private var registerForm = RegisterForm()

    /**
     * Saves the page being left before moving, so what was typed there is in the form. For
     * example, on step 0, goToStep(pager, 1) collects step 0 and then shows step 1.
     */
    fun goToStep(viewPager: ViewPager, step: Int) {
        restoreStep(viewPager, viewPager.currentItem)
        viewPager.currentItem = step
    }

    /** Fills the steps with a saved form, e.g. after the activity was recreated. */
    fun showForm(viewPager: ViewPager, registerForm: RegisterForm) {
        // Steps not created yet pick up this form later in createStepView, so only the cached ones
        // need updating here.
        this.registerForm = registerForm
        for (step in 0 until STEP_COUNT) {
            stepViews[step]?.let {
                it.registerForm = registerForm
                fill(it, registerForm)
            }
        }
    }

    fun showDistrict(viewPager: ViewPager, district: District) {
        // Index 1 is the second step. setField builds that step if needed, so the value is kept
        // even if the page was never shown.
        setField(viewPager, 1, R.id.form_field_district, district)
    }

    fun showProfession(viewPager: ViewPager, profession: Profession) {
        setField(viewPager, 1, R.id.form_field_profession_picker, profession)
    }

    /** The town of birth. */
    fun showTown(viewPager: ViewPager, town: Town) {
        // Both birth place setters go through the combined picker on step 1. If that view is
        // absent, the call does nothing.
        birthPlace(viewPager)?.townField?.setData(town)
    }

    /** The country of birth. */
    fun showCountry(viewPager: ViewPager, country: Country) {
        birthPlace(viewPager)?.countryField?.setData(country)
    }

    fun showSecurityQuestion(viewPager: ViewPager, question: SecurityQuestion) {
        setField(viewPager, 2, R.id.form_field_security_questions, question)
    }

    /** The e-mail, from the picked credential's id. */
    fun showTitle(viewPager: ViewPager, title: String) {
        setField(viewPager, 0, R.id.form_field_email, title)
    }

    /** Writes the step's fields into the form. */
    fun restoreStep(viewPager: ViewPager, step: Int) {
        // Only a step that has already been created can be collected; for any other index this
        // does nothing.
        stepViews[step]?.collectForm()
    }

    /** The town of residence. */
    fun restoreTown(viewPager: ViewPager, town: Town) {
        setField(viewPager, 1, R.id.form_field_town_picker, town)
    }

    /** The nationality. */
    fun restoreCountry(viewPager: ViewPager, country: Country) {
        setField(viewPager, 1, R.id.form_field_nationality_picker, country)
    }

    /** The first name. */
    fun restoreText(viewPager: ViewPager, text: String) {
        setField(viewPager, 0, R.id.form_field_first_name, text)
    }

    val form: RegisterForm
        get() {
            // Collects every created step before returning, so the result matches what is on
            // screen. Steps never built leave their form values untouched.
            for (step in 0 until STEP_COUNT) {
                stepViews[step]?.collectForm()
            }
            return registerForm
        }

    /**
     * Null until step 0 has been created, or when its gender field holds no value.
     */
    val gender: Gender?
        get() = (stepViews[0]?.findViewById<View>(R.id.form_field_gender) as? GenderFieldView)?.getData()

    /**
     * Returns the cached view when one exists. Otherwise it builds one, with 0 and 1 mapping to
     * the first two step classes and any other index to the third. It then wires and caches the
     * new view and fills it from the current form.
     */
    fun createStepView(viewPager: ViewPager, step: Int): FormStepView =
        stepViews[step] ?: when (step) {
            0 -> FormStep1View(viewPager.context)
            1 -> FormStep2View(viewPager.context)
            else -> FormStep3View(viewPager.context)
        }.also { stepView ->
            stepView.tag = step
            stepView.registerForm = registerForm
            stepView.registerConfiguration = registerConfiguration
            // Advances on a step's next action only while another step follows: from step 1 it
            // goes to 2, and from step 2 it stays put.
            stepView.onNext = { current, _ ->
                if (current + 1 < STEP_COUNT) goToStep(viewPager, current + 1)
            }
            // Cached before fill, so later lookups during or after filling reuse this same
            // instance.
            stepViews.put(step, stepView)
            fill(stepView, registerForm)
        }

    /** The surname. */
    fun showError(viewPager: ViewPager, message: String) {
        setField(viewPager, 0, R.id.form_field_surname, message)
    }

    /** The usual name (the name in use of a married woman). */
    fun showWarning(viewPager: ViewPager, message: String) {
        setField(viewPager, 0, R.id.form_field_usename, message)
    }

    override fun getCount(): Int {
        return STEP_COUNT
    }

    /**
     * instantiateItem returns the view itself as the page key, so an identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * A cached view may still sit in an earlier container. It is detached first because addView
     * throws when the child already has a parent.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        createStepView(container as ViewPager, position).also {
            (it.parent as? ViewGroup)?.removeView(it)
            container.addView(it)
        }

    /**
     * Only detaches the view; the instance in stepViews survives for reuse.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private fun birthPlace(viewPager: ViewPager): BirthPlaceFieldView? =
        createStepView(viewPager, 1).findViewById(R.id.form_field_birth_place_picker)

    /**
     * The cast yields null when the id is not in that step or is not a ValidatableField, and then
     * nothing is set.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> setField(viewPager: ViewPager, step: Int, id: Int, value: T) {
        (createStepView(viewPager, step).findViewById<View>(id) as? ValidatableField<T>)?.setData(value)
    }

    /** Shows the form's values in the step's fields. */
    @Suppress("UNCHECKED_CAST")
    private fun fill(stepView: FormStepView, form: RegisterForm) {
        // Null values are skipped, so a field keeps its current content when the form has nothing
        // for it. Ids absent from this step's layout are skipped too, which lets the whole form be
        // applied to any step.
        fun <T> set(id: Int, value: T?) {
            if (value != null) (stepView.findViewById<View>(id) as? ValidatableField<T>)?.setData(value)
        }
        set(R.id.form_field_gender, form.gender)
        set(R.id.form_field_first_name, form.firstName)
        set(R.id.form_field_surname, form.surname)
        set(R.id.form_field_usename, form.usualName)
        set(R.id.form_field_date_of_birth, form.birthdate)
        set(R.id.form_field_email, form.email)
        set(R.id.form_field_address, form.address)
        set(R.id.form_field_address2, form.addressComplement)
        set(R.id.form_field_zipcode, form.selectedZipcode)
        set(R.id.form_field_district, form.selectedDistrict)
        // With a valid configuration, the town goes into the plain text field as its city name;
        // otherwise it goes into the picker as a Town object. A null configuration takes the
        // picker branch.
        if (registerConfiguration?.isValid == true) {
            set(R.id.form_field_town, form.selectedTown?.cityName)
        } else {
            set(R.id.form_field_town_picker, form.selectedTown)
        }
        // The picker takes country and birth town together, so it is set when either one is known.
        // One half of the pair may then be null.
        if (form.selectedCountry != null || form.selectedBirthTown != null) {
            set(R.id.form_field_birth_place_picker, Pair(form.selectedCountry, form.selectedBirthTown))
        }
        set(R.id.form_field_profession_picker, form.selectedProfession)
        set(R.id.form_field_nationality_picker, form.nationality)
        set(R.id.form_field_mobile_number, form.mobileNumber)
        set(R.id.form_field_username, form.userName)
        set(R.id.form_field_security_questions, form.securityQuestion)
    }
}
