/*
 * Stand-in for the PersistentCookieJar library (com.github.franmontiel:PersistentCookieJar), which
 * no registry here serves: an OkHttp cookie jar that keeps cookies in memory and persists those
 * that outlive the session, so they survive app restarts.
 */
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {

    private final SetCookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistent.add(cookie);
            }
        }
        persistor.saveAll(persistent);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        persistor.removeAll(cache.removeExpired(System.currentTimeMillis()));
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cache.all()) {
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    /** Drops the session cookies: the cache keeps only what the persistor holds. */
    public synchronized void clearSession() {
        cache.clear();
        cache.addAll(persistor.loadAll());
    }
}
