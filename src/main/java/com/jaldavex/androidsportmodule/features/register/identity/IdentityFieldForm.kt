/*
 * Holds the identity values read or written by IdentityFieldView; setData skips any that are null.
 */
package com.jaldavex.androidsportmodule.features.register.identity

data class IdentityFieldForm(
    val civilId: String? = null,
    val taxId: String? = null,
    val idNumber: String? = null
)
