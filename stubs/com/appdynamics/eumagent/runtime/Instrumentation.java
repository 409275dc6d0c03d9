/*
 * Stand-in for the AppDynamics mobile monitoring agent runtime, which no registry serves.
 * start() would begin monitoring with the app key; here it records that the agent was started,
 * with which key, and for which application.
 */
package com.appdynamics.eumagent.runtime;

import android.content.Context;

public final class Instrumentation {
    private static String appKey;
    private static String packageName;

    private Instrumentation() {
    }

    public static void start(String key, Context context) {
        appKey = key;
        packageName = context.getPackageName();
    }

    public static boolean isStarted() {
        return appKey != null;
    }

    public static String startedFor() {
        return packageName;
    }
}
