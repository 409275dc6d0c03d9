/*
 * Turns the stream of missions ready to claim into at most one popup choice per emission, and
 * exposes feature-flag state for missions and the rating popup. Each list emitted by
 * MissionManager is scanned twice: first for a mission holding a BonusMoneyClaimable, then for one
 * holding a FreebetClaimable, and NoClaimablePopup is emitted when neither is found. A mission
 * whose claimables list is null counts as having no claimables. The rating completable waits on
 * the rating feature flag combined with RatingPolicyImpl.shouldShowRating.
 */
package reg.jaldavex.sport.navigation

import app.rating2.RatingPolicyImpl
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager
import com.jaldavex.androidusermodule.domain.user.mission.model.Mission
import com.jaldavex.androidusermodule.domain.user.mission.model.claimable.BonusMoneyClaimable
import com.jaldavex.androidusermodule.domain.user.mission.model.claimable.FreebetClaimable
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class ClaimablePopupProvider @Inject constructor(
    private val missionManager: MissionManager,
    private val featureFlipManager: FeatureFlipManager,
    private val ratingAppHelper: RatingPolicyImpl
) {

    sealed class ClaimablePopup {
        object NoClaimablePopup : ClaimablePopup()
        data class BonusMoneyClaimablePopup(val mission: Mission) : ClaimablePopup()
        data class FreebetClaimablePopup(val mission: Mission) : ClaimablePopup()
    }


    /**
     * Example: for missions [A with a freebet, B with bonus money], the first scan finds B, so
     * BonusMoneyClaimablePopup(B) is emitted even though A comes first in the list. A mission
     * holding both types also yields the bonus money popup.
     */
    fun observeClaimablePopup(): Observable<ClaimablePopup> =
        missionManager.getMissionsReadyToClaim().map { missions ->
            // Bonus money missions take precedence over freebet missions
            missions.firstOrNull { mission ->
                mission.claimables?.any { it is BonusMoneyClaimable } ?: false
            }?.let {
                ClaimablePopup.BonusMoneyClaimablePopup(it)
            } ?: missions.firstOrNull { mission ->
                mission.claimables?.any { it is FreebetClaimable } ?: false
            }?.let {
                ClaimablePopup.FreebetClaimablePopup(it)
            } ?: ClaimablePopup.NoClaimablePopup
        }

    fun observeMissionsEnabled(): Observable<Boolean> = featureFlipManager.missionsEnableObservable

    fun isMissionsEnabled(): Boolean = featureFlipManager.isMissionsEnabled

    /**
     * Completes at the first flag emission that is true while shouldShowRating returns true, or
     * when the flag stream ends without such an emission. No value is ever emitted, and
     * shouldShowRating is called only for true emissions because && short-circuits.
     */
    fun ratingPopupCompletable(): Completable =
        featureFlipManager.popupRatingEnabledObservable
            .filter { it && ratingAppHelper.shouldShowRating() }
            .firstElement()
            .ignoreElement()

}
