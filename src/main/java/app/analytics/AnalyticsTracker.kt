/*
 * Turns app actions into named analytics events and pushes them through the inherited trackEvent,
 * or trackDataEvent for the user payload. It keeps a short history of opened screens, updated by
 * trackOpenScreen. screenPath renders that history and attaches it to openScreen, depositSuccess
 * and accountValidation events, so those events carry the screens opened before the call.
 * Subclasses can override withScreenParams and buildDepositParams to reshape parameters. Currency
 * codes are read from CurrencyHelper when each event is built.
 */
package app.analytics

import analytics.core.event.EventTracker
import com.jaldavex.androidusermodule.core.analytics.AnalyticsData
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import com.jaldavex.androidusermodule.domain.user.document.api.DocumentUploadType
import com.jaldavex.androidusermodule.domain.user.model.User
import java.util.Deque
import java.util.LinkedHashMap
import java.util.LinkedList

/**
 * A class that exposes events dispatch facilities.
 * subclasses provide specific facilities to track business events relevant to the application.
 * All derived classes may share the same event trackers.
 */
open class AnalyticsTracker(trackers: Set<EventTracker<*>>) :
    TrackerHub(trackers) {
    /**
     * Oldest screen first; trackOpenScreen keeps it at two entries at most, and subclasses can
     * also reach it because it is protected.
     */
    protected val screenHistory: Deque<String> = LinkedList()

    /**
     * Joins the history with "->", so [Home, Deposit] gives "Home->Deposit" and an empty history
     * gives "". Beyond two entries, joinToString shows the rest as "...".
     */
    private fun screenPath(): String {
        return screenHistory.joinToString(separator = "->", limit = 2)
    }

    /**
     * A null user is still sent, as a data event whose payload is null.
     */
    fun trackUser(user: User?) {
        trackDataEvent(DataEvent("user", user))
    }

    /**
     * Sends an empty params map, whereas events built with Event(name) alone, such as
     * customerLoggedOut, carry null params.
     */
    fun trackBackToTopUsed() {
        trackEvent(Event("Back to Top feature used", emptyMap()))
    }

    fun trackRegisterCta(source: String) {
        trackEvent(Event("registerCTA", mapOf("source" to source)))
    }

    fun trackCustomerLoggedOut() {
        trackEvent(Event("customerLoggedOut"))
    }

    fun trackDepositError() {
        trackEvent(Event("depositError"))
    }

    fun trackCustomerRegistered(userId: String) {
        trackEvent(Event("customerRegistered", mapOf("userId" to userId)))
    }

    /**
     * Null banner ids and sources stay in the params as null values rather than being left out.
     */
    fun trackDepositSuccess(
        amount: String,
        isFirstDeposit: Boolean,
        displayedBannerMissionId: String? = null,
        source: String? = null
    ) {
        trackEvent(
            Event(
                "depositSuccess",
                buildDepositParams(
                    amount = amount,
                    isFirstDeposit = isFirstDeposit,
                    displayedBannerMissionId = displayedBannerMissionId,
                    source = source
                )
            )
        )
    }

    @JvmOverloads
    fun trackOpenScreen(screenName: String, extra: Map<String, String?>? = null) {
        // The event is sent before the history changes, so its screenPath leaves out the screen
        // being opened. With history [A, B], opening C sends "A->B" and then leaves [B, C].
        trackEvent(Event("openScreen", withScreenParams(extra, screenName)))
        // Opening the same screen twice in a row adds no entry. The isEmpty check runs first, so
        // last is never read on an empty deque.
        if (screenHistory.isEmpty() || screenHistory.last != screenName) {
            screenHistory.addLast(screenName)
            // Drops the oldest entry so that only the two latest screens stay.
            if (screenHistory.size > 2) {
                screenHistory.pollFirst()
            }
        }
    }

    fun trackBackToTopOffered() {
        trackEvent(Event("Back to Top feature offered", emptyMap()))
    }

    protected open fun withScreenParams(
        additionalParams: Map<String, String?>?,
        screenName: String
    ): MutableMap<String, String?> {
        // Copies the extras so the caller's map is not changed. Any screenName or screenPath keys
        // in the extras are overwritten below.
        val params = additionalParams?.toMutableMap() ?: LinkedHashMap()
        params["screenName"] = screenName
        params["screenPath"] = screenPath()
        return params
    }

    /**
     * A null userId becomes an empty string. The segment is added only when it is present, and the
     * three flags only when data is non-null.
     */
    protected fun buildUserParams(user: User, data: AnalyticsData?): Map<String, String> {
        val params = mutableMapOf("userId" to (user.userId?.toString() ?: ""))
        user.segment?.let { params["segment"] = it }
        data?.let {
            params["isCodeActivated"] = it.isCodeActivated.toString()
            params["isFirstLogin"] = it.isFirstLogin.toString()
            params["isRelogin"] = it.isRelogin.toString()
        }
        return params
    }

    protected open fun buildDepositParams(
        amount: String,
        isFirstDeposit: Boolean,
        displayedBannerMissionId: String?,
        source: String?
    ): Map<String, String?> {
        // Read on each call, so the code reflects the currency at the time of the deposit.
        val currentCurrency = CurrencyHelper.getCurrentCurrency()
        return mapOf(
            "amount" to amount,
            "currency" to currentCurrency.currencyCode,
            "isFirstDeposit" to isFirstDeposit.toString(),
            "screenPath" to screenPath(),
            "source" to source,
            "displayedBannerMissionId" to displayedBannerMissionId
        )
    }

    fun trackDocumentUpload(documentType: DocumentUploadType, isPhoto: Boolean) {
        trackEvent(
            Event(
                name = "documentUploadSuccess",
                params = mapOf(
                    "documentType" to documentTypeName(documentType),
                    "tool" to if (isPhoto) "Photo" else "Library"
                )
            )
        )
    }

    fun trackAccountValidation(screenName: String) {
        trackEvent(
            Event(
                name = "accountValidation",
                params = mapOf(
                    "screenName" to screenName,
                    "screenPath" to screenPath()
                )
            )
        )
    }

    fun trackAppRated(displayNumber: Long, actionRated: String) {
        trackEvent(
            Event(
                name = "rateApp",
                params = mapOf("displayNumber" to displayNumber.toString(), "rating" to actionRated)
            )
        )
    }

    fun trackNoStoreRatingPopupDisplayed(displayNumber: Long) {
        trackEvent(
            Event(
                name = "noStoreRatingPopupDisplayCount",
                params = mapOf("displayNumber" to displayNumber.toString())
            )
        )
    }

    /**
     * Optional rating fields are added only when non-null, so absent values are left out instead
     * of being sent as null.
     */
    fun trackRateNoStoreApp(actionRated: String, ratingValue: Int? = null, ratingComment: String? = null) {
        val map = mutableMapOf(
            "rating" to actionRated
        )
        ratingValue?.let { map["ratingValue"] = it.toString() }
        ratingComment?.let { map["ratingComment"] = it }
        trackEvent(
            Event(
                name = "rateNoStoreApp",
                params = map
            )
        )
    }

    fun trackWithdrawal(user: User, amount: Double) {
        val parameters =
            mapOf(
                "userId" to user.userId.toString(),
                "amount" to amount.toString(),
                "currency" to CurrencyHelper.getCurrentCurrency().currencyCode
            )

        trackEvent(Event("withdrawal", parameters))
    }

    /**
     * The three identity-style types share "identityCard", and every type without its own branch
     * is reported as "other".
     */
    private fun documentTypeName(type: DocumentUploadType): String {
        return when (type) {
            DocumentUploadType.BANK -> "bank"
            DocumentUploadType.IDENTITY,
            DocumentUploadType.CITIZEN_CARD,
            DocumentUploadType.IDENTITY_CARD -> "identityCard"
            DocumentUploadType.RESIDENT_CARD -> "residencePermit"
            DocumentUploadType.PASSPORT -> "passport"
            else -> "other"
        }
    }

    enum class CustomerServiceType {
        CHAT,
        PHONE,
        EMAIL
    }

    fun trackCustomerService(type: CustomerServiceType, currentScreen: String) {
        val event = Event(
            name = "customerService",
            params = mapOf(
                "screenName" to currentScreen,
                "customerServiceType" to customerServiceTypeName(type)
            )
        )
        trackEvent(event)
    }

    /**
     * This when has no else branch, so adding a CustomerServiceType constant will not compile
     * until it gets a name here.
     */
    private fun customerServiceTypeName(type: CustomerServiceType): String {
        return when (type) {
            CustomerServiceType.CHAT -> "livechat"
            CustomerServiceType.EMAIL -> "email"
            CustomerServiceType.PHONE -> "phone"
        }
    }
}
