/*
 * Supplies SportFeatures through one shared factory object: get() calls provideInstance, which
 * builds a new AppSportFeatures on every call, so no instance is cached.
 */
package app.navigation;

import com.jaldavex.androidsportmodule.core.sportfeatures.AppSportFeatures;
import com.jaldavex.androidsportmodule.core.sportfeatures.SportFeatures;

import dagger.internal.Factory;

/**
 * Provides the app's SportFeatures (the component's binding of the interface to AppSportFeatures).
 */
public final class AppNavigatorFactory implements Factory<SportFeatures> {
    private static final AppNavigatorFactory INSTANCE = new AppNavigatorFactory();

    @Override
    public SportFeatures get() {
        return provideInstance();
    }

    public static SportFeatures provideInstance() {
        return new AppSportFeatures();
    }

    /**
     * The factory has no fields except INSTANCE, so the one object serves every caller.
     */
    public static AppNavigatorFactory create() {
        return INSTANCE;
    }
}
