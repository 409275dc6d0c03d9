package app.rating2

/**
 * View model of the rating dialog.
 */
interface RatingViewModel {
    /**
     * Reset the rating state.
     */
    fun reset()

    /**
     * Called when we show the dialog.
     */
    fun onShown()

    /**
     * Called when the rating changed.
     */
    fun onRatingChanged()

    /**
     * Called when we close the dialog.
     */
    fun onClosed()

    /**
     * Called when we dismiss the dialog.
     */
    fun onDismissed()

    /**
     * Called when we submitted the rating.
     *
     * @param rating the rating as [Int]
     * @param comment the comment as [String]
     */
    fun submitRating(rating: Int, comment: String?)
}
