package com.jaldavex.androidusermodule.domain.error

/**
 * updateType: 1 offers an update, 2 makes it mandatory. buttons: the cancel label, then the update one.
 */
data class AppUpdateInfo(
    val isEmergency: Boolean,
    val updateType: Long,
    val textEmergency: String,
    val textUpdate: String,
    val buttons: List<String>,
)
