/*
 * Carries a single url string, read through getUrl; no code here assigns the field.
 */
package com.jaldavex.androidusermodule.core.model.webview;

public class UrlResponse {


    String url;

    public String getUrl() {
        return url;
    }
}
