/*
 * Formats string and plural resources by id, with optional format arguments.
 */
package app.resources4

interface ResourceFormatter {
    fun getString(resId: Int, vararg formatArgs: Any): String

    fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any): String
}
