package com.jaldavex.androidusermodule.domain.user.personalinformation

import com.jaldavex.androidusermodule.domain.user.personalinformation.dto.PersonalInformationDto
import com.jaldavex.androidusermodule.domain.user.personalinformation.model.PersonalInformation
import com.jaldavex.androidusermodule.domain.user.personalinformation.model.toDomain
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import javax.inject.Inject
import javax.inject.Named

class PersonalInformationApiClient @Inject constructor(@Named("globalRetrofit") retrofit: Retrofit) {

    /**
     * Created once per client from the nested interface; Retrofit builds the implementation from
     * its annotations.
     */
    private val service: PersonalInformationService = retrofit.create(PersonalInformationService::class.java)

    /**
     * A failed request passes through map unchanged; only a successful body is converted.
     */
    fun getPersonalInformation(): Single<PersonalInformation> =
        service.getPersonalInformation().map { it.toDomain() }

    interface PersonalInformationService {
        @GET("v1/me/personal-information")
        fun getPersonalInformation(): Single<PersonalInformationDto>
    }
}
