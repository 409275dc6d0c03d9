/*
 * Hosts the deposit web page and reacts to what the page reports. The intent from buildIntent may
 * carry a bonus, its editable flag and a source. onCreate passes the bonus and flag to
 * DepositViewModel, then follows its banner stream to show either a bonus header or an in-app
 * banner, remembering the in-app one. A JavaScript bridge receives deposit results, errors and
 * live-chat requests; each deposit is tracked with the current banner's mission id and source
 * before a result sheet opens. Those sheets report back through the listener interfaces, and a
 * timed lock is held from onStart to onStop.
 */
package com.jaldavex.androidsportmodule.features.deposit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import app.behavior.AbstractNavigator
import app.ui.fitText
import app.util2.toVisibility
import app.util2.BottomSheetHelper
import app.util2.hide
import app.util2.show
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.core.ui.widget.ChronoRemainingView
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider
import com.jaldavex.androidsportmodule.core.webview.JsBridge
import com.jaldavex.androidsportmodule.core.webview.SportBaseWebWithFooterActivity
import com.jaldavex.androidsportmodule.features.freebet.formatFreebetText
import com.jaldavex.androidusermodule.android.message.AppMessageDialog
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager
import com.jaldavex.androidusermodule.domain.user.model.Bonus
import com.jaldavex.sdk.message.TransientAppMessage
import com.jaldavex.sdk.navigation.LockManager
import com.jaldavex.sdk.widget.TextViewNoClipping
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DepositActivity :
    SportBaseWebWithFooterActivity(),
    ToolbarProvider,
    DepositListener,
    ConfirmationListener,
    RetryListener {

    companion object {

        /**
         * Null arguments add no extra, so the reader's defaults apply; for example, a missing
         * editable flag is read as false in onCreate.
         */
        fun buildIntent(
            context: Context,
            bonus: Bonus? = null,
            editable: Boolean? = null,
            source: String? = null
        ): Intent {
            return Intent(context, DepositActivity::class.java).apply {
                bonus?.let {
                    putExtra("selectedBonus", it)
                }
                editable?.let {
                    putExtra("selectedBonusEditable", it)
                }
                source?.let {
                    putExtra("bonusSource", it)
                }
            }
        }
    }

    @Inject
    lateinit var navigator: AbstractNavigator

    @Inject
    lateinit var depositViewModel: DepositViewModel

    @Inject
    lateinit var lockManager: LockManager

    @Inject
    lateinit var missionManager: MissionManager

    @Inject
    lateinit var inAppCommunicationManager: InAppCommunicationManager

    private var urlOverrideEnabled = false
    private var currentBanner: BannerInAppUi? = null

    override val layoutResId = R.layout.deposit_activity
    override fun shouldOverrideUrlLoading() = urlOverrideEnabled

    /**
     * Exposes the injected view model as a BaseWebContextProvider, so DepositViewModel must
     * implement that type; it is handed out as the toolbar provider.
     */
    private val viewModel: BaseWebContextProvider by lazy {
        depositViewModel
    }

    /**
     * Built on first use, so the injected fields it reads must already be set when createJsBridge
     * is first called.
     */
    private val jsInterface: JsBridge by lazy {
        DepositJavascriptBridge().apply {
            // Reads currentBanner at the moment the page reports, so the mission id belongs to
            // whichever in-app banner was last emitted, or is null if none was.
            setDepositCallback { amount, fixedAmount: Boolean, method, status: DepositStatus? ->
                depositViewModel.trackDeposit(
                    amount,
                    fixedAmount,
                    currentBanner?.concreteMissionId,
                    source
                )
                // The amount is formatted before it reaches the dialogs; a null or unlisted status
                // shows no dialog.
                showDepositStatusDialog(
                    CurrencyHelper.formatDefaultFixedDecimal(amount),
                    method,
                    status
                )
            }

            // The tag given here must match the one checked in onAttachFragment, or the failure
            // sheet's negative action will not close the activity.
            setErrorCallback {
                depositViewModel.trackClose()
                BottomSheetHelper.show(
                    DepositErrorDialog.create(this@DepositActivity),
                    this@DepositActivity,
                    "DepositFailureDialogTag"
                )
            }

            liveChatAction = {
                configuration.liveChatHelper.openLiveChat(
                    this@DepositActivity,
                    analyticsManager,
                    userManager.user,
                    "Deposit"
                ) {
                    // This trailing lambda runs as the live-chat helper's fallback and shows the
                    // no-agent message built from the string resources.
                    messageDisplayer.publish(
                        TransientAppMessage.createSimple(
                            getString(R.string.livechat_noagent_popup_title),
                            getString(R.string.livechat_noagent_popup_body),
                            getString(R.string.ok)
                        )
                    )
                }
            }
        }
    }

    private val source: String? by lazy {
        intent.getStringExtra("bonusSource")
    }

    private val selectedBonus: Bonus? by lazy {
        intent.getParcelableExtra<Bonus>("selectedBonus")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before observeBanner so the view model knows the bonus and its editable flag
        // before emitting.
        depositViewModel.setBonus(
            selectedBonus,
            intent.getBooleanExtra("selectedBonusEditable", false)
        )
        // Results are delivered on the main thread because they touch views, and the subscription
        // ends at onDestroy.
        depositViewModel.observeBanner()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
            .subscribe {
                (it as? BannerBonusUi)?.let {
                    showBonusInfo(it)
                } ?: run {
                    // Any emission that is not a bonus banner hides the bonus header.
                    findViewById<RelativeLayout>(R.id.deposit_bonus_container).hide()
                }

                (it as? BannerInAppUi).let {
                    if (it != null) {
                        showBannerInAppUi(it)
                    } else {
                        // Any emission that is not an in-app banner hides the promotional card.
                        findViewById<CardView>(R.id.tls_banner_generic_container)
                            ?.hide()
                    }
                }
                // Cleared to null for non-in-app emissions, so later deposits are tracked without
                // a mission id.
                currentBanner = (it as? BannerInAppUi)
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen records a new screen open.
        analyticsManager.trackOpenScreen(screenName = "Deposit")
    }

    override fun onStart() {
        super.onStart()
        // Uses the same key that onStop releases; bindToLifecycle ends the subscription at the
        // matching lifecycle event.
        this.lockManager.lockTimed("DepositActivityLock").compose(bindToLifecycle<Any>()).subscribe()
    }

    override fun onStop() {
        this.lockManager.unlock("DepositActivityLock", false)
        super.onStop()
    }

    override fun setupContent() {
        // The @Inject fields are filled here, so nothing may read them before this runs.
        createActivityComponent().inject(this)
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Reattaches listeners whenever a dialog fragment attaches, which includes dialogs
        // restored after recreation, since lambdas and listeners are not saved with the fragment.
        when (fragment) {
            is DepositPendingDialog -> fragment.listener = this
            is DepositConfirmationDialog -> fragment.listener = this
            is AppMessageDialog -> if (fragment.tag == "DepositFailureDialogTag") fragment.negativeAction = {
                finish()
            }
        }
    }

    override fun getToolbar(): JaldavexToolbar {
        return findViewById<View>(R.id.toolbar) as JaldavexToolbar
    }

    /**
     * Called by the confirmation and pending dialogs when they are done; closes the deposit
     * screen.
     */
    override fun onFinished() {
        finish()
    }

    override fun retry() {
    }

    override fun close() {
        finish()
    }

    private fun showBannerInAppUi(banner: BannerInAppUi) {
        // The banner layout is chosen before the stub is shown; if the stub is not found, this
        // step is skipped and the existing banner views are filled again.
        findViewById<ViewStub>(R.id.sport_web_view_header)?.run {
            layoutResource = R.layout.layout_tls_banner_generic
            show()
        }

        findViewById<TextView>(R.id.tls_banner_generic_action_textview).text =
            banner.action
        // Resizing comes after the text is set, because it depends on the current text.
        findViewById<TextView>(R.id.tls_banner_generic_action_textview)
            .fitText()
        findViewById<TextViewNoClipping>(R.id.tls_banner_generic_reward_textview)
            .formatFreebetText(banner.reward.toUpperCase())
        findViewById<TextViewNoClipping>(R.id.tls_banner_generic_reward_textview)
            .fitText()

        // The remaining time is given in seconds; when it reaches zero, the whole banner card is
        // hidden.
        findViewById<ChronoRemainingView>(R.id.tls_banner_generic_timer).apply {
            setRemainingTime(
                banner.remainingTimeBeforeExpiration(),
                TimeUnit.SECONDS
            )
            onTimerReachZero = { findViewById<CardView>(R.id.tls_banner_generic_container).hide() }
        }

        // Reported only after the views are filled, marking this message as seen.
        inAppCommunicationManager.confirmMessageDisplayed(banner.messageIdentifier)
    }

    private fun showBonusInfo(it: BannerBonusUi) {
        with(findViewById<RelativeLayout>(R.id.deposit_bonus_container)) {
            show()
        }
        with(findViewById<Button>(R.id.deposit_bonus_button)) {
            // The change-bonus button appears only for editable bonuses; tapping it closes this
            // screen.
            visibility = it.isEditable.toVisibility()
            setOnClickListener {
                finish()
            }
        }
        findViewById<TextView>(R.id.deposit_bonus_subtitle).apply {
            // The bonus text is rendered as HTML markup rather than plain text.
            text = Html.fromHtml(it.text)
        }
    }

    private fun showDepositStatusDialog(
        amount: String,
        method: DepositMethod?,
        status: DepositStatus?
    ) {
        // Each status uses its own fragment tag; the pending sheet also gets the method's value,
        // or null when the method is unknown.
        when (status) {
            DepositStatus.SUCCESS -> {

                BottomSheetHelper.show(
                    DepositConfirmationDialog.create(amount),
                    this,
                    "DepositConfirmationDialogFragment"
                )
            }

            DepositStatus.PENDING -> {

                BottomSheetHelper.show(
                    DepositPendingDialog.create(amount, method?.value),
                    this,
                    "DepositPendingDialogFragment"
                )
            }
            else -> return
        }
    }

    override fun createJsBridge(): JsBridge = jsInterface

    override fun createToolbarProvider(): BaseWebContextProvider {
        return viewModel
    }
}
