/*
 * Wraps one upload status code, which is null when absent.
 */
package com.jaldavex.androidusermodule.domain.user.document.api

data class DocumentUploadStatusDto(
        val status: Int? = null
)
