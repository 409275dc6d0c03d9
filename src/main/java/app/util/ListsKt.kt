/*
 * Turns an empty list into null and returns a non-empty list unchanged as the same instance.
 */
package app.util

fun <T> List<T>.nullIfEmpty(): List<T>? = if(isEmpty()) null else this
