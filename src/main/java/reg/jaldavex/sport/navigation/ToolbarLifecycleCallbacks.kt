/*
 * Keeps navigation and toolbar state in step with whichever activity is resumed. Each
 * RxAppCompatActivity is handed to BottomNavigationRouter as a WeakReference, so the router's hold
 * does not keep the activity from being garbage collected. MainActivity then refreshes its
 * toolbar, bottom tab and cart in that order. Any ToolbarProvider gets a configuration:
 * PublicWebPageActivity from its displayHeader flag, TownSearchActivity and DepositActivity from
 * intent extras, and every other provider from a lookup by its runtime class. Destruction is not
 * handled.
 */
package reg.jaldavex.sport.navigation

import android.app.Activity
import com.jaldavex.androidsportmodule.core.ui.widget.toolbar.ToolbarProvider
import com.jaldavex.androidsportmodule.features.deposit.DepositActivity
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivity
import com.jaldavex.androidsportmodule.features.register.town.TownSearchActivity
import com.jaldavex.sdk.lifecycle.ActivityCallbacks
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import java.lang.ref.WeakReference

class ToolbarLifecycleCallbacks(private val navigator: BottomNavigationRouter,
                                private val toolbarConfigurationViewModel: DefaultAppShortcuts)
    : ActivityCallbacks {

    override fun onActivityResumed(activity: Activity) {
        (activity as? RxAppCompatActivity)?.let {
            this.navigator.setActivityRef(WeakReference(it))
        }

        if (activity is MainActivity) {
            activity.apply {
                updateToolbarConfig()
                updateBottomTabSelection()
                refreshCartForFragment()
            }
        }

        if (activity is ToolbarProvider) {
            // A missing viewType extra reads as 0, and a missing selectedBonus extra reads as
            // null.
            val toolbarConfig = when (activity) {
                is PublicWebPageActivity ->
                    toolbarConfigurationViewModel.createBackToolbar(activity.displayHeader)
                is TownSearchActivity ->
                    toolbarConfigurationViewModel.getToolbarForTown(activity.intent.getIntExtra("viewType", 0))
                is DepositActivity -> toolbarConfigurationViewModel.getToolbarForBonus(
                        activity.intent.getParcelableExtra("selectedBonus"))
                else -> toolbarConfigurationViewModel.getToolbarForActivity(activity.javaClass)
            }

            toolbarConfig?.let {
                activity.getToolbar()?.setupConfig(it)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {}
}
