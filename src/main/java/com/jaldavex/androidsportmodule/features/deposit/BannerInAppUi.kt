/*
 * Holds an in-app banner's display data; the remaining time is read on demand.
 */
package com.jaldavex.androidsportmodule.features.deposit

data class BannerInAppUi(
    val messageIdentifier: String,
    val concreteMissionId: String?,
    val action: String,
    val reward: String,
    val remainingTimeBeforeExpiration: () -> Long
) : BannerUi()
