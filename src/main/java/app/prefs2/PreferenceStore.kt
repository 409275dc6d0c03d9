/*
 * Gives typed reads and writes over one private SharedPreferences file. Each write uses its own
 * editor and apply(), so it reaches memory at once and disk later; methods are open for
 * overriding.
 */
package app.prefs2

import android.content.Context
import java.util.LinkedHashSet
import javax.inject.Inject

open class PreferenceStore @Inject constructor(context: Context) {

    /**
     * Opened on first use, not when the store is constructed.
     */
    private val sharedPrefs by lazy { context.getSharedPreferences("jaldavex", Context.MODE_PRIVATE) }

    open fun getString(key: String): String? {
        return sharedPrefs.getString(key, null)
    }

    open fun putBoolean(key: String, value: Boolean) {
        sharedPrefs.edit().putBoolean(key, value).apply()
    }

    open fun incrementLong(key: String) {
        // A missing key counts as 0, so the first call stores 1.
        val newValue = sharedPrefs.getLong(key, 0L) + 1L
        putLong(key, newValue)
    }

    open fun remove(key: String) {
        sharedPrefs.edit().remove(key).apply()
    }

    open fun putString(key: String, value: String) {
        sharedPrefs.edit().putString(key, value).apply()
    }

    open fun putLong(key: String, value: Long) {
        sharedPrefs.edit().putLong(key, value).apply()
    }

    open fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPrefs.getBoolean(key, defaultValue)
    }

    open fun getStringSet(key: String): Set<String> {
        // Gives an empty set rather than null when the key is absent.
        return sharedPrefs.getStringSet(key, LinkedHashSet()) ?: LinkedHashSet()
    }

    open fun getLong(key: String, defaultValue: Long): Long {
        return sharedPrefs.getLong(key, defaultValue)
    }

    open fun getAllKeys(): Set<String> {
        // Holds keys of every stored entry, whatever its value type.
        return sharedPrefs.all.keys
    }

    open fun putStringSet(key: String, values: Set<String>) {
        sharedPrefs.edit().putStringSet(key, values).apply()
    }

    open fun clear() {
        sharedPrefs.edit().clear().apply()
    }
}
