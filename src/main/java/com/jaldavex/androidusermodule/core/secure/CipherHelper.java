/*
 * Decodes a byte array as UTF-8 text, logging and returning null only if the platform reports that
 * charset as unsupported.
 */
package com.jaldavex.androidusermodule.core.secure;

import java.io.UnsupportedEncodingException;

import timber.log.Timber;

public class CipherHelper {

    public static String convertBytesToHexString(byte[] b) {
        String result = null;
        try {
            result = new String(b, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Timber.e(e);
        }
        return result;
    }
}
