/*
 * A named payload of any type, dispatched through trackDataEvent.
 */
package app.analytics

data class DataEvent(val name: String, val data: Any?)
