/*
 * Describes one uploaded document record with nullable fields that default to null, so callers
 * must check for null before using documentTypeId or isBack.
 */
package com.jaldavex.androidusermodule.domain.user.document.api

data class DocumentDto(
        val id: Int? = null,
        val originalName: String? = null,
        val statut: Int? = null,
        val dateUpload: String? = null,
        val dateTraitement: String? = null,
        val statutComment: String? = null,
        val documentTypeId: Int? = null,
        val isBack: Boolean? = null
)
