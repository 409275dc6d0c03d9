/*
 * A/B test domain value whose experience, unlike the response and storage forms, is non-null.
 */
package app.model

data class RoxAbTest(val name: String, val experience: String)
