/*
 * Builds the Koin module list that the app loads to register networking, JSON parsing, preference
 * storage, identification, analytics, A/B testing, push and event batching as singletons. Each
 * definition is created lazily on first lookup and then reused. The `config` and `isDebug`
 * arguments are captured when this function runs, so later changes to them do not reach instances
 * that already exist.
 */
package app.di.modules

import app.rox.IdentificationManager
import app.rox.IdentificationProvider
import app.rox.abtest.AbTestLauncher
import app.rox.abtest.AbTestManager
import app.batching.BatchSink
import app.batching.EventBatcher
import app.batching.Scheduler
import app.batching.SingleThreadScheduler
import app.model.RoxConfig
import app.rox.network.AbTestApi
import app.rox.network.AbTestClient
import app.rox.network.AnalyticsApi
import app.rox.network.AnalyticsClient
import app.rox.network.PushApi
import app.rox.network.PushClient
import app.prefs.PrefStore
import app.prefs.SharedPrefsStore
import push.PushManager
import push.PushService
import app.tracking.TrackerApi
import app.tracking.Tracker
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun dataModules(config: RoxConfig, isDebug: Boolean) = listOf<Module>(
    module {
        // The Stetho network interceptor is added in every build, whether or not `isDebug` is set.
        single<OkHttpClient> {
            OkHttpClient.Builder()
                .addNetworkInterceptor(StethoInterceptor())
                .build()
        }

        single<Gson> {
            val builder = GsonBuilder()
            // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted
            // names.
            builder.setLenient()
            builder.create()
        }

        // Separate preference files per feature, looked up by name
        single<PrefStore>(named("analytics")) {
            // A named definition is found only by a lookup with the same qualifier, so an
            // unqualified `get<PrefStore>()` matches none of these three stores.
            SharedPrefsStore(
                get(),
                "RoxSharedPreferences"
            )
        }

        single<PrefStore>(named("abtest")) {
            SharedPrefsStore(
                get(),
                "RoxAbTestSharedPreferences"
            )
        }

        single<PrefStore>(named("push")) {
            SharedPrefsStore(
                get(),
                "RoxPushSharedPreferences"
            )
        }

        // This returns the existing shared instance instead of constructing a new one.
        single<IdentificationProvider> { IdentificationManager.instance }

        single<AnalyticsApi> { AnalyticsClient(isDebug) }
        single<TrackerApi>(named("default")) {
            Tracker(
                config = config
            )
        }

        single<AbTestApi> { AbTestClient(isDebug) }
        single<AbTestLauncher>(named("default")) {
            AbTestManager()
        }

        single<PushApi> { PushClient() }
        single<PushService> { PushManager(config) }

        single<BatchSink> { EventBatcher() }
        // Because this is a `single`, the interval passed on the first lookup fixes the scheduler,
        // and intervals passed on later lookups are ignored.
        single<Scheduler> { (interval: Long) -> SingleThreadScheduler(interval) }
    }
)
