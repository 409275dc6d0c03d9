/*
 * Maps a throwable to an Android log priority, or to null when undecided.
 */
package app.errors

interface LogLevelMapper {
    fun mapToLevel(t: Throwable): Int?
}
