package com.jaldavex.androidsportmodule.domain.helper

/**
 * A bet selection's identifier is its selection id written in decimal.
 */
object SelectionHelper {

    /** The selection id of [identifier], null when it is not a number. */
    fun selectionId(identifier: String?): Int? = identifier?.trim()?.toIntOrNull()
}
