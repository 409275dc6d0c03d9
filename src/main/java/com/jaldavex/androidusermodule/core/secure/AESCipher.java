/*
 * Keeps one random AES-128 key per install, stored in preferences only in RSA-wrapped Base64 form,
 * and uses it to encrypt and decrypt strings. Each encrypt or decrypt call rereads the wrapped
 * key, unwraps it through RSACipher with the private key held by KeystoreAccessor, and builds a
 * new BouncyCastle cipher. If unwrapping fails, getSecretKey resets the stored key.
 */
package com.jaldavex.androidusermodule.core.secure;

import android.util.Base64;

import app.prefs2.PreferenceStore;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public class AESCipher {

    private static final String AES_MODE = "AES/ECB/PKCS7Padding";
    /**
     * Preference key for the wrapped AES key. A 16-byte key wrapped by a 2048-bit RSA key is 256
     * bytes, which is 344 Base64 characters plus line breaks.
     */
    private static final String ENCRYPTED_AES_KEY = "aes_key";

    private PreferenceStore mSharedPrefs;
    private RSACipher rsaCipher;
    private KeystoreAccessor keystoreAccessor;

    public AESCipher(PreferenceStore sharedPrefs, RSACipher rsaCipher, KeystoreAccessor keystoreAccessor) {
        this.rsaCipher = rsaCipher;
        this.mSharedPrefs = sharedPrefs;
        this.keystoreAccessor = keystoreAccessor;
    }

    /**
     * With retryOnFailure, a key that cannot be unwrapped is discarded along with several other
     * stored values, and one retry runs with false, so the recursion stops there. The retry finds
     * no key and wraps a new one, after which earlier ciphertext can no longer be decrypted.
     */
    private Key getSecretKey(boolean retryOnFailure) throws Exception {
        String encryptedKeyB64 = mSharedPrefs.getString(ENCRYPTED_AES_KEY);

        if (encryptedKeyB64 == null) {
            // 16 random bytes make an AES-128 key.
            byte[] key = new byte[16];
            SecureRandom secureRandom = new SecureRandom();
            secureRandom.nextBytes(key);
            byte[] encryptedKey = rsaEncrypt(key);
            encryptedKeyB64 = Base64.encodeToString(encryptedKey, Base64.DEFAULT);
            mSharedPrefs.putString(ENCRYPTED_AES_KEY, encryptedKeyB64);
        }
        byte[] encryptedKey = Base64.decode(encryptedKeyB64, Base64.DEFAULT);
        if (retryOnFailure) {
            try {
                byte[] key = rsaDecrypt(encryptedKey);
                return new SecretKeySpec(key, "AES");
            } catch (Throwable t) {
                Timber.d(t, "Cannot decrypt encryptedKey, removing the stored value for retry");
                mSharedPrefs.remove(ENCRYPTED_AES_KEY);
                mSharedPrefs.remove("isFingerprintAuthActivated");
                mSharedPrefs.remove("onboardingKey");
                mSharedPrefs.remove("birthdate");
                try {
                    return getSecretKey(false);
                } catch (Throwable retryT) {
                    Timber.d(retryT, "Retry mechanism on encryption doesn't work");
                    throw retryT;
                }
            }
        } else {
            byte[] key = rsaDecrypt(encryptedKey);
            return new SecretKeySpec(key, "AES");
        }
    }

    private byte[] rsaDecrypt(byte[] encrypted) throws Exception {
        return rsaCipher.rsaDecrypt(encrypted, keystoreAccessor.getPrivateKeyEntry().getPrivateKey());
    }

    private byte[] rsaEncrypt(byte[] secret) throws Exception {
        return rsaCipher.rsaEncrypt(secret, keystoreAccessor.getPrivateKeyEntry().getCertificate().getPublicKey());
    }

    /**
     * Expects Base64 text from encrypt and returns the plaintext decoded as UTF-8 by CipherHelper.
     */
    public String decrypt(String cipherText) throws Exception {
        final byte[] cipherData = Base64.decode(cipherText, Base64.DEFAULT);
        final Cipher cipher = Cipher.getInstance(AES_MODE, "BC");
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(true));

        final byte[] decryptedData = cipher.doFinal(cipherData);

        return CipherHelper.convertBytesToHexString(decryptedData);
    }

    /**
     * PKCS7 padding always adds bytes, so 5 UTF-8 bytes encrypt to 16 and 16 bytes encrypt to 32.
     * Base64.DEFAULT output contains line breaks.
     */
    public String encrypt(String input) throws Exception {
        final byte[] inputBytes = input.getBytes("UTF-8");
        final Cipher cipher = Cipher.getInstance(AES_MODE, "BC");
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(true));

        final byte[] encryptedData = cipher.doFinal(inputBytes);

        return Base64.encodeToString(encryptedData, Base64.DEFAULT);
    }


}
