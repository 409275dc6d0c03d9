// Stand-in for the Crashlytics crash-reporting kit, which no registry here serves. It keeps the
// reports in memory (the last 100), where a device build would send them to the vendor.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

public class Crashlytics {

    private static final int MAX_REPORTS = 100;
    private static final Deque<String> REPORTS = new ArrayDeque<>();
    private static volatile boolean started;

    public void start(Context context) {
        started = true;
    }

    public static void logException(Throwable throwable) {
        record("exception: " + Log.getStackTraceString(throwable));
    }

    public static void log(int priority, String tag, String message) {
        record(priority + "/" + tag + ": " + message);
    }

    private static synchronized void record(String report) {
        if (!started) {
            return;
        }
        if (REPORTS.size() == MAX_REPORTS) {
            REPORTS.removeFirst();
        }
        REPORTS.addLast(report);
    }
}
