/*
 * Holds a Context and an AppConfiguration together as one value.
 */
package app.di.module

import android.content.Context
import app.environment.AppConfiguration

class ModuleParams(
    val context: Context,
    val configuration: AppConfiguration
)
