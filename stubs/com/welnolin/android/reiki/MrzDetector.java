/* Stand-in for the capture vendor's native engines, which no registry serves: the MRZ detection engine; every call needs the SDK activated (else SDKNotActivated). */
package com.welnolin.android.reiki;

import com.welnolin.android.etrace.utils.exceptions.NativeException;
import com.welnolin.android.mss.SDKNotActivated;
import com.welnolin.android.reiki.utils.Image;
import com.welnolin.android.reiki.utils.MrzInfo;
import com.welnolin.android.reiki.utils.Rect;

public class MrzDetector {
    public MrzInfo detectMrz(Image image, Rect region) throws NativeException {
        SDKNotActivated.checkActivated("MrzDetector.detectMrz");
        throw new NativeException("MrzDetector.detectMrz: native engine not available");
    }
}
