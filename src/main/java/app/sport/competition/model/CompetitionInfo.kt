/*
 * Declares a class with a read-only description property and an empty companion.
 */
package app.sport.competition.model

class CompetitionInfo {

    val description: String
        get() = throw NullPointerException()

    companion object
}
