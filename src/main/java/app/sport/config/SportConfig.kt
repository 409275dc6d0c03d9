package app.sport.config

import android.content.Context
import app.environment.AppConfiguration

/**
 * The sport app's configuration, created by the Application from its context; its values come from
 * res/values/app_configuration.xml (see AppConfiguration).
 */
open class SportConfig(context: Context) : AppConfiguration(context)
