@file:JvmName("SportInjectorCalls")

package app.sport.di

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

// Callers write `sportInjector()`: the same injector as the `sportInjector` properties.
fun Activity.sportInjector(): SportInjector = sportInjector

fun Fragment.sportInjector(): SportInjector = sportInjector

fun View.sportInjector(): SportInjector = sportInjector
