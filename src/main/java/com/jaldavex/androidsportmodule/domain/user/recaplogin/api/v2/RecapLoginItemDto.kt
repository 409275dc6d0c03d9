/*
 * Holds one recap-login entry: its type, label, messages, summary and validations, plus code,
 * deadline and postal-address fields. Every field is nullable and defaults to null, so any value
 * that is not supplied stays null.
 */
package com.jaldavex.androidsportmodule.domain.user.recaplogin.api.v2

import com.jaldavex.androidusermodule.domain.user.recaplogin.api.v2.RecapLoginDataValidationDto
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLoginType

class RecapLoginItemDto(
    val itemType: RecapLoginType? = null,
    var label: String? = null,
    val messages: List<RecapLoginMessageDto>? = null,
    val summary: RecapLoginSummaryDto? = null,
    val dataValidations: List<RecapLoginDataValidationDto>? = null,
    var code: String? = null,
    var limitDate: String? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    var address: String? = null,
    var address2: String? = null,
    var zipCode: String? = null,
    var town: String? = null
)
