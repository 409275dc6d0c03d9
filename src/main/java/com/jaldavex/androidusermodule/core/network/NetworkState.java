/*
 * States the interceptor reports: normal, slow after one second, or an error response code.
 */
package com.jaldavex.androidusermodule.core.network;

public enum NetworkState {
    NORMAL,
    SLOW,
    NETWORK_OR_SERVER_ERROR
}
