/*
 * Status values from the maintenance JSON. fromValue matches exactly, so unrecognised text such as
 * "Update" becomes NONE.
 */
package com.jaldavex.androidsportmodule.features.splash.expekt

enum class ExpektStatus(private val value: String) {
    NONE("ok"),
    UPDATE("update"),
    MAINTENANCE("maintenance");

    companion object {
        fun fromValue(status: String): ExpektStatus = values().firstOrNull {
            it.value == status
        } ?: NONE
    }
}
