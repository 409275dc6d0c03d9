package com.jaldavex.androidsportmodule.features.personalinformation

import com.jaldavex.androidusermodule.domain.user.personalinformation.PersonalInformationApiClient
import com.jaldavex.androidusermodule.domain.user.personalinformation.model.PersonalInformation
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class PersonalInformationViewModel @Inject constructor(
    private val personalInformationApiClient: PersonalInformationApiClient
) {
    /**
     * Supplies the stream the activity subscribes to on create and after a successful update.
     * Delivered on the main thread, as its consumer fills the form's views.
     */
    fun observePersonalInformation(): Single<PersonalInformation> =
        personalInformationApiClient.getPersonalInformation()
            .observeOn(AndroidSchedulers.mainThread())
}
