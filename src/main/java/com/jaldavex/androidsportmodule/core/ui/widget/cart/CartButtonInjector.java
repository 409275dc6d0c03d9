/*
 * Puts a CartViewModel into a CartButton's viewModel field. Both injectPresenter and
 * injectViewModel have the same effect, because injectViewModel forwards to injectPresenter.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.cart;

public final class CartButtonInjector {
    public static void injectPresenter(final CartButton instance, final CartViewModel presenter) {
        instance.viewModel = presenter;
    }

    // The name the component calls.
    public static void injectViewModel(final CartButton instance, final CartViewModel viewModel) {
        injectPresenter(instance, viewModel);
    }
}
