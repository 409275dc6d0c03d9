package reg.jaldavex.sport.application

import com.emarsys.mobileengage.MobileEngage

/**
 * setup must run before login, as initEmarsys does.
 */
internal object MobileEngageSetup {
    fun setup(config: i.e.b.l.a) {
        MobileEngage.a(config)
    }

    fun login() {
        MobileEngage.a()
    }
}
