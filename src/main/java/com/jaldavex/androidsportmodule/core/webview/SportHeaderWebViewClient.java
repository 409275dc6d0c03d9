/*
 * Customizes a WebView client so that page loads carry app identification headers, some links stay
 * in the WebView while others go to the system, and untrusted TLS certificates get a second check.
 * Header values come from setters that must run before the first load, and buildHeaders assembles
 * them for every in-view reload. Both shouldOverrideUrlLoading variants run the same chain:
 * payment URLs first, then external links, then the parent class, then a header-carrying reload on
 * redirects. onReceivedSslError accepts an untrusted certificate only when the injected trust
 * manager accepts it and its alternative names match the page host.
 */
package com.jaldavex.androidsportmodule.core.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.environment.AppConfiguration;
import app.util2.ContextUtilsKt;

import com.appdynamics.eumagent.runtime.c;
import com.jaldavex.androidsportmodule.core.ui.animation.SportLoader;

import java.lang.reflect.Field;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLException;
import javax.net.ssl.X509TrustManager;

public class SportHeaderWebViewClient extends SportWebViewClient {

    private AppConfiguration appConfig;
    private String userAgent;
    private String cookie;
    private String token;
    /**
     * Used only in onReceivedSslError; if it is still null there, the resulting
     * NullPointerException is caught and the page is cancelled.
     */
    private X509TrustManager trustManager;
    private String context;

    public SportHeaderWebViewClient(SportLoader loader) {
        super(loader);
    }

    void setToken(String token) {
        this.token = token;
    }

    /**
     * Reads appConfig directly, so setAppConfig must have been called first. User-Agent and
     * context are always put, even as null values (HashMap allows them), while token and Cookie
     * are left out entirely when null.
     */
    public Map<String, String> buildHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("APP_ID", appConfig.getAppId());
        headers.put("AppVersion", appConfig.getAppVersion());
        headers.put("AppVersionCode", String.valueOf(appConfig.getAppVersionCode()));
        headers.put("CHANNEL_ID", appConfig.getChannelId());
        headers.put("UNIVERSE_ID", appConfig.getUniverseId());
        if (token != null) {
            headers.put("token", token);
        }
        headers.put("User-Agent", userAgent);
        headers.put("context", context);
        if (cookie != null) {
            headers.put("Cookie", cookie);
        }
        return headers;
    }

    void setContext(String context) {
        this.context = context;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        c.a(this, view, url);
        super.onPageFinished(view, url);
        // Matches on the raw URL text, so a URL containing the word anywhere, in the path or query
        // too, gets the script. The script sets the CSS position of the first footer element to
        // relative.
        if (url.contains("paypal")) {
            c.a(view);
            view.loadUrl("javascript:(function() { " +
                    "document.getElementsByTagName('footer')[0].style.position = \"relative\";" +
                    "})()");
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Stays false unless every step in the try block succeeds, so any other primary error, a
        // reflection failure or a rejected chain all end in cancelling.
        boolean seemsLegit = false;
        if (error.getPrimaryError() == SslError.SSL_UNTRUSTED) {
            SslCertificate certificate = error.getCertificate();
            Field reflect;
            Object certificateBean;
            X509Certificate x509Certificate = null;
            try {
                // SslCertificate is not read through a public X509Certificate getter here; its
                // private mX509Certificate field is read by reflection, and if the field is absent
                // the lookup throws into the catch below.
                reflect = certificate.getClass().getDeclaredField("mX509Certificate");
                reflect.setAccessible(true);
                certificateBean = reflect.get(certificate);
                x509Certificate = (X509Certificate) (certificateBean);

                X509Certificate[] certArray = new X509Certificate[1];
                certArray[0] = x509Certificate;

                // The chain holds just the leaf certificate, with the auth type "generic". A
                // rejection is thrown as an exception, which skips the host check.
                trustManager.checkServerTrusted(certArray, "generic");
                // checkServerTrusted does not compare the certificate with the page host, so
                // matchesHost does that against error.getUrl().
                seemsLegit = matchesHost(x509Certificate, error.getUrl());
            } catch (Exception e) {
                timber.log.Timber.e(e);
            }
        }

        if (seemsLegit) {
            handler.proceed();
        } else {
            timber.log.Timber.w(new SSLException(error.toString()), "Ssl error detected");
            // The dialog is skipped while the activity is finishing. Its OK button cancels again.
            if (!((Activity) loader.getContext()).isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(loader.getContext());
                builder.setTitle("Menace de Sécurité")
                        .setMessage("Une menace a éte détecté, nous ne pouvons continuer le chargement de la page. \nMerci de contacter le service client.")
                        .setPositiveButton("OK", (dialog, which) -> handler.cancel());
                AlertDialog dialog = builder.create();
                dialog.show();
            }
            // Cancelled right away rather than when the dialog closes, so the load stops whether
            // or not the dialog was shown.
            handler.cancel();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Order matters here. handleUrl runs first, so payment URLs, whose host is not in the
        // internal list, load in this view with headers instead of being sent out by
        // openExternalUrl. overrideLoadIfNeeded runs last, only when nothing earlier claimed the
        // URL. This older callback has no redirect info, so it passes true.
        return handleUrl(view, url)
                || openExternalUrl(url, view)
                || super.shouldOverrideUrlLoading(view, url)
                || overrideLoadIfNeeded(view, url, true);
    }

    private boolean overrideLoadIfNeeded(WebView view, String url, Boolean isRedirect) {
        // Reloads the URL itself with headers only for a redirect in a SportWebView that reports
        // needing it. Returning true stops the WebView's own load without headers.
        if (isRedirect && view instanceof SportWebView) {
            SportWebView sportWebView = (SportWebView) view;
            if (sportWebView.getNeedOverride()) {
                Map<String, String> headers = buildHeaders();
                c.a(view);
                view.loadUrl(url, headers);
                return true;
            }
        }
        return false;
    }

    private boolean handleUrl(WebView view, String url) {
        if (url.contains("paypal") && isWebUrl(url) && hasDomain(url, "paypal", "jaldavex", "expekt")) {
            Map<String, String> headers = buildHeaders();
            c.a(view);
            view.loadUrl(url, headers);
            return true;
        }
        return false;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        return handleUrl(view, url)
                || openExternalUrl(url, view)
                || super.shouldOverrideUrlLoading(view, request)
                || overrideLoadIfNeeded(view, url, request.isRedirect());
    }

    private boolean openExternalUrl(String url, WebView view) {
        // Web URLs count as internal when hasDomain finds one of the two names; other schemes
        // count as internal when either name appears anywhere in the string. Anything not internal
        // is passed to ContextUtilsKt.openUrl, and true is returned so the WebView does not load
        // it.
        boolean internal = isWebUrl(url)
                ? hasDomain(url, "jaldavex", "expekt")
                : (url.contains("jaldavex") || url.contains("expekt"));
        if (!internal) {
            ContextUtilsKt.openUrl(view.getContext(), url);
            return true;
        }
        return false;
    }

    /**
     * Returns false when the URL has no host or the certificate has no alternative names. Both
     * sides are lowercased with Locale.ROOT, so the comparison ignores case.
     */
    private static boolean matchesHost(X509Certificate cert, String url) throws CertificateParsingException {
        String host = Uri.parse(url).getHost();
        Collection<List<?>> altNames = cert.getSubjectAlternativeNames();
        if (host == null || altNames == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        for (List<?> entry : altNames) {
            Object type = entry.get(0);
            // Each entry is a type followed by a value. Only types 2 (DNS name) and 7 (IP address)
            // of the X.509 general-name numbering are compared.
            if (!Integer.valueOf(2).equals(type) && !Integer.valueOf(7).equals(type)) {
                continue;
            }
            String name = String.valueOf(entry.get(1)).toLowerCase(Locale.ROOT);
            if (name.equals(host)) {
                return true;
            }
            int dot = host.indexOf('.');
            if (name.startsWith("*.") && dot > 0 && host.substring(dot).equals(name.substring(1))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private static boolean hasDomain(String url, String... names) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        // Only the second-to-last label is compared: m.example.com yields example, and
        // m.example.co.uk yields co. A single-label host such as localhost returns false.
        String[] labels = host.toLowerCase(Locale.ROOT).split("\\.");
        if (labels.length < 2) {
            return false;
        }
        String domain = labels[labels.length - 2];
        for (String name : names) {
            if (domain.equals(name)) {
                return true;
            }
        }
        return false;
    }

    void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setTrustManager(X509TrustManager trustManager) {
        this.trustManager = trustManager;
    }

    public void setAppConfig(AppConfiguration appConfig) {
        this.appConfig = appConfig;
    }

    void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
