/*
 * Upload outcomes, each paired with the integer code the DTO carries.
 */
package com.jaldavex.androidusermodule.domain.user.document.model

enum class DocumentUploadStatus(val dtoValue: Int) {
    ERROR_SIZE_OR_EXTENSION(0),
    ERROR_NAME(1),
    ERROR_UPLOAD(2),
    OK(3)
}
