/*
 * Banner row data copied from an in-app message. The remaining time is a function, so callers get
 * a current value each time they invoke it.
 */
package com.jaldavex.androidsportmodule.core.adapter.item

class InAppMessageItem(
    val inAppMessageIdentifier: String,
    val missionId: String?,
    val templateName: String,
    val action: String,
    val reward: String,
    val actionCta: String,
    val actionCtaLink: String,
    val remainingTimeBeforeExpiration: () -> Long,
    override val id: Long = 0L
) : AdapterItem
