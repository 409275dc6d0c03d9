package app.ui.backtotop

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum
import com.jaldavex.androidusermodule.domain.user.UserManager

interface WebNavigator {

    /**
     * Returns true only when a login screen was started, which happens only if no user is logged
     * in.
     */
    fun startLoginForResult(sourceActivity: Activity, requestCode: Int): Boolean {
        if (!UserManager.isUserLogged) {
            val targetIntent = createLoginIntent(sourceActivity)
            // The caller's intent action and data are copied onto the login intent.
            targetIntent.action = sourceActivity.intent.action
            targetIntent.data = sourceActivity.intent.data
            sourceActivity.startActivityForResult(targetIntent, requestCode)
            return true
        }
        return false
    }

    fun createLoginIntent(context: Context): Intent

    fun launchLoginIntent(context: Context?) {
        // A null context starts nothing.
        if (context != null) context.startActivity(createLoginIntent(context))
    }

    /**
     * Opens a public web page
     */
    fun goToPublicWebPage(context: Context, urlTitle: String, urlSuffix: WebViewUrlEnum, showStatusBar: Boolean = true)

    fun goToTutorialFirstBet(activity: Activity)

    fun goToAdmin(context: Context)

    fun goToHelp(context: Context)

    fun goToLogin(context: Context)


    fun getBackToTopManager(): BackToTopManager


    //region BackToTop

    /**
     * Scroll to the top of the page if the BackToTop is visible or executes the [orElse] block.
     *
     * @param orElse Block to execute if the BackToTop is not visible.
     */
    fun scrollToTopOr(orElse: () -> Unit) {
        // orElse runs only when the back-to-top button is not visible; otherwise the click is
        // forwarded to the manager.
        if (getBackToTopManager().isBackToTopVisible()) {
            getBackToTopManager().onBackToTopClicked()
        } else {
            orElse()
        }
    }
    //endregion
}
