package app.common.system.info.agent

import android.os.Build

/**
 * The device's user agent, sent as the footprint of logins and registrations.
 */
object UserAgentBuilder {

    @JvmStatic
    fun build(): String =
        "Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT}); ${Build.MANUFACTURER} ${Build.MODEL}"
}
