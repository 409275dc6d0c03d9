package app.rating2

/**
 * View model of the rating dialog.
 */
interface RatingViewModel {
    /**
     * Called when the user agrees to rate the app.
     */
    fun onAccepted()

    /**
     * Called when we show the dialog.
     */
    fun onShown()

    /**
     * Called when the user declines to rate the app.
     */
    fun onDeclined()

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
