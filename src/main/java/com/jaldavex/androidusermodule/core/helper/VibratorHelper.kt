/*
 * Runs a single vibration whose length comes from a Type. It uses VibrationEffect on API 26 and
 * later and the older duration call below that.
 */
package com.jaldavex.androidusermodule.core.helper

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * [VibratorHelper] to produce [Vibrator] vibrations.
 */
object VibratorHelper {

    @JvmStatic
    fun vibrate(context: Context, vibratorType: Type) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // An amplitude of -1 is VibrationEffect.DEFAULT_AMPLITUDE, so only the duration
                // changes between types.
                vibrate(VibrationEffect.createOneShot(vibratorType.timeInMillis, -1))
            } else {
                @Suppress("DEPRECATION")
                vibrate(vibratorType.timeInMillis)
            }
        }
    }

    /**
     * Durations are in milliseconds, so MEDIUM vibrates for a tenth of a second.
     */
    enum class Type(val timeInMillis: Long) {
        LIGHT(4),
        MEDIUM(100),
        HIGH(400)
    }
}

// Vibrates only when a context is available.
fun Context?.vibrate(vibratorType: VibratorHelper.Type) {
    // A null Context is silently ignored.
    if (this != null) {
        VibratorHelper.vibrate(this, vibratorType)
    }
}
