/*
 * Fetches the featured landing event through a Retrofit-created LandingService and returns it as
 * an RxJava Single.
 */
package com.jaldavex.androidsportmodule.domain.landing

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.Single

import retrofit2.Retrofit

class LandingApiClient @Inject constructor(
        @Named("universeRetrofit") retrofit: Retrofit
) {

    private val service: LandingService = retrofit.create(LandingService::class.java)

    fun getLandingData(): Single<LandingInfoDto> {
        return service.getLandingInfo()
    }
}
