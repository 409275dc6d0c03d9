/*
 * Static setter that assigns the given AppConfiguration straight to SwedishEndOfServiceActivity's
 * configuration field, which must be visible within this package.
 */
package reg.jaldavex.sport.features.regulation.swedish;

import app.environment.AppConfiguration;

/**
 * Writes SwedishEndOfServiceActivity's injected field directly.
 */
public final class SwedishEndOfServiceActivity_MembersInjector {

    public static void injectConfiguration(SwedishEndOfServiceActivity instance, AppConfiguration configuration) {
        instance.configuration = configuration;
    }
}
