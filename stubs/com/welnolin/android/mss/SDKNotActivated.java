/*
 * Stand-in for the capture vendor's native engines, which no registry serves: thrown by every engine call made while the licence security layer (MSSecurity) is not
 * activated.
 */
package com.welnolin.android.mss;

import com.welnolin.android.etrace.utils.exceptions.NativeException;

public class SDKNotActivated extends NativeException {
    public SDKNotActivated(String message) {
        super(message);
    }

    /** Throws SDKNotActivated unless MSSecurity holds an activation; the engines call it first. */
    public static void checkActivated(String engine) throws SDKNotActivated {
        if (!MSSecurity.getInstance().isActivated()) {
            throw new SDKNotActivated(engine + ": SDK not activated");
        }
    }
}
