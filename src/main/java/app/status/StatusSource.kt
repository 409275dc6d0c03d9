/*
 * Read-only contract pairing an integer level with an enabled flag.
 */
package app.status

interface StatusSource {

    val level: Int

    val isEnabled: Boolean

}
