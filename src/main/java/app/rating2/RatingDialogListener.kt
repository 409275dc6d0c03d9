package app.rating2

/**
 * Implemented by the host context. RatingDialog picks it up in onAttach and drops it in onDetach.
 */
interface RatingDialogListener {
    /**
     * Listener invoked when we show the dialog.
     */
    fun onShown()

    /**
     * Listener invoked when we dismiss the dialog.
     */
    fun onDismissed()

    /**
     * Listener invoked when we submitted a new rating.
     *
     * @param rating the new rating as integer
     * @param comment the comment as [String]
     */
    fun onRated(rating: Int, comment: String?)
}
