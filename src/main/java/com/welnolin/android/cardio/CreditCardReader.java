/*
 * Declares native card-reading calls: setup, initialize, readCard on one Image returning a
 * CreditCardResult, reset and cleanup; Java enforces no call order, and errors surface as
 * NativeException.
 */
package com.welnolin.android.cardio;

import com.welnolin.android.etrace.utils.exceptions.NativeException;
import com.welnolin.android.reiki.utils.Image;

public class CreditCardReader {
    public native void cleanup() throws NativeException;

    public native void initialize() throws NativeException;

    public native CreditCardResult readCard(Image image) throws NativeException;

    public native void reset() throws NativeException;

    public native void setup(boolean firstFlag, float threshold, int mode, boolean secondFlag, boolean thirdFlag) throws NativeException;
}
