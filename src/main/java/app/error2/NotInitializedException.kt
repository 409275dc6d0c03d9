/*
 * Exception with a fixed message that directs callers to Rox.launch().
 */
package app.error2

class NotInitializedException : Exception("Rox has not been initialized. Please use Rox.launch().") {

}
