/*
 * Supplies the values a web page host reads: a token, a cookie, a serialized user context, the app
 * configuration and the page URL. Each value comes from the current user when one exists and from
 * localization defaults otherwise. Subclasses supply only getPageUrl, which observeUrl wraps in a
 * Single.
 */
package com.jaldavex.androidsportmodule.core.webview;

import com.jaldavex.androidusermodule.core.helper.LocalizationHelper;
import com.jaldavex.androidusermodule.core.helper.WebViewUrlHelper;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;
import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.jaldavex.androidusermodule.domain.user.model.User;

import app.environment.AppConfiguration;

import io.reactivex.Single;

public abstract class BaseWebContextProvider implements WebUrlSource {

    private AppUserManager userManager;
    protected AppConfiguration configuration;
    protected WebViewUrlHelper webViewUrlHelper;

    public BaseWebContextProvider(AppUserManager userManager,
                                  AppConfiguration configuration,
                                  WebViewUrlHelper helper) {
        this.userManager = userManager;
        this.configuration = configuration;
        this.webViewUrlHelper = helper;
    }

    @Override public String getBaseUrl() {
        // Passes true when the static UserManager.isUserLogged flag is false; the flag is read on
        // every call.
        return WebViewCookies.INSTANCE.getToken(!UserManager.isUserLogged);
    }

    @Override public String getChannel() {
        User user = userManager.getUser();
        if (user != null) {
            return WebViewCookies.INSTANCE.buildCookie(
                    user.getSiteCode(), user.getLanguageCode());
        }

        // With no user, the site and language codes fall back to LocalizationHelper.
        String siteCode = LocalizationHelper.getSiteCode();
        String languageCode = LocalizationHelper.getLanguageCode();

        return WebViewCookies.INSTANCE.buildCookie(
                siteCode, languageCode);
    }

    @Override public Single<String> observeUrl() {
        // getPageUrl runs as soon as observeUrl is called, not at subscription; the Single only
        // re-emits that value.
        return Single.just(getPageUrl());
    }

    @Override public AppConfiguration getConfiguration() {
        return configuration;
    }

    public abstract String getPageUrl();

    @Override public String getUserToken() {
        User user = userManager.getUser();
        // A null user yields an unauthenticated context with an empty user map.
        UserContext userContext = new UserContext(user);
        return userContext.toString();
    }

    public void logout() {
        userManager.logout();
    }

    @Override public String getLanguage() {
        // SportWebView prefixes this string to the WebView's user agent.
        return "nativeandroid";
    }
}
