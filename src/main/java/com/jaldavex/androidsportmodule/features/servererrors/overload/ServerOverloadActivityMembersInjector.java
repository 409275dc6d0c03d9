/*
 * Puts the given AppErrorManager into the appManager field of a ServerOverloadActivity,
 * overwriting any earlier reference without checks.
 */
package com.jaldavex.androidsportmodule.features.servererrors.overload;

import com.jaldavex.androidsportmodule.core.error.AppErrorManager;

public final class ServerOverloadActivityMembersInjector {
    public static void injectAppManager(ServerOverloadActivity serverOverloadActivity, AppErrorManager appManager) {
        serverOverloadActivity.appManager = appManager;
    }
}
