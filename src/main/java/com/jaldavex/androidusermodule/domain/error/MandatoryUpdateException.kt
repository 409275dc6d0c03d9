/*
 * Subtype of UpdateException that adds no members, so callers can tell it apart only by type.
 */
package com.jaldavex.androidusermodule.domain.error

internal class MandatoryUpdateException(
    appUpdateInfo: AppUpdateInfo,
    updateUrl: String,
) : UpdateException(appUpdateInfo, updateUrl)
