/*
 * Supplies the referral screen's data and analytics. It builds the share URL from the configured
 * referral URL plus the username, reads that username from the current user, and forwards three
 * screen events to AppAnalyticsTracker.
 */
package com.jaldavex.androidsportmodule.features.referafriend

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import app.environment.AppConfiguration
import javax.inject.Inject

class ReferAFriendViewModel @Inject constructor(
    private val analyticsManager: AppAnalyticsTracker,
    private val userManager: AppUserManager,
    private val configuration: AppConfiguration
) {

    fun getShareUrl(): String {
        // If getUser or its username is null, the URL ends in af_ref=null.
        return "${configuration.getReferralUrl()}?af_ref=${getUsername()}"
    }

    fun getUsername(): String? {
        return userManager.getUser()
            ?.username
            ?.value
    }

    fun trackShareClicked() = analyticsManager.trackMyAccountReferralTooltip()

    fun trackShareCompleted() = analyticsManager.trackMyAccountReferralShareInviteCta()

    fun trackReferralScreenView() = analyticsManager.trackOpenScreen("MyAccount/Referral")
}
