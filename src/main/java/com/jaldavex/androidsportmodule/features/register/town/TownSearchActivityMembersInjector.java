/*
 * Stores the given TownSearchViewModel in a TownSearchActivity's viewModel field, overwriting any
 * earlier value.
 */
package com.jaldavex.androidsportmodule.features.register.town;

public final class TownSearchActivityMembersInjector {
    public static void injectViewModel(TownSearchActivity townSearchActivity, TownSearchViewModel viewModel) {
        townSearchActivity.viewModel = viewModel;
    }
}
