/*
 * Maps the DTO to the domain model by converting the status string into ExpektStatus.
 */
package com.jaldavex.androidsportmodule.features.splash.expekt

internal fun ExpektMaintenanceDto.toDomain() =
    ExpektMaintenance(
        ExpektStatus.fromValue(status),
        url_android
    )
