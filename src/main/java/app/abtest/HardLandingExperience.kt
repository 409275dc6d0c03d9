/*
 * Singleton experience variant that OnboardingTest offers besides its default.
 */
package app.abtest

object HardLandingExperience : ExperienceVariant("context_onboarding_q119.hardlanding")
