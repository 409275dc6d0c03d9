/*
 * Declares one native call that enables remote tracing to a URL with a key.
 */
package com.welnolin.android.etrace;

import com.welnolin.android.etrace.utils.exceptions.NativeException;

public final class RemoteTrace {
    public native void enableRemoteTrace(String url, String key) throws NativeException;
}
