/*
 * Builds a FeatureFlippingService once from the injected "globalRetrofit" instance and forwards
 * each flag lookup to it, so the result arrives as a Single of Boolean.
 */
package com.jaldavex.androidusermodule.domain.featureflip

import javax.inject.Inject
import javax.inject.Named

import io.reactivex.Single

import retrofit2.Retrofit

internal class FeatureFlipApiClient @Inject constructor(
    @Named("globalRetrofit") globalRetrofit: Retrofit,
) {

    private val featureFlippingService: FeatureFlippingService =
        globalRetrofit.create(FeatureFlippingService::class.java)

    fun getFeatureFlippingValue(featureName: String): Single<Boolean> =
        this.featureFlippingService.getFeatureFlippingValue(featureName)
}
