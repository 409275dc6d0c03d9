package com.jaldavex.androidsportmodule.features.register.town;

import app.behavior.AbstractNavigator;
import j.b;

/**
 * Writes the navigator straight into the field, so it must stay non-private.
 */
public final class FormFieldTownMembersInjector implements b<FormFieldTown> {
    public static void injectTownField(FormFieldTown formFieldTown, AbstractNavigator navigator) {
        formFieldTown.navigator = navigator;
    }
}
