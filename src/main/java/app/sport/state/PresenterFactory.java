/*
 * Gives Dagger one shared factory object for FlagStore. Both get and createPresenter build a new
 * FlagStore on every call, so no instance is cached between calls.
 */
package app.sport.state;

import dagger.internal.Factory;


public final class PresenterFactory implements Factory<FlagStore> {
    private static final PresenterFactory INSTANCE = new PresenterFactory();

    public static PresenterFactory getInstance() {
        return INSTANCE;
    }

    public static FlagStore createPresenter() {
        return new FlagStore();
    }

    @Override
    public FlagStore get() {
        return createPresenter();
    }
}
