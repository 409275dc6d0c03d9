/*
 * Turns login and logout events into casino data streams, some gated by a feature flag. A recap
 * session is fetched before each logout, pending rounds once for the first login state that passes
 * the flag, and the last played category on every login-state change.
 */
package casino.lobby

import casino.analytics.flag.FeatureFlag
import com.jaldavex.androidcasinomodule.domain.model.CasinoRepository
import com.jaldavex.androidcasinomodule.domain.model.GameCategory
import com.jaldavex.androidcasinomodule.domain.model.GameToResume
import com.jaldavex.androidcasinomodule.domain.model.PtUserSession
import com.jaldavex.androidusermodule.domain.user.AppUserManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Predicate
import javax.inject.Inject

class CasinoViewModel @Inject constructor(private val casinoManager: CasinoRepository,
                                          private val userManager: AppUserManager,
                                          private val regulationBehavior: FeatureFlag) {

    fun observeRecapSession(): Observable<PtUserSession> {
        // Each logout emission while the flag is active triggers a session fetch, and flatMap lets
        // overlapping fetches all deliver.
        return userManager.onBeforeLogoutObservable
                .filter { regulationBehavior.isActive() }
                .flatMap { casinoManager.getUserSession().toObservable() }
    }

    fun observeLastPlayedGames(): Observable<GameCategory> {
        // switchMap drops a fetch still in flight when the logged state changes, so only the
        // latest state's category arrives.
        return userManager.loggedObservable
                .switchMap { casinoManager.getLastPlayedCategory(it).toObservable() }
    }

    /**
     * The last played category for the current logged state, fetched once per subscription.
     */
    val lastPlayedCategory: Single<GameCategory>
        get() = observeLastPlayedGames().firstOrError()

    fun observePendingRounds(): Observable<List<GameToResume>> {
        // take(1) sits before the logged check: if the first value passing the flag is false, the
        // stream completes with no fetch, even if the user logs in later.
        return userManager.loggedObservable
                .filter { regulationBehavior.isActive() }
                .take(1)
                .filter(LoggedPredicate.LOGGED_ONLY)
                .flatMap { casinoManager.getGamesToResume().toObservable() }
    }

    /**
     * Passes a value through only when it is true, which keeps only logged-in states.
     */
    private class LoggedPredicate : Predicate<Boolean> {
        companion object {
            val LOGGED_ONLY = LoggedPredicate()
        }

        @Throws(Exception::class)
        override fun test(t: Boolean): Boolean = t
    }
}
