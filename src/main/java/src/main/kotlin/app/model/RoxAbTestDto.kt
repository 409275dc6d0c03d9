package app.model

import i.g.c.x.c

/**
 * Experience may be null, since RoxAbTestStorage.toDto copies its nullable value straight in.
 */
data class RoxAbTestDto(
    @c("name") private val name: String,
    @c("experience") private val experience: String?
)
