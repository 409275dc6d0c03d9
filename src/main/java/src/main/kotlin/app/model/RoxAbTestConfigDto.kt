package app.model

import i.g.c.x.c

/**
 * User id and experience list may be null, but device id is required.
 */
data class RoxAbTestConfigDto(
    @c("device_uuid") private val deviceId: String,
    @c("user_id") private val userId: String?,
    @c("experiences") private val abTests: List<RoxAbTestDto>?
)
