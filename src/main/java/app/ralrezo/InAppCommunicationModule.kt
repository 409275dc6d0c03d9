/*
 * Dagger module that supplies two singletons for in-app communication. The first is the API client
 * built on a named Retrofit. The second is the full-screen manager, built from the
 * InAppCommunicationManager, the LockManager and one GenericFullscreenExecutor wrapping the sport
 * AbstractNavigator. InAppCommunicationManager, AbstractNavigator and LockManager are not provided
 * here, so the component using this module must bind them.
 */
package app.ralrezo

import app.behavior.AbstractNavigator
import com.jaldavex.androidsportmodule.domain.ralrezo.SportInAppFullScreenManager
import com.jaldavex.androidsportmodule.domain.ralrezo.SportTemplateFactory
import com.jaldavex.androidsportmodule.features.ralrezo.GenericFullscreenExecutor
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationApiClient
import com.jaldavex.androidusermodule.domain.user.ralrezo.InAppCommunicationManager
import com.jaldavex.androidusermodule.domain.user.ralrezo.TemplateFactory
import com.jaldavex.androidusermodule.domain.user.ralrezo.UserTemplateFactory
import com.jaldavex.sdk.navigation.LockManager
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class InAppCommunicationModule {
    /**
     * Needs a Retrofit bound under the name "globalRetrofit". Template factories are passed with the
     * user factory first and the sport factory second.
     */
    @Provides
    @Singleton
    fun provideApiClient(@Named("globalRetrofit") retrofit: Retrofit) : InAppCommunicationApiClient =
            InAppCommunicationApiClient(retrofit, listOf<TemplateFactory>(UserTemplateFactory(), SportTemplateFactory()))

    /**
     * Its only executor is the GenericFullscreenExecutor. The return type is inferred as
     * SportInAppFullScreenManager, which is the type AppComponent exposes as fullScreenManager.
     */
    @Provides
    @Singleton
    fun provideFullScreenManager(communicationManager: InAppCommunicationManager, sportNavigator : AbstractNavigator, lockManager: LockManager) =
        SportInAppFullScreenManager(communicationManager, listOf(GenericFullscreenExecutor(sportNavigator)), lockManager)
}
