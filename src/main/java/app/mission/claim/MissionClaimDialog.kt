/*
 * Shows a full-screen, frameless dialog with a red tooltip under the host activity's toolbar
 * balance, offering to claim the bonus money of the Mission passed in the arguments. Tapping the
 * tooltip button claims through the injected view model. On success the balance counts up and
 * particles fly toward it, with one vibration per particle; timers then dismiss the tooltip,
 * refresh the user and close the dialog. The tooltip is built only once the balance view is about
 * to draw, so its screen rect is known. Injection runs in onCreate, so the injected fields are
 * ready before any view code uses them.
 */
package app.mission.claim

import android.app.Dialog
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import com.jaldavex.androidsportmodule.R
import app.errors.ErrorLogger
import app.sport.di.sportInjector
import app.ui.withAlphaFactor
import app.util2.BottomSheetHelper
import app.util2.FontHelper
import app.util2.getCompatColor
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.AnimatedBalanceTextView
import com.jaldavex.androidusermodule.android.Tooltip
import com.jaldavex.androidusermodule.android.TooltipRectTarget
import com.jaldavex.androidusermodule.android.view.AnimatedParticlesView
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import com.jaldavex.androidusermodule.core.helper.VibratorHelper
import com.jaldavex.androidusermodule.core.helper.vibrate
import com.jaldavex.androidusermodule.domain.user.UserManager
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager
import com.jaldavex.androidusermodule.domain.user.mission.model.Mission
import com.jaldavex.androidusermodule.domain.user.mission.model.claimable.BonusMoneyClaimable
import com.jaldavex.androidusermodule.domain.user.mission.model.claimable.ClaimableType
import com.jaldavex.sdk.widget.AnimatedLoadingButton
import com.trello.rxlifecycle3.components.support.RxDialogFragment
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt

class MissionClaimDialog : RxDialogFragment() {

    @Inject
    protected lateinit var exceptionLogger: ErrorLogger

    @Inject
    protected lateinit var userManager: UserManager


    @Inject
    protected lateinit var viewModel: MissionClaimViewModel

    private var tooltipPopup: Tooltip.Popup? = null

    /**
     * Looked up in the activity's decor view, not this dialog's. The lazy delegate caches the
     * first result, including null, so a balance view that appears later is never found.
     */
    private val userBalance: AnimatedBalanceTextView? by lazy {
        activity?.window?.decorView?.findViewById<AnimatedBalanceTextView>(R.id.toolbar_balance)
    }

    /**
     * requireArguments throws if the fragment was not created through newInstance.
     */
    private val mission: Mission by lazy {
        requireArguments().getParcelable<Mission>(INFO)
    }

    companion object {
        private const val INFO = "MISSION"
        /**
         * Particle flight time, and the delay before the first vibration.
         */
        private const val DURATION = 1200L
        /**
         * Spacing between successive particles and between vibrations.
         */
        private const val DURATION_DELTA = 50L
        /**
         * Hold per particle before the balance starts counting.
         */
        private const val GAP = 50L

        fun newInstance(mission: Mission) = MissionClaimDialog().apply {
            arguments = Bundle().apply {
                putParcelable(INFO, mission)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog runs, because that dialog is built with the
        // resulting theme.
        setStyle(STYLE_NO_FRAME, R.style.AppDialogStyle_FullScreen_Transparent)
        sportInjector.inject(this)
    }

    /**
     * The empty onBackPressed, together with the non-cancelable tooltip, means only the claim flow
     * can close this dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(activity, theme) {
            override fun onBackPressed() {
                // Back press is ignored while the claim is shown
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.activity_mission_claim, container)

        // If the activity has no balance view, no tooltip is built, so nothing can be claimed.
        userBalance?.run {
            refresh()
            doOnPreDraw { showClaimTooltip(this@run) }
        }

        return view
    }

    private fun showClaimTooltip(anchor: View) {

        // The parent supplies layout params only; the popup, not the layout, hosts the view.
        val tooltipView = layoutInflater.inflate(
            R.layout.mission_claim_bonus_money_tooltip,
            view?.findViewById<FrameLayout>(R.id.mission_claim_activity_layout),
            false
        )
        val claimTlsButton = tooltipView.findViewById<AnimatedLoadingButton>(
            R.id.mission_claim_bonus_money_tooltip_button
        )
        // Only BonusMoneyClaimable entries count; any other claimable adds 0. For example, bonuses
        // of 1.5 and 1.0 give 2.5, the rounded 3 picks the plural form, and 2.5 is formatted into
        // the text.
        val amount = mission.claimables.sumByDouble {
            (it as? BonusMoneyClaimable)?.amount ?: 0.0
        }
        val formattedText = resources.getQuantityString(
            R.plurals.inapp_tls_claim_realmoney,
            amount.roundToInt(),
            amount.roundToInt(),
            CurrencyHelper.formatAutoDecimal(amount)
        )
        claimTlsButton.getButtonLabel().text = formattedText
        claimTlsButton.setOnClickListener {
            claimBonus(claimTlsButton)
        }

        // Anchored to the balance's screen rect and placed below it. Because the popup is not
        // cancelable, it stays up until the claim flow dismisses it.
        tooltipPopup = Tooltip.Factory.create(
            this,
            TooltipRectTarget(
                Tooltip.Factory.getScreenRect(anchor)
            )
        )
            .apply {
                dimensions(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                cornerRadius(resources.getDimensionPixelSize(R.dimen.tooltipCorner))
                cancelable(false)
                arrowHeight(resources.getDimensionPixelSize(R.dimen.iacTlsClaimTooltipArrowHeight))
                arrowWidth(resources.getDimensionPixelSize(R.dimen.iacTlsClaimTooltipArrowWidth))
                horizontalMargin(
                    resources.getDimensionPixelSize(R.dimen.iacTlsClaimTooltipHorizontalMargin)
                )
                verticalMargin(
                    resources.getDimensionPixelSize(R.dimen.iacTlsClaimTooltipVerticalMargin)
                )
                position(Tooltip.Position.BOTTOM)
                animated(false)
                focusable(false)
                contentView(tooltipView)
                // Fill and border colours are applied only while a context is attached.
                context?.let {
                    fillColor(
                        it.getCompatColor(R.color.red).withAlphaFactor(0.95f)
                    )
                    border(
                        it.getCompatColor(R.color.white),
                        it.resources.getDimension(R.dimen.iacTlsClaimTooltipBorderWidth)
                    )
                }
            }
            .build()
        (dialog?.window?.decorView as? ViewGroup)?.let {
            FontHelper.applyClipPaddingChildren(it, false)
        }
    }

    /**
     * The user refresh is requested before the fragment is dismissed.
     */
    private fun dismissAndUpdateUserBalance() {
        userManager.forceRefresh()
        BottomSheetHelper.dismiss(this)
    }

    /**
     * Without a balance view no particles fly, and the timers that close the dialog never start.
     */
    private fun launchParticles(animatedParticlesLayout: AnimatedParticlesView, targetAmount: Double?) {
        // Where to launch particles
        val targetCenter: PointF? = userBalance?.getTargetCenter(targetAmount ?: 0.0)

        if (targetCenter != null) {
            // Go and animate everything
            animatedParticlesLayout.animate(targetCenter.x - animatedParticlesLayout.width / 2.0f, targetCenter.y - animatedParticlesLayout.height / 2.0f, DURATION, DURATION_DELTA, ParticleAnimations)

            // vibrate once for each particle, every 50 ms
            (Observable.interval(DURATION, DURATION_DELTA, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .take(animatedParticlesLayout.count.toLong())
                .compose(bindToLifecycle())
                .subscribe {
                    context.vibrate(VibratorHelper.Type.LIGHT)
                })

            (Completable.timer(DURATION + (DURATION_DELTA * animatedParticlesLayout.count), TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<Any>())
                .doOnEvent { tooltipPopup?.dismiss() }
                .delay(400L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()) // Just to refresh once it's done
                .compose(bindToLifecycle<Any>())).subscribe(Action(::dismissAndUpdateUserBalance))
        }
    }

    private fun claimBonus(button: AnimatedLoadingButton) {
        // Disabled so repeated taps cannot start a second claim; it is re-enabled only on error.
        button.isEnabled = false
        val listener = ClaimButtonCallback(button)
        context.vibrate(VibratorHelper.Type.MEDIUM)
        // Results are moved to the main thread because the success path touches views.
        viewModel.claimMission(mission, listener)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe({ rewards ->
                val tlsReward = rewards.find { it.type == ClaimableType.BONUS_MONEY }

                // If the tooltip or its particle view is missing, success does nothing and the
                // button stays disabled.
                tooltipPopup?.apply {
                    val animatedParticlesLayout = findViewById<AnimatedParticlesView>(
                        R.id.mission_claim_bonus_money_tooltip_animated_view
                    )

                    animatedParticlesLayout?.let { view ->
                        val targetAmount = tlsReward?.content?.get("amount")?.toDoubleOrNull()

                        animateBalanceUpdate(view, targetAmount)
                        launchParticles(view, targetAmount)
                    }
                }
            }, { e ->
                button.isEnabled = true
                // Branches are tried in order. A ClaimException is only logged at debug level and
                // leaves the dialog open for another tap; every other error logs its cause,
                // refreshes the user and closes the dialog.
                when (e) {
                    is MissionManager.ClaimException -> Timber.d(e)
                    is MissionManager.ClaimMaxAttemptsReachException -> {
                        exceptionLogger.logUnwrapped(e.cause)
                        dismissAndUpdateUserBalance()
                    }
                    else -> {
                        exceptionLogger.logUnwrapped(e.cause)
                        dismissAndUpdateUserBalance()
                    }
                }
            })
    }

    /**
     * The balance holds GAP per particle before counting up over DURATION. For example, 10
     * particles hold 500 ms. Nothing happens when the amount is null.
     */
    private fun animateBalanceUpdate(animatedParticlesLayout: AnimatedParticlesView, targetAmount: Double?) {
        targetAmount?.run {
            val hold = GAP * animatedParticlesLayout.count
            userBalance?.animateBy(this, hold, DURATION)
        }
    }
}
