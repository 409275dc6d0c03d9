/*
 * Immutable pair of an auth string and a context string, fixed at construction.
 */
package com.jaldavex.androidusermodule.domain.accountregulation.models;

public class Token {
    private final String auth;
    private final String context;

    public Token(String auth, String context) {
        this.auth = auth;
        this.context = context;
    }
}
