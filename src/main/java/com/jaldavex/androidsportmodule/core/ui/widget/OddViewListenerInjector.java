/*
 * Gives an OddView its SelectionViewModel by writing the selectionViewModel field directly; it
 * does nothing else and keeps no state.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import com.jaldavex.androidsportmodule.core.ui.widget.selection.SelectionViewModel;

import dagger.MembersInjector;

public final class OddViewListenerInjector {

    static public void injectSelectionViewModel(OddView instance, SelectionViewModel selectionViewModel) {
        instance.selectionViewModel = selectionViewModel;
    }
}
