@file:JvmName("MapExtensionsKt")

package app.util2

/**
 * Add element if not null or empty inside a Map
 * The map is modified
 * If element null or empty doesn't modify map
 *
 *  @param key: Key linked to element inside the map
 *  @param values: Element added inside the map
 *
 *  @return the same map
 */
fun MutableMap<String, String>.putIfNotNullOrEmpty(key: String, values: String?): MutableMap<String, String> {
    // Both null and "" are skipped, so an existing entry for key is kept, not cleared.
    if (!values.isNullOrEmpty()) {
        this[key] = values
    }
    return this
}
