package com.jaldavex.androidsportmodule.features.register

import io.reactivex.Single

class RegisterValidityRepository {

    fun getAsyncForField(): Single<FieldValidityState> {
        throw NullPointerException()
    }

    fun validate(field: Int) {
        throw NullPointerException()
    }

    companion object
}
