@file:JvmName("SportInjectorArgs")

package app.sport.di

import android.app.Activity
import android.app.Service
import android.view.View
import androidx.fragment.app.Fragment

// Callers also write `sportInjector(this)`: the same injector as the `sportInjector` properties.
fun sportInjector(activity: Activity): SportInjector = activity.sportInjector

fun sportInjector(fragment: Fragment): SportInjector = fragment.sportInjector

fun sportInjector(view: View): SportInjector = view.sportInjector

fun sportInjector(service: Service): SportInjector = service.sportInjector
