package com.jaldavex.androidsportmodule.features.splash.expekt

import com.squareup.moshi.FromJson

/**
 * Lets Moshi turn the parsed DTO straight into the domain model.
 */
class ExpektMaintenanceDtoJsonAdapter {
    @FromJson
    fun fromJson(dto: ExpektMaintenanceDto): ExpektMaintenance {
        return dto.toDomain()
    }
}
