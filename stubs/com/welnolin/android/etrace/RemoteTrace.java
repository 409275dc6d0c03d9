/*
 * Stand-in for the capture vendor's native engines, which no registry serves. The native remote trace sends the engines' traces to the vendor; here it only keeps where
 * they would go, as there is no vendor trace service.
 */
package com.welnolin.android.etrace;

import com.welnolin.android.etrace.utils.exceptions.NativeException;

public final class RemoteTrace {
    private static String target;

    public void enableRemoteTrace(String deviceName, String directory) throws NativeException {
        if (deviceName == null || directory == null) {
            throw new NativeException("Remote trace needs a device name and a directory");
        }
        target = deviceName + "@" + directory;
    }

    public static String getTarget() {
        return target;
    }
}
