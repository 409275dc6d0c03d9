/*
 * A named analytics event whose string parameters are optional and may hold nulls.
 */
package app.analytics

data class Event(val name: String, val params: Map<String, String?>? = null)
