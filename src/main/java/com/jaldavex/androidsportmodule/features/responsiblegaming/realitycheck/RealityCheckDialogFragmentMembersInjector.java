/*
 * Three static setters fill the DateHelper, RealityCheckController and AbstractNavigator fields of
 * a RealityCheckDialogFragment; dateHelper must be set before the message is built, and the other
 * two before a button or back press reaches the fragment.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.realitycheck;

import app.behavior.AbstractNavigator;

import com.jaldavex.androidusermodule.core.helper.DateHelper;

public final class RealityCheckDialogFragmentMembersInjector {
    public static void injectDateHelper(RealityCheckDialogFragment realityCheckDialogFragment, DateHelper dateHelper) {
        realityCheckDialogFragment.dateHelper = dateHelper;
    }

    /**
     * Stored under the field name realityCheckActions.
     */
    public static void injectRealityCheckActions(RealityCheckDialogFragment realityCheckDialogFragment, RealityCheckController realityCheckActions) {
        realityCheckDialogFragment.realityCheckActions = realityCheckActions;
    }

    public static void injectNavigator(RealityCheckDialogFragment realityCheckDialogFragment, AbstractNavigator navigator) {
        realityCheckDialogFragment.navigator = navigator;
    }
}
