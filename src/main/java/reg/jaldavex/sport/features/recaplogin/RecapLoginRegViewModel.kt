/*
 * Adds a formatter to the base recap presenter that turns a document recap item into a multi-line
 * address for the document row.
 */
package reg.jaldavex.sport.features.recaplogin

import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.features.recaplogin.RecapLoginPresenter
import com.jaldavex.androidusermodule.android.UserAgentProvider
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import com.jaldavex.androidusermodule.domain.user.login.LoginSecureStorage
import com.jaldavex.androidusermodule.domain.user.recaplogin.model.recapitem.DocumentRecapItem
import app.environment.AppConfiguration
import app.rating2.RatingAppPreferences
import javax.inject.Inject

class RecapLoginRegViewModel @Inject constructor(
        userManager: AppUserManager,
        secureStorage: LoginSecureStorage,
        configuration: AppConfiguration,
        ratingAppPreferences: RatingAppPreferences,
        analyticsManager: AppAnalyticsTracker,
        deviceIdentifier: UserAgentProvider
) : RecapLoginPresenter(userManager, secureStorage, configuration, ratingAppPreferences, analyticsManager, deviceIdentifier) {

    /**
     * Uses positional %1$s to %4$s and the platform line break %n. For example, address "1 Main
     * St", address2 "Flat 2", zipCode "75001" and town "Paris" give three lines, the last being
     * "75001 Paris"; a null field prints as null.
     */
    fun formatDocumentAddress(documentRecapItem: DocumentRecapItem) = String.format("%1\$s%n%2\$s%n%3\$s %4\$s",
            documentRecapItem.address,
            documentRecapItem.address2,
            documentRecapItem.zipCode,
            documentRecapItem.town)
}
