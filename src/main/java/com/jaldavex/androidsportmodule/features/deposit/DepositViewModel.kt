/*
 * Backs the deposit web screen: the page URL comes from the user manager's deposit URL stream,
 * deposit outcomes go to analytics, and a banner is chosen for the screen. setBonus stores the
 * bonus entry that observeBanner falls back on. It must be called before observeBanner, since the
 * default value is captured when the stream is built.
 */
package com.jaldavex.androidsportmodule.features.deposit

import app.environment.AppConfiguration
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidsportmodule.domain.ralrezo.model.GenericBannerInApp
import com.jaldavex.androidusermodule.core.helper.WebViewUrlHelper
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager
import com.jaldavex.androidusermodule.domain.user.model.Bonus
import io.reactivex.Single
import javax.inject.Inject

class DepositViewModel @Inject constructor(
    private val userManager: AppUserManager,
    private val analyticsManager: AppAnalyticsTracker,
    configuration: AppConfiguration,
    urlHelper: WebViewUrlHelper,
    private val inAppCommunicationManager: InAppCommunicationManager
) : BaseWebContextProvider(userManager, configuration, urlHelper) {

    /**
     * Throws if called; the URL comes from observeUrl instead.
     */
    override fun getPageUrl(): String = throw IllegalStateException("This shouldn't be necessary as we override getUrlSingle()")

    override fun observeUrl(): Single<String> = userManager.getDepositUrl()

    fun trackDeposit(amount: Double, firstDeposit: Boolean, currency: String?, method: String?) {
        // The amount is sent as Double.toString text, so 10.0 becomes "10.0".
        analyticsManager.trackDepositSuccess(amount.toString(), firstDeposit, currency, method)
    }

    fun trackClose() {
        analyticsManager.trackDepositError()
    }

    /**
     * Set only through setBonus, and null until a real bonus is given.
     */
    var bonusInfo: BonusInfo? = null
        private set

    // First generic in-app banner, else the bonus banner, else no banner
    fun observeBanner() =
        inAppCommunicationManager.getMessagesToBeDisplayed("Deposit")
            .filter { it.any { it.template is GenericBannerInApp } }
            .map { messages ->
                messages
                    .find { it.template is GenericBannerInApp }
                    ?.let { message ->
                        (message.template as GenericBannerInApp).let {
                            // remainingTimeBeforeExpiration is a bound reference, so each call
                            // reads the message's current remaining time rather than a snapshot.
                            BannerInAppUi(
                                messageIdentifier = message.identifier,
                                concreteMissionId = it.concreteMissionId,
                                action = it.action,
                                reward = it.reward,
                                remainingTimeBeforeExpiration = message::remainingTimeBeforeExpiration
                            )
                        }
                    }
                    ?: bonusInfo
                    ?: NoBannerUi
            }
            .defaultIfEmpty(bonusInfo ?: NoBannerUi)

    /**
     * A null or fake bonus leaves bonusInfo untouched, so an earlier real bonus stays in place.
     */
    fun setBonus(bonus: Bonus?, firstDeposit: Boolean) {
        bonus?.let {
            if (!it.isFakeBonus) {
                bonusInfo = BonusInfo(
                    title = it.text,
                    isFirstDeposit = firstDeposit
                )
            }
        }
    }
}
