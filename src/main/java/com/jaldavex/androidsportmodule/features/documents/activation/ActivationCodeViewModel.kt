/*
 * Wraps DocumentManager.activate in a Single whose response is held back by ACTIVATION_DELAY
 * seconds before it reaches the subscriber; ActivationCodeLayout then moves that response to the
 * main thread.
 */
package com.jaldavex.androidsportmodule.features.documents.activation

import com.jaldavex.androidusermodule.domain.user.document.ActivatePostResponse
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.Single

class ActivationCodeViewModel @Inject
constructor(private val documentManager: DocumentManager) {

    fun activate(activationCode: String): Single<ActivatePostResponse> = documentManager.activate(activationCode)
        .delay(ACTIVATION_DELAY, TimeUnit.SECONDS)

    companion object {
        private const val ACTIVATION_DELAY = 2L
    }

}
