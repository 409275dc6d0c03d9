@file:JvmName("c")

package s.f.b

import kotlin.reflect.KClass

/**
 * Canonical class name
 */
fun <T: Any> KClass<T>.a(): String = this.java.canonicalName

/**
 * Simple class name
 */
fun <T: Any> KClass<T>.b(): String = this.java.simpleName
