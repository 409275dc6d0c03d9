package com.jaldavex.androidsportmodule.features.register

class FieldValidityState {

    fun isValid(): Boolean {
        throw NullPointerException()
    }
}
