/*
 * Extensions that fetch the RegActivityInjector from the Application, which must implement
 * RegInjectorProvider.
 */
@file:JvmName("RegInjectorKt")

package app.injection

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

fun Activity.regInjector(): RegActivityInjector = (application as RegInjectorProvider).regInjector

/**
 * Throws IllegalStateException when the fragment is detached.
 */
fun Fragment.regInjector(): RegActivityInjector = (this.activity?.application as RegInjectorProvider?)?.regInjector ?: throw IllegalStateException("Cannot inject without a proper reference to the application")

/**
 * Uses applicationContext, so it works even when the view's context is not an Activity.
 */
fun View.regInjector(): RegActivityInjector =
    (context.applicationContext as RegInjectorProvider).regInjector
