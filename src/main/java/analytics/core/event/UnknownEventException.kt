package analytics.core.event

/**
 * Exception throws when someone post an unknown [Event] to the analytics provider
 */
class UnknownEventException internal constructor(
    name: String
) : Exception("Unknown event $name")
