/*
 * Extension getters give an Activity, Fragment, View or Service the SportInjector held by its
 * application, which must implement SportInjectorProvider. Each access repeats the cast rather
 * than caching it. The Activity, View and Service forms throw ClassCastException when the
 * application does not implement the interface.
 */
@file:JvmName("SportInjectorKt")

package app.sport.di

import android.app.Activity
import android.app.Service
import android.view.View
import androidx.fragment.app.Fragment

@get:JvmName("sportInjector")
val Activity.sportInjector: SportInjector
    get() = (application as SportInjectorProvider).sportInjector

@get:JvmName("sportInjector")
val Fragment.sportInjector: SportInjector
    get() {
        // Before attach or after detach, activity is null, so the safe cast yields null and the
        // getter throws IllegalStateException instead.
        val application = (activity?.application as SportInjectorProvider?)
        return if (application != null) {
            application.sportInjector
        } else {
            throw IllegalStateException("Cannot inject without a proper reference to the application")
        }
    }

@get:JvmName("sportInjector")
val View.sportInjector: SportInjector
    get() = (context.applicationContext as SportInjectorProvider).sportInjector

@get:JvmName("sportInjector")
val Service.sportInjector: SportInjector
    get() = (applicationContext as SportInjectorProvider).sportInjector
