package com.jaldavex.androidusermodule.domain.user.login;

import i.k.a.h_2;
import i.k.a.v_2;

public class LoginToken {

    public String auth;
    public String context;

    /**
     * The constructor takes context before auth, which is the reverse of the field order above.
     */
    public LoginToken(String context, String auth) {
        this.context = context;
        this.auth = auth;
    }

    public String getAuth() {
        return auth;
    }

    public String getContext() {
        return context;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setContext(String context) {
        this.context = context;
    }

    /**
     * A new converter and adapter are built on every call, so each toString pays that setup cost
     * again.
     */
    @Override
    public String toString() {
        final v_2 converter = new v_2.a().a();
        final h_2<LoginToken> adapter = converter.a(LoginToken.class);
        return adapter.toJson(this);
    }
}
