/*
 * Shows a settings screen with one newsletter switch whose state is loaded from and saved through
 * SettingsViewModel. On each onStart it sets the switch label by brand, shows the loader and
 * fetches the subscriptions. A successful fetch checks or unchecks the switch and then attaches
 * the change listener. Each toggle saves through the view model, with updateObserver driving the
 * loader; on failure it shows an error and flips the switch back without saving again. A failed
 * fetch shows an error whose action closes the screen.
 */
package com.jaldavex.androidsportmodule.features.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.res.dimen.LayoutIds
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.dialog.WidthFormat
import app.util2.FontHelper
import com.jaldavex.androidsportmodule.core.JaldavexSportActivity
import com.jaldavex.androidsportmodule.core.ui.widget.TintableProgressBar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.JaldavexToolbar
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidusermodule.domain.settings.newsletter.api.NewsletterStatus
import com.jaldavex.androidusermodule.domain.settings.newsletter.api.NewsletterSubscriptionsDto
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.message.TransientAppMessage
import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class SettingsActivity : JaldavexSportActivity(), ToolbarProvider {

    @Inject
    lateinit var viewModel: SettingsViewModel

    // State last requested by the switch, reverted when saving fails
    private var newsletterChecked = false

    override fun setupContent() {
        // viewModel is lateinit and is read in onStart, so it must be injected here before that
        // point; reading it uninjected throws UninitializedPropertyAccessException.
        sportInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_settings)
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.trackOpenScreen("MyAccount/MySettings")
    }

    override fun onStart() {
        super.onStart()

        // switch newsletter text
        val switchNewsletterText = if (viewModel.isAlternateBrand()) {
            StringIds.account_mysettings_newsletter_expekt
        } else {
            StringIds.account_mysettings_newsletter_jaldavex
        }
        findViewById<SwitchCompat>(ViewIds.switch_newsletter).text = getString(switchNewsletterText)

        // progress
        FontHelper.showView(findViewById<TintableProgressBar>(ViewIds.progressBar_loader))

        // Errors are handled in doOnError; the empty error Consumer passed to subscribe only keeps
        // the error from reaching RxJava's global error handler, which by default crashes the app.
        viewModel.fetchSubscriptions()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .doOnError {
                // Passing true makes the message's action close this screen; the loader stays
                // visible on this path because only subscriptionsObserver hides it.
                showErrorMessage(true)
            }
            .subscribe(subscriptionsObserver, Consumer<Throwable> { })
    }

    /**
     * Runs on the main thread after a successful fetch. The switch state is set before
     * bindSwitchListener is called in this method, so that assignment does not go through a
     * listener attached in this call.
     */
    private val subscriptionsObserver = object : Consumer<NewsletterSubscriptionsDto> {
        override fun accept(rawSubscriptions: NewsletterSubscriptionsDto) {
            updateSwitchState(rawSubscriptions)
            bindSwitchListener()

            // progress
            FontHelper.hideView(findViewById<TintableProgressBar>(ViewIds.progressBar_loader))
        }
    }

    private fun updateSwitchState(rawSubscriptions: NewsletterSubscriptionsDto) {
        // Checked when at least one subscription has any status other than NEVER_SUBSCRIBED; e.g.
        // statuses [NEVER_SUBSCRIBED, SUBSCRIBED] give true, while an empty list (any returns
        // false) or a null list (the elvis) gives false.
        findViewById<SwitchCompat>(ViewIds.switch_newsletter).isChecked = rawSubscriptions.newsletterSubscriptions?.any {
            it.status != NewsletterStatus.NEVER_SUBSCRIBED.value
        } ?: false
    }

    private fun bindSwitchListener() {
        // Every change, by the user or by code, calls saveSubscriptions with the new value; the
        // value is kept in newsletterChecked first so updateObserver can undo it if saving fails.
        findViewById<SwitchCompat>(ViewIds.switch_newsletter).setOnCheckedChangeListener { buttonView, isChecked ->
            newsletterChecked = isChecked
            viewModel
                .saveSubscriptions(isChecked)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<Any>())
                .subscribe(updateObserver)
        }
    }

    /**
     * One instance serves every save: it shows the loader when a save is subscribed and hides it
     * when the save finishes, whether it succeeds or fails.
     */
    private val updateObserver = object : CompletableObserver {
        override fun onSubscribe(d: Disposable) {
            FontHelper.showView(findViewById<TintableProgressBar>(ViewIds.progressBar_loader))
        }

        override fun onComplete() {
            // progress
            FontHelper.hideView(findViewById<TintableProgressBar>(ViewIds.progressBar_loader))
        }

        override fun onError(e: Throwable) {
            FontHelper.hideView(findViewById<TintableProgressBar>(ViewIds.progressBar_loader))
            showErrorMessage(false)

            // revert the switch without triggering the listener, which would save again
            val switchNewsletter = findViewById<SwitchCompat>(ViewIds.switch_newsletter)
            switchNewsletter.setOnCheckedChangeListener(null)
            // newsletterChecked holds the value that failed to save, so negating it restores the
            // prior position; e.g. switching on and then failing to save sets the switch back to
            // off.
            switchNewsletter.isChecked = !newsletterChecked
            // Reattaches the listener removed above so that later toggles save again.
            bindSwitchListener()
        }
    }

    /**
     * closePage only decides what CloseAfterErrorAction does; the title, text and single OK button
     * are the same for fetch and save errors.
     */
    private fun showErrorMessage(closePage: Boolean) {
        messageDisplayer.publish(TransientAppMessage(
            AppMessageData(
                getString(StringIds.error_title),
                getString(StringIds.error_message_unknown),
                buttonsWidthFormat = WidthFormat.ONLY_POSITIVE,
                positiveBtnText = getString(StringIds.ok)
            ),
            CloseAfterErrorAction(closePage)
        ))
    }

    private inner class CloseAfterErrorAction(private val closePage: Boolean) : () -> Unit {

        /**
         * With closePage false, as for save failures, the action leaves the screen open so the
         * switch stays usable.
         */
        override fun invoke() {
            if (closePage) {
                finish()
            }
        }

    }

    override fun getToolbar(): JaldavexToolbar {
        // This throws ClassCastException if the view with this id is not a JaldavexToolbar.
        return findViewById<View>(ViewIds.toolbar) as JaldavexToolbar
    }

    companion object {

        /**
         * The returned intent carries no extras, so all of the screen's state comes from the fetch
         * in onStart.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, SettingsActivity::class.java)
        }
    }

}
