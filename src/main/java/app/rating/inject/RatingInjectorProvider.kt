/*
 * An application implements this to expose its rating injector, which may be null.
 */
package app.rating.inject

interface RatingInjectorProvider {
    val ratingInjector: RatingInjector?
}
