/*
 * Hosts the sport section's fragments, bottom tab bar, toolbar and betting-slip cart button, and
 * sends every navigation request to the injected navigator. The starting tab comes from intent
 * extras or saved state and is opened through openTab. openTab is guarded by
 * tabSelectionInProgress, so later requests are ignored until onNewIntent or the missions observer
 * clears the flag. A back-stack listener keeps the toolbar, tab selection and cart in step with
 * the shown fragment, and it finishes the activity once the stack is empty. Streams subscribed in
 * onResume end at pause, while the claimable-popup stream resubscribes whenever it completes.
 */
package reg.jaldavex.sport.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.environment.AppConfiguration
import app.util2.currentFragment
import app.rating2.RatingDialog
import app.rating2.RatingDialogFragment
import app.behavior.AbstractNavigator
import app.sport.competition.list.SportsFragment
import app.sport.moregame.MoreGameFragment
import app.mission.claim.MissionsFragment
import app.sport.ui.BaseNavigationFragment
import app.util2.BottomSheetHelper
import app.util2.hide
import app.util2.show
import com.jaldavex.androidcasinomodule.feature.search.GameSearchFragment
import com.jaldavex.androidcasinomodule.feature.selectiondetails.SelectionDetailsFragment
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.core.JaldavexSportBottomView
import com.jaldavex.androidsportmodule.core.SportModuleCallbacks
import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager
import com.jaldavex.androidsportmodule.core.ui.helpers.BottomTabBackStack
import com.jaldavex.androidsportmodule.core.ui.helpers.ViewAnimator
import com.jaldavex.androidsportmodule.core.ui.widget.TintableProgressBar
import com.jaldavex.androidsportmodule.core.ui.widget.bottombar.BottomTabBarView
import com.jaldavex.androidsportmodule.core.ui.widget.cart.Cart
import com.jaldavex.androidsportmodule.core.ui.widget.cart.CartButton
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.domain.bets.allbets.AllBetsManager
import com.jaldavex.androidsportmodule.features.login.LoginViewModel
import com.jaldavex.androidsportmodule.features.main.allbets.AllBetsFragment
import com.jaldavex.androidsportmodule.features.main.mybets.MyBetsFragment
import com.jaldavex.androidsportmodule.features.main.popularbets.PopularBetsFragment
import com.jaldavex.androidusermodule.domain.user.UserManager
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import app.injection.appInjector
import com.jaldavex.androidsportmodule.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MainActivity : JaldavexSportActivity(), JaldavexSportBottomView {
    @Inject
    lateinit var navigator: AbstractNavigator
    @Inject
    lateinit var mainCartViewModel: BetCartManager
    /**
     * Supplies claimable popups, the missions-enabled flag and the rating trigger, despite its
     * view-model name.
     */
    @Inject
    lateinit var mainViewModel: ClaimablePopupProvider
    @Inject
    lateinit var shortcutManagerHelper: AppShortcuts
    @Inject
    lateinit var loginViewModel: LoginViewModel
    @Inject
    lateinit var allBetsManager: AllBetsManager
    @Inject
    lateinit var configuration: AppConfiguration
    /**
     * Used only in updateToolbarConfig, to look up a toolbar configuration keyed by the current
     * fragment's class.
     */
    @Inject
    lateinit var toolbarConfigurationViewModel: DefaultAppShortcuts

    /**
     * Set by the first openTab call and never cleared there, so each later openTab returns early
     * until onNewIntent or the missions observer resets it.
     */
    private var tabSelectionInProgress = false

    /**
     * Holds POPULAR_BETS until a launch intent extra or saved state replaces it.
     */
    private var selectedTab: String? = POPULAR_BETS

    /**
     * readIntentExtras always overwrites this, with 1 when the extra is absent, before the first
     * openTab, so the initial 0 is never used for navigation.
     */
    private var selectedMyBetsTab: Int = 0

    /**
     * Remembered between back-stack changes so a drop in the entry count can be recognised as a
     * pop.
     */
    private var lastBackStackCount: Int = 0

    /**
     * Lets a direct cart render cancel the render and pulse queued at the end of a coin animation.
     */
    private var cartAnimationRunning = false

    /**
     * An empty back stack ends the activity. Otherwise the toolbar, the tab selection after a pop,
     * and the cart button are each updated for the newly shown fragment.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        if (supportFragmentManager.backStackEntryCount <= 0) {
            finish()
        } else {
            updateToolbarConfig()
            handleBackStackChange()
            refreshCartForFragment()
        }
    }


    /**
     * Waits five seconds on the main thread, bound to the activity lifecycle, then shows the
     * store-rating sheet to logged-in users and the other rating dialog to everyone else.
     */
    private fun scheduleRatingDialog() {
        Completable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<Any>()).subscribe(Action {
        if (sportRealityCheckHandler.isLoggedIn)
            BottomSheetHelper.show(RatingDialogFragment.newInstance(), this, "StoreRatingAppDialogFragment")
        else
            BottomSheetHelper.show(RatingDialog.newInstance(), this, "NoStoreRatingAppDialogFragment")
    })
    }


    @SuppressLint("InlinedApi")
    private fun configureShortcuts() {
            // App shortcuts exist only from API 25, so older devices skip publishing; the lint
            // suppression covers the SHORTCUT_SERVICE constant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
            shortcutManagerHelper.publishShortcuts(shortcutManager)
        }
    }

    /**
     * Each emitted popup is displayed on the main thread, and completion of the stream triggers a
     * fresh subscription through resubscribeWhileCreated.
     */
    private fun observeClaimablePopups() {
        mainViewModel.observeClaimablePopup().observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle()).doOnComplete(resubscribeWhileCreated()).subscribe(
            Consumer {
                displayClaimablePopup(it)})
    }

    // Subscribes again to the claimable popups as long as the activity has not been destroyed
    private fun resubscribeWhileCreated(): () -> Unit = {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            observeClaimablePopups()
        }
    }

    /**
     * When the entry count shrinks, for example from 3 to 2, the tab taken from BottomTabBackStack
     * is published to the navigator's tab subject. Growth publishes nothing, and the new count is
     * stored for the next comparison.
     */
    private fun handleBackStackChange() {
        if (lastBackStackCount > supportFragmentManager.backStackEntryCount) {
            val lastTab = BottomTabBackStack.pop()
            navigator.tabSubject.onNext(lastTab)
        }
        lastBackStackCount = supportFragmentManager.backStackEntryCount
    }

    override fun getSnackbarAnchor() = findViewById<CoordinatorLayout>(R.id.coordinator_layout)

    /**
     * Field injection happens here, so the injected members are available only after this call.
     */
    override fun setupContent() {
        appInjector().inject(this)
    }

    /**
     * Maps the shown fragment to its bottom tab. MyBets and Missions share MY_BETS, and an
     * unmatched fragment emits nothing.
     */
    fun updateBottomTabSelection() {
        currentFragment(this)?.let {
            navigator.tabSubject.apply {
                when {
                    it is SportsFragment -> BottomTabBarView.Tab.SPORT
                    it is AllBetsFragment -> BottomTabBarView.Tab.ALL_BETS
                    it is PopularBetsFragment -> BottomTabBarView.Tab.POPULAR_BETS
                    it is MyBetsFragment || it is MissionsFragment -> BottomTabBarView.Tab.MY_BETS
                    it is MoreGameFragment || it is BaseNavigationFragment -> BottomTabBarView.Tab.CROSS_SELL
                    else -> null
                }?.let {tab ->
                    onNext(tab)
                }
            }
        }

    }

    /**
     * Search, selection details, navigation and more-game screens leave the cart button as it is.
     * AllBets shows it unless that fragment hides it, and every other fragment shows it.
     */
    fun refreshCartForFragment() {
        currentFragment(this)?.let {
            when (it) {
                is SelectionDetailsFragment -> Unit
                is GameSearchFragment -> Unit
                is BaseNavigationFragment -> Unit
                is MoreGameFragment -> Unit
                is AllBetsFragment -> if (!it.hidesCartButton()) refresh()
                else -> refresh()
            }
        }
    }

    fun updateToolbarConfig() {
        currentFragment(this)?.let {
            findViewById<JaldavexToolbar>(R.id.toolbar).setupConfig(toolbarConfigurationViewModel.getToolbarForFragment(it::class.java))
        }

    }

    override fun onLiveUpdate() {
        findViewById<BottomTabBarView>(R.id.navigation_bar).show()
    }

    override fun getBettingSlipState() = mainCartViewModel

    /**
     * Shows the bottom bar and the toolbar, and hides the cart button.
     */
    override fun onEventSelected() {
        onLiveUpdate()
        dismiss()
        onRefresh()
    }

    override fun onError() {
        findViewById<View>(R.id.toolbar).hide()
    }

    /**
     * Intent extras are read before the first openTab so a launch intent can pick the tab. The
     * back-stack listener is registered before navigation, so the entries that navigation adds
     * reach it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        readIntentExtras(intent)
        // Opens the betting slip with the window transition animation suppressed.
        findViewById<CartButton>(R.id.cart_button).setOnClickListener(View.OnClickListener {
            navigator.goToBettingSlip(this)
            overridePendingTransition(0, 0)
        })
        configureShortcuts()
        observeClaimablePopups()
        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        refresh()
        // A recreated activity restores the tab and the back-stack count instead of opening a tab
        // again.
        savedInstanceState?.let {
            selectedTab = it.getString(KEY_SELECTED_TAB)
            lastBackStackCount = it.getInt(KEY_LAST_BACK_STACK_COUNT)
        } ?: openTab(selectedTab, selectedMyBetsTab)
        // With saved credentials but no logged-in user, login opens on top of the initial
        // tab.
        if (!UserManager.isUserLogged && loginViewModel.hasSavedCredentials())
            navigator.goToLogin(this)
    }

    /**
     * Unregisters the listeners added in onCreate so they no longer reference this activity.
     */
    override fun onDestroy() {
        supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
        findViewById<CartButton>(R.id.cart_button).setOnClickListener(null)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent matters because openTab reads competition and match ids from
        // the current intent. Clearing the guard lets the new tab open, and a new intent without a
        // tab extra reopens the previous tab.
        setIntent(intent)
        readIntentExtras(intent)
        tabSelectionInProgress = false
        openTab(selectedTab, selectedMyBetsTab)
    }

    override fun onResume() {
        super.onResume()
        // The AllBets badge follows the live-event count until pause, and an error resets it to 0.
        allBetsManager.getLiveCountSubject().observeOn(AndroidSchedulers.mainThread()).compose(
            RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.PAUSE)).doOnError { _: Throwable? -> this.findViewById<BottomTabBarView>(R.id.navigation_bar).setAllBetsBadge(0) }.subscribe {
            findViewById<BottomTabBarView>(R.id.navigation_bar).setAllBetsBadge(it.toInt())
        }
        // When the slip is not pending, an emission marks it pending and starts the coin
        // animation. Otherwise the cart button renders directly, which also cancels any queued
        // animation render.
        getBettingSlipState().observeCart().observeOn(AndroidSchedulers.mainThread()).compose(
            RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.PAUSE)).subscribe({
            if (!getBettingSlipState().isPending()) {
                getBettingSlipState().setPending(true)
                onConfirm(it)
            } else {
                setCartButtonState(it)
            }
        })
        // If MyBets is shown while missions become enabled, or Missions is shown while they are
        // disabled, MY_BETS is reopened. openTab then picks missions or my bets from the current
        // flag.
        mainViewModel.observeMissionsEnabled().observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.PAUSE))
            .subscribe { currentFragment(this).let { currentFragment ->
                if (currentFragment is MyBetsFragment && it
                    || currentFragment is MissionsFragment && !it) {
                    // The guard is cleared so openTab reopens the MY_BETS tab when the shown
                    // fragment no longer matches the emitted missions flag.
                    tabSelectionInProgress = false
                    openTab(MY_BETS, selectedMyBetsTab)
                }
            }
            }
        getBettingSlipState().refreshBettingSlip()
        // Completion of the rating trigger starts the five-second rating delay.
        mainViewModel.ratingPopupCompletable().observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<Any>()).subscribe(Action { scheduleRatingDialog() })
    }

    /**
     * Uses the same key for the selected tab as the launch intent extra.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SELECTED_TAB, selectedTab)
        outState.putInt(KEY_LAST_BACK_STACK_COUNT, lastBackStackCount)
    }

    override fun onStop() {
        // Stopping locks portrait, then hides the bottom bar and toolbar and shows the cart button
        // through onSlipOpened.
        lockPortrait()
        onSlipOpened()
        super.onStop()
    }

    override fun onBetPlaced() {
        findViewById<TintableProgressBar>(R.id.progressBar).hide()
    }

    override fun onSlipOpened() {
        // onSlipClosed hides the bottom bar, onError hides the toolbar, and refresh shows the cart
        // button.
        onSlipClosed()
        onError()
        refresh()
    }

    override fun hideBottomView() {
        findViewById<BottomTabBarView>(R.id.navigation_bar).hide()
    }

    override fun showBottomView() {
        findViewById<BottomTabBarView>(R.id.navigation_bar).show()
    }

    override fun onSlipClosed() {
        findViewById<BottomTabBarView>(R.id.navigation_bar).hide()
    }

    override fun onMarketsExpanded() {
        findViewById<TintableProgressBar>(R.id.progressBar).show()
    }

    override fun refresh() = findViewById<CartButton>(R.id.cart_button).show()

    /**
     * Clearing the flag first stops a coin animation that is still running from rendering an older
     * cart over this one when it ends.
     */
    private fun setCartButtonState(cart: Cart) {
        cartAnimationRunning = false
        findViewById<CartButton>(R.id.cart_button).render(cart)
    }

    override fun dismiss() {
        findViewById<CartButton>(R.id.cart_button).hide()
    }

    /**
     * Without a coin location the cart renders at once. Otherwise a coin animates from that
     * location to the cart button, which then renders and pulses unless a direct render cleared
     * cartAnimationRunning meanwhile.
     */
    private fun onConfirm(cart: Cart) {
        val coinLocation = getBettingSlipState().getCoinLocation()
        if (coinLocation == null) {
            setCartButtonState(cart)
            return
        }
        cartAnimationRunning = true
        ViewAnimator.animateCoinToCart(
            this,
            findViewById<ConstraintLayout>(R.id.main_layout),
            coinLocation,
            findViewById<CartButton>(R.id.cart_button)
        ) {
        if (cartAnimationRunning) {
            findViewById<CartButton>(R.id.cart_button).render(cart)
            findViewById<CartButton>(R.id.cart_button).pulse()
        }
        }
    }

    fun setSelectedTab(tab: String) {
        this.selectedTab = tab
    }

    override fun onRefresh() {
        findViewById<View>(R.id.toolbar).show()
    }

    override fun onStakeChanged(visibility: Float) {
        // The parameter is used as the cart button's alpha, so 0.5 draws it half transparent and 0
        // makes it invisible.
        findViewById<ViewGroup>(R.id.cart_button).alpha = visibility
    }

    /**
     * Only bonus-money and freebet popups open a claim dialog, and each passes its mission along;
     * every other kind is ignored.
     */
    private fun displayClaimablePopup(claimablePopup: ClaimablePopupProvider.ClaimablePopup) {
        when (claimablePopup) {
            is ClaimablePopupProvider.ClaimablePopup.BonusMoneyClaimablePopup -> navigator.showClaimBonusMoneyDialog(this, claimablePopup.mission)
            is ClaimablePopupProvider.ClaimablePopup.FreebetClaimablePopup -> navigator.showClaimFreebetDialog(this, claimablePopup.mission)
            else -> Unit
        }
    }

    /**
     * A null or unknown tab navigates nowhere but still sets the guard, so later calls are blocked
     * as well.
     */
    private fun openTab(tab: String?, selectedMyBetsTab: Int) {
        if (tabSelectionInProgress)
            return
        tabSelectionInProgress = true
        when (tab) {
            SPORTS -> navigator.goToSports(this)
            ALL_BETS -> navigator.goToAllBets(this)
            POPULAR_BETS -> navigator.goToPopularBets(this)

            MY_BETS -> if (mainViewModel.isMissionsEnabled())
                navigator.goToMissions(this)
            else
                navigator.goToMyBets(this, selectedMyBetsTab)

            CROSS_SELL -> navigator.goToPromotions(this)

            // Popular bets is opened first as the underlying screen, and the competition is pushed
            // on top with ids from the current intent, each defaulting to 0.
            COMPETITION -> {
                navigator.goToPopularBets(this)
                navigator.goToCompetition(this, intent.getIntExtra("sportId",0), intent.getIntExtra("competitionId",0))
            }
            // The match id comes from the current intent and defaults to 0 when absent.
            MATCH_DETAILS -> {
                navigator.goToPopularBets(this)
                navigator.goToEvent(this, intent.getLongExtra("matchId",0))
            }
        }
    }

    private fun readIntentExtras(intent: Intent) {
        val shouldFade = intent.getBooleanExtra(SHOULD_FADE, false)
        if (shouldFade) {
            // The fade applies only when the launching intent requested it.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        // A missing tab extra keeps the current tab, while a missing my-bets extra always resets
        // the sub-tab to 1.
        selectedTab = intent.getStringExtra(KEY_SELECTED_TAB) ?: selectedTab
        selectedMyBetsTab = intent.getIntExtra(KEY_SELECTED_MY_BETS_TAB, 1)
    }

    /**
     * The public tab names are the values openTab accepts. KEY_SELECTED_TAB serves both as an
     * intent extra and as a saved-state key.
     */
    companion object {
        const val SPORTS = "SPORTS"
        const val ALL_BETS = "ALL_BETS"
        const val POPULAR_BETS = "POPULAR_BETS"
        const val MY_BETS = "MY_BETS"
        const val CROSS_SELL = "CROSS_SELL"
        const val COMPETITION = "COMPETITION"
        const val MATCH_DETAILS = "MATCH_DETAILS"
        private const val KEY_SELECTED_TAB = "SelectedTab"
        private const val KEY_LAST_BACK_STACK_COUNT = "LastBackStackCount"
        private const val KEY_SELECTED_MY_BETS_TAB = "SelectedMyBetsTab"
        private const val SHOULD_FADE = "ShouldFade"

        /**
         * The optional arguments bundle is merged last, so it can carry sportId, competitionId or
         * matchId for openTab. A key in it that matches one set above overrides that value, for
         * example a different SelectedTab.
         */
        fun newIntent(
            context: Context,
            selectedTab: String,
            fade: Boolean = false,
            arguments: Bundle? = null,
            selectedMyBetsTab: Int = 1
        ): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(KEY_SELECTED_TAB, selectedTab)
            intent.putExtra(KEY_SELECTED_MY_BETS_TAB, selectedMyBetsTab)
            intent.putExtra(SHOULD_FADE, fade)
            arguments?.let {
                intent.putExtras(it)
            }
            return intent
        }
    }
}
