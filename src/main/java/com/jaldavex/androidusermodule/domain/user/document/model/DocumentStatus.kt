/*
 * Document review states, each tied to the integer code the DTO carries.
 */
package com.jaldavex.androidusermodule.domain.user.document.model

enum class DocumentStatus(val dtoValue: Int) {
    STATUS_UNDEFINED(-1),
    STATUS_PENDING(0),
    STATUS_PROCESSING(1),
    STATUS_VALIDATED(2),
    STATUS_DECLINED(9)
}
