/*
 * Test-only JCA providers stand in for the device keystore. install registers an "AndroidKeyStore"
 * provider with a key store and an RSA key pair generator, an "AndroidKeyStoreBCWorkaround"
 * provider for RSA/ECB/PKCS1Padding, and the Bouncy Castle "BC" provider. Generator makes real RSA
 * pairs with the JDK's SunRsaSign provider and saves each under its alias in the static ENTRIES
 * map, and Store answers every lookup from that map. install must run before code asks for these
 * providers, and a pair must be generated under an alias before Store can return it.
 */
package com.jaldavex.androidusermodule.core.secure;

import android.security.KeyPairGeneratorSpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Robolectric has no "AndroidKeyStore" provider (nor the device's "AndroidKeyStoreBCWorkaround" and
 * "BC" ones). This test-only provider keeps RSA key pairs in memory under their alias, as the device
 * keystore keeps them, so KeystoreAccessor, RSACipher and AESCipher run unchanged.
 */
public final class TestAndroidKeyStore {

    /**
     * Static so that every Generator and Store instance sees the same entries, since the JCA
     * builds a new SPI object for each getInstance; entries stay until deleted, and
     * ConcurrentHashMap refuses null aliases.
     */
    private static final Map<String, KeyStore.PrivateKeyEntry> ENTRIES = new ConcurrentHashMap<>();

    private TestAndroidKeyStore() {
    }

    /**
     * Synchronized and guarded by name checks, so repeated calls add each provider at most once,
     * and a provider already registered under a name is left as it is.
     */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            // The anonymous subclass is needed because Provider's constructor is protected; each
            // put maps a service name to a class name loaded by reflection.
            Provider keyStore = new Provider("AndroidKeyStore", 1.0, "in-memory keystore for tests") { };
            keyStore.put("KeyStore.AndroidKeyStore", Store.class.getName());
            keyStore.put("KeyPairGenerator.RSA", Generator.class.getName());
            Security.addProvider(keyStore);
        }
        if (Security.getProvider("AndroidKeyStoreBCWorkaround") == null) {
            Provider cipher = new Provider("AndroidKeyStoreBCWorkaround", 1.0, "RSA cipher for tests") { };
            cipher.put("Cipher.RSA/ECB/PKCS1Padding",
                    "org.bouncycastle.jcajce.provider.asymmetric.rsa.CipherSpi$PKCS1v1_5Padding");
            Security.addProvider(cipher);
        }
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private String alias;
        /**
         * 2048 unless an initialize call sets another size.
         */
        private int keySize = 2048;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            // Sets only the size; alias keeps its current value, so generating after this call
            // alone stores under a null alias.
            keySize = keysize;
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            // Only a KeyPairGeneratorSpec is accepted; any other spec type fails the cast with
            // ClassCastException.
            KeyPairGeneratorSpec spec = (KeyPairGeneratorSpec) params;
            alias = spec.getKeystoreAlias();
            keySize = spec.getKeySize();
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(keySize);
                KeyPair pair = generator.generateKeyPair();
                // ConcurrentHashMap rejects a null key, so a generator never given a spec throws
                // here and the catch rewraps that as IllegalStateException; generating twice under
                // one alias replaces the earlier entry.
                ENTRIES.put(alias, new KeyStore.PrivateKeyEntry(pair.getPrivate(),
                        new Certificate[]{new PublicKeyCertificate(pair.getPublic())}));
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Only carries the public key, which is all the app reads from it. */
    static final class PublicKeyCertificate extends Certificate {
        private final PublicKey publicKey;

        PublicKeyCertificate(PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        @Override
        public byte[] getEncoded() {
            // Returns the public key's own encoding, not a certificate encoding.
            return publicKey.getEncoded();
        }

        /**
         * Verification accepts any key without checking.
         */
        @Override
        public void verify(PublicKey key) {
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
        }

        @Override
        public String toString() {
            return "PublicKeyCertificate(" + publicKey.getAlgorithm() + ")";
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam) {
            // protParam is ignored, and an unknown alias gives null.
            return ENTRIES.get(alias);
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            KeyStore.PrivateKeyEntry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.getPrivateKey();
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            KeyStore.PrivateKeyEntry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.getCertificateChain();
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            KeyStore.PrivateKeyEntry entry = ENTRIES.get(alias);
            return entry == null ? null : entry.getCertificate();
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No creation time is stored, so a known alias reports the time of this call.
            return ENTRIES.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Entries are only added by generating a key pair; every set operation throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every entry is a private-key entry, so this follows alias presence and
            // engineIsCertificateEntry is always false.
            return ENTRIES.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            // No reverse lookup from certificate to alias.
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
