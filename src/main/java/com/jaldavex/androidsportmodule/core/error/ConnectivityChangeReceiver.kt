/*
 * Reports each broadcast it receives to AppErrorManager as either connected or connectivity lost.
 */
package com.jaldavex.androidsportmodule.core.error

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.util2.isNetworkConnected

class ConnectivityChangeReceiver(private val appManager: AppErrorManager) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Reads the state from the Context when the broadcast arrives, not from the intent's
        // extras.
        if (context.isNetworkConnected) {
            appManager.onConnected()
        } else {
            appManager.onConnectivityKo()
        }
    }
}
