/*
 * Runs the splash restriction checks as one Rx chain. First a maintenance status is fetched. A
 * MAINTENANCE or UPDATE status is thrown as an ExpektRedirectException, which the error handler
 * turns into the end-of-service screen for its URL. Otherwise, a Swedish restriction sends the
 * player to the Swedish end-of-service screen and ends the chain. Unrestricted players then get
 * the universe check, which leads either to the localization-restricted screen or onward. Any
 * other error shows the retry dialog.
 */
package reg.jaldavex.sport.features.splash

import com.jaldavex.androidsportmodule.features.splash.expekt.ExpektEndOfServiceActivity
import com.jaldavex.androidsportmodule.features.splash.expekt.ExpektStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import app.navigation.regulation.SwedishEndOfServiceNavigation
import reg.jaldavex.sport.features.regulation.swedish.SwedishEndOfServiceViewModel
import app.injection.regInjector

class SplashRegActivity : BaseSplashRegActivity() {

    @Inject
    lateinit var swedishEndOfServiceViewModel: SwedishEndOfServiceViewModel

    override fun setupContent() {
        // The Swedish view model is injected here, and checkRestrictions reads it, so this must
        // run before the check starts.
        regInjector().inject(this)
    }

    override fun checkRestrictions() {
        viewModel.fetchMaintenance().toObservable().filter { update ->
                    when (update.status) {
                        // Throwing inside filter turns the status into an onError, skipping every
                        // later step and reaching the redirect branch of the error handler.
                        ExpektStatus.MAINTENANCE, ExpektStatus.UPDATE -> throw ExpektRedirectException(update.url)
                        else -> true
                    }
                }
                .flatMapSingle { swedishEndOfServiceViewModel.isRestricted() }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnNext {
                    // Restricted players see the end of service screen, and the filter below stops
                    // the chain for them.
                    if (it) {
                        (navigator as SwedishEndOfServiceNavigation).goToEndOfService(this)
                    }
                }
                .filter { !it }
                .flatMap { viewModel.isRestrictedByUniverse().toObservable() }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe({
                    // Only values that passed the Swedish check arrive here; true means the
                    // universe check blocks the player.
                    if (it) {
                        navigator.goToLocalizationRestricted(this)
                    } else {
                        proceedToNextScreen()
                    }
                }, {
                    if (it is ExpektRedirectException) {
                        startExpektEndOfService(it.url)
                    } else {
                        // Every other failure, network errors included, ends in the retry dialog,
                        // which calls checkRestrictions again.
                        onLoadingFailed()
                    }
                })
    }

    /**
     * Offline start-up therefore always lands on the no-network retry dialog instead of moving on.
     */
    override fun openNextScreen() = onLoadingFailed()

    private fun startExpektEndOfService(url: String) {
        startActivity(ExpektEndOfServiceActivity.createIntent(this, url))
    }

}
