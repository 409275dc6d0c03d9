package com.jaldavex.androidsportmodule.features.servererrors.noconnection;

import app.prefs2.PreferenceStore;

public final class ServerNoConnectionActivityMembersInjector {
    /**
     * The field named presenter receives a PreferenceStore, which is written directly.
     */
    public static void injectNoConnectionField(ServerNoConnectionActivity serverNoConnectionActivity, PreferenceStore presenter) {
        serverNoConnectionActivity.presenter = presenter;
    }
}
