/* Stand-in for the capture vendor's native engines, which no registry serves: the credit card reading engine; reading needs the SDK activated (else SDKNotActivated). */
package com.welnolin.android.cardio;

import com.welnolin.android.etrace.utils.exceptions.NativeException;
import com.welnolin.android.mss.SDKNotActivated;
import com.welnolin.android.reiki.utils.Image;

public class CreditCardReader {
    private boolean initialized;

    public void initialize() throws NativeException {
        initialized = true;
    }

    public void setup(boolean firstFlag, float threshold, int digitsUnblurred, boolean secureBlur, boolean forceExpirationDate) throws NativeException {
        if (!initialized) {
            throw new NativeException("CreditCardReader: setup before initialize");
        }
    }

    public CreditCardResult readCard(Image image) throws NativeException {
        SDKNotActivated.checkActivated("CreditCardReader.readCard");
        throw new NativeException("CreditCardReader.readCard: native engine not available");
    }

    public void reset() throws NativeException {
    }

    public void cleanup() throws NativeException {
        initialized = false;
    }
}
