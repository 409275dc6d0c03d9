/*
 * Declares the injection targets for the rating dialog and its fragment.
 */
package app.rating.inject

import app.rating2.RatingDialog
import app.rating2.RatingDialogFragment

interface RatingInjector {
    fun inject(dialog: RatingDialog)
    fun inject(fragment: RatingDialogFragment)
}
