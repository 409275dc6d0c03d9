/*
 * Maps a district DTO to District, replacing null fields with 0L or an empty string.
 */
package com.jaldavex.androidusermodule.domain.register.model

import com.jaldavex.androidusermodule.domain.register.api.DistrictDto

fun DistrictDto.toDomain() = District(
    id = id ?: 0L,
    name = name ?: "",
    code = code ?: "",
)
