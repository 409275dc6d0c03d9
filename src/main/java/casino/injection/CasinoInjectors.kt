/*
 * Each extension gets the CasinoComponent by casting the application to CasinoInjectorProvider. If
 * the application does not implement it, the cast throws ClassCastException.
 */
package casino.injection

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

fun Activity.casinoInjector() = (application as CasinoInjectorProvider).component

/**
 * A detached fragment has a null activity, so this call throws IllegalStateException.
 */
fun Fragment.casinoInjector() =
    (activity?.application as CasinoInjectorProvider?)?.component
            ?: throw IllegalStateException("Cannot inject without a proper reference to the application")

fun View.casinoInjector() = (context.applicationContext as CasinoInjectorProvider).component
