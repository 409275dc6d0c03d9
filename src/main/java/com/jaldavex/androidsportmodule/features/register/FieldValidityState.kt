package com.jaldavex.androidsportmodule.features.register

/**
 * The register configuration a step reads: when valid, the town is typed as free text instead of
 * picked from the town search.
 */
class FieldValidityState(val isValid: Boolean)
