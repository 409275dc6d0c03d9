/*
 * Stand-in for the capture vendor's native engines, which no registry serves: one MRZ check digit the SmartOCR engine verified, by the ICAO 9303 rule: each character
 * (digits as themselves, A-Z as 10-35, '<' as 0) weighted 7, 3, 1 in turn, summed, modulo 10.
 */
package com.welnolin.android.axtdocprocess;

public class MRZChecksumResult {
    private static final int[] WEIGHTS = {7, 3, 1};

    private final String value;
    private final boolean ok;

    /** value: the MRZ data the digit covers; checkDigit: the digit printed after it. */
    public MRZChecksumResult(String value, char checkDigit) {
        this.value = value;
        this.ok = checkDigit(value) == checkDigit;
    }

    public String getValue() {
        return value;
    }

    public boolean getOk() {
        return ok;
    }

    static char checkDigit(String data) {
        int sum = 0;
        for (int i = 0; i < data.length(); i++) {
            char c = data.charAt(i);
            int v;
            if (c >= '0' && c <= '9') {
                v = c - '0';
            } else if (c >= 'A' && c <= 'Z') {
                v = c - 'A' + 10;
            } else {
                v = 0;
            }
            sum += v * WEIGHTS[i % 3];
        }
        return (char) ('0' + sum % 10);
    }
}
