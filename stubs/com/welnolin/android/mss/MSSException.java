/* Stand-in for the capture vendor's native engines, which no registry serves: a failure of the licence security layer (MSSecurity). */
package com.welnolin.android.mss;

public class MSSException extends Exception {
    public MSSException(String message) {
        super(message);
    }
}
