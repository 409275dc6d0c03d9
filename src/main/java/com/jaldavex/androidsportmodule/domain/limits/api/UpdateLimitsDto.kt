/*
 * The update answer: the limits kept, and an error code where non-zero means refused.
 */
package com.jaldavex.androidsportmodule.domain.limits.api

data class UpdateLimitsDto(
    val limits: LimitsRequest,
    val message: String? = null,
    val error: Int? = null
)
