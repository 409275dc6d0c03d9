/*
 * Domain reward with a typed kind and a content map that is never null.
 */
package com.jaldavex.androidusermodule.domain.user.mission.model

import com.jaldavex.androidusermodule.domain.user.mission.model.claimable.ClaimableType

data class Reward(
    val type: ClaimableType,
    val content: Map<String, String>
)
