/* Stand-in for the capture vendor's native engines, which no registry serves: an engine call refused because the licence has expired. */
package com.welnolin.android.etrace.utils.exceptions;

public class ExpirationException extends NativeException {
    public ExpirationException(String message) {
        super(message);
    }
}
