package com.jaldavex.androidsportmodule.features.register

import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Keeps which register steps were validated, and gives the register configuration of the steps'
 * fields: a regulation with a zipcode pattern has the town typed as free text with its zipcode.
 */
class RegisterValidityRepository @Inject constructor(private val regulationBehavior: SportFeatures) {

    private val validatedSteps = BehaviorSubject.createDefault(emptySet<Int>())

    fun getAsyncForField(): Single<FieldValidityState> =
        Single.fromCallable { FieldValidityState(regulationBehavior.getZipcodePattern() != null) }

    fun validate(field: Int) {
        validatedSteps.onNext(validatedSteps.value.orEmpty() + field)
    }

    fun observeValidity(): Observable<Set<Int>> = validatedSteps

    companion object
}
