/*
 * Declares the identity, push-token and stored A/B test operations that AbTestManager injects and
 * IdentificationManager implements.
 */
package app.rox

import app.model.RoxAbTestStorage

interface IdentificationProvider {
    fun getDeviceId(): String

    fun fetchAbTests(abTestNames: List<String>): List<RoxAbTestStorage>

    fun setUserId(value: String)

    fun getUserId(): String

    fun saveAbTests(abTests: List<RoxAbTestStorage>)

    fun setPushToken(hashToken: String)

    fun getHardwareId(): String?

    fun getPushToken(): String?

    fun generateDeviceId(): String

    fun clearStorage()
}
