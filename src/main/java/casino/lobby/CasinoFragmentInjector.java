/*
 * Static helpers that write a CasinoViewModel and a GameLauncher straight into a
 * BaseCasinoFragment's fields, with no null check.
 */
package casino.lobby;

import casino.game.launch.GameLauncher;

import dagger.MembersInjector;

public final class CasinoFragmentInjector {
    public static void injectCasinoViewModel(BaseCasinoFragment baseCasinoFragment, CasinoViewModel viewModel) {
        baseCasinoFragment.casinoViewModel = viewModel;
    }

    /**
     * A later call overwrites whatever navigator was set before.
     */
    public static void injectNavigator(BaseCasinoFragment baseCasinoFragment, GameLauncher navigator) {
        baseCasinoFragment.navigator = navigator;
    }
}
