/*
 * Holds objects handed in by the application at construction and returns them unchanged. It also
 * builds the composite log-level mapper.
 */
package app.injection

import app.error.ErrorCodeMapper
import app.errors.CompositeLogLevelMapper
import app.errors.DefaultLogLevelMapper
import app.errors.LogLevelMapper
import app.sport.errors.ThrowableErrorMapper
import com.jaldavex.androidsportmodule.domain.bettingslip.SportPredefinedStakesManager
import com.squareup.moshi.Moshi
import javax.inject.Singleton
import reg.jaldavex.sport.application.JaldavexCommonRegApplication

class AppModule(application: JaldavexCommonRegApplication, private val predefinedStakesManager: SportPredefinedStakesManager, private val moshiConfig: Moshi) {

    /**
     * Each call creates a new composite whose mappers are listed as throwable, error code, then
     * default last.
     */
    fun createServiceRegistry(): LogLevelMapper =
        CompositeLogLevelMapper(
            listOf(
                ThrowableErrorMapper(),
                ErrorCodeMapper(),
                DefaultLogLevelMapper()
            )
        )

    fun getMoshiConfig() = moshiConfig


    /**
     * Returns the same instance that was passed to the constructor on every call.
     */
    @Singleton
    fun providePredefinedStakesManager() = predefinedStakesManager
}
