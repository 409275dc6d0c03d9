/*
 * Writes the given AbstractNavigator into a FormFieldTown's navigator field; null is stored as is.
 */
package com.jaldavex.androidsportmodule.features.register.town;

import app.behavior.AbstractNavigator;
public final class FormFieldTownMembersInjector {
    public static void injectNavigator(FormFieldTown formFieldTown, AbstractNavigator navigator) {
        formFieldTown.navigator = navigator;
    }
}
