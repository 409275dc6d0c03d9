package com.jaldavex.androidsportmodule.features.register.town;

import j.b;

/**
 * Writes the view model directly into the activity's non-private field.
 */
public final class TownSearchActivityMembersInjector implements b<TownSearchActivity> {
    public static void injectTownSearchField(TownSearchActivity townSearchActivity, TownSearchViewModel viewModel) {
        townSearchActivity.viewModel = viewModel;
    }
}
