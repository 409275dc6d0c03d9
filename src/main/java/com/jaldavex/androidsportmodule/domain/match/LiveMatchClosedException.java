/*
 * Checked exception that wraps the failure ending a watched match's detail stream.
 */
package com.jaldavex.androidsportmodule.domain.match;

public class LiveMatchClosedException extends Exception {
    public LiveMatchClosedException(Throwable e) {
        super(e);
    }
}
