/*
 * Converts responses to storage form, or to domain form with fallback replacing a null experience.
 */
package app.model

fun RoxAbTestResponse.toStorageDomain(): RoxAbTestStorage = RoxAbTestStorage(name, experience)

fun RoxAbTestResponse.toAbTestDomain(fallback: String): RoxAbTest =
    RoxAbTest(name, experience ?: fallback)
