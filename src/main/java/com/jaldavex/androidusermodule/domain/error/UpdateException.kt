/*
 * Throwable that carries update info and an update URL, with helpers that build dialog text and
 * button labels from appUpdateInfo.
 */
package com.jaldavex.androidusermodule.domain.error

internal open class UpdateException(
    val appUpdateInfo: AppUpdateInfo,
    val updateUrl: String,
) : Throwable("You must Update your app") {

    fun getUpdateMessage(appName: String): String {
        // Every occurrence of the placeholder is replaced; text without it comes back unchanged.
        return appUpdateInfo.textUpdate.replace(APPLICATION_PLACEHOLDER, appName)
    }

    fun getUpdateButton(): String {
        // Indexing fails if buttons holds fewer entries than the index needs.
        return appUpdateInfo.buttons[UPDATE_BUTTON_INDEX]
    }

    fun getCancelButton(): String {
        return appUpdateInfo.buttons[CANCEL_BUTTON_INDEX]
    }

    companion object {
        private const val APPLICATION_PLACEHOLDER = "%application%"
        private const val UPDATE_BUTTON_INDEX = 0
        private const val CANCEL_BUTTON_INDEX = 1
    }
}
