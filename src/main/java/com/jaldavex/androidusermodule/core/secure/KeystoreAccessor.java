/*
 * Loads the Android KeyStore and makes sure an RSA key pair exists under one fixed alias, exposing
 * its private key entry for wrapping the AES key. The constructor runs both steps and only logs
 * failures, so getKeyStore or getPrivateKeyEntry may return null afterward. loadSecureStorageKey
 * can be called again to reload or regenerate the entry.
 */
package com.jaldavex.androidusermodule.core.secure;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Log;

import app.prefs2.PreferenceStore;

import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.security.auth.x500.X500Principal;

import timber.log.Timber;

@Singleton
public class KeystoreAccessor {
    private static final String ANDROID_KEYSTORE = "AndroidKeyStore";

    private static final String LOGIN_RSA_KEY_ALIAS = "secretKey";
    private static final String FINGERPRINT_ALIAS = "fingerprintKey";
    private static final String IV_KEY = "aesFingerprintIv";

    private final Context mContext;
    private final PreferenceStore mSharedPrefs;

    private KeyStore mKeyStore;
    private KeyStore.PrivateKeyEntry mPrivateKeyEntry;

    @Inject
    public KeystoreAccessor(Context context, PreferenceStore sharedPrefs) {
        mContext = context;
        mSharedPrefs = sharedPrefs;

        try {
            loadAndroidKeyStore();
            loadSecureStorageKey(true);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Creates a 2048-bit RSA pair valid for two years from now, always stored under
     * LOGIN_RSA_KEY_ALIAS. The alias argument only sets the certificate subject, for example
     * "CN=secretKey".
     */
    private void generateNewRSAKeyPair(String alias) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 2);

        X500Principal principal = new X500Principal("CN=" + alias);

        KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(mContext)
                .setKeySize(2048)
                .setAlias(LOGIN_RSA_KEY_ALIAS)
                .setSubject(principal)
                .setSerialNumber(BigInteger.TEN)
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .build();

        generator.initialize(spec);

        generator.generateKeyPair();
    }

    private void loadAndroidKeyStore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        mKeyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
        // The AndroidKeyStore must be loaded with null before any alias can be queried.
        mKeyStore.load(null);
    }

    public KeyStore getKeyStore() {
        return mKeyStore;
    }

    public KeyStore.PrivateKeyEntry getPrivateKeyEntry() {
        return mPrivateKeyEntry;
    }


    /**
     * Generates the pair if the alias is missing, then reads the entry. With retryOnFailure, an
     * UnrecoverableKeyException deletes the alias and recurses once with false, which regenerates
     * the pair. Any other failure, including a ClassCastException from the cast, is only logged
     * and leaves the previous entry in place.
     */
    public void loadSecureStorageKey(boolean retryOnFailure) throws Exception {

        if (!mKeyStore.containsAlias(LOGIN_RSA_KEY_ALIAS)) {
            generateNewRSAKeyPair(LOGIN_RSA_KEY_ALIAS);
        }

        try {
            mPrivateKeyEntry = (KeyStore.PrivateKeyEntry) mKeyStore.getEntry(LOGIN_RSA_KEY_ALIAS, null);
        } catch (UnrecoverableKeyException unrecoverableKeyException) {
            if (retryOnFailure) {
                mKeyStore.deleteEntry(LOGIN_RSA_KEY_ALIAS);
                loadSecureStorageKey(false);
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }

        // A null entry left by a failed load reaches this check, because a non-PrivateKeyEntry
        // would already have failed the cast above.
        if (!(mPrivateKeyEntry instanceof KeyStore.PrivateKeyEntry)) {
            Log.e("E", " alias: " + LOGIN_RSA_KEY_ALIAS + " is not a PrivateKey");
        }
    }
}
