/*
 * Turns an in-app message into a list row. Only GenericBannerInAppCta templates produce an
 * InAppMessageItem, and every other template yields null. The expiry time is passed as a bound
 * function reference, so it is read fresh on each call.
 */
package com.jaldavex.androidsportmodule.core.adapter.item

import com.jaldavex.androidsportmodule.domain.ralrezo.model.GenericBannerInAppCta
import com.jaldavex.androidusermodule.domain.user.ralrezo.model.InAppMessage

/**
 * The local template makes the smart cast possible; the name is read from the receiver's template.
 */
fun InAppMessage.toSportEventAdapterItem(): AdapterItem? =
    when (val template = template) {
        is GenericBannerInAppCta
            -> InAppMessageItem(
            inAppMessageIdentifier = identifier,
            missionId = concreteMissionId,
            templateName = this.template.name,
            action = template.action,
            reward = template.reward,
            actionCta = template.actionCta,
            actionCtaLink = template.actionCtaLink,
            remainingTimeBeforeExpiration = ::remainingTimeBeforeExpiration)
        else -> null
    }
