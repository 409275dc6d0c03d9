package com.jaldavex.androidusermodule.domain.user.login

import app.prefs2.PreferenceStore
import com.jaldavex.androidusermodule.core.secure.AESCipher
import com.jaldavex.androidusermodule.core.secure.KeystoreAccessor
import com.jaldavex.androidusermodule.core.secure.RSACipher
import timber.log.Timber
import javax.inject.Inject

class LoginSecureStorage @Inject constructor(
    private val sharedPreferences: PreferenceStore,
    keystoreAccessor: KeystoreAccessor
) {

    companion object {
        const val BIRTHDATE_KEY = "birthdate"
        const val PASSWORD_KEY = "password"
        const val LOGIN_KEY = "login"
    }

    private val aesCipher = AESCipher(sharedPreferences, RSACipher(), keystoreAccessor)

    /**
     * Falls back to default both when nothing is stored under key and when decryption fails.
     */
    fun getSecuredValue(key: String, default: String?): String? =
        getSecuredValue(key) ?: default

    /**
     * Remove the secure value associated to the given key
     *
     * @param key the key associated to the secure value to remove
     */
    fun removeSecureValueFromKey(key: String) {
        sharedPreferences.remove(key)
    }

    /**
     * Set the secure value
     *
     * @param key the key to associate to the secure value
     * @param value the value to save
     */
    @Throws(Exception::class)
    fun setSecuredValue(key: String, value: String) {
        // Only the ciphertext is written; if encryption throws, the exception propagates and
        // nothing is stored.
        val encryptedValue = aesCipher.encrypt(value)
        sharedPreferences.putString(key, encryptedValue)
    }

    private fun getSecuredValue(key: String): String? {
        // A missing key and a failed decryption both yield null, the latter after logging, so
        // callers cannot tell them apart.
        return sharedPreferences.getString(key)?.let { getEncryptedValue ->
            try {
                aesCipher.decrypt(getEncryptedValue)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }

}
