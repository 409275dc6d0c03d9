/*
 * A WebViewClient that drives a SportLoader and reports page events to an optional Listener.
 * Navigation goes through handleUrl: plain http links open outside the app, mailto and tel links
 * launch intents, and links matching UrlHelper.isXamUrl or isIosUrl are kept from loading. For
 * isXamUrl links, the query parameters are first merged into params. Page start shows the loader.
 * Page finish reports onPageEnd and restarts a one-second timer that hides the loader and then
 * reports onLoadDisplayed. Request, HTTP and SSL errors are forwarded as onError with a URL and a
 * code.
 */
package com.jaldavex.androidsportmodule.core.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util2.ContextUtilsKt;

import com.jaldavex.androidsportmodule.core.ui.animation.SportLoader;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

public class SportWebViewClient extends WebViewClient {
    protected SportLoader loader;
    /**
     * Query parameters gathered from isXamUrl navigations; putAll lets a later value replace an
     * earlier one for the same key, and nothing here clears the map.
     */
    protected HashMap<String, String> params;
    /**
     * Optional; every callback checks it for null before use.
     */
    protected Listener listener;

    enum LoadState {
        STARTED, ENDED, ERROR, DISPLAYED, READY
    }

    public interface Listener {
        void onPageStart();
        void onError(String url, int statusCode);
        void onLoadDisplayed();
        void onPageEnd();
    }

    /**
     * At most one pending timer is kept, because scheduleReload disposes the previous one first.
     */
    private io.reactivex.disposables.Disposable reloadDisposable;

    public SportWebViewClient(SportLoader loader) {
        this.loader = loader;
        params = new HashMap<>();
        LoadState state = LoadState.READY;
    }

    /**
     * Returns true when the WebView must not load the URL itself. The http check runs first, so an
     * http link that also matches a UrlHelper test is still handed out; https links fall through
     * to the checks below.
     */
    private boolean handleUrl(WebView view, String url) {
        // Plain http pages are handed over to an external app
        if (url != null && url.startsWith("http://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The chooser's result is returned as-is, so the WebView still loads the page itself
            // when this returns false.
            return ContextUtilsKt.startSafeChooser(view.getContext(), intent, "External web page...");
        }

        if (UrlHelper.isXamUrl(url)) {
            storeParams(url);
            return true;
        } else if (UrlHelper.isIosUrl(url)) {
            return true;
        } else if (UrlHelper.isMailtoUrl(url)) {
            Intent intent = mailIntent(url);
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                timber.log.Timber.w(e);
            }
            // The current page is reloaded after launching the mail app, even when no activity
            // could handle the intent.
            view.reload();
            return true;
        } else if (UrlHelper.isTelUrl(url)) {
            Intent intent = dialIntent(url);
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                timber.log.Timber.w(e);
            }
            view.reload();
            return true;
        }

        // False lets the default WebViewClient decision apply.
        return false;
    }

    private Intent dialIntent(String url) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse(url));
    }

    /**
     * Copies the mailto recipient, body, subject and cc into a SEND intent typed message/rfc822.
     */
    private Intent mailIntent(String url) {
        MailTo mailTo = MailTo.parse(url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { mailTo.getTo()});
        intent.putExtra(android.content.Intent.EXTRA_TEXT, mailTo.getBody());
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, mailTo.getSubject());
        intent.putExtra(android.content.Intent.EXTRA_CC, mailTo.getCc());
        intent.setType("message/rfc822");
        return intent;
    }

    private void scheduleReload() {
        io.reactivex.disposables.Disposable reloadDisposable = this.reloadDisposable;
        if (reloadDisposable != null) {
            reloadDisposable.dispose();
        }
        // Restarting the timer on every finished page means only the last one fires: pages
        // finishing at 0.0 s and 0.6 s hide the loader once, at 1.6 s. bindView(loader) drops the
        // timer if the loader view detaches first.
        this.reloadDisposable = io.reactivex.Observable.timer(1L, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindView(loader))
                .subscribe(tick -> {
                    hideLoader();
                    LoadState state = LoadState.DISPLAYED;
                    Listener listener = this.listener;
                    if (listener != null) {
                        listener.onLoadDisplayed();
                    }
                });
    }

    public void hideLoader() {
        loader.stopLoading();
        // INVISIBLE keeps the loader's layout space, unlike GONE.
        loader.setVisibility(View.INVISIBLE);
    }

    @Override public void onPageFinished(WebView view, String url) {
        com.appdynamics.eumagent.runtime.c.a(this, view, url);
        super.onPageFinished(view, url);
        // onPageEnd fires right away, while onLoadDisplayed follows one second later from the
        // timer.
        scheduleReload();
        LoadState state = LoadState.ENDED;
        Listener listener = this.listener;
        if (listener != null) {
            listener.onPageEnd();
        }
    }

    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        showLoader();
        LoadState state = LoadState.STARTED;
        Listener listener = this.listener;
        if (listener != null) {
            listener.onPageStart();
        }
    }

    @Override public void onReceivedError(WebView view, WebResourceRequest request,
                                          WebResourceError error) {
        super.onReceivedError(view, request, error);
        LoadState state = LoadState.ERROR;
        if (listener != null) {
            // This callback also covers subresource requests, so onError can fire for failed
            // images or scripts as well as the main page.
            int statusCode =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? error.getErrorCode() : -1;
            listener.onError(request.getUrl().toString(), statusCode);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                    WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        LoadState state = LoadState.ERROR;
        Listener listener = this.listener;
        if (listener != null) {
            listener.onError(request.getUrl().toString(), errorResponse.getStatusCode());
        }
    }

    @Override public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                             SslError error) {
        // The default handler cancels the load, so the page is not shown after an SSL error.
        super.onReceivedSslError(view, handler, error);
        timber.log.Timber.w(new SSLException(error.toString()), "Ssl error detected");
        LoadState state = LoadState.ERROR;
        Listener listener = this.listener;
        if (listener != null) {
            // Reports the view's current URL and the primary SslError constant as the code.
            listener.onError(view.getUrl(), error.getPrimaryError());
        }
    }

    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Both overloads route through handleUrl, so the old string form and the request form
        // behave the same.
        return handleUrl(view, url) || super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(view, request.getUrl().toString()) || super.shouldOverrideUrlLoading(view,
                request);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        LoadState state = LoadState.ERROR;
        Listener listener = this.listener;
        // Forwarded only below M, because from M on the request-based overload reports the same
        // error; this avoids a double onError.
        if (listener != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listener.onError(failingUrl, errorCode);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void showLoader() {
        loader.startLoading();
    }

    /**
     * A URISyntaxException is logged and leaves params unchanged.
     */
    private void storeParams(String url) {
        try {
            HashMap<String, String> urlParams = UrlHelper.parseQueryParams(url);
            params.putAll(urlParams);
        } catch (URISyntaxException e) {
            timber.log.Timber.w(e);
        }
    }
}
