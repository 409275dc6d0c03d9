@file:JvmName("FlattenKeysAndValuesKt")

package app.ui

/**
 * One "key: value" line per entry, joined by separator, in the map's order; for the trackers'
 * event logs and notifications.
 */
fun Map<String, *>.flattenKeysAndValues(separator: String): String =
    entries.joinToString(separator) { "${it.key}: ${it.value}" }
