/*
 * Hands out the device id via one companion-held instance, whose Koin-injected
 * IdentificationProvider resolves lazily on the first getIdentity call.
 */
package app.core

import app.rox.IdentificationProvider
import org.koin.core.KoinComponent
import org.koin.core.inject

class Rox private constructor() : KoinComponent {
    private val identificationProvider: IdentificationProvider by inject()

    companion object {
        private val instance = Rox()

        fun getIdentity() = instance.identificationProvider.getDeviceId()
    }

}
