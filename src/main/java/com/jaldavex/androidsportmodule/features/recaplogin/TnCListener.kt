/*
 * Accept and decline callbacks passed to RecapTnCUI through createTnCItem.
 */
package com.jaldavex.androidsportmodule.features.recaplogin

interface TnCListener {
    fun onAccept()
    fun onDecline()
}
