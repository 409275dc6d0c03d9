/*
 * The app-update check's answer: its info and two URLs.
 */
package com.jaldavex.androidusermodule.domain.error

data class AppUpdate(
    val appUpdateInfo: AppUpdateInfo,
    val lastVersionUrl: String,
    val mobileSiteUrl: String,
)
