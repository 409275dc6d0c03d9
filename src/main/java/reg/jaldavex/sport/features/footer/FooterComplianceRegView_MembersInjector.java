/*
 * Static setter that writes the navigator into FooterComplianceRegView's package-visible field.
 */
package reg.jaldavex.sport.features.footer;

import app.behavior.AbstractNavigator;


public final class FooterComplianceRegView_MembersInjector {

    public static void injectNavigator(FooterComplianceRegView instance, AbstractNavigator navigator) {
        instance.navigator = navigator;
    }
}
