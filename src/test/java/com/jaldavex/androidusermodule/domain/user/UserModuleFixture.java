/*
 * Builds the user module's object graph by hand for tests. It starts the local ApiServer and
 * resets it to seed data. It then wires two OkHttp clients: one for the JWT client, and one shared
 * by the Retrofit that every API client here uses. Construction order follows the dependencies:
 * base URL before any Retrofit, JWT client before the interceptor that uses it, and the document
 * manager before the user API client. appUserManager and loginSecureStorage return new instances
 * on each call, all sharing this fixture's preferences and managers.
 */
package com.jaldavex.androidusermodule.domain.user;

import android.content.Context;

import com.jaldavex.androidusermodule.android.UserAgentProvider;
import com.jaldavex.androidusermodule.core.helper.DateHelper;
import com.jaldavex.androidusermodule.core.json.DateAdapter;
import com.jaldavex.androidusermodule.core.json.UserJsonAdapterFactory;
import com.jaldavex.androidusermodule.core.network.header.HeaderInterceptor;
import com.jaldavex.androidusermodule.core.network.jwt.JwtApiClient;
import com.jaldavex.androidusermodule.core.network.jwt.JwtInterceptor;
import com.jaldavex.androidusermodule.core.secure.KeystoreAccessor;
import com.jaldavex.androidusermodule.domain.bonus.BonusApiClient;
import com.jaldavex.androidusermodule.domain.bonus.BonusManager;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipApiClient;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipManager;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipPreferences;
import com.jaldavex.androidusermodule.domain.user.document.DocumentApiClient;
import com.jaldavex.androidusermodule.domain.user.document.DocumentManager;
import com.jaldavex.androidusermodule.domain.user.document.DocumentNotificationBannerHelper;
import com.jaldavex.androidusermodule.domain.user.login.LoginSecureStorage;
import com.jaldavex.androidusermodule.domain.user.login.UserApiClient;
import com.squareup.moshi.Moshi;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Date;

import apistub.ApiServer;
import app.environment.AppConfiguration;
import app.errors.ErrorLogger;
import app.prefs2.PreferenceStore;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The user module wired as the app's network module and injector wire it (jwt client with the header
 * interceptor; main client with the JWT and header interceptors), against the API replacement,
 * which it starts from its seed data.
 */
public final class UserModuleFixture {
    /**
     * Robolectric's application context, which the configuration, preferences and keystore
     * accessor below read from.
     */
    public final Context context = RuntimeEnvironment.getApplication();
    public final AppConfiguration configuration = new AppConfiguration(context);
    public final PreferenceStore preferences = new PreferenceStore(context);
    public final ErrorLogger errorLogger = new ErrorLogger(t -> null);
    /**
     * Dates go through DateAdapter with the configuration's DateHelper. The same Moshi feeds the
     * Retrofit converters and UserApiClient.
     */
    public final Moshi moshi = new Moshi.Builder()
            .add(Date.class, new DateAdapter(new DateHelper(configuration)))
            .add(UserJsonAdapterFactory.Companion.getINSTANCE())
            .build();
    /** The configured API base URL; -Dapistub.port=N moves it to another port when 18080 is taken. */
    public final String baseUrl;
    public final JwtApiClient jwtApiClient;
    public final JwtInterceptor jwtInterceptor;
    public final OkHttpClient mainHttpClient;
    public final Retrofit globalRetrofit;
    public final DocumentManager documentManager;
    public final BonusManager bonusManager;
    public final FeatureFlipManager featureFlipManager;
    public final UserApiClient userApiClient;

    public UserModuleFixture() throws IOException {
        // The apistub.port system property wins; otherwise ApiServer.DEFAULT_PORT is used.
        int port = Integer.getInteger("apistub.port", ApiServer.DEFAULT_PORT);
        ApiServer.start(port);
        // Resets the seed data so each fixture starts from it, whatever earlier tests changed.
        ApiServer.reset();
        // Only the port segment is swapped. With port 18090, ":18080/" becomes ":18090/"; with the
        // default port the URL stays as configured.
        baseUrl = configuration.getBaseUrl().replace(":" + ApiServer.DEFAULT_PORT + "/", ":" + port + "/");
        // Static flag, cleared so a login from an earlier test does not carry over.
        UserManager.isUserLogged = false;
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(configuration);
        // The JWT client's own HTTP client has only the header interceptor, so its requests never
        // pass through JwtInterceptor.
        jwtApiClient = new JwtApiClient(retrofit(new OkHttpClient.Builder().addInterceptor(headerInterceptor).build()),
                configuration, errorLogger);
        jwtInterceptor = new JwtInterceptor(jwtApiClient);
        // JwtInterceptor is added before the header interceptor, so it runs first on each request;
        // retry on connection failure is off.
        mainHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .addInterceptor(jwtInterceptor)
                .addInterceptor(headerInterceptor)
                .build();
        globalRetrofit = retrofit(mainHttpClient);
        documentManager = new DocumentManager(new DocumentApiClient(globalRetrofit),
                new DocumentNotificationBannerHelper(preferences));
        bonusManager = new BonusManager(new BonusApiClient(globalRetrofit));
        featureFlipManager = new FeatureFlipManager(new FeatureFlipApiClient(globalRetrofit),
                new FeatureFlipPreferences(preferences), errorLogger);
        userApiClient = new UserApiClient(globalRetrofit, documentManager, moshi, new UserAgentProvider());
    }

    /**
     * Each Retrofit shares the base URL and Moshi. Rx calls subscribe on the io scheduler, so
     * results arrive off the calling thread.
     */
    private Retrofit retrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    /**
     * A new instance per call, backed by this fixture's preferences and a KeystoreAccessor on
     * them.
     */
    public LoginSecureStorage loginSecureStorage() {
        return new LoginSecureStorage(preferences, new KeystoreAccessor(context, preferences));
    }

    public AppUserManager appUserManager() {
        return new AppUserManager(configuration, userApiClient, bonusManager, documentManager, featureFlipManager,
                preferences, loginSecureStorage());
    }
}
