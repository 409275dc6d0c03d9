/*
 * Fetches remote boolean flags, logs failures, and keeps the latest missions, popup-rating and OCR
 * values in replay-one subjects, so a new subscriber sees the current value at once. Missions and
 * popup-rating values are also persisted through FeatureFlipPreferences and read back from there
 * when a subject holds nothing. The OCR value lives only in memory, and the header-cache flag goes
 * into FeatureFlipConstants. Nothing is fetched until a caller subscribes to one of the
 * FeatureFlip Singles.
 */
package com.jaldavex.androidusermodule.domain.featureflip

import app.errors.ErrorLogger
import app.rx.serial.SerializedValueSubject
import app.rx.serial.toSerializedValueSubject

import javax.inject.Inject
import javax.inject.Singleton

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.ReplaySubject

@Singleton
class FeatureFlipManager @Inject internal constructor(
    private val apiClient: FeatureFlipApiClient,
    private val preferences: FeatureFlipPreferences,
    private val exceptionLogger: ErrorLogger,
) {

    /**
     * It is declared before init, so the OCR subject is seeded with false; a successful fetch
     * overwrites it and a failed one leaves it as it is.
     */
    var isOcrEnabled: Boolean = false

    private val missionsEnableSubject: SerializedValueSubject<Boolean> =
        ReplaySubject.createWithSize<Boolean>(1).toSerializedValueSubject()

    private val popupRatingEnabledSubject: SerializedValueSubject<Boolean> =
        ReplaySubject.createWithSize<Boolean>(1).toSerializedValueSubject()

    private val ocrEnableSubject: SerializedValueSubject<Boolean> =
        ReplaySubject.createWithSize<Boolean>(1).toSerializedValueSubject()

    /**
     * This runs before any emission, so the missions and popup-rating seeds come from preferences
     * whenever the subject reports no value.
     */
    init {
        missionsEnableSubject.onNext(isMissionsEnabled)
        popupRatingEnabledSubject.onNext(isPopupRatingEnabled)
        ocrEnableSubject.onNext(isOcrEnabled)
    }

    /**
     * Each access builds a new chain. distinctUntilChanged drops repeats: for example, a stored
     * true seeded here and re-emitted as true after a failed fetch reaches subscribers only once.
     */
    val missionsEnableObservable: Observable<Boolean>
        get() = missionsEnableSubject
            .hide()
            .distinctUntilChanged()

    val popupRatingEnabledObservable: Observable<Boolean>
        get() = popupRatingEnabledSubject
            .hide()
            .distinctUntilChanged()

    /**
     * It has no error callback, so on failure the constant keeps its previous value and the error
     * still reaches the subscriber.
     */
    fun headerCacheFeatureFlip(): Single<Boolean> =
        featureFlip(KEY_ENABLE_HEADER_CACHE, { enabled ->
            FeatureFlipConstants.isHeaderCacheEnabled = enabled
        })

    fun missionsFeatureFlip(): Single<Boolean> =
        featureFlip(
            key = KEY_ENABLE_MISSION,
            success = { enabled ->
                setMissionsEnabled(enabled)
                missionsEnableSubject.onNext(enabled)
            },
            error = {
                missionsEnableSubject.onNext(isMissionsEnabled)
            },
        )

    fun ocrFeatureFlip(): Single<Boolean> =
        featureFlip(
            key = KEY_OCR_FEATURE_ENABLED,
            success = { enabled ->
                isOcrEnabled = enabled
                ocrEnableSubject.onNext(enabled)
            },
            error = {
                ocrEnableSubject.onNext(isOcrEnabled)
            },
        )

    fun popupRatingEnabledFeatureFlip(): Single<Boolean> =
        featureFlip(
            key = KEY_POPUP_RATING_ENABLED,
            success = { enabled ->
                setPopupRatingEnabled(enabled)
                popupRatingEnabledSubject.onNext(enabled)
            },
            error = {
                popupRatingEnabledSubject.onNext(isPopupRatingEnabled)
            },
        )

    // Fetches the remote flag; failures are logged and then handed to [error] if given.
    private fun featureFlip(
        key: String,
        success: (Boolean) -> Unit,
        error: ((Throwable) -> Unit)? = null,
    ): Single<Boolean> {
        // doOnSuccess and doOnError only observe the result; the value or error passes on to the
        // subscriber, so callers must still handle failures.
        return apiClient.getFeatureFlippingValue(key)
            .doOnSuccess(success)
            .doOnError {
                exceptionLogger.log(it, "Could not retrieve feature flip value of key $key")
                error?.invoke(it)
            }
    }

    /**
     * It prefers the latest emitted value, so after any fetch this follows the subject, and
     * preferences are read only when the subject has none.
     */
    val isMissionsEnabled: Boolean
        get() = missionsEnableSubject.value ?: preferences.enableMissions

    val isPopupRatingEnabled: Boolean
        get() = popupRatingEnabledSubject.value ?: preferences.enablePopupRating

    private fun setMissionsEnabled(enabled: Boolean) {
        preferences.enableMissions = enabled
    }

    private fun setPopupRatingEnabled(enabled: Boolean) {
        preferences.enablePopupRating = enabled
    }

    companion object {
        const val KEY_ENABLE_MISSION = "MissionFrontFeatureEnable"
        const val KEY_POPUP_RATING_ENABLED = "ReviewPopupFrontFeatureEnabled"
        const val KEY_OCR_FEATURE_ENABLED = "OcrSdkFrontFeatureEnabled"
        const val KEY_ENABLE_HEADER_CACHE = "routeEventV3CDNFrontEnabled"
    }
}
