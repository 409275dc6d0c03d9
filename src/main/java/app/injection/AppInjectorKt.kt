/*
 * Extensions that fetch the ActivityInjector from the Application, which must implement
 * AppInjectorProvider.
 */
@file:JvmName("AppInjectorKt")

package app.injection

import android.app.Activity
import androidx.fragment.app.Fragment

fun Activity.appInjector(): ActivityInjector =
    (application as AppInjectorProvider).activityInjector

/**
 * Throws IllegalStateException when the fragment is detached, because activity is then null.
 */
fun Fragment.appInjector(): ActivityInjector =
    (this.activity?.application as AppInjectorProvider?)?.activityInjector ?: throw IllegalStateException("Cannot inject without a proper reference to the application")
