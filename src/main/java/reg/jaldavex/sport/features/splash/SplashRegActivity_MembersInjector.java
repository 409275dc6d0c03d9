/*
 * Assigns the passed SwedishEndOfServiceViewModel to SplashRegActivity's field of the same name by
 * plain assignment, so whatever is passed, null included, is stored as is.
 */
package reg.jaldavex.sport.features.splash;

import reg.jaldavex.sport.features.regulation.swedish.SwedishEndOfServiceViewModel;

/**
 * Writes SplashRegActivity's injected field directly.
 */
public final class SplashRegActivity_MembersInjector {

    public static void injectSwedishEndOfServiceViewModel(SplashRegActivity instance, SwedishEndOfServiceViewModel swedishEndOfServiceViewModel) {
        instance.swedishEndOfServiceViewModel = swedishEndOfServiceViewModel;
    }
}
