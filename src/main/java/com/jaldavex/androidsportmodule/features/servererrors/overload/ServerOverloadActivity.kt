/*
 * Shows the server-overload error screen and polls for recovery. Each retry starts the loading
 * animation, waits five seconds on the main thread, then asks AppErrorManager to check server
 * state for this screen's requestId. showServerOverload and onServerReachable each stop the
 * animation only if it is still running, and onServerReachable also closes the screen. The
 * activity finishes whenever it stops.
 */
package com.jaldavex.androidsportmodule.features.servererrors.overload

import android.content.Context
import android.content.Intent
import app.res.dimen.Drawables
import app.res.dimen.StringIds
import app.res.dimen.ViewIds
import app.sport.di.sportInjector
import app.util2.getDrawableCompat
import com.jaldavex.androidsportmodule.core.error.AppErrorManager
import com.jaldavex.androidsportmodule.features.landing.model.LandingInfoUi
import com.jaldavex.androidsportmodule.features.servererrors.JaldavexServerErrorActivity
import com.jaldavex.sdk.widget.AnimatedLoadingButton
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ServerOverloadActivity : JaldavexServerErrorActivity() {

    @Inject
    lateinit var appManager: AppErrorManager

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ServerOverloadActivity::class.java)
        }
    }

    override fun showLandingPage(landingInfoUi: LandingInfoUi) {
        // go nowhere
    }

    override fun showServerOverload() {
        findViewById<AnimatedLoadingButton>(ViewIds.serverErrorButton).apply {
            // Guards hideLoading so that a button which is already idle is left alone.
            if (this.isLoading()) {
                this@ServerOverloadActivity.hideLoading()
            }
        }
    }

    override fun onServerReachable() {
        super.onServerReachable()
        findViewById<AnimatedLoadingButton>(ViewIds.serverErrorButton).apply {
            if (this.isLoading()) {
                this@ServerOverloadActivity.hideLoading()
            }
        }
        // Closes the error screen once the server is reachable, after the base handling has run.
        finish()
    }

    override fun setupContent() {
        sportInjector.inject(this)
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen, even by moving to the background, ends it instead of keeping it for
        // a return.
        finish()
    }

    override fun fetchLandingPage() = this.getDrawableCompat(Drawables.ic_server_overload)
    override fun getErrorText(): String = getString(
        StringIds.serverload_informationpopup_text)

    override fun onRetry() {
        showLoading()
        Completable.timer(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<Any>())
                .subscribe {
                    appManager.checkServerState(requestId)
                }
    }

    override fun getLoadingButton() = findViewById<AnimatedLoadingButton>(ViewIds.serverErrorButton)

    override fun getErrorTitle(): String = getString(StringIds.serverload_informationpopup_title)
}
