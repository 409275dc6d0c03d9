/*
 * Contract for showing an in-app message fullscreen, given a possibly null activity; returns a
 * Boolean.
 */
package com.jaldavex.androidusermodule.domain.user.ralrezo

import android.app.Activity
import com.jaldavex.androidusermodule.domain.user.ralrezo.model.InAppMessage

interface InAppFullscreenExecutor {
    fun displayInAppMessage(activity: Activity?, inAppMessage: InAppMessage): Boolean
}
