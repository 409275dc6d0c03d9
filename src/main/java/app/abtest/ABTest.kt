package app.abtest

/**
 * Base class representing an A/B test with its experiences and the currently selected one.
 *
 * If the wanted experience cannot be found, the default experience will be set.
 *
 * This class is open so that implementing projects can extend this class with their tests.
 *
 * @param name name of the A/B test
 * @param experiences the experiences of the test
 * @param defaultExperience experience to will set in case of error
 */
open class ABTest<T : Experience>(
    val name: String,
    val defaultExperience: T,
    vararg experiences: T
) {

    /**
     * The default is appended, so it can always be selected by name even if it is not passed in
     * experiences. If it is also passed, it appears twice and the first match wins.
     */
    private val experiences: List<T> = experiences.asList() + defaultExperience

    /**
     * Starts on the default until selectExperience is called.
     */
    var currentExperience: T = defaultExperience
        private set

    /**
     * Allow to select the current experience for the A/B test.
     *
     * @param experienceName experience name to select for the current A/B test.
     */
    fun selectExperience(experienceName: String) {
        val executedExperience = experiences.firstOrNull { it.name == experienceName }
        if (executedExperience == null) {
            timber.log.Timber.e("Failed setting experience $experienceName of A/B test $name")
        }
        // An unknown name resets the test to the default. The previous selection is not kept.
        this.currentExperience = executedExperience ?: defaultExperience
    }
}
