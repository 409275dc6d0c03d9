package com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem

import com.jaldavex.androidusermodule.domain.user.recaplogin.model.RecapLoginDataValidation

/**
 * true if no limits are set
 */
fun LimitRecapItem.isEmpty() =
    dataValidations.mapNotNull { it.fieldValue }.let { values ->
        values.isEmpty() || values.all { it.isEmpty() || it.toInt() == 0 }
    }
