/*
 * Supplies empty default bodies for six activity lifecycle callbacks, so an implementation
 * overrides only the events it handles.
 */
package com.jaldavex.sdk.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * onActivityDestroyed gets no default here, so each implementer must still define it.
 */
interface ActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
