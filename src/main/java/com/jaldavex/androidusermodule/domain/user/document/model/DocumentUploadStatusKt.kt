/*
 * Converts the upload status DTO's integer code to a DocumentUploadStatus by matching dtoValue.
 * Null or unknown codes such as 7 fall back to ERROR_SIZE_OR_EXTENSION.
 */
@file:JvmName("DocumentUploadStatusKt")

package com.jaldavex.androidusermodule.domain.user.document.model

import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadStatusDto

fun Int?.toDocumentUploadStatus(): DocumentUploadStatus =
    DocumentUploadStatus.values().find { it.dtoValue == this } ?: DocumentUploadStatus.ERROR_SIZE_OR_EXTENSION

fun DocumentUploadStatusDto.toDomain(): DocumentUploadStatus =
    status.toDocumentUploadStatus()
