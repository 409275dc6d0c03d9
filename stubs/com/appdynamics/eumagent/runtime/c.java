/*
 * Stand-in for the AppDynamics mobile monitoring agent runtime, which no registry serves. The
 * agent's bytecode instrumentation routes listener registrations and lifecycle callbacks through
 * these static hooks: the listener hooks register the listener on the view as the original call
 * did; the lifecycle and page-load hooks only record what happened, as there is no agent to report
 * to.
 */
package com.appdynamics.eumagent.runtime;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public final class c {
    private static volatile String lastEvent;

    private c() {
    }

    /** Stands for view.setOnClickListener(listener). */
    public static void a(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** Stands for view.setOnFocusChangeListener(listener). */
    public static void a(TextView view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    /** WebViewClient.onPageFinished hook. */
    public static void a(WebViewClient client, WebView view, String url) {
        record("pageFinished", url);
    }

    /** WebView.loadUrl hook (called just before the page load it reports). */
    public static void a(WebView view) {
        record("loadUrl", view.getClass().getSimpleName());
    }

    /** Activity.onCreate hook. */
    public static void a(Activity activity, Bundle savedInstanceState) {
        record("onCreate", activity);
    }

    /** Activity.dispatchTouchEvent hook. */
    public static void a(Activity activity, MotionEvent event) {
        record("touch", activity);
    }

    /** Activity.onConfigurationChanged hook. */
    public static void a(Activity activity, Configuration configuration) {
        record("onConfigurationChanged", activity);
    }

    /** Activity.onDestroy hook. */
    public static void a(Activity activity) {
        record("onDestroy", activity);
    }

    /** Activity.onPause hook. */
    public static void b(Activity activity) {
        record("onPause", activity);
    }

    /** Activity.onRestart hook. */
    public static void c(Activity activity) {
        record("onRestart", activity);
    }

    /** Activity.onResume hook. */
    public static void d(Activity activity) {
        record("onResume", activity);
    }

    /** Activity.onStart hook. */
    public static void e(Activity activity) {
        record("onStart", activity);
    }

    /** Activity.onStop hook. */
    public static void f(Activity activity) {
        record("onStop", activity);
    }

    /** The last hook seen, as "event target", for debugging. */
    public static String lastEvent() {
        return lastEvent;
    }

    private static void record(String event, Object target) {
        lastEvent = event + " " + (target instanceof Activity ? target.getClass().getSimpleName() : String.valueOf(target));
    }
}
