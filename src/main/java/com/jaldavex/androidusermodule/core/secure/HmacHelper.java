package com.jaldavex.androidusermodule.core.secure;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Used to compute Hmac Digest from a String input and a secret key
 */
public class HmacHelper {

    @SuppressWarnings("unused")
    public enum HmacAlgorithm {
        MD5("HmacMD5");

        private String algorithm;

        HmacAlgorithm(String algorithm) {
            this.algorithm = algorithm;
        }

        public String getAlgorithm() {
            return algorithm;
        }
    }

    /**
     * HMAC a String using a secret key and return a Hex Digest.
     * @param toDigest String to be HMAC.
     * @param secretKey private String key to digest the string.
     * @param algorithm Algorithm for the HMAC
     * @return HMAC in hex representation.
     * @throws Exception in case an error occurs
     */
    public static String hmacDigest(String toDigest, String secretKey, HmacAlgorithm algorithm) throws Exception {

        String charset = StandardCharsets.UTF_8.name();

        byte[] byteKey = secretKey.getBytes(charset);
        final String HMAC_MD5 = algorithm.getAlgorithm();
        SecretKeySpec secretKeySpec = new SecretKeySpec(byteKey, HMAC_MD5);

        Mac mac = Mac.getInstance(HMAC_MD5);

        mac.init(secretKeySpec);

        byte[] macData = mac.doFinal(toDigest.getBytes(charset));

        StringBuilder hmacDigest = new StringBuilder();
        String tmp;
        for (byte macDatum : macData) {
            tmp = Integer.toHexString(0xFF & macDatum);
            if (tmp.length() == 1) {
                hmacDigest.append('0');
            }
            hmacDigest.append(tmp);

        }

        return hmacDigest.toString();
    }
}
