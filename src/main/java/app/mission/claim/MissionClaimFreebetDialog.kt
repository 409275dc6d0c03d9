/*
 * Shows a transparent full-screen dialog whose tooltip, anchored to the toolbar freebet balance
 * view in the host activity, holds a claim button. Tapping it claims the mission from the
 * arguments through MissionClaimViewModel. On success the claimed amount drives a particle
 * animation toward the balance view and a balance count-up, with one light vibration per particle;
 * then the tooltip is dismissed and the dialog closes while user data is refreshed. showTooltip
 * must have stored the tooltip before a claim result arrives, because the particles view is looked
 * up inside it.
 */
package app.mission.claim

import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import com.jaldavex.androidsportmodule.R
import app.errors.ErrorLogger
import app.sport.di.sportInjector
import app.ui.TextViewUtils
import app.ui.fitText
import app.ui.withAlphaFactor
import app.util2.BottomSheetHelper
import app.util2.FontHelper
import app.util2.compatColor
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.AnimatedBalanceTextView
import com.jaldavex.androidsportmodule.features.freebet.formatFreebetText
import com.jaldavex.androidusermodule.android.TooltipBuilder
import com.jaldavex.androidusermodule.android.TooltipRectTarget
import com.jaldavex.androidusermodule.android.view.AnimatedParticlesView
import com.jaldavex.androidusermodule.core.helper.CurrencyHelper
import com.jaldavex.androidusermodule.core.helper.VibratorHelper
import com.jaldavex.androidusermodule.core.helper.vibrate
import com.jaldavex.androidusermodule.domain.user.UserManager
import com.jaldavex.androidusermodule.domain.user.mission.MissionManager
import com.jaldavex.androidusermodule.domain.user.mission.model.Mission
import com.jaldavex.androidusermodule.domain.user.mission.model.claimable.ClaimableType
import com.jaldavex.androidusermodule.domain.user.mission.model.claimable.FreebetClaimable
import com.jaldavex.sdk.widget.AnimatedLoadingButton
import com.trello.rxlifecycle3.components.support.RxDialogFragment
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import timber.log.Timber
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToInt

class MissionClaimFreebetDialog : RxDialogFragment() {

    /**
     * Found in the activity's decor view, not in this dialog's layout. Lazy keeps the first result
     * even when it is null, and a null here skips the tooltip, the particles and the balance
     * animation.
     */
    private val userFreebetBalanceView: AnimatedBalanceTextView? by lazy {
        activity?.window?.decorView?.findViewById<AnimatedBalanceTextView>(R.id.toolbar_freebet_balance)
    }
    /**
     * Set by showTooltip, then read by claimMission to reach the particles view and dismissed
     * shortly before the dialog closes.
     */
    private var tooltip: TooltipBuilder.Tooltip? = null

    @Inject
    protected lateinit var userManager: UserManager
    @Inject
    protected lateinit var viewModel: MissionClaimViewModel
    @Inject
    protected lateinit var exceptionLogger: ErrorLogger

    /**
     * Read from the bundle that newInstance builds; requireArguments throws if the fragment was
     * created without arguments.
     */
    private val mission: Mission by lazy {
        requireArguments().getParcelable<Mission>(ARG_MISSION)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The frameless transparent theme lets the tooltip float over the activity; injection must
        // happen here, before any lateinit field is used.
        setStyle(STYLE_NO_FRAME, R.style.AppDialogStyle_FullScreen_Transparent)
        sportInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.activity_mission_claim, container)
        userFreebetBalanceView?.apply {
            refresh()
            // Waits until the balance view is laid out so boundsOf measures real bounds; by then
            // onCreateView has returned, so the fragment's view is available to showTooltip.
            doOnPreDraw {
                showTooltip(this)
            }
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses are swallowed so the user cannot leave during a claim; the tooltip also
        // ignores outside touches.
        return object : Dialog(activity, theme) {
            override fun onBackPressed() {
                // Back press is ignored while the claim dialog is shown
            }
        }
    }

    override fun onResume() {
        super.onResume()
        userFreebetBalanceView?.apply {
            refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The refresh is requested before dismissing so the toolbar shows the server balance after the
     * local animation has run.
     */
    private fun dismissAndUpdateUserBalance() {
        userManager.forceRefresh()
        BottomSheetHelper.dismiss(this)
    }

    /**
     * Counting starts once every particle has had its 50 ms slot, e.g. 20 particles give 20 × 50 =
     * 1000 ms of delay followed by an 800 ms count; a null amount animates nothing.
     */
    private fun updateBalance(animatedView: AnimatedParticlesView, claimedAmount: Double?) {
        if (claimedAmount == null) return
        val oneParticleDuration = 50L
        val timeBeforeCountingBalance = animatedView.count * oneParticleDuration

        userFreebetBalanceView?.animateBy(
                balance = claimedAmount,
                delay = timeBeforeCountingBalance,
                duration = 800L
        )
    }

    private fun playParticles(animatedView: AnimatedParticlesView, claimedAmount: Double?) {
        val balanceView = userFreebetBalanceView ?: return

        // A missing amount falls back to 0.0 when asking the balance view where particles should
        // land.
        val particleTargetPoint = balanceView.getTargetCenter(claimedAmount ?: 0.0)

        // Each particle also starts at a random scale from 1.0 up to 1.7 and shrinks back to 1.
        animatedView.animate(
                x = particleTargetPoint.x,
                y = particleTargetPoint.y,
                duration = 800L,
                delay = 50L,
                additionalAnimator = { particleView ->
                    val randomFloat = Random().nextFloat() * 0.7f + 1.0f

                    listOf(ObjectAnimator.ofFloat(particleView, View.SCALE_X, randomFloat, 1f),
                            ObjectAnimator.ofFloat(particleView, View.SCALE_Y, randomFloat, 1f)
                    )
                }
        )
        // First tick at 800 ms, then one every 50 ms, limited to the particle count, so there is
        // one vibration per particle.
        Observable.interval(800, 50, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .take(animatedView.count.toLong())
                .compose(bindToLifecycle())
                .subscribe {
                    context.vibrate(VibratorHelper.Type.LIGHT)
                }

        // With 20 particles this fires at 800 + 20 × 50 = 1800 ms; the tooltip goes at that point
        // and the dialog closes 400 ms later, at 2200 ms.
        Completable.timer(
                800 + animatedView.count * 50L,
                TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()
        ).compose(bindToLifecycle<Any>())
                .doOnEvent {
                    tooltip?.dismiss()
                }
                .delay(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<Any>())
                .subscribe(Action(::dismissAndUpdateUserBalance))
    }

    private fun showTooltip(balanceView: AnimatedBalanceTextView) {
        val parent = view?.findViewById<FrameLayout>(R.id.mission_claim_activity_layout)
        // The parent only supplies layout params, since the content is not attached here.
        val tooltipContent = layoutInflater.inflate(R.layout.mission_claim_freebet_tooltip, parent, false)

        val animatedLoadingButton: AnimatedLoadingButton = tooltipContent.findViewById(R.id.mission_claim_freebet_tooltip_button)

        // Only FreebetClaimable entries count, and others add 0; e.g. 5.0 + 2.5 = 7.5 rounds to a
        // plural quantity of 8.
        val totalFreebetAmount = mission.claimables.sumByDouble { claimable ->
            (claimable as? FreebetClaimable)?.amount ?: 0.0
        }
        val ctaTxt = resources.getQuantityString(R.plurals.inapp_tls_claim, totalFreebetAmount.roundToInt(),
                totalFreebetAmount.roundToInt(),
                CurrencyHelper.formatAutoDecimal(totalFreebetAmount))
        animatedLoadingButton.getButtonLabel().apply {
            formatFreebetText(ctaTxt)
            fitText()
        }
        animatedLoadingButton.setOnClickListener { claimMission(animatedLoadingButton) }

        // Outside touches are ignored, so the claim button is the only way forward.
        val tooltipBuilder = TooltipBuilder.with(this, TooltipRectTarget(TooltipBuilder.boundsOf(balanceView)))
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .cornerRadius(resources.getDimensionPixelSize(R.dimen.tooltipCorner))
                .dismissOnTouchOutside(false)
                .arrowHeight(resources.getDimensionPixelSize(R.dimen.iacTlsClaimTooltipArrowHeight))
                .arrowWidth(resources.getDimensionPixelSize(R.dimen.iacTlsClaimTooltipArrowWidth))
                .horizontalMargin(resources.getDimensionPixelSize(R.dimen.iacTlsClaimTooltipHorizontalMargin))
                .verticalMargin(resources.getDimensionPixelSize(R.dimen.iacTlsClaimTooltipVerticalMargin))
                .arrowPosition(TooltipBuilder.ArrowPosition.BOTTOM)
                .animated(false)
                .showOverlay(false)
                .content(tooltipContent)

        // The background colour is set only while a context exists; otherwise the builder keeps
        // its default.
        context?.let {
            tooltipBuilder.backgroundColor(it.compatColor(R.color.orangeFreebets).withAlphaFactor(0.95f))
        }

        tooltip = tooltipBuilder.build()

        (dialog?.window?.decorView as? ViewGroup)?.let { FontHelper.applyClipPaddingChildren(it, false) }

    }

    /**
     * Disabling prevents double claims. Only the error path re-enables the button; on success the
     * dialog closes instead.
     */
    private fun claimMission(loadingButton: AnimatedLoadingButton) {
        loadingButton.isEnabled = false
        val loadingListener = (object : MissionClaimViewModel.LoadingListener {

            override fun onNoRewards() {
                // Called by the view model when no reward has arrived within its 800 ms timer.
                loadingButton.showLoading()
            }

            override fun onLoadingFinished() {
                loadingButton.hideLoading()
            }
        })
        context.vibrate(VibratorHelper.Type.MEDIUM)
        viewModel.claimMission(mission, loadingListener)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe({ rewards ->
                    val claimedFreebetReward = rewards.firstOrNull {
                        it.type == ClaimableType.FREEBET
                    }

                    // The particles view belongs to the tooltip content. An "amount" that is
                    // missing or not numeric becomes null, so the balance is not animated and
                    // particles aim at the 0.0 target.
                    tooltip?.findViewById<AnimatedParticlesView>(R.id.mission_claim_freebet_tooltip_animated_view)
                            ?.let { particlesView ->
                                updateBalance(particlesView, claimedFreebetReward?.content?.get("amount")?.toDoubleOrNull())
                                playParticles(particlesView, claimedFreebetReward?.content?.get("amount")?.toDoubleOrNull())
                            }
                }, { throwable ->
                    loadingButton.isEnabled = true
                    // A ClaimException is only logged at debug level and leaves the dialog open
                    // for another try; every other error logs its cause and closes the dialog.
                    when (throwable) {
                        is MissionManager.ClaimException -> {
                            Timber.d(throwable)
                        }
                        is MissionManager.ClaimMaxAttemptsReachException -> {
                            exceptionLogger.logUnwrapped(throwable.cause)
                            dismissAndUpdateUserBalance()
                        }
                        else -> {
                            exceptionLogger.logUnwrapped(throwable.cause)
                            dismissAndUpdateUserBalance()
                        }
                    }
                })
    }

    companion object {

        private const val ARG_MISSION = "MISSION"

        /**
         * The mission travels as a parcelable argument so the lazy mission field can read it back
         * after recreation.
         */
        fun newInstance(mission: Mission) = MissionClaimFreebetDialog().apply {
            arguments = bundleOf(ARG_MISSION to mission)
        }
    }
}
