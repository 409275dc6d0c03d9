/*
 * Forwards Mobile Engage setup and app login to the SDK; initEmarsys calls setup before login.
 */
package reg.jaldavex.sport.application

import com.emarsys.mobileengage.MobileEngage
import com.emarsys.mobileengage.config.MobileEngageConfig

internal object MobileEngageSetup {
    fun setup(config: MobileEngageConfig) {
        MobileEngage.setup(config)
    }

    fun login() {
        MobileEngage.appLogin()
    }
}
