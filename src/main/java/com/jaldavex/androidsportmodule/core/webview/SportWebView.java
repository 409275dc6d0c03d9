/*
 * A WebView that is configured from a WebUrlSource and then loads the URL that source emits. setup
 * builds a SportHeaderWebViewClient around a loader. configure copies the source's cookie, user
 * agent, context, token and configuration into that client, applies WebSettings, and starts
 * loading. The URL is handled on the main thread and loaded with the client's extra headers unless
 * needOverride is false. A failure hides the loader and, unless the load was cancelled, shows a
 * retry or close dialog.
 */
package com.jaldavex.androidsportmodule.core.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.res.dimen.StringIds;
import app.res.dimen.StyleResources;

import com.appdynamics.eumagent.runtime.c;
import com.jaldavex.androidsportmodule.core.ui.animation.SportLoader;

import java.io.File;
import java.util.Map;
import java.util.concurrent.CancellationException;

import javax.net.ssl.X509TrustManager;

import io.reactivex.functions.Consumer;

public class SportWebView extends WebView {
    /**
     * True by default, which loads URLs with webClient.buildHeaders(); set it to false to load
     * without those headers.
     */
    private boolean needOverride = true;
    /**
     * Null until configure runs, and loadSportUrl dereferences it, so load must not be called
     * before setup or configure.
     */
    private SportHeaderWebViewClient webClient;

    interface CloseListener {
        void onClose();
    }

    /**
     * Called by the error dialog's close button; when it is null, the button only dismisses the
     * dialog.
     */
    private CloseListener closeListener;

    public SportWebView(Context context) {
        super(context);
    }

    public SportWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SportWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setup(WebUrlSource urlSource, X509TrustManager trustManager, File cacheDir,
            SportLoader loader) {
        // A new client is built on every call, so repeated setup replaces the previous client and
        // its state.
        SportHeaderWebViewClient webViewClient = new SportHeaderWebViewClient(loader);
        configure(webViewClient, urlSource, trustManager, cacheDir);
    }

    public void configure(SportHeaderWebViewClient webViewClient, WebUrlSource urlSource,
            X509TrustManager trustManager, File cacheDir) {

        this.webClient = webViewClient;
        this.webClient.setTrustManager(trustManager);
        this.webClient.setCookie(urlSource.getChannel());
        // Read before configureSettings prefixes the settings string, so on a first call the
        // client gets the same agent the settings end up with.
        this.webClient.setUserAgent(urlSource.getLanguage() + getSettings().getUserAgentString());
        this.webClient.setContext(urlSource.getUserToken());
        this.webClient.setToken(urlSource.getBaseUrl());
        this.webClient.setAppConfig(urlSource.getConfiguration());

        // Settings, and with them the client, are installed before loadSportUrl so that the first
        // page load already goes through the client.
        configureSettings(webClient, cacheDir, urlSource.getLanguage());

        loadSportUrl(urlSource);
    }

    @SuppressLint("SetJavaScriptEnabled") public void configureSettings(SportWebViewClient webViewClient,
            File cacheDir, String language) {
        // Remote debugging of web contents follows the app's debuggable manifest flag.
        WebView.setWebContentsDebuggingEnabled(
                (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        setWebViewClient(webViewClient);
        getSettings().setDefaultTextEncodingName("UTF-8");
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
        String userAgent = getSettings().getUserAgentString();
        getSettings().setUserAgentString(language + userAgent);
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAppCacheEnabled(true);
        getSettings().setAppCachePath(cacheDir.getPath());
        getSettings().setAllowFileAccess(true);
        // File access itself is allowed, but pages loaded from file URLs get no access to other
        // files or to other origins.
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowContentAccess(true);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    }

    private void loadSportUrl(WebUrlSource urlSource) {
        // The loader is shown before subscribing so it is visible while the URL is resolved; the
        // error branch hides it again.
        webClient.showLoader();

        urlSource.observeUrl()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView(this))
                .subscribe((Consumer<String>) (url) -> {
                    // An empty URL loads nothing.
                    if (!url.isEmpty()) {
                        if (needOverride) {
                            Map<String, String> extraHeaders = webClient.buildHeaders();
                            c.a(this);
                            loadUrl(url, extraHeaders);
                        } else {
                            c.a(this);
                            loadUrl(url);
                        }
                    }
                }, (Consumer<Throwable>) (e) -> {
                    webClient.hideLoader();
                    if (e instanceof CancellationException) {
                        timber.log.Timber.d("Cannot retrieve the URL, but not needed anymore");
                    } else {
                        timber.log.Timber.d(e, "Cannot retrieve the URL");
                        androidx.appcompat.app.AlertDialog.Builder builder =
                                new androidx.appcompat.app.AlertDialog.Builder(getContext(), StyleResources.AppAlertDialog);
                        builder.setTitle(StringIds.error_title);
                        builder.setMessage(StringIds.error_message_unknown);
                        builder.setPositiveButton(StringIds.retry,
                                (dialog, which) -> loadSportUrl(urlSource));
                        builder.setNegativeButton(StringIds.close, (dialog, which) -> {
                            CloseListener closeListener = this.closeListener;
                            if (closeListener != null) {
                                closeListener.onClose();
                            }
                        });
                        builder.show();
                    }
                });
    }

    /**
     * Reloads from a source through the same path as configure, without touching the client or
     * settings.
     */
    public void load(WebUrlSource urlSource) {
        loadSportUrl(urlSource);
    }

    /**
     * True fades alpha from 0 to 1 over 500 ms with deceleration; false makes the view visible at
     * its current alpha. Both branches leave it VISIBLE.
     */
    public void showWithFade(boolean status) {
        if (status) {
            setAlpha(0f);
            setVisibility(View.VISIBLE);
            animate().alpha(1.0f).setDuration(500).setInterpolator(new DecelerateInterpolator())
                    .start();
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public CloseListener getCloseListener() {
        return closeListener;
    }

    public SportHeaderWebViewClient getWebClient() {
        return webClient;
    }

    public boolean getNeedOverride() {
        return needOverride;
    }

    public void setNeedOverride(boolean needOverride) {
        this.needOverride = needOverride;
    }
}
