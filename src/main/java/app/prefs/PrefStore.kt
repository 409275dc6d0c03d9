package app.prefs

/**
 * Readers fall back to defValue. getString2 defaults to null and getBoolean2 defaults to false.
 */
interface PrefStore {
    fun getString2(key: String, defValue: String? = null): String?
    fun getInt2(key: String, defValue: Int): Int
    fun getBoolean2(key: String, defValue: Boolean = false): Boolean
    fun contains2(key: String): Boolean
    fun put(key: String, value: Any?)
    fun putString(key: String, value: String)
    fun putBoolean(key: String, value: Boolean)
    fun clear()
    object Holder
}
