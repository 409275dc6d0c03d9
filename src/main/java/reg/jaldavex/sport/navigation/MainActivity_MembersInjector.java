/*
 * Eight static setters, one per injected field of MainActivity, each storing its argument by
 * direct assignment. No setter depends on another, so they can run in any order, and a null
 * argument is stored as is. Field types are as declared here, whatever the names: mainViewModel
 * holds a ClaimablePopupProvider, mainCartViewModel a BetCartManager, shortcutManagerHelper an
 * AppShortcuts and toolbarConfigurationViewModel a DefaultAppShortcuts.
 */
package reg.jaldavex.sport.navigation;

import app.behavior.AbstractNavigator;
import app.environment.AppConfiguration;
import com.jaldavex.androidsportmodule.core.bettingslip.BetCartManager;
import com.jaldavex.androidsportmodule.domain.bets.allbets.AllBetsManager;
import com.jaldavex.androidsportmodule.features.login.LoginViewModel;

/**
 * Writes MainActivity's injected fields directly.
 */
public final class MainActivity_MembersInjector {

    public static void injectNavigator(MainActivity instance, AbstractNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectMainCartViewModel(MainActivity instance, BetCartManager mainCartViewModel) {
        instance.mainCartViewModel = mainCartViewModel;
    }

    public static void injectMainViewModel(MainActivity instance, ClaimablePopupProvider mainViewModel) {
        instance.mainViewModel = mainViewModel;
    }

    public static void injectShortcutManagerHelper(MainActivity instance, AppShortcuts shortcutManagerHelper) {
        instance.shortcutManagerHelper = shortcutManagerHelper;
    }

    public static void injectLoginViewModel(MainActivity instance, LoginViewModel loginViewModel) {
        instance.loginViewModel = loginViewModel;
    }

    public static void injectAllBetsManager(MainActivity instance, AllBetsManager allBetsManager) {
        instance.allBetsManager = allBetsManager;
    }

    /**
     * Takes the same AppConfiguration type that the Swedish end-of-service injector writes into
     * its activity.
     */
    public static void injectConfiguration(MainActivity instance, AppConfiguration configuration) {
        instance.configuration = configuration;
    }

    public static void injectToolbarConfigurationViewModel(MainActivity instance, DefaultAppShortcuts toolbarConfigurationViewModel) {
        instance.toolbarConfigurationViewModel = toolbarConfigurationViewModel;
    }
}
