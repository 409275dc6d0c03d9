/*
 * Copies a stored A/B test's name and nullable experience into a transfer object.
 */
package app.model

fun RoxAbTestStorage.toDto(): RoxAbTestDto = RoxAbTestDto(name, experience)
