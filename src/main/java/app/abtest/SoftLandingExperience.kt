/*
 * Singleton variant that OnboardingTest uses as its default and fallback experience.
 */
package app.abtest

object SoftLandingExperience : ExperienceVariant("context_onboarding_q119.softlanding")
