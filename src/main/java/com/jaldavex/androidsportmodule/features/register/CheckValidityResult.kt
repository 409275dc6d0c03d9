package com.jaldavex.androidsportmodule.features.register

/**
 * Object representing the result of a validation, can contain some suggestions (eg. other username)
 */
data class CheckValidityResult(
    val validType: ValidationResult,
    val suggestions: List<String> = emptyList()
)
