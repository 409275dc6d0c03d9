/*
 * Sealed subtype of Experience that the onboarding landing variants extend.
 */
package app.abtest

sealed class ExperienceVariant(name: String) : Experience(name)
