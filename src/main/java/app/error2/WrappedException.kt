/*
 * Wraps any Exception as the cause of a new Exception.
 */
package app.error2

class WrappedException(e: Exception) : Exception(e) {

}
