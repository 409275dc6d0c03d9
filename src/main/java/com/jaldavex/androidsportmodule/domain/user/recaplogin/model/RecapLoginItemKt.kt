/*
 * Converts the API DTO into a RecapLoginItem, turning null message and validation lists into empty
 * lists and a null label into "", mapping the summary only when present and copying the other
 * fields unchanged.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin.model

import com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2.RecapLoginItemDto
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.toDomain

fun RecapLoginItemDto.toDomain(): RecapLoginItem {
    val messages = this.messages?.map { it.toDomain() }?.toMutableList() ?: arrayListOf()
    val dataValidations = this.dataValidations?.map { it.toDomain() }?.toMutableList() ?: arrayListOf()

    return RecapLoginItem(
        itemType = this.itemType,
        tnCDetails = this.label ?: "",
        messages = messages,
        summary = this.summary?.toDomain(),
        dataValidations = dataValidations,
        code = this.code,
        limitDate = this.limitDate,
        firstname = this.firstname,
        lastname = this.lastname,
        address = this.address,
        address2 = this.address2,
        zipCode = this.zipCode,
        town = this.town
    )
}
