@file:JvmName("a")

package s.f.a.a.a

import android.content.ComponentCallbacks
import android.content.Context
import s.f.e.b
import s.f.f.c

/**
 * Sets the logger, loads the modules bound to the Android context and, when requested, the properties.
 *
 * @param extraProperties - custom koin properties
 */
inline fun ComponentCallbacks.a(
    context: Context,
    modules: List<() -> s.f.c.a.a>,
    extraProperties: Map<String, Any> = HashMap(),
    useEnvironmentProperties: Boolean = false,
    logger: b = s.f.a.b.a()
) {
    // The logger is set first so that messages from loading the modules go to it.
    s.f.b.a.g.a(logger)
    val koinApplication = c.c.a(modules)
    s.f.a.a.b.a.a(koinApplication, context)
    if (useEnvironmentProperties || extraProperties.isNotEmpty()) {
        // When properties are loaded, the context is bound a second time afterwards.
        c.c.a(false, useEnvironmentProperties, extraProperties)
        s.f.a.a.b.a.a(koinApplication, context)
    }
    c.c.a(s.f.b.f.b.a())
}
