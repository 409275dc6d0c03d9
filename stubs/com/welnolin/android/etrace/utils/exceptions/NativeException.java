/* Stand-in for the capture vendor's native engines, which no registry serves: the failure every native engine call reports. */
package com.welnolin.android.etrace.utils.exceptions;

public class NativeException extends Exception {
    public NativeException(String message) {
        super(message);
    }
}
