/*
 * Wraps AppErrorService for the app-wide checks, filling in the version name and universe from
 * AppConfiguration. The legal context is mapped from its DTO to the domain model.
 */
package com.jaldavex.androidusermodule.domain.error

import app.environment.AppConfiguration
import com.jaldavex.androidusermodule.domain.api.toDomain
import io.reactivex.Single

/**
 * The app-wide checks made before and while the app runs: update, localization, legal context and
 * the partner's register banner.
 */
class AppErrorApiClient(
    private val appErrorService: AppErrorService,
    private val configuration: AppConfiguration
) {

    fun getAppUpdate(): Single<AppUpdate> =
        appErrorService.getAppUpdate(configuration.appVersionName, "android")

    fun isForbiddenLocalization(): Single<LocalizationRestriction> =
        appErrorService.getLocalizationRestriction()

    fun isRestrictedUniverse(): Single<Boolean> =
        appErrorService.isRestrictedUniverse(configuration.universe)

    fun getLegalContext(): Single<LegalContext> =
        appErrorService.getLegalContext().map { it.toDomain() }

    /**
     * Retrofit leaves a null code out of the query.
     */
    fun loadRegisterBanner(partnerCode: String?, zoneCode: String?): Single<RegisterBannerResponse> =
        appErrorService.getRegisterBanner(partnerCode, zoneCode)
}
