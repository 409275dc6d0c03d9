package com.jaldavex.androidsportmodule.features.servererrors.overload;

import com.jaldavex.androidsportmodule.core.error.AppErrorManager;

import j.b;

public final class ServerOverloadActivityMembersInjector implements b<ServerOverloadActivity> {
    /**
     * Assigns the error manager directly to the activity's appManager field.
     */
    public static void injectOverloadField(ServerOverloadActivity serverOverloadActivity, AppErrorManager appManager) {
        serverOverloadActivity.appManager = appManager;
    }
}
