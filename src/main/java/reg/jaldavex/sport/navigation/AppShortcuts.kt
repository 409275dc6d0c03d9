/*
 * Publishes launcher shortcuts as dynamic shortcuts. publishShortcuts collects one ShortcutInfo
 * per destination, and each private builder reads a label and a deep-link host from string
 * resources. buildShortcut then adds the icon and an intent that deeplinkIntent builds from the
 * shared scheme plus that host.
 */
package reg.jaldavex.sport.navigation

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import app.environment.AppConfiguration
import javax.inject.Inject
import com.jaldavex.androidsportmodule.R

class AppShortcuts @Inject constructor(
    private val context: Context,
    private val configuration: AppConfiguration,
) {

    /**
     * Assigning dynamicShortcuts replaces every previously published dynamic shortcut, so a later
     * call made with the flag off drops the casino entry.
     */
    fun publishShortcuts(shortcutManager: ShortcutManager) {
        val shortcuts = ArrayList<ShortcutInfo>()
        shortcuts.add(sportsShortcut())
        shortcuts.add(allBetsShortcut())
        shortcuts.add(myBetsShortcut())
        // The casino shortcut is added only when cross-sell is active, giving four shortcuts
        // instead of three.
        if (configuration.isCrossSellFeatureActive) {
            shortcuts.add(casinoShortcut())
        }
        shortcutManager.dynamicShortcuts = shortcuts
    }

    private fun sportsShortcut(): ShortcutInfo {
        val label = context.getString(R.string.menu_sports)
        val uri = context.getString(R.string.deeplink_host_sports)
        // The second resource is used as the URI authority, not as a full URI.
        return buildShortcut(id = "SPORTS", shortLabel = label, uri = uri, iconRes = R.drawable.ic_shortcut_sports)
    }

    private fun allBetsShortcut(): ShortcutInfo {
        val label = context.getString(R.string.menu_now)
        val uri = context.getString(R.string.deeplink_host_all_bets)
        return buildShortcut(id = "ALL_BETS", shortLabel = label, uri = uri, iconRes = R.drawable.ic_shortcut_now)
    }

    private fun myBetsShortcut(): ShortcutInfo {
        val label = context.getString(R.string.tab_MyBets)
        val uri = context.getString(R.string.deeplink_host_my_bets)
        return buildShortcut(id = "MY_BETS", shortLabel = label, uri = uri, iconRes = R.drawable.ic_shortcut_my_bets)
    }

    private fun casinoShortcut(): ShortcutInfo {
        val label = context.getString(R.string.casino)
        val uri = context.getString(R.string.deeplink_host_casino)
        return buildShortcut(id = "CROSS_SELL", shortLabel = label, uri = uri, iconRes = R.drawable.ic_shortcut_casino)
    }

    private fun buildShortcut(id: String, shortLabel: String, uri: String, iconRes: Int): ShortcutInfo {
        return ShortcutInfo.Builder(context, id)
            .setShortLabel(shortLabel)
            .setIcon(Icon.createWithResource(context, iconRes))
            .setIntents(arrayOf(deeplinkIntent(uri)))
            .build()
    }

    private fun deeplinkIntent(host: String): Intent {
        val scheme = context.getString(R.string.deeplink_scheme_global)
        val uri = Uri.Builder()
            .scheme(scheme)
            .authority(host)
            .build()

        // With URI_INTENT_SCHEME, a URI not in intent: form becomes a VIEW intent whose data is
        // that URI, so the shortcut gets the action it requires.
        return Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
    }
}
