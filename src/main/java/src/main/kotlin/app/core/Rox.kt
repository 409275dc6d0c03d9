package app.core

import app.rox.IdentificationProvider
import s.f.f.a
import s.f.f.inject

class Rox private constructor() : a {
    private val identificationProvider: IdentificationProvider by inject()

    companion object {
        // Built eagerly with the companion, and getIdentity always goes through this single
        // instance.
        private val instance = Rox()

        fun getIdentity() = instance.identificationProvider.getDeviceId()
    }

}
