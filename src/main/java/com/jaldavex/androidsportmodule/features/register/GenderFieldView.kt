/*
 * Maps the radio group's checked button to a Gender and back. The field is valid as soon as a
 * button is checked.
 */
package com.jaldavex.androidsportmodule.features.register

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioGroup
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidusermodule.domain.register.Gender

/**
 * The gender choice of the register form's first step: one radio button per gender.
 */
class GenderFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ValidatableField<Gender> {

    private val radioGroup: RadioGroup

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_register_gender_field, this, true)
        radioGroup = findViewById(R.id.radioGroupGender)
    }

    override fun isValid(): Boolean = getData() != null

    override fun setChangeListener(listener: () -> Unit) {
        // The group and id arguments are ignored, and this replaces any earlier listener on the
        // group.
        radioGroup.setOnCheckedChangeListener { _, _ -> listener() }
    }

    /**
     * Any other id, including the group's "none checked" id, gives null, which makes isValid
     * false.
     */
    override fun getData(): Gender? = when (radioGroup.checkedRadioButtonId) {
        R.id.radioMale -> Gender.MALE
        R.id.radioFemale -> Gender.FEMALE
        else -> null
    }

    override fun setData(data: Gender) {
        // Any value other than FEMALE checks the male button.
        radioGroup.check(if (data == Gender.FEMALE) R.id.radioFemale else R.id.radioMale)
    }
}
