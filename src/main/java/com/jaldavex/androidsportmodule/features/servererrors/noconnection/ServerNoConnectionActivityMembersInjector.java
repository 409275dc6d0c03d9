/*
 * Stores the given PreferenceStore in a ServerNoConnectionActivity's preferences field; the
 * reference is assigned directly, with no checks.
 */
package com.jaldavex.androidsportmodule.features.servererrors.noconnection;

import app.prefs2.PreferenceStore;

public final class ServerNoConnectionActivityMembersInjector {
    public static void injectPreferences(ServerNoConnectionActivity serverNoConnectionActivity, PreferenceStore preferences) {
        serverNoConnectionActivity.preferences = preferences;
    }
}
