/*
 * Turns an InAppMessageDto into a Template by matching its template name and reading required keys
 * from its content map. It returns null when the content or template is missing, the name is
 * unknown or any required key is absent. The two fullscreen names build GenericFullscreen; the
 * four banner names build GenericBannerInApp or GenericBannerInAppCta, which carry the message's
 * concreteMissionId. The builders only read the map, and every result is a new object.
 */
package com.jaldavex.androidsportmodule.domain.ralrezo

import com.jaldavex.androidsportmodule.domain.ralrezo.model.GenericBannerInApp
import com.jaldavex.androidsportmodule.domain.ralrezo.model.GenericBannerInAppCta
import com.jaldavex.androidsportmodule.domain.ralrezo.model.GenericFullscreen
import com.jaldavex.androidusermodule.domain.user.ralrezo.TemplateFactory
import com.jaldavex.androidusermodule.domain.user.ralrezo.dto.InAppMessageDto
import com.jaldavex.androidusermodule.domain.user.ralrezo.model.Template

class SportTemplateFactory : TemplateFactory {
    override fun buildTemplate(inAppMessage: InAppMessageDto): Template? {
        val content = inAppMessage.content
        // Content is copied to a local so the smart cast to non-null holds for the builder calls.
        return if (content != null && inAppMessage.template != null) {
            when (inAppMessage.template) {
                TEMPLATE_FULLSCREEN_FREEBET -> buildFullscreenFreebet(content)
                TEMPLATE_FULLSCREEN_BONUS_MONEY -> buildBonusMoneyFreebet(content)
                // Freebet and bonus-money banners share one builder; only the content map decides
                // the texts.
                TEMPLATE_BANNER_BONUS_MONEY, TEMPLATE_BANNER_FREEBET -> buildGenericBannerInApp(content, inAppMessage.concreteMissionId)
                TEMPLATE_BANNER_BONUS_MONEY_CTA, TEMPLATE_BANNER_FREEBET_CTA ->
                    buildGenericBannerInAppCta(content, inAppMessage.concreteMissionId)
                else -> null
            }
        } else null
    }

    private fun buildFullscreenFreebet(map: Map<String, String>): GenericFullscreen? {
        // Amount, action text, CTA text and deeplink are required; the subline is optional.
        // Example: a map with "freebet_amount"="10", action_text, action_cta_text and
        // action_cta_app_link gives a GenericFullscreen with additionalText null; drop
        // action_cta_app_link and the result is null.
        val amount = map[CONTENT_FREEBET_AMOUNT]
        val mainText = map[CONTENT_ACTION_TEXT]
        val cardText = map[CONTENT_ACTION_CTA_TEXT]
        val deeplink = map[CONTENT_ACTION_CTA_DEEPLINK]
        val additionalText = map[CONTENT_SUBLINE_ACTION_TEXT]
        return if (amount != null && mainText != null && cardText != null && deeplink != null) {
            GenericFullscreen(TEMPLATE_FULLSCREEN_FREEBET,
                    amount,
                    mainText,
                    cardText,
                    deeplink,
                    additionalText)
        } else null
    }

    private fun buildBonusMoneyFreebet(map: Map<String, String>): GenericFullscreen? {
        // Same as the freebet builder except the amount comes from the "amount" key, and the name
        // set on the result is the bonus-money one.
        val amount = map[CONTENT_BONUS_MONEY_AMOUNT]
        val mainText = map[CONTENT_ACTION_TEXT]
        val cardText = map[CONTENT_ACTION_CTA_TEXT]
        val deeplink = map[CONTENT_ACTION_CTA_DEEPLINK]
        val additionalText = map[CONTENT_SUBLINE_ACTION_TEXT]
        return if (amount != null && mainText != null && cardText != null && deeplink != null) {
            GenericFullscreen(TEMPLATE_FULLSCREEN_BONUS_MONEY,
                    amount,
                    mainText,
                    cardText,
                    deeplink,
                    additionalText)
        } else null
    }

    private fun buildGenericBannerInAppCta(map: Map<String, String>, missionId: String?): GenericBannerInAppCta? {
        val mainText = map[CONTENT_ACTION_TEXT]
        val rewardText = map[CONTENT_REWARD_TEXT]
        val cardText = map[CONTENT_ACTION_CTA_TEXT]
        val deeplink = map[CONTENT_ACTION_CTA_DEEPLINK]
        return if (mainText != null && rewardText != null && cardText != null && deeplink != null) {
            // The name is fixed to TEMPLATE_BANNER_FREEBET_CTA, so bonus-money CTA inputs also
            // carry this name.
            GenericBannerInAppCta(TEMPLATE_BANNER_FREEBET_CTA,
                    concreteMissionId = missionId,
                    action = mainText,
                    reward = rewardText,
                    actionCta = cardText,
                    actionCtaLink = deeplink)
        } else null
    }

    private fun buildGenericBannerInApp(map: Map<String, String>, missionId: String?): GenericBannerInApp? {
        val mainText = map[CONTENT_ACTION_TEXT]
        val rewardText = map[CONTENT_REWARD_TEXT]
        return if (mainText != null && rewardText != null) {
            // The name is fixed to TEMPLATE_BANNER_FREEBET for both banner inputs; only
            // action_text and reward_text are required.
            GenericBannerInApp(TEMPLATE_BANNER_FREEBET,
                    concreteMissionId = missionId,
                    action = mainText,
                    reward = rewardText)
        } else null
    }

    companion object {
        /**
         * Only the two fullscreen names are public; the banner names and content keys stay private
         * to this factory.
         */
        const val TEMPLATE_FULLSCREEN_FREEBET = "fullscreen_freebet"
        const val TEMPLATE_FULLSCREEN_BONUS_MONEY = "fullscreen_bonusmoney"

        private const val TEMPLATE_BANNER_FREEBET = "banner_freebet"
        private const val TEMPLATE_BANNER_FREEBET_CTA = "banner_freebet_cta"
        private const val TEMPLATE_BANNER_BONUS_MONEY = "banner_bonusmoney"
        private const val TEMPLATE_BANNER_BONUS_MONEY_CTA = "banner_bonusmoney_cta"

        private const val CONTENT_FREEBET_AMOUNT = "freebet_amount"
        private const val CONTENT_ACTION_TEXT = "action_text"
        private const val CONTENT_REWARD_TEXT = "reward_text"
        private const val CONTENT_ACTION_CTA_TEXT = "action_cta_text"
        private const val CONTENT_ACTION_CTA_DEEPLINK = "action_cta_app_link"
        private const val CONTENT_SUBLINE_ACTION_TEXT = "subline_action_text"
        /**
         * Same string as the reward-amount keys in InAppConstants.
         */
        private const val CONTENT_BONUS_MONEY_AMOUNT = "amount"
    }
}
