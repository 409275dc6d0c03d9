/*
 * Each constant's value must equal AppConfiguration.environment exactly and case-sensitively;
 * "stage2" matches only STAGE2.
 */
package app.environment

enum class Environment(val value: String) {
    PROD("prod"),
    HIDDEN_PROD("hidden_prod"),
    STAGE2("stage2"),
    STAGE1("stage1"),
    DEV("dev");

    fun matchesConfiguration(configuration: AppConfiguration): Boolean {
        return configuration.environment == value
    }
}
