/*
 * Onboarding A/B test offering HardLandingExperience with SoftLandingExperience as fallback;
 * isEnabled always returns true.
 */
package app.abtest

object OnboardingTest :
    ABTest<ExperienceVariant>(
        "onboarding_q119",
        defaultExperience = SoftLandingExperience,
        HardLandingExperience
    ) {

    val isEnabled: Boolean
        get() = true
}
