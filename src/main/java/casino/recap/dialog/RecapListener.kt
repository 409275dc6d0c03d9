/*
 * Defines the callback that RecapDialogFragment calls once, when its recap is cancelled or
 * dismissed.
 */
package casino.recap.dialog

interface RecapListener {
    fun onRecapDismissed()
}
