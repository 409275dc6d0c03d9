/*
 * Hosts the my-bets screen. onCreate inflates the layout, shows the cart button, wires it to the
 * betting slip and adds a MyBetsFragment for the tab read from the launch intent. navigator and
 * the cart manager are lateinit and filled in setupContent, so that injection must run before
 * either is touched. The SportModuleCallbacks overrides show or hide the cart button, progress bar
 * or toolbar, or fade the cart button. Between each resume and its pause, cart updates from the
 * betting slip manager are rendered into the cart button.
 */
package com.jaldavex.androidsportmodule.features.main.mybets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.jaldavex.androidsportmodule.R
import app.behavior.AbstractNavigator
import app.util2.BottomSheetHelper.addFragment
import app.util2.hide
import app.util2.show
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.core.SportModuleCallbacks
import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager
import com.jaldavex.androidsportmodule.core.ui.widget.TintableProgressBar
import com.jaldavex.androidsportmodule.core.ui.widget.cart.CartButton
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import javax.inject.Inject
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class MyBetsActivity : JaldavexSportActivity(), SportModuleCallbacks, ToolbarProvider {

    companion object {
        private const val SELECTED_MY_BETS_TAB = "SelectedMyBetsTab"

        fun createIntent(context: Context, selectedTab: Int): Intent {
            val intent = Intent(context, MyBetsActivity::class.java)
            intent.putExtra(SELECTED_MY_BETS_TAB, selectedTab)
            return intent
        }
    }

    /**
     * Tab index stored by createIntent, defaulting to 1 when the activity was started without that
     * extra.
     */
    private val selectedMyBetsTab by lazy { intent.getIntExtra(SELECTED_MY_BETS_TAB, 1) }

    @Inject
    lateinit var navigator: AbstractNavigator

    @Inject
    lateinit var myBetsCartViewModel: BetCartManager

    /**
     * Callers get the injected cart manager, so this must not be called before setupContent has
     * injected it.
     */
    override fun getBettingSlipState(): BetCartManager = myBetsCartViewModel

    /**
     * Throws ClassCastException if the toolbar view is not a JaldavexToolbar.
     */
    override fun getToolbar(): JaldavexToolbar = findViewById<View>(R.id.toolbar) as JaldavexToolbar

    override fun setupContent() {
        createActivityComponent().inject(this)
    }

    /**
     * scaleFactor goes straight into alpha, so 0 makes the cart button fully transparent and 1
     * fully opaque.
     */
    override fun onStakeChanged(scaleFactor: Float) {
        findViewById<ViewGroup>(R.id.cart_button).alpha = scaleFactor
    }

    override fun dismiss() {
        findViewById<CartButton>(R.id.cart_button).hide()
    }

    override fun onBetPlaced() {
        findViewById<TintableProgressBar>(R.id.progressBar).hide()
    }

    override fun onMarketsExpanded() {
        findViewById<TintableProgressBar>(R.id.progressBar).show()
    }

    override fun refresh() {
        findViewById<CartButton>(R.id.cart_button).show()
    }

    override fun onSlipOpened() {
        // do nothing
    }

    override fun onSlipClosed() {
        // do nothing
    }

    override fun onLiveUpdate() {
        // do nothing
    }

    override fun onEventSelected() {
        // do nothing
    }

    override fun onRefresh() {
        findViewById<View>(R.id.toolbar).show()
    }

    override fun onError() {
        findViewById<View>(R.id.toolbar).hide()
    }

    override fun onBackPressed() {
        finish()
        // Zero for both animations makes the exit happen without a transition.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mybets)

        val fragment = MyBetsFragment.newInstance(selectedMyBetsTab)

        // The cart button starts visible; dismiss can hide it again later.
        refresh()
        findViewById<CartButton>(R.id.cart_button).setOnClickListener {
            navigator.goToBettingSlip(this)
            overridePendingTransition(0, 0)
        }

        addFragment(this, R.id.fragment_content, fragment, "MyBetsFragment")
    }

    override fun onResume() {
        super.onResume()

        // Subscribed on each resume and completed at the matching pause, so only one cart
        // subscription is live at a time, and render always runs on the main thread.
        getBettingSlipState()
            .observeCart()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.PAUSE))
            .subscribe(Consumer { findViewById<CartButton>(R.id.cart_button).render(it) })
    }
}
