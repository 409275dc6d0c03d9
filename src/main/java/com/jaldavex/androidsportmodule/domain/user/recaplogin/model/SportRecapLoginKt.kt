/*
 * Maps the DTO to SportRecapLogin, replacing a null item list with an empty one. The JvmName
 * annotation fixes the Java-facing class name.
 */
@file:JvmName("SportRecapLoginKt")

package com.jaldavex.androidsportmodule.domain.user.recaplogin.model

import com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2.SportRecapLoginDto

fun SportRecapLoginDto.toDomain(): SportRecapLogin {
    val recapItems = this.recapItems?.map { it.toDomain() }?.toMutableList() ?: arrayListOf()

    return SportRecapLogin(
        isDisplay = this.display,
        recapItems = recapItems
    )
}
