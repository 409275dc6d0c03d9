/*
 * Maps a profession DTO to Profession, turning a null id into 0L and a null name into an empty
 * string.
 */
package com.jaldavex.androidusermodule.domain.register.model

import com.jaldavex.androidusermodule.domain.register.api.ProfessionDto

fun ProfessionDto.toDomain() = Profession(
    id = id ?: 0L,
    name = name ?: "",
)
