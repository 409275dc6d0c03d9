package com.jaldavex.androidsportmodule.core.ui.widget;

import com.jaldavex.androidsportmodule.core.ui.widget.selection.SelectionViewModel;

import j.b;

public final class OddViewListenerInjector implements b<OddView> {

    /**
     * Assigns the selection view model directly to the view's field, replacing any previous value.
     */
    static public void injectListener(OddView instance, SelectionViewModel selectionViewModel) {
        instance.selectionViewModel = selectionViewModel;
    }
}
