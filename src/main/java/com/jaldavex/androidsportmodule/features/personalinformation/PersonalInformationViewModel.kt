package com.jaldavex.androidsportmodule.features.personalinformation

import com.jaldavex.androidusermodule.domain.user.personalinformation.model.PersonalInformation
import m.c.x

class PersonalInformationViewModel {
    /**
     * Supplies the stream the activity subscribes to on create and after a successful update.
     */
    fun observePersonalInformation(): x<PersonalInformation> {
        throw NullPointerException()
    }
}
