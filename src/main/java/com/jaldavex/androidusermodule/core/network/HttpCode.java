/*
 * Maps the HTTP status codes the network layer checks to their integer values. toString gives a
 * readable label, not the constant name.
 */
package com.jaldavex.androidusermodule.core.network;

public enum HttpCode {

    SUCCESS(200),
    NOT_MODIFIED(304),
    UNAUTHORIZED(401),
    NOT_FOUND(404),
    SESSION_CONFLICT(409),
    RANGE_NOT_SATISFIABLE(416);

    /**
     * The 0 initializer is always overwritten by the constructor.
     */
    private int mHttpCode = 0;

    HttpCode(int httpCode) {
        mHttpCode = httpCode;
    }

    public int getCode() {
        return mHttpCode;
    }

    @Override
    public String toString() {
        return "Http code with value " + mHttpCode;
    }
}
