/*
 * Wraps and unwraps short byte arrays with RSA PKCS#1 padding, using a Cipher whose provider
 * depends on the running Android API level.
 */
package com.jaldavex.androidusermodule.core.secure;

import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

public class RSACipher {

    private static final String RSA_MODE = "RSA/ECB/PKCS1Padding";

    /**
     * API levels below 23 use AndroidOpenSSL and 23 or later use AndroidKeyStoreBCWorkaround. An
     * SDK_INT of 0 takes plain "RSA" from the default provider.
     */
    private Cipher getCipher() throws Exception {
        int version = Build.VERSION.SDK_INT;
        if (version == 0) {
            return Cipher.getInstance("RSA");
        } else if (version < 23) { // Before MARSHMALLOW
            return Cipher.getInstance(RSA_MODE, "AndroidOpenSSL");
        } else {
            return Cipher.getInstance(RSA_MODE, "AndroidKeyStoreBCWorkaround");
        }
    }

    /**
     * Streams the input through a CipherInputStream and collects the plaintext one byte at a time
     * before copying it into an array. A 256-byte block yields the 16-byte AES key.
     */
    public byte[] rsaDecrypt(final byte[] encrypted, final PrivateKey privateKey) throws Exception {
        final Cipher output = getCipher();
        output.init(Cipher.DECRYPT_MODE, privateKey);

        final CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(encrypted), output);
        final ArrayList<Byte> values = new ArrayList<>();

        int nextByte;
        while ((nextByte = cipherInputStream.read()) != -1) values.add((byte) nextByte);

        final byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) bytes[i] = values.get(i);

        return bytes;
    }

    public byte[] rsaEncrypt(final byte[] secret, final PublicKey publicKey) throws Exception {
        final Cipher input = getCipher();
        input.init(Cipher.ENCRYPT_MODE, publicKey);
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, input);
        // Closing the stream runs the cipher's final step. Without it the output would stay empty,
        // since RSA emits nothing before then.
        cipherOutputStream.write(secret);
        cipherOutputStream.close();

        return outputStream.toByteArray();
    }
}
