/*
 * Base Application for the sport app variants: it builds the dependency graph, exposes it through
 * every injector-provider interface, and starts third-party SDKs in a fixed order.
 * attachBaseContext runs first; it sets a provisional SportConfig, applies the subclass locale,
 * calls initDependencies and attaches a locale-wrapped context. onCreate then replaces the
 * configuration with createConfiguration(), builds appComponent, and only afterwards runs the
 * steps that read it: the user manager link, AppsFlyer and Rox, lifecycle observers, the Rx error
 * handler, activity callbacks and Emarsys. Every injector getter returns the same lateinit
 * appComponent, so reading one before initAppComponent throws.
 */
package reg.jaldavex.sport.application

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import app.sport.config.SportConfig
import app.injection.ActivityInjector
import app.injection.AppComponent
import app.injection.AppInjectorProvider
import app.injection.AppModule
import app.injection.ActivityComponent
import app.injection.RegActivityInjector
import app.injection.RegInjectorProvider
import app.sport.common.logging.tree.ErrorTree
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.jaldavex.androidsportmodule.core.JaldavexSportApplication
import com.jaldavex.androidsportmodule.core.error.AppErrorManager
import com.jaldavex.androidsportmodule.core.json.JsonAdapterFactory
import com.jaldavex.androidsportmodule.core.json.PercentageListJsonAdapter
import com.jaldavex.androidsportmodule.core.tracking.TrackerModule
import com.jaldavex.androidsportmodule.domain.bets.settings.api.PercentageDto
import com.jaldavex.androidsportmodule.domain.bettingslip.SportPredefinedStakesManager
import com.jaldavex.androidsportmodule.domain.user.recaplogin.RecapLoginMessageTypeAdapter
import com.jaldavex.androidsportmodule.domain.user.recaplogin.model.RecapLoginMessageType
import com.jaldavex.androidusermodule.core.helper.DateHelper
import com.jaldavex.androidusermodule.core.helper.LocalizationHelper
import com.jaldavex.androidusermodule.core.helper.RegisterHelper
import com.jaldavex.androidusermodule.core.json.DateAdapter
import com.jaldavex.androidusermodule.core.json.RealmListAdapter
import com.jaldavex.androidusermodule.core.json.UserJsonAdapterFactory
import casino.injection.CasinoComponent
import casino.injection.CasinoInjectorProvider
import app.errors.CrashReporter
import app.fingerprint.injection.ComponentProvider
import app.fingerprint.injection.FingerprintComponent
import app.rating.inject.RatingInjector
import app.rating.inject.RatingInjectorProvider
import app.rox.Rox
import app.error2.NotInitializedException
import app.model.RoxConfig
import app.model.RoxOrigin
import app.sport.di.SportInjector
import app.sport.di.SportInjectorProvider
import analytics.core.event.appsflyer.AppsFlyerParams
import app.di.UserInjector
import app.di.UserInjectorProvider
import app.di.module.ModuleParams
import app.environment.AppConfiguration
import app.environment.Environment
import com.crashlytics.android.Crashlytics
import com.akaita.java.rxjava2debug.RxJava2Debug
import com.emarsys.mobileengage.MobileEngageStatusListener
import com.emarsys.mobileengage.config.MobileEngageConfig
import com.facebook.stetho.Stetho
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.fabric.sdk.android.Fabric
import io.reactivex.plugins.RxJavaPlugins
import reg.jaldavex.sport.navigation.ToolbarLifecycleCallbacks
import timber.log.Timber
import java.util.Date
import java.util.Locale

@Suppress("LateinitUsage")
abstract class JaldavexCommonRegApplication :
        JaldavexSportApplication(),
        UserInjectorProvider,
        SportInjectorProvider,
        CasinoInjectorProvider,
        AppInjectorProvider,
        RegInjectorProvider,
        ComponentProvider,
        RatingInjectorProvider {

    /**
     * Called from applyLocale inside attachBaseContext, before onCreate, so implementations cannot
     * use appComponent.
     */
    protected abstract fun getLocale(): Locale

    /**
     * Passed to LocalizationHelper.onAttach to build the context handed to the framework.
     */
    protected abstract fun getLocaleTag(): String

    /**
     * Called once, while AppModule is built in initAppComponent.
     */
    protected abstract fun getPredefinedStakesManager(): SportPredefinedStakesManager

    /**
     * Runs during attachBaseContext, before onCreate has created appComponent.
     */
    protected abstract fun initDependencies()

    /**
     * Assigned in initAppComponent during onCreate. FirebaseMessagingService reads it through a
     * safe cast of the application context.
     */
    lateinit var appComponent: AppComponent

    /**
     * Being lazy, the preference store is first read in initAppsFlyer, after appComponent exists;
     * a call earlier than that would hit the uninitialized lateinit.
     */
    private val registerHelper by lazy {
        RegisterHelper(appComponent.preferenceStore)
    }

    /**
     * Built on first access, which happens inside initAppComponent, so DateAdapter captures the
     * createConfiguration() result rather than the attachBaseContext one. Moshi consults adapters
     * in the order they are added, so earlier entries take precedence for a type.
     */
    private val moshiConfig: Moshi by lazy {
        Moshi.Builder()
                .add(RealmListAdapter.Factory())
                .add(Types.newParameterizedType(List::class.java, PercentageDto::class.java), PercentageListJsonAdapter())
                .add(Date::class.java, DateAdapter(DateHelper(mConfiguration)))
                .add(UserJsonAdapterFactory.INSTANCE)
                .add(JsonAdapterFactory.instance)
                .add(RecapLoginMessageType::class.java, RecapLoginMessageTypeAdapter())
                .build()
    }

    override fun attachBaseContext(base: Context) {
        // Gives mConfiguration a value before the base context exists. onCreate reads this
        // instance for the Stetho check and then replaces it.
        mConfiguration = SportConfig(base)

        applyLocale(base)
        initDependencies()
        // The framework receives the locale-wrapped context, so resources are resolved with the
        // tag from getLocaleTag.
        super.attachBaseContext(LocalizationHelper.onAttach(base, getLocaleTag()))
    }

    override val sportInjector: SportInjector get() = appComponent

    override fun getUserInjector(): UserInjector = appComponent

    override val fingerprintComponent: FingerprintComponent get() = appComponent

    override val component: CasinoComponent get() = appComponent

    override val ratingInjector: RatingInjector get() = appComponent

    override val activityInjector: ActivityInjector get() = appComponent

    /**
     * The default builds SportConfig from baseContext; subclasses override it to supply their own
     * configuration, which onCreate installs.
     */
    open fun createConfiguration(): AppConfiguration {
        return SportConfig(baseContext)
    }

    /**
     * Called right after appComponent is assigned, so overrides may read it. Toolbar callbacks
     * then see every activity created afterwards.
     */
    protected open fun registerNavigationCallbacks() {
        registerActivityLifecycleCallbacks(ToolbarLifecycleCallbacks(appComponent.bottomNavigationRouter, appComponent.regNavigation))
    }

    override fun onCreate() {
        super.onCreate()
        // Crashlytics starts before the remaining setup, so failures in the steps below happen
        // with crash reporting already active.
        Fabric.with(this, Crashlytics())

        Timber.plant(ErrorTree())
        // This check still uses the SportConfig from attachBaseContext, because the reassignment
        // happens a few steps later.
        if (!Environment.PROD.matchesConfiguration(mConfiguration)) {
            Stetho.initializeWithDefaults(this)
        }

        RxJava2Debug.enableRxJava2AssemblyTracking()

        // The order below matters: initAppComponent needs the final configuration, and every later
        // step reads appComponent.
        mConfiguration = createConfiguration()
        initAppComponent()
        addUserManagerListener()
        initAppsFlyer()
        registerLifecycleObserver()
        initRxErrorHandler()
        registerActivityCallbacks()

        // Strict mode is enabled in every environment except PROD.
        CrashReporter.setStrictMode(!Environment.PROD.matchesConfiguration(mConfiguration))

        // Emarsys is set up last; it relies on registerHelper, which reads appComponent.
        initEmarsys()
    }

    override val regInjector: RegActivityInjector get() = appComponent

    private fun addUserManagerListener() {
        appComponent.appUserManager.add(appComponent.sportUserManager)
    }

    open fun applyLocale(ctx: Context) {
        LocalizationHelper.setLocale(ctx, this.getLocale())
    }

    private fun initAppsFlyer() {
        AppsFlyerLib.getInstance().apply {
            // The IMEI is not collected, but the Android ID is, before init and startTracking run.
            setCollectIMEI(false)
            setCollectAndroidID(true)
            // The conversion listener gets the component's error handler, which it uses to load
            // the partner register banner.
            init(mConfiguration.appsFlyerDevKey, createAppsFlyerListener(appComponent.errorHandler), applicationContext)
            startTracking(this@JaldavexCommonRegApplication)
        }

        // Rox logging is on for any environment whose value differs from PROD.
        val enableRoxLogger = mConfiguration.environment != Environment.PROD.value
        // The language code is uppercased to serve as the country, e.g. "de" becomes "DE". The
        // brand constant is chosen by isAlternateBrand.
        val roxConfig = RoxConfig(
                country = mConfiguration.languageCode.toUpperCase(),
                brandName = if (mConfiguration.isAlternateBrand) BRAND_NAME_ALTERNATE else BRAND_NAME_DEFAULT,
                appVersion = mConfiguration.appVersionName,
                userLoggedAtLeastOneTime = registerHelper.userLoggedAtLeastOneTime())
        Rox.initialize(this, roxConfig, enableRoxLogger)
    }

    private fun registerLifecycleObserver() {
        // The observer receives process-wide lifecycle events, not per-activity ones.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appComponent.lifecycleObserver)
    }

    private fun initAppComponent() {
        // ModuleParams gets the configuration from createConfiguration(), and building AppModule
        // triggers the lazy Moshi setup.
        appComponent = ActivityComponent.builder()
                .configModule(ModuleParams(this, mConfiguration))
                .trackerModule(TrackerModule())
                .appModule(AppModule(this, getPredefinedStakesManager(), moshiConfig))
                .build()
        // This must follow the assignment above, because registerNavigationCallbacks reads
        // appComponent.
        registerNavigationCallbacks()
    }

    private fun registerActivityCallbacks() {
        // fullScreenManager is registered as activity lifecycle callbacks, so it sees every
        // activity created from now on.
        registerActivityLifecycleCallbacks(appComponent.fullScreenManager)
    }

    private fun createAppsFlyerListener(errorManager: AppErrorManager): AppsFlyerConversionListener {
        return object : AppsFlyerConversionListener {
            /**
             * A null map skips all three steps. A non-null map is processed for the Rox origin,
             * the partner banner and a referral deep link, independently.
             */
            override fun onInstallConversionDataLoaded(map: MutableMap<String, String>?) {
                if (map != null) {
                    try {
                        // A missing status leaves the Rox origin unset and keeps the stored
                        // AppsFlyer attributes unchanged.
                        val status = AppsFlyerParams.getStatus(map)
                        if (status != null) {
                            val origin = RoxOrigin.fromValue(status)
                            val params = AppsFlyerParams.buildParams(map)
                            Rox.setOrigin(origin, params)
                            // The AppsFlyer data is updated only for non-organic installs.
                            if (origin == RoxOrigin.NON_ORGANIC) {
                                appComponent.appsFlyerDataProvider.attributes = params
                            }
                        }
                    } catch (ex: NotInitializedException) {
                        Timber.e(ex)
                    }

                    // The register banner loads only when both the partner code and the zone code
                    // are present.
                    val partnerCode = AppsFlyerParams.getPartnerCode(map)
                    if (partnerCode != null) {
                        val zoneCode = AppsFlyerParams.getZoneCode(map)
                        if (zoneCode != null) {
                            errorManager.loadRegisterBanner(partnerCode, zoneCode)
                        }
                    }

                    // The referral deep link is handled only if the router has a current activity;
                    // otherwise it is dropped.
                    AppsFlyerParams.getRef(map)?.let {
                        appComponent.bottomNavigationRouter
                            .currentActivity()
                            ?.let { currentActivity ->
                                appComponent.bottomNavigationRouter
                                        .handleDeeplink(currentActivity, it, null)
                            }
                    }
                }
            }

            override fun onAppOpenAttribution(map: MutableMap<String, String>) {}

            override fun onInstallConversionFailure(s: String) {
                Timber.e(s)
            }

            override fun onAttributionFailure(s: String) {
                Timber.e(s)
            }
        }
    }

    /**
     * Routes Mobile Engage status callbacks to Timber: errors are logged at error level, and
     * status messages at debug level with their event id.
     */
    private class EmarsysEventLogger : MobileEngageStatusListener {
        override fun onError(eventId: String?, exception: Exception?) {
            Timber.e(exception)
        }

        override fun onStatusLog(eventId: String?, message: String?) {
            Timber.d("Emarsys: EventId=$eventId - Message=$message")
        }

    }

    private fun initEmarsys() {
        // The default channel uses the same name and description as the channel created in
        // createNotificationChannels.
        val config = MobileEngageConfig.Builder()
                .application(this)
                .credentials(mConfiguration.emarsysApplicationCode, mConfiguration.emarsysMerchantId)
                .statusListener(EmarsysEventLogger())
                .enableDefaultChannel("sportsbook", "News and updates go into this channel")
                .build()

        // The app channel is created before MobileEngage.setup, so it exists once the SDK starts
        // handling messages.
        createNotificationChannels()

        MobileEngageSetup.setup(config)

        // appLogin is called only when registerHelper reports that the user has never logged in.
        if (!registerHelper.userLoggedAtLeastOneTime()) {
            MobileEngageSetup.login()
        }
    }

    @TargetApi(26)
    private fun createNotificationChannels() {
        // The runtime check is required because NotificationChannel exists only from API 26;
        // @TargetApi only silences lint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists adds no duplicate; only its name and
            // description are updated.
            createChannel("jaldavex_notifications", "sportsbook", "News and updates go into this channel", NotificationManager.IMPORTANCE_DEFAULT)
        }
    }

    @TargetApi(26)
    private fun createChannel(channelId: String, channelName: String, description: String, importance: Int) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val mChannel = NotificationChannel(channelId, channelName, importance)
        mChannel.description = description
        notificationManager.createNotificationChannel(mChannel)
    }

    /**
     * Without an RxJava error handler, undeliverable errors are rethrown and crash the process.
     * ErrorTree gets the error logger before the handler starts reporting to it.
     */
    private fun initRxErrorHandler() {
        val errorLogger = appComponent.errorLogger
        ErrorTree.init(errorLogger)
        RxJavaPlugins.setErrorHandler { ErrorTree.report(it) }
    }

    companion object {
        /**
         * Chosen by isAlternateBrand and passed to RoxConfig.brandName in initAppsFlyer.
         */
        private const val BRAND_NAME_ALTERNATE = "Oddsbook"
        private const val BRAND_NAME_DEFAULT = "Sportsbook"
    }

}
