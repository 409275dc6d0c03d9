/*
 * Enumerates the outcomes a validation check can report.
 */
package com.jaldavex.androidsportmodule.features.register

enum class ValidationResult {
      VALID,
      INVALID_CHAR,
      INVALID_SIZE_TOO_SHORT,
      INVALID_SIZE_TOO_LONG,
      EMPTY,
      TAKEN,
      UNKNOWN,
      ERROR_SERVER
}
