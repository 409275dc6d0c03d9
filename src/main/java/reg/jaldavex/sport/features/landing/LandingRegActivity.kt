/*
 * Shows a landing screen for one sporting event, with login and register buttons that leave the
 * screen. onCreate reads the event from the intent extra and wires the buttons; onStart subscribes
 * to the view model, which first replays that event and then emits polled updates. Each emission
 * rebuilds the background, selections and scoreboard, then starts a one-second ticker chosen by
 * subtype: a countdown to the start date for pre-live events, or a running match clock for live
 * ones. Only one ticker runs at a time because both share timerDisposable, and tickers and the
 * subscription end at STOP.
 */
package reg.jaldavex.sport.features.landing

import com.bumptech.glide.Glide
import com.trello.rxlifecycle3.android.ActivityEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.transition.ChangeBounds
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import app.util2.fullScreen
import app.injection.appInjector
import com.jaldavex.androidsportmodule.core.tracking.AppAnalyticsTracker
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardView
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardViewFactory
import com.jaldavex.androidsportmodule.domain.helper.PeriodTypeHelper
import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import com.jaldavex.androidsportmodule.features.landing.LandingActivity
import com.jaldavex.androidsportmodule.features.landing.model.LandingInfoUi
import com.jaldavex.androidsportmodule.features.landing.model.LiveLandingInfoUi
import com.jaldavex.androidsportmodule.features.landing.model.PreLiveLandingInfoUi
import com.jaldavex.androidusermodule.core.helper.DateHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_landing.*
import com.jaldavex.androidsportmodule.R

/**
 * Activity used to handle the landing page
 */
class LandingRegActivity : LandingActivity() {

    /**
     * Filled by setupContent through the app injector; onStart reads it, so injection must have
     * run by then.
     */
    @Inject
    lateinit var landingViewModel: LandingViewModel

    /**
     * Lazy so the colors are read only once the activity has a working context; reading resources
     * during construction would run before the base context is attached.
     */
    private val blackColor by lazy { ContextCompat.getColor(this, R.color.black) }
    private val whiteColor by lazy { ContextCompat.getColor(this, R.color.white) }
    private val redColor by lazy { ContextCompat.getColor(this, R.color.red) }
    private val startInTextColor by lazy { ContextCompat.getColor(this, R.color.greyLightMedium) }
    /**
     * The same span instances are set on each tick's new SpannableString, so they are built once.
     */
    private val startInColorSpan by lazy { ForegroundColorSpan(startInTextColor) }
    private val whiteColorSpan by lazy { ForegroundColorSpan(whiteColor) }
    /**
     * Its length marks where the grey prefix ends and the white time begins in the countdown text.
     */
    private val remainingTimeText by lazy { getString(R.string.forcedregister_contextualised_startin) }

    /**
     * Used for the shared elements entering the window: 500 ms with an overshoot tension of 1.5.
     */
    private val sharedElementTransition = ChangeBounds().apply {
        setInterpolator(OvershootInterpolator(1.5f))
        setDuration(500L)
    }

    /**
     * Seeded from the scoreboard's elapsed time and increased by one per tick.
     */
    private var elapsedSeconds: Int = 0
    /**
     * Shared by both tickers; starting either disposes the previous one so they never update the
     * time text together.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Null when the extra is missing or is not a LandingInfoUi, in which case nothing is shown
     * until the first poll result arrives.
     */
    private var landingInfo: LandingInfoUi? = null

    private var scoreboardView: ScoreboardView? = null

    override fun setupContent() = appInjector().inject(this)

    override fun getThemeResId() = R.style.SplashTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landing)

        // Clears the content enter transition while still animating the shared elements.
        window.enterTransition = null
        window.sharedElementEnterTransition = sharedElementTransition
        // The key must match the one written in createIntent.
        landingInfo = intent.getParcelableExtra<Parcelable>("landingKey") as? LandingInfoUi

        landing_login_button.setOnClickListener {
            analyticsTracker.trackHardlandingCta(AppAnalyticsTracker.HardlandingType.LOGIN)
            navigator.startLoginForResult(this, 30)
            finish()
        }

        landing_register_button.setOnClickListener {
            analyticsTracker.trackHardlandingCta(AppAnalyticsTracker.HardlandingType.REGISTER)
            navigator.goToRegister(this)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        window.fullScreen()
    }

    override fun onStart() {
        super.onStart()
        // Also restarts polling in the view model; bindToLifecycle disposes this subscription at
        // the matching stop event.
        landingViewModel.refreshLandingInfo(landingInfo)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(this::updateView)
    }

    override fun onStop() {
        super.onStop()
        // Polling is not tied to this activity's lifecycle, so it has to be stopped here.
        landingViewModel.stopPolling()
    }

    private fun startCountdown(d: PreLiveLandingInfoUi) {
        timerDisposable?.dispose()

        // The first tick fires after one second, so the time text is not updated before then.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.STOP))
            .subscribe {
                //Tick - display time remaining
                val remainingTime = landingViewModel.formatRemainingTime(d.startDate)
                // With a prefix of length 9 and a time of length 8, result has length 18; the
                // first span covers 0 to 9 and the second 10 to 18, leaving the joining space
                // unstyled.
                val result = String.format("%s %s", remainingTimeText, remainingTime)
                val spannableString = SpannableString(result)
                spannableString.setSpan(startInColorSpan, 0, remainingTimeText.length, Spanned.SPAN_COMPOSING)
                spannableString.setSpan(whiteColorSpan, remainingTimeText.length + 1, result.length, Spanned.SPAN_COMPOSING)
                landing_time_text.text = spannableString
            }
    }

    private fun updateView(ui: LandingInfoUi) {
        val context = this

        // Every emission, including each poll result, rebuilds these views from scratch.
        Glide.with(context).load(ui.backgroundImageUrl).into(landing_background)
        landing_odds_container.setSelections(ui.selections)
        landing_scoreboard.removeAllViews()
        scoreboardView = ScoreboardViewFactory.createScoreboardForLanding(context, ui)
        scoreboardView?.setData(ui)
        landing_scoreboard.addView(scoreboardView)

        // Other subtypes get only the image, selections and scoreboard, with no colors or ticker.
        if (ui is PreLiveLandingInfoUi) {
            showPreLiveLanding(ui)
        } else if (ui is LiveLandingInfoUi) {
            showLiveLanding(ui)
        }
    }

    private fun showLiveLanding(ui: LiveLandingInfoUi) {
        landing_scoreboard.setBackgroundColor(blackColor)
        landing_time_container.setBackgroundColor(redColor)
        startScoreboardTimer(ui.scoreboard)
    }

    private fun startScoreboardTimer(d: Scoreboard) {
        // Reset from the scoreboard on every update, so each poll result replaces the locally
        // counted seconds; with an elapsedTime of 120 the first tick shows 121.
        elapsedSeconds = d.elapsedTime
        timerDisposable?.dispose()
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.STOP))
            .subscribe {
                //Tick
                elapsedSeconds += 1
                var formatTime = DateHelper.formatTimeMinuteSecond(elapsedSeconds)

                val translationResId = PeriodTypeHelper.getTranslationIdForPeriodType(d.periodType)
                // A positive id means the period type has a label; " - " is added only when the
                // time text is not empty, so no separator leads the text.
                if (translationResId > 0) {
                    if (formatTime.isNotEmpty()) {
                        formatTime += " - "
                    }
                    formatTime += getString(translationResId)
                }
                landing_time_text.text = formatTime
            }
    }

    private fun showPreLiveLanding(ui: PreLiveLandingInfoUi) {
        landing_scoreboard.setBackgroundColor(whiteColor)
        landing_time_container.setBackgroundColor(blackColor)
        startCountdown(ui)
    }

    companion object {

        /**
         * The cast throws ClassCastException if the given LandingInfoUi is not Parcelable.
         */
        fun createIntent(context: Context, ui: LandingInfoUi): Intent {
            val intent = Intent(context, LandingRegActivity::class.java)
            intent.putExtra("landingKey", ui as Parcelable)
            return intent
        }
    }
}
