/*
 * Provides the registration web page's address and passes new credentials to
 * AppUserManager.userRegistered, writing the outcome, success or error, only to the log.
 */
package com.jaldavex.androidsportmodule.features.register;

import com.jaldavex.androidsportmodule.core.webview.BaseWebContextProvider;
import com.jaldavex.androidusermodule.core.helper.RegisterHelper;
import com.jaldavex.androidusermodule.core.helper.WebViewUrlHelper;
import com.jaldavex.androidusermodule.core.model.webview.WebViewUrlEnum;
import com.jaldavex.androidusermodule.domain.user.AppUserManager;

import javax.inject.Inject;

import app.environment.AppConfiguration;
import timber.log.Timber;

public class RegisterWebViewModel extends BaseWebContextProvider {

    /**
     * Kept for registerUser; appUserManager is also handed to the base class in the constructor.
     */
    private RegisterHelper registerHelper;
    private AppUserManager appUserManager;


    @Inject
    public RegisterWebViewModel(AppUserManager appUserManager, AppConfiguration appConfigurationService,
            WebViewUrlHelper webViewUrlHelper, RegisterHelper registerHelper) {
        super(appUserManager, appConfigurationService, webViewUrlHelper);
        this.registerHelper = registerHelper;
        this.appUserManager = appUserManager;
    }

    public void registerUser(String username, String password) {
        // Read before saveLoginAction is called, so the flag comes from the helper's state prior
        // to that call; swapping the two lines would change what is passed on.
        boolean userNeverBeenLoggedIn = registerHelper.userNeverBeenLoggedIn();
        registerHelper.saveLoginAction();
        // logs once the session of the registered user is received
        appUserManager.userRegistered(username, password, userNeverBeenLoggedIn)
                .subscribe(userSession -> Timber.i("User registered and logged in app!"),
                        throwable -> Timber.e(throwable, "User registration or login failed"));
    }

    /**
     * Resolves the REGISTER entry through the inherited webViewUrlHelper.
     */
    @Override
    public String getPageUrl() {
        return webViewUrlHelper.getWebviewUrl(WebViewUrlEnum.REGISTER);
    }
}
