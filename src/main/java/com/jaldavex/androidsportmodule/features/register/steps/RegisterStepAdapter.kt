package com.jaldavex.androidsportmodule.features.register.steps

import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jaldavex.androidusermodule.domain.register.Gender
import com.jaldavex.androidusermodule.domain.register.RegisterForm
import com.jaldavex.androidusermodule.domain.register.model.District
import com.jaldavex.androidusermodule.domain.register.model.Profession
import com.jaldavex.androidusermodule.domain.town.Town
import com.jaldavex.androidusermodule.domain.user.model.register.Country
import com.jaldavex.androidusermodule.domain.user.model.register.SecurityQuestion

/**
 * Pager adapter for the registration steps. Each show and restore call takes the ViewPager it acts
 * on.
 */
class RegisterStepAdapter : PagerAdapter() {

    companion object

    fun showStep(viewPager: ViewPager, step: Int) {
        TODO()
    }

    fun showForm(viewPager: ViewPager, registerForm: RegisterForm) {
        TODO()
    }

    fun showDistrict(viewPager: ViewPager, district: District) {
        TODO()
    }

    fun showProfession(viewPager: ViewPager, profession: Profession) {
        TODO()
    }

    fun showTown(viewPager: ViewPager, town: Town) {
        TODO()
    }

    fun showCountry(viewPager: ViewPager, country: Country) {
        TODO()
    }

    fun showSecurityQuestion(viewPager: ViewPager, question: SecurityQuestion) {
        TODO()
    }

    fun showTitle(viewPager: ViewPager, title: String) {
        TODO()
    }

    fun restoreStep(viewPager: ViewPager, step: Int) {
        TODO()
    }

    fun restoreTown(viewPager: ViewPager, town: Town) {
        TODO()
    }


    fun restoreCountry(viewPager: ViewPager, country: Country) {
        TODO()
    }

    fun restoreText(viewPager: ViewPager, text: String) {
        TODO()
    }

    val form: RegisterForm
        get() = TODO()

    val gender: Gender
        get() = TODO()

    fun createStepView(viewPager: ViewPager, step: Int): FormStepView {
        TODO()
    }

    fun showError(viewPager: ViewPager, message: String) {
        TODO()
    }

    fun showWarning(viewPager: ViewPager, message: String) {
        TODO()
    }

    /**
     * PagerAdapter contract: the number of pages the ViewPager may display.
     */
    override fun getCount(): Int {
        TODO()
    }

    /**
     * PagerAdapter contract: whether the page view belongs to the key object returned for that
     * position.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        TODO()
    }

}
