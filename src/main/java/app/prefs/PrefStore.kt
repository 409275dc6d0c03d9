package app.prefs

/**
 * Readers fall back to defValue. getString defaults to null and getBoolean defaults to false.
 */
interface PrefStore {
    fun getString(key: String, defValue: String? = null): String?
    fun getInt(key: String, defValue: Int): Int
    fun getBoolean(key: String, defValue: Boolean = false): Boolean
    fun contains(key: String): Boolean
    fun put(key: String, value: Any?)
    fun putString(key: String, value: String)
    fun putBoolean(key: String, value: Boolean)
    fun clear()
    object Holder
}
