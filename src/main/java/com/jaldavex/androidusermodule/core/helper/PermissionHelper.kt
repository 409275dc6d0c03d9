/*
 * Checks and requests Android runtime permissions and reads the granted results that come back.
 */
package com.jaldavex.androidusermodule.core.helper

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHelper {
    @JvmStatic
    fun allAccessGranted(grantResults: IntArray): Boolean {
        // An empty result array counts as refused, which happens when a request is cancelled. For
        // example, [GRANTED, DENIED] gives false.
        var result = grantResults.isNotEmpty()
        for (i in grantResults) {
            result = result && (i == PackageManager.PERMISSION_GRANTED)
        }

        return result
    }

    @JvmStatic
    fun checkAndRequestPermissions(activity: Activity, requestCode: Int, vararg permissions: String): Boolean {
        return (
            checkPermissions(activity, *permissions) || run {
                ActivityCompat.requestPermissions(activity, permissions, requestCode)
                return false
            }
            )
    }

    @JvmStatic
    fun checkPermissions(activity: Activity, vararg permissions: String): Boolean {
        // With no permissions passed, this returns true, unlike allAccessGranted on an empty
        // array.
        var result = true

        for (permission in permissions) {
            result = result && (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(activity, permission))
        }

        return result
    }
}
