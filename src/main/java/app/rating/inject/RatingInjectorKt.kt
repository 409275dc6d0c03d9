/*
 * Resolves the rating injector from the hosting activity's application and throws
 * IllegalStateException when no activity or injector is available.
 */
package app.rating.inject

import androidx.fragment.app.Fragment

fun Fragment.ratingInjector(): RatingInjector {
    return (activity?.application as RatingInjectorProvider?)?.ratingInjector
        ?: throw IllegalStateException("Cannot inject without a proper reference to the application")
}
