/*
 * Recognizes link schemes by their prefix and splits a URL's query string into a decoded key-value
 * map; every prefix test returns false for null.
 */
package com.jaldavex.androidsportmodule.core.webview;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.HashMap;

class UrlHelper {

    static boolean isMailtoUrl(String url) {
        return null != url && url.startsWith("mailto:");
    }
    static boolean isTelUrl(String url) {
        return null != url && url.startsWith("tel:");
    }


    static boolean isIosUrl(String url) {
        return null != url && url.startsWith("ios://?");
    }

    static boolean isXamUrl(String url) {
        return null != url && url.startsWith("xam://?");
    }


    /**
     * Throws URISyntaxException for a malformed URL. Pairs are split on & and then on the first =,
     * so a=1+2&b&c=x=y gives a→1+2, b→"" and c→x=y. A repeated key keeps its last value.
     */
    static HashMap<String, String> parseQueryParams(String url) throws URISyntaxException {
        HashMap<String, String> map = new HashMap<>();

        URI uri = new URI(url);
        String query = uri.getRawQuery();
        if (query.isEmpty())
            return map;

        if (!query.contains("&")) {
            String[] param = query.split("=", 2);
            map.put(decode(param[0]), param.length > 1 ? decode(param[1]) : "");
        } else {
            String[] params = query.split("&");
            for (String param : params) {
                String[] paramValue = param.split("=", 2);
                map.put(decode(paramValue[0]), paramValue.length > 1 ? decode(paramValue[1]) : "");
            }
        }
        return map;
    }

    private static String decode(String s) {
        try {
            // Plus is escaped to %2B before decoding so it stays a literal plus instead of
            // becoming a space. UTF-8 is always supported, so the catch is not expected to run.
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
