package app.abtest

/**
 * Class representing an A/B test experience.
 *
 * @property name name of this experience
 */
sealed class Experience(val name: String)
