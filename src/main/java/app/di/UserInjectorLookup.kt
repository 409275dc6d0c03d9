/*
 * Fetches the injector by casting applicationContext to UserInjectorProvider, throwing
 * ClassCastException otherwise.
 */
package app.di

import android.view.View

val View.userInjector: UserInjector
    get() = context.applicationContext
        .let { it as UserInjectorProvider }
        .getUserInjector()
