/*
 * Checks a promo code as it is typed. observeUsernameChanges throttles the text stream, and
 * validateText sorts each value by length before asking the API. Every result is pushed onto
 * resultSubject, and the returned stream emits Unit. The last API answer is kept in promoValid.
 */
package com.jaldavex.androidsportmodule.features.register.referral

import com.jaldavex.androidusermodule.domain.register.RegisterApiClient
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RegisterPromoViewModel @Inject
constructor(private val registerApiClient: RegisterApiClient) {

    // Starts false and changes only through setPromoValid. EMPTY, INVALID_SIZE and ERROR results
    // leave it unchanged.
    private var promoValid: Boolean = false

    val isPromoValid: Boolean
        get() = promoValid

    enum class PromoValidType {
        VALID,
        INVALID_SIZE,
        EMPTY,
        INVALID,
        ERROR
    }


    // As a PublishSubject, it delivers only results emitted after a subscriber attaches, with no
    // replay.
    val resultSubject: PublishSubject<PromoValidType> = PublishSubject.create()


    // throttleLast keeps the last change in each 300 ms window. switchMap drops earlier
    // requests, so only the result for the latest text reaches resultSubject.
    fun observeUsernameChanges(usernameChangeObservable: Observable<CharSequence>): Observable<Unit> {
        return usernameChangeObservable
            .throttleLast(300, TimeUnit.MILLISECONDS)
            .map { charSequence -> charSequence.toString() }
            .switchMap(::validateText)
            .map { result -> resultSubject.onNext(result) }
    }

    private fun validateText(text: String): Observable<PromoValidType> {
        // For example, "" gives EMPTY, 21 characters give INVALID_SIZE, and 1 to 20 characters go
        // to the API.
        return when {
            text.isEmpty() -> Observable.just(PromoValidType.EMPTY)
            text.length > 20 -> Observable.just(PromoValidType.INVALID_SIZE)
            else -> validatePromoWithApi(text).toObservable()
        }
    }

    private fun validatePromoWithApi(text: String): Single<PromoValidType> {
        // retry(1) resubscribes once after a failure, so there are at most two attempts before
        // onErrorResumeNext maps the error to ERROR. The error never ends the text stream.
        return registerApiClient.validatePromoCode(text).retry(1)
            .map { response ->
                setPromoValid(response.isPromoValid)

                if (isPromoValid) PromoValidType.VALID else PromoValidType.INVALID
            }
            .onErrorResumeNext { Single.just(PromoValidType.ERROR) }
    }

    fun setPromoValid(valid: Boolean) {
        promoValid = valid
    }

    companion object
}
