/*
 * Holds a static helper that returns max(amount, min(low, high)).
 */
package com.welnolin.android.smartsdk.utils;

public class MathUtils {

    public static float constrain(float amount, float low, float high) {
        return Math.max(amount, Math.min(low, high));
    }

}
