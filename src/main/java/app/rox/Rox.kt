/*
 * Holds one Rox instance whose tracker, A/B test launcher, push service and batching sink come
 * lazily from Koin, and exposes them through companion functions. initialize must run first. It
 * starts Koin with the data modules and sets the enabled flag. Every other companion function
 * checks that flag and throws NotInitializedException while it is false.
 */
package app.rox

import android.app.Application
import android.content.Context
import app.rox.abtest.AbTestLauncher
import app.tracking.TrackerApi
import app.batching.BatchSink
import app.di.modules.dataModules
import app.error2.NotInitializedException
import app.error2.WrappedException
import app.model.RoxAbTest
import app.model.RoxConfig
import app.model.RoxOrigin
import push.PushService
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.inject
import org.koin.core.qualifier.named

class Rox : KoinComponent {
    companion object {

        /**
         * Checked by ensureInitialized; in the shown code, only initialize sets it.
         */
        internal var enabled : Boolean = false

        /**
         * Built eagerly, which works before Koin starts because its dependencies are resolved only
         * on first access.
         */
        val instance: Rox = Rox()

        internal fun initialize(context: Context, config: RoxConfig, enableInjection: Boolean){

            (context.applicationContext as? Application)?.let { application ->
                startKoin {
                    androidContext(application)
                    modules(dataModules(config, enableInjection))
                }
            }
            this.enabled = true
            // This is the first access to pushManager, so it resolves from the Koin graph started
            // just above.
            this.instance.pushManager.syncNotificationState()
        }

        @Throws(NotInitializedException::class)
        internal fun logEvent(eventName : String, parameters : Map<String,Any?>?){
            ensureInitialized()
            this.instance.analyticsManager.trackEvent(eventName, parameters)
        }

        @Throws(NotInitializedException::class)
        internal fun setUser(userId : String){
            ensureInitialized()
            this.instance.analyticsManager.setUserId(userId)
        }

        @Throws(NotInitializedException::class)
        internal fun setOrigin(origin: RoxOrigin, parameters: Map<String,String>?){
            ensureInitialized()
            var originParameters = parameters
            // ORGANIC discards the caller's parameters and sends a single type entry. NON_ORGANIC
            // forwards the caller's map unchanged, null included.
            when(origin){
                RoxOrigin.ORGANIC ->{
                    originParameters = mapOf("type" to RoxOrigin.ORGANIC.value)
                    this.instance.analyticsManager.trackInstallOrigin(originParameters)
                }
                RoxOrigin.NON_ORGANIC ->{
                    this.instance.analyticsManager.trackInstallOrigin(originParameters)
                }
            }
        }

        /**
         * Unlike logEvent, this routes to trackAction rather than trackEvent.
         */
        @Throws(NotInitializedException::class)
        internal fun trackEvent(eventName: String, parameters: Map<String, Any?>?) {
            ensureInitialized()
            this.instance.analyticsManager.trackAction(eventName, parameters)
        }

        @Throws(NotInitializedException::class)
        internal fun setUserId(userId : String) {
            ensureInitialized()
            this.instance.analyticsManager.setUserId(userId)
        }

        @Throws(NotInitializedException::class, InterruptedException::class)
        internal fun launchAbTest(abTests : Array<RoxAbTest>, callback: (abTests : List<RoxAbTest>) -> Unit){
            ensureInitialized()
            // runBlocking holds the calling thread until the launched coroutine finishes, callback
            // included. Because await follows async at once, the launch step runs in sequence.
            runBlocking {
                launch{
                    val tests = async {
                        instance.abTestManager.launchAbTest(abTests = abTests.toList())
                    }.await()

                    val experiences : ArrayList<String> = arrayListOf()

                    // Tests without an experience are skipped: for experiences "a", null and "b",
                    // the list becomes ["a", "b"].
                    tests.forEach { test->
                        test.experience?.let {
                            experiences.add(it)
                        }
                    }

                    // hand the collected experiences to the batching manager
                    instance.batchingManager.setExperiences(experiences = experiences)

                    // The callback receives all launched tests, not only those that have an
                    // experience.
                    callback.invoke(tests)
                }
            }
        }

        @Throws(NotInitializedException::class, WrappedException::class)
        internal fun registerPushToken(token : String, language: String, applicationId : String)
        {
            ensureInitialized()
            this.instance.pushManager.sendPushToken(token, language, applicationId)
        }

        @Throws(NotInitializedException::class)
        private fun ensureInitialized() {
            if (!enabled) throw NotInitializedException()
        }
    }

    /**
     * Resolved from Koin on first access under the "default" qualifier. pushManager and
     * batchingManager use the unqualified binding.
     */
    internal val analyticsManager: TrackerApi by inject(named("default"))
    internal val abTestManager : AbTestLauncher by inject(named("default"))
    internal val pushManager : PushService by inject()
    internal val batchingManager : BatchSink by inject()
}
