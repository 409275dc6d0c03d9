/*
 * The email check's answer: availability and domain validity, both false by default.
 */
package com.jaldavex.androidusermodule.domain.register

data class EmailValidResponse(
    private val isEmailAvailable: Boolean = false,
    private val isEmailDomainValid: Boolean = false
) {
    fun isEmailAvailable(): Boolean = isEmailAvailable

    fun isEmailDomainValid(): Boolean = isEmailDomainValid
}
