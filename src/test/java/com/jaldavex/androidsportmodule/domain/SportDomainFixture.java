/*
 * The constructor builds the user fixture first because everything after it reads that fixture's
 * configuration, context and main HTTP client. It then routes RxJava's computation scheduler to
 * the TestScheduler, clears the cached country, site and language codes, builds the Moshi used by
 * both Retrofits, wraps the main client with a recording interceptor and sets the default Realm.
 * close undoes the scheduler hook and the header-cache flag, so each fixture must be closed after
 * its test.
 */
package com.jaldavex.androidsportmodule.domain;

import com.jaldavex.androidsportmodule.core.json.JsonAdapterFactory;
import com.jaldavex.androidsportmodule.core.json.PercentageListJsonAdapter;
import com.jaldavex.androidsportmodule.core.realm.SportRealmModule;
import com.jaldavex.androidsportmodule.domain.bets.settings.api.PercentageDto;
import com.jaldavex.androidsportmodule.domain.user.recaplogin.RecapLoginMessageTypeAdapter;
import com.jaldavex.androidsportmodule.domain.user.recaplogin.model.RecapLoginMessageType;
import com.jaldavex.androidusermodule.core.helper.DateHelper;
import com.jaldavex.androidusermodule.core.json.DateAdapter;
import com.jaldavex.androidusermodule.core.json.RealmListAdapter;
import com.jaldavex.androidusermodule.core.json.UserJsonAdapterFactory;
import com.jaldavex.androidusermodule.domain.CacheKeyHelper;
import com.jaldavex.androidusermodule.domain.featureflip.FeatureFlipConstants;
import com.jaldavex.androidusermodule.domain.user.UserManager;
import com.jaldavex.androidusermodule.domain.user.UserModuleFixture;
import com.jaldavex.androidusermodule.domain.user.model.UserCredentials;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.reactivex.schedulers.TestScheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The sport domain wired as the app wires it (the app's Moshi, the sport and sport-CDN Retrofits on
 * the main client, the default Realm), against the API replacement started from its seed data.
 * Sport calls run synchronously and timers run on a TestScheduler, so tests move time themselves;
 * every sport request is recorded.
 */
public final class SportDomainFixture {
    public final UserModuleFixture user;
    /**
     * Every computation-scheduler timer lands here; none fires until a test calls advanceTimeBy or
     * triggerActions.
     */
    public final TestScheduler time = new TestScheduler();
    /**
     * Written from OkHttp's calling threads; readers must hold its lock while iterating, as count
     * does.
     */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    public final Moshi moshi;
    public final Retrofit universeRetrofit;
    public final Retrofit universeRetrofitCdn;
    public final CacheKeyHelper cacheKeyHelper;

    public SportDomainFixture() throws IOException {
        user = new UserModuleFixture();
        // Must be set before managers call Schedulers.computation(), since the handler is applied
        // at that call.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        FeatureFlipConstants.INSTANCE.setHeaderCacheEnabled(false);
        // Static fields shared by every test in the process, cleared so values from an earlier
        // session don't carry over.
        UserManager.countryCode = null;
        UserManager.siteCode = null;
        UserManager.languageCode = null;
        // Moshi consults added adapters in the order given, so the specific List<PercentageDto>
        // and Date adapters win over the general factories added after them.
        moshi = new Moshi.Builder()
                .add(new RealmListAdapter.Factory())
                .add(Types.newParameterizedType(List.class, PercentageDto.class), new PercentageListJsonAdapter())
                .add(Date.class, new DateAdapter(new DateHelper(user.configuration)))
                .add(UserJsonAdapterFactory.Companion.getINSTANCE())
                .add(JsonAdapterFactory.instance)
                .add(RecapLoginMessageType.class, new RecapLoginMessageTypeAdapter())
                .build();
        // Each request is recorded as method, space, full URL, plus a space and the Range value
        // when that header is set, e.g. GET <url> Item=0-19; it is recorded before proceeding, so
        // calls whose connection fails are counted too.
        OkHttpClient client = user.mainHttpClient.newBuilder().addInterceptor(chain -> {
            String range = chain.request().header("Range");
            requests.add(chain.request().method() + " " + chain.request().url() + (range == null ? "" : " " + range));
            return chain.proceed(chain.request());
        }).build();
        // Both Retrofits share the recording client, so sport and CDN calls land in the same list.
        universeRetrofit = retrofit(onPort(user.configuration.getWebApiBaseUrlSport()), client);
        universeRetrofitCdn = retrofit(onPort(user.configuration.getWebApiBaseUrlSportCdn()), client);
        cacheKeyHelper = new CacheKeyHelper(user.configuration);
        Realm.init(user.context);
        // A named file with no version or migration given, opened at the default version with only
        // the sport module.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("sport-domain-test")
                .modules(new SportRealmModule()).build());
    }

    /** The configured URL on the port the user fixture's server listens on (-Dapistub.port). */
    private String onPort(String url) {
        // Only a ":<default port>/" segment is rewritten; when the property is unset
        // Integer.getInteger returns the default and the URL comes back unchanged.
        return url.replace(":" + apistub.ApiServer.DEFAULT_PORT + "/",
                ":" + Integer.getInteger("apistub.port", apistub.ApiServer.DEFAULT_PORT) + "/");
    }

    private Retrofit retrofit(String url, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public void login(String name, String password) {
        // blockingGet makes the login complete before the caller goes on.
        user.appUserManager().login(new UserCredentials(name, password, null), false).blockingGet();
    }

    /** How many recorded requests contain the given text (a path, a host prefix, a query, a Range header). */
    public int count(String text) {
        int n = 0;
        synchronized (requests) {
            for (String request : requests) {
                // Plain substring match, so "/v2/selections" also counts any longer path or query
                // that contains it.
                if (request.contains(text)) n++;
            }
        }
        return n;
    }

    public void close() {
        // reset clears every RxJava hook, not only the computation handler set in the constructor.
        RxJavaPlugins.reset();
        FeatureFlipConstants.INSTANCE.setHeaderCacheEnabled(false);
    }
}
