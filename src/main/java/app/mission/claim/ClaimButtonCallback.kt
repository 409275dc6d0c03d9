/*
 * Adapts the view model's loading callbacks to a button: finishing hides its loading state, while
 * onNoRewards shows it.
 */
package app.mission.claim

import com.jaldavex.sdk.widget.AnimatedLoadingButton

internal class ClaimButtonCallback(private val button: AnimatedLoadingButton) :
    MissionClaimViewModel.LoadingListener {
    override fun onLoadingFinished() {
        button.hideLoading()
    }

    override fun onNoRewards() {
        button.showLoading()
    }
}
