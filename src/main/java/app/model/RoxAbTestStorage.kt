/*
 * Immutable stored pair of a test name and an optional experience value.
 */
package app.model

data class RoxAbTestStorage(
    val name: String,
    val experience: String?
)
