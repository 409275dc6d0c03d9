package app.model

import i.g.c.x.c

/**
 * Properties are mutable vars, unlike the other A/B test models.
 */
data class RoxAbTestResponse(
    @c("name")
    var name: String,

    @c("experience")
    var experience: String?
)
