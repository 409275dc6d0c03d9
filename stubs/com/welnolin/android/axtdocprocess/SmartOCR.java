/*
 * Stand-in for the capture vendor's native engines, which no registry serves: the SmartOCR engine (document reading). Every reading call needs the SDK activated by
 * MSSecurity and otherwise ends in SDKNotActivated; the reading itself is native code that does
 * not exist on this platform.
 */
package com.welnolin.android.axtdocprocess;

import com.welnolin.android.etrace.utils.exceptions.NativeException;
import com.welnolin.android.mss.SDKNotActivated;
import com.welnolin.android.reiki.utils.Image;

public class SmartOCR {
    private String resourcesPath;

    public void initialize(String path) throws NativeException {
        if (path == null) {
            throw new NativeException("SmartOCR: no resources path");
        }
        resourcesPath = path;
    }

    public Document computeOCR(Image image, boolean flag) throws NativeException {
        SDKNotActivated.checkActivated("SmartOCR.computeOCR");
        throw new NativeException("SmartOCR.computeOCR: native engine not available (" + resourcesPath + ")");
    }
}
