/*
 * Implements the key-value store on one named private SharedPreferences file that is opened
 * lazily. Every write runs in its own edit block, which the androidx edit extension commits with
 * apply. As a result, each put is a separate asynchronous save.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPrefsStore(private val context: Context, private val prefsName: String) : PrefStore {
    /**
     * Lazy, so constructing the store does not open the preferences file; the file is opened on
     * the first read or write.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    override fun clear() = sharedPreferences.edit { clear() }

    override fun putString(key: String, value: String) =
        sharedPreferences.edit { putString(key, value) }

    override fun putBoolean(key: String, value: Boolean) =
        sharedPreferences.edit { putBoolean(key, value) }

    /**
     * Dispatches on the runtime type. A null value is written as a null string, which
     * SharedPreferences treats as removing the key. Any type other than String, Int, Boolean,
     * Float or Long throws.
     */
    override fun put(key: String, value: Any?) {
        when(value) {
            null ->   sharedPreferences.edit { putString(key, value as String?) }
            is String ->   sharedPreferences.edit { putString(key, value) }
            is Int ->   sharedPreferences.edit { putInt(key, value) }
            is Boolean ->   sharedPreferences.edit { putBoolean(key, value) }
            is Float ->   sharedPreferences.edit { putFloat(key, value) }
            is Long ->  sharedPreferences.edit { putLong(key, value) }
            else ->	 throw UnsupportedOperationException("Not yet implemented");
        }
    }

    override fun getString(key: String, defValue: String?): String? =
        sharedPreferences.getString(key, defValue)

    override fun getInt(key: String, defValue: Int): Int =
        sharedPreferences.getInt(key, defValue)

    override fun getBoolean(key: String, defValue: Boolean): Boolean =
        sharedPreferences.getBoolean(key, defValue)

    override fun contains(key: String): Boolean =
        sharedPreferences.contains(key)
}
