package s.f.b

import s.f.b.e.f_2
import s.f.f.d

/**
 * Koin instance registries wrapper
 * Hold instance & property registries
 */
class b(
    private val instanceRegistry: f_2,
    scopeRegistry: s.f.b.i.c,
    private val propertyResolver: s.f.b.h.a
) :
    d {

    /**
     * Returns the registry passed to the constructor, not a copy.
     */
    fun a(): f_2 = instanceRegistry

    fun b(): s.f.b.h.a = propertyResolver
}
