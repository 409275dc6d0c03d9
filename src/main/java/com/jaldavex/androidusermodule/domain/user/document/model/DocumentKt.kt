/*
 * Maps the API DocumentDto to the domain Document. The nullable isBack flag becomes a side, the
 * raw status code becomes a DocumentStatus, and null names or comments become empty strings.
 */
@file:JvmName("DocumentKt")

package com.jaldavex.androidusermodule.domain.user.document.model

import com.jaldavex.androidusermodule.domain.user.document.api.DocumentDto

/**
 * A null flag gives SIDE_UNDEFINED.
 */
fun Boolean?.toDocumentSide() : DocumentSide = when {
    this == false -> DocumentSide.SIDE_FRONT
    this == true -> DocumentSide.SIDE_BACK
    else -> DocumentSide.SIDE_UNDEFINED
}

/**
 * Matches on dtoValue, so null or an unknown code such as 5 gives STATUS_UNDEFINED.
 */
fun Int?.toDocumentStatus(): DocumentStatus = DocumentStatus.values().find { it.dtoValue == this } ?: DocumentStatus.STATUS_UNDEFINED

fun DocumentDto.toDomain() : Document = Document(
    originalName = originalName.orEmpty(),
    status = statut.toDocumentStatus(),
    statusComment = statutComment.orEmpty(),
    dateUpload = dateUpload,
    dateTraitement = dateTraitement,
    documentTypeId = documentTypeId,
    side = isBack.toDocumentSide(),
)
